/*
 * Shows the items as check boxes in a dialog and writes the choices back into them. performClick
 * copies each item's selected flag into a working array, checked, and fill builds the visible rows
 * from the query. shown maps each visible row to its index in items, so taps and restored ticks go
 * through it. Only OK copies checked into the items, rebuilds the one-row display through
 * showSelection and calls the listener. Cancel or dismissal drops the working array.
 */
package com.peldafen.multiselectspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Spinner whose click opens a list of check boxes over the items given to setItems. The items are
 * the caller's own objects: OK writes the ticks into their selected flags, the spinner then shows
 * the ticked values joined by ", " (its android:hint when none is ticked) and the listener gets the
 * whole list. Cancel keeps the flags as they were. A limit above 0 caps the number of ticks. With
 * the filter shown, typed text narrows the list to values containing it, ignoring case.
 */
public class MultiSpinnerSearch extends AppCompatSpinner {

    private List<KeyValueBoolData> items = new ArrayList<>();
    /**
     * The cap applies only when the value is above 0, so -1, 0 or any negative limit lets every
     * item be ticked.
     */
    private int limit = -1;
    private SpinnerListener listener;
    private boolean showFilter;
    /**
     * Read once in init; stays null when the view has no android:hint, and then an empty selection
     * shows as an empty row.
     */
    private CharSequence hintText;

    public MultiSpinnerSearch(Context context) {
        super(context);
        init(null);
    }

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MultiSpinnerSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // A one-entry attribute array, so index 0 is android:hint; with null attrs from the
        // one-argument constructor no hint is found.
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        hintText = a.getText(0);
        a.recycle();
        // Runs before setItems so the spinner already shows a row, the hint, with an empty item
        // list.
        showSelection();
    }

    /**
     * Each call sets a new one-row adapter, so the spinner reports a fresh selection of row 0 to
     * its OnItemSelectedListener once it is laid out.
     */
    public void setItems(List<KeyValueBoolData> items, int limit, SpinnerListener listener) {
        // A null list becomes an empty one so the loops below never meet null. A non-null list is
        // kept by reference, so later changes to it by the caller show in the next dialog.
        this.items = items != null ? items : new ArrayList<KeyValueBoolData>();
        this.limit = limit;
        this.listener = listener;
        showSelection();
    }

    public void setShowFilter(boolean showFilter) {
        this.showFilter = showFilter;
    }

    /**
     * Reads the flags stored in the items, so it reflects only choices confirmed with OK, never
     * ticks in an open dialog.
     */
    public List<String> getSelectedKeys() {
        List<String> keys = new ArrayList<>();
        for (KeyValueBoolData item : items) {
            if (item.isSelected()) keys.add(item.getKey());
        }
        return keys;
    }

    public List<String> getSelectedValues() {
        List<String> values = new ArrayList<>();
        for (KeyValueBoolData item : items) {
            if (item.isSelected()) values.add(item.getValue());
        }
        return values;
    }

    private void showSelection() {
        // Ticked values "A" and "C" give "A, C"; with none ticked the join is empty and the hint
        // is used.
        String text = TextUtils.join(", ", getSelectedValues());
        if (text.isEmpty() && hintText != null) text = hintText.toString();
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new String[]{text}));
    }

    @Override
    public boolean performClick() {
        final Context context = getContext();
        // Working copy indexed like items; ticks land here until OK, which is why Cancel leaves
        // the items untouched.
        final boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < checked.length; i++) checked[i] = items.get(i).isSelected();

        // With items [Banana, Apple, Mango] and the query "an", rows 0 and 1 are Banana and Mango
        // and shown is [0, 2].
        final List<Integer> shown = new ArrayList<>();
        final ArrayAdapter<String> labels = new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice);
        final ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(labels);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            int item = shown.get(position);
            // The ListView has already toggled the row, so isItemChecked is the new state.
            // countTicks runs before that tick is stored and counts hidden items too: with limit 2
            // and two ticked, a third tick is undone. An untick never hits the cap.
            if (listView.isItemChecked(position) && limit > 0 && countTicks(checked) >= limit) {
                listView.setItemChecked(position, false);
                Toast.makeText(context, "Up to " + limit + " items can be chosen", Toast.LENGTH_SHORT).show();
                return;
            }
            checked[item] = listView.isItemChecked(position);
        });

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (showFilter) {
            EditText filter = new EditText(context);
            filter.setHint("Search");
            filter.setSingleLine(true);
            filter.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every keystroke refills from the full item list; ticks survive filtering
                    // because they live in checked, not in the ListView.
                    fill(s.toString(), checked, shown, labels, listView);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            content.addView(filter);
        }
        content.addView(listView);
        // An empty query keeps every item, since any string contains "".
        fill("", checked, shown, labels, listView);

        new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Also bounded by items.size() because setItems may have put in a shorter list
                    // while the dialog was open.
                    for (int i = 0; i < checked.length && i < items.size(); i++) items.get(i).setSelected(checked[i]);
                    showSelection();
                    if (listener != null) listener.onItemsSelected(items);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        // Returns without calling super, so the spinner's own dropdown never opens.
        return true;
    }

    private void fill(String query, boolean[] checked, List<Integer> shown, ArrayAdapter<String> labels, ListView listView) {
        // Locale.ROOT keeps case folding the same on every device locale.
        String needle = query.toLowerCase(Locale.ROOT);
        shown.clear();
        labels.clear();
        for (int i = 0; i < checked.length; i++) {
            // A null value becomes the text "null" instead of failing.
            String value = String.valueOf(items.get(i).getValue());
            if (value.toLowerCase(Locale.ROOT).contains(needle)) {
                shown.add(i);
                labels.add(value);
            }
        }
        // Check states are set by row for every visible row, true or false, so a row left checked
        // at that position from an earlier filter is corrected.
        for (int j = 0; j < shown.size(); j++) listView.setItemChecked(j, checked[shown.get(j)]);
    }

    private static int countTicks(boolean[] checked) {
        int count = 0;
        for (boolean tick : checked) if (tick) count++;
        return count;
    }
}
