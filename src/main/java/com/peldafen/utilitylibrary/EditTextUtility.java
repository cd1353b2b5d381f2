/*
 * Adds one InputFilter to an EditText while keeping the filters it already has.
 */
package com.peldafen.utilitylibrary;

import android.text.InputFilter;
import android.widget.EditText;

public class EditTextUtility {

    public static void setFilter(EditText editText, InputFilter filter) {

        InputFilter[] currentFilters = editText.getFilters();
        if(currentFilters != null) {
            // The new filter goes last, so the existing filters run before it.
            InputFilter[] newFilters = new InputFilter[currentFilters.length + 1];
            System.arraycopy(currentFilters, 0, newFilters, 0, currentFilters.length);
            newFilters[currentFilters.length] = filter;
            editText.setFilters(newFilters);
        }
        else{
            editText.setFilters(new InputFilter[] { filter });
        }
    }
}
