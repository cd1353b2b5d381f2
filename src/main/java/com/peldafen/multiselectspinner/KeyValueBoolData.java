package com.peldafen.multiselectspinner;

/**
 * One choice of a MultiSpinnerSearch: the key sent on, the value shown, and whether it is ticked.
 */
public class KeyValueBoolData {

    private String key;
    private String value;
    private boolean selected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
