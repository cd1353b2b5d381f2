/*
 * Replaces the spinner's dropdown with a filterable dialog over the adapter it already has.
 * performClick builds the dialog. fill makes the label list from the adapter and records in shown
 * which adapter position each visible row stands for. Each keystroke reruns fill. A row tap
 * selects the mapped position and dismisses the dialog through the dialog field, which
 * onDetachedFromWindow also uses.
 */
package com.peldafen.searchablespinner;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Spinner whose click opens a dialog, headed by the title, with a search field over the
 * adapter's items. Typed text keeps the items whose label contains it, ignoring case; the label of
 * a Map.Entry item is its value, of any other item its text. Picking an item selects its position
 * in the adapter, so positions and listeners stay those of a plain Spinner.
 */
public class SearchableSpinner extends AppCompatSpinner {

    private String title;
    /**
     * The last dialog opened; kept so the row listener and onDetachedFromWindow can dismiss it.
     */
    private AlertDialog dialog;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean performClick() {
        final SpinnerAdapter adapter = getAdapter();
        // With no adapter there is nothing to search, so the default spinner behaviour is used.
        if (adapter == null) return super.performClick();
        Context context = getContext();

        final List<Integer> shown = new ArrayList<>();
        final ArrayAdapter<String> labels = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        ListView listView = new ListView(context);
        listView.setAdapter(labels);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // With items [Paris, Rome, Prague] and the query "r", shown is [0, 1, 2]; with "ra" it
            // is [0, 2], and tapping the second row selects position 2.
            setSelection(shown.get(position));
            dialog.dismiss();
        });

        EditText search = new EditText(context);
        search.setHint("Search");
        search.setSingleLine(true);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fill(adapter, s.toString(), shown, labels);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        fill(adapter, "", shown, labels);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(listView);

        // Assigned before any row can be tapped, so the click listener above always finds this
        // dialog.
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // True without super, so the built-in dropdown is not shown as well.
        return true;
    }

    private static void fill(SpinnerAdapter adapter, String query, List<Integer> shown, ArrayAdapter<String> labels) {
        String needle = query.toLowerCase(Locale.ROOT);
        shown.clear();
        labels.clear();
        // The adapter is read again on each call, so changes to it show at the next keystroke.
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // An entry mapping "IN" to "India" is listed and matched as "India"; a null item or
            // value becomes "null".
            String label = String.valueOf(item instanceof Map.Entry ? ((Map.Entry<?, ?>) item).getValue() : item);
            if (label.toLowerCase(Locale.ROOT).contains(needle)) {
                shown.add(i);
                labels.add(label);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closes an open dialog when the view leaves its window, so the dialog does not outlive
        // it.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        super.onDetachedFromWindow();
    }
}
