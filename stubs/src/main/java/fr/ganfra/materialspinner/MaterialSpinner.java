// Stand-in for fr.ganfra's MaterialSpinner (not served by Maven Central): an AppCompatSpinner with a
// hint row and an error line under it.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * With a hint (android:hint in the layout, or setHint) the spinner shows it as row 0 ahead of the
 * adapter's items, and row 0 means nothing is chosen:
 * - setSelection and getSelectedItemPosition count that row, so item i of the adapter is
 *   position i + 1 and setSelection(0) goes back to the hint;
 * - the OnItemSelectedListener and getItemAtPosition count adapter items, so the listener gets
 *   i for item i and -1 (AdapterView.INVALID_POSITION) for the hint;
 * - getSelectedItem gives the adapter's item, or null on the hint; getAdapter gives the wrapper.
 * Without a hint it is a plain spinner. setError shows the text in red under the spinner unless
 * setEnableErrorLabel(false); null clears it.
 */
public class MaterialSpinner extends AppCompatSpinner {

    private CharSequence hint;
    private SpinnerAdapter userAdapter;
    private CharSequence error;
    private boolean enableErrorLabel = true;
    private int basePaddingBottom;
    private final Paint errorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialSpinner(Context context) {
        super(context);
        init(null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
        if (hint != null && userAdapter != null) setAdapter(userAdapter);
        basePaddingBottom = getPaddingBottom();
        errorPaint.setColor(Color.RED);
        errorPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (userAdapter != null) setAdapter(userAdapter);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        userAdapter = adapter;
        super.setAdapter(hint != null && adapter != null ? new HintAdapter(adapter) : adapter);
    }

    @Override
    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        if (listener == null) {
            super.setOnItemSelectedListener(null);
            return;
        }
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(parent, view, hint != null ? position - 1 : position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }

    @Override
    public Object getItemAtPosition(int position) {
        if (hint == null) return super.getItemAtPosition(position);
        return userAdapter == null || position < 0 || position >= userAdapter.getCount() ? null : userAdapter.getItem(position);
    }

    public void setError(CharSequence error) {
        this.error = error;
        updateErrorSpace();
    }

    public void setEnableErrorLabel(boolean enable) {
        enableErrorLabel = enable;
        updateErrorSpace();
    }

    private boolean showsError() {
        return enableErrorLabel && error != null && error.length() > 0;
    }

    private void updateErrorSpace() {
        int extra = showsError() ? (int) Math.ceil(Math.max(errorPaint.getFontSpacing(), errorPaint.getTextSize())) : 0;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), basePaddingBottom + extra);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (showsError()) {
            canvas.drawText(error.toString(), getPaddingLeft(), getHeight() - errorPaint.descent(), errorPaint);
        }
    }

    /**
     * The adapter as the spinner sees it: the hint at row 0, then the caller's items. Observers
     * are registered with the caller's adapter, so its notifyDataSetChanged reaches the spinner.
     */
    private class HintAdapter extends BaseAdapter {

        private final SpinnerAdapter adapter;

        HintAdapter(SpinnerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? null : adapter.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position == 0 ? INVALID_ROW_ID : adapter.getItemId(position - 1);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        /**
         * A spinner takes one view type only, so the hint row is left out of view recycling.
         */
        @Override
        public int getItemViewType(int position) {
            return position == 0 ? IGNORE_ITEM_VIEW_TYPE : adapter.getItemViewType(position - 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) return hintView(android.R.layout.simple_spinner_item, parent);
            return adapter.getView(position - 1, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (position == 0) return hintView(android.R.layout.simple_spinner_dropdown_item, parent);
            return adapter.getDropDownView(position - 1, convertView, parent);
        }

        private View hintView(int layout, ViewGroup parent) {
            TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            view.setText(hint);
            view.setTextColor(view.getHintTextColors());
            return view;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
