package com.peldafen.multiselectspinner;

import java.util.List;

/**
 * The selection is delivered as one list, not item by item.
 */
public interface SpinnerListener {

    /**
     * Callback invoked when selection has been completed
     *
     * @param items items that were selected.
     */
    void onItemsSelected(List<KeyValueBoolData> items);

}
