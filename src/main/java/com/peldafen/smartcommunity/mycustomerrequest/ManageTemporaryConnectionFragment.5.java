package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import com.peldafen.multiselectspinner.KeyValueBoolData;
import com.peldafen.smartcommunity.BaseFragment;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fragment that keeps the floor options for a multi-select list, together with a key-to-label map
 * built from the same entries.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements
        AdapterView.OnItemSelectedListener, View.OnClickListener{
    /**
     * Rebuilt in full by setSelectedFloorValue, always 55 entries in this fixed order: four
     * basement kinds, B1-B3, P1-P5, ground, floors 1-40, terrace, roof. Position in the list is
     * the display order, so moving a block moves the option.
     */
    private List<KeyValueBoolData> listCoreMenuData = new ArrayList<>();
    /**
     * Maps each floor key to its label. Being a LinkedHashMap, it iterates in the order a key was
     * first put, so it follows the list order from the first fill.
     */
    private LinkedHashMap<String, String> mapFloorNumber = new LinkedHashMap<>();


    /**
     * Fills the floor list with one selectable entry per floor level, marking those found in the
     * given selection string, and copies the entries into the floor number map.
     */
    private void setSelectedFloorValue(String sSelectedFlorValue) {
        KeyValueBoolData objData = null;
        // Clearing first is what lets the fixed indices below work. Each add(i, ...) needs i to
        // equal the current size, or it throws IndexOutOfBoundsException. Without the clear, a
        // second call would insert the new entries ahead of the old ones and the list would grow
        // to 110.
        listCoreMenuData.clear();

        // A fresh object for every entry, so no two list positions share one instance and toggling
        // one option cannot change another.
        objData = new KeyValueBoolData();
        // The selection string is read only through case-sensitive String.contains. A null string
        // throws NullPointerException here, before anything is added. An empty string, or one in
        // another case, leaves every entry unselected, while the list and map are still fully
        // built.
        if (sSelectedFlorValue.contains("BASEMENT")) {
            objData.setKey("BASEMENT");
            objData.setValue("Basement");
            objData.setSelected(true);
            // Both branches set the same key and label and differ only in the selected flag. Each
            // block therefore always adds exactly one entry, which keeps the next block's index
            // equal to the list size.
            listCoreMenuData.add(0, objData);
        } else {
            objData.setKey("BASEMENT");
            objData.setValue("Basement");
            objData.setSelected(false);
            listCoreMenuData.add(0, objData);
        }

        objData = new KeyValueBoolData();
        // Inserted at 1, directly after BASEMENT. If a block is removed or reordered, every later
        // index must be shifted to match, or add will throw.
        if (sSelectedFlorValue.contains("UPPERBASEMENT")) {
            objData.setKey("UPPERBASEMENT");
            objData.setValue("Upper Basement");
            objData.setSelected(true);
            listCoreMenuData.add(1, objData);
        } else {
            objData.setKey("UPPERBASEMENT");
            objData.setValue("Upper Basement");
            objData.setSelected(false);
            listCoreMenuData.add(1, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("LOWERBASEMENT")) {
            objData.setKey("LOWERBASEMENT");
            objData.setValue("Lower Basement");
            objData.setSelected(true);
            listCoreMenuData.add(2, objData);
        } else {
            objData.setKey("LOWERBASEMENT");
            objData.setValue("Lower Basement");
            objData.setSelected(false);
            listCoreMenuData.add(2, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("SERVICEBASEMENT")) {
            objData.setKey("SERVICEBASEMENT");
            objData.setValue("Service Basement");
            objData.setSelected(true);
            listCoreMenuData.add(3, objData);
        } else {
            objData.setKey("SERVICEBASEMENT");
            objData.setValue("Service Basement");
            objData.setSelected(false);
            listCoreMenuData.add(3, objData);
        }

        objData = new KeyValueBoolData();
        // The B and P keys are two characters each, so any selection text that contains "B1" or
        // "P1" anywhere marks them, even inside a longer token.
        if (sSelectedFlorValue.contains("B1")) {
            objData.setKey("B1");
            objData.setValue("B1");
            objData.setSelected(true);
            listCoreMenuData.add(4, objData);
        } else {
            objData.setKey("B1");
            objData.setValue("B1");
            objData.setSelected(false);
            listCoreMenuData.add(4, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("B2")) {
            objData.setKey("B2");
            objData.setValue("B2");
            objData.setSelected(true);
            listCoreMenuData.add(5, objData);
        } else {
            objData.setKey("B2");
            objData.setValue("B2");
            objData.setSelected(false);
            listCoreMenuData.add(5, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("B3")) {
            objData.setKey("B3");
            objData.setValue("B3");
            objData.setSelected(true);
            listCoreMenuData.add(6, objData);
        } else {
            objData.setKey("B3");
            objData.setValue("B3");
            objData.setSelected(false);
            listCoreMenuData.add(6, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("P1")) {
            objData.setKey("P1");
            objData.setValue("P1");
            objData.setSelected(true);
            listCoreMenuData.add(7, objData);
        } else {
            objData.setKey("P1");
            objData.setValue("P1");
            objData.setSelected(false);
            listCoreMenuData.add(7, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("P2")) {
            objData.setKey("P2");
            objData.setValue("P2");
            objData.setSelected(true);
            listCoreMenuData.add(8, objData);
        } else {
            objData.setKey("P2");
            objData.setValue("P2");
            objData.setSelected(false);
            listCoreMenuData.add(8, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("P3")) {
            objData.setKey("P3");
            objData.setValue("P3");
            objData.setSelected(true);
            listCoreMenuData.add(9, objData);
        } else {
            objData.setKey("P3");
            objData.setValue("P3");
            objData.setSelected(false);
            listCoreMenuData.add(9, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("P4")) {
            objData.setKey("P4");
            objData.setValue("P4");
            objData.setSelected(true);
            listCoreMenuData.add(10, objData);
        } else {
            objData.setKey("P4");
            objData.setValue("P4");
            objData.setSelected(false);
            listCoreMenuData.add(10, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("P5")) {
            objData.setKey("P5");
            objData.setValue("P5");
            objData.setSelected(true);
            listCoreMenuData.add(11, objData);
        } else {
            objData.setKey("P5");
            objData.setValue("P5");
            objData.setSelected(false);
            listCoreMenuData.add(11, objData);
        }

        objData = new KeyValueBoolData();
        // Index 12 follows the three B and five P entries (indices 4-11). Numbered floors then run
        // from index 13 for floor 1 up to index 52 for floor 40, that is index = floor + 12.
        if (sSelectedFlorValue.contains("GRDFLOOR")) {
            objData.setKey("GRDFLOOR");
            objData.setValue("Ground Floor");
            objData.setSelected(true);
            listCoreMenuData.add(12, objData);
        } else {
            objData.setKey("GRDFLOOR");
            objData.setValue("Ground Floor");
            objData.setSelected(false);
            listCoreMenuData.add(12, objData);
        }

        objData = new KeyValueBoolData();
        // "1FLOOR" is also found inside "11FLOOR", "21FLOOR" and "31FLOOR". For example, a
        // selection of only "21FLOOR" marks both the 1st and the 21st floor. Keys 2FLOOR to 4FLOOR
        // overlap with 12-14, 22-24 and 32-34 in the same way.
        if (sSelectedFlorValue.contains("1FLOOR")) {
            objData.setKey("1FLOOR");
            objData.setValue("1st Floor");
            objData.setSelected(true);
            listCoreMenuData.add(13, objData);
        } else {
            objData.setKey("1FLOOR");
            objData.setValue("1st Floor");
            objData.setSelected(false);
            listCoreMenuData.add(13, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("2FLOOR")) {
            objData.setKey("2FLOOR");
            objData.setValue("2nd Floor");
            objData.setSelected(true);
            listCoreMenuData.add(14, objData);
        } else {
            objData.setKey("2FLOOR");
            objData.setValue("2nd Floor");
            objData.setSelected(false);
            listCoreMenuData.add(14, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("3FLOOR")) {
            objData.setKey("3FLOOR");
            objData.setValue("3rd Floor");
            objData.setSelected(true);
            listCoreMenuData.add(15, objData);
        } else {
            objData.setKey("3FLOOR");
            objData.setValue("3rd Floor");
            objData.setSelected(false);
            listCoreMenuData.add(15, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("4FLOOR")) {
            objData.setKey("4FLOOR");
            objData.setValue("4th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(16, objData);
        } else {
            objData.setKey("4FLOOR");
            objData.setValue("4th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(16, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("5FLOOR")) {
            objData.setKey("5FLOOR");
            objData.setValue("5th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(17, objData);
        } else {
            objData.setKey("5FLOOR");
            objData.setValue("5th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(17, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("6FLOOR")) {
            objData.setKey("6FLOOR");
            objData.setValue("6th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(18, objData);
        } else {
            objData.setKey("6FLOOR");
            objData.setValue("6th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(18, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("7FLOOR")) {
            objData.setKey("7FLOOR");
            objData.setValue("7th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(19, objData);
        } else {
            objData.setKey("7FLOOR");
            objData.setValue("7th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(19, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("8FLOOR")) {
            objData.setKey("8FLOOR");
            objData.setValue("8th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(20, objData);
        } else {
            objData.setKey("8FLOOR");
            objData.setValue("8th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(20, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("9FLOOR")) {
            objData.setKey("9FLOOR");
            objData.setValue("9th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(21, objData);
        } else {
            objData.setKey("9FLOOR");
            objData.setValue("9th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(21, objData);
        }

        objData = new KeyValueBoolData();
        // "10FLOOR" holds no other key as a whole, so it is matched only on its own. The same
        // applies to 20FLOOR, 30FLOOR and 40FLOOR.
        if (sSelectedFlorValue.contains("10FLOOR")) {
            objData.setKey("10FLOOR");
            objData.setValue("10th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(22, objData);
        } else {
            objData.setKey("10FLOOR");
            objData.setValue("10th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(22, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("11FLOOR")) {
            objData.setKey("11FLOOR");
            objData.setValue("11th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(23, objData);
        } else {
            objData.setKey("11FLOOR");
            objData.setValue("11th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(23, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("12FLOOR")) {
            objData.setKey("12FLOOR");
            objData.setValue("12th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(24, objData);
        } else {
            objData.setKey("12FLOOR");
            objData.setValue("12th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(24, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("13FLOOR")) {
            objData.setKey("13FLOOR");
            objData.setValue("13th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(25, objData);
        } else {
            objData.setKey("13FLOOR");
            objData.setValue("13th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(25, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("14FLOOR")) {
            objData.setKey("14FLOOR");
            objData.setValue("14th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(26, objData);
        } else {
            objData.setKey("14FLOOR");
            objData.setValue("14th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(26, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("15FLOOR")) {
            objData.setKey("15FLOOR");
            objData.setValue("15th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(27, objData);
        } else {
            objData.setKey("15FLOOR");
            objData.setValue("15th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(27, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("16FLOOR")) {
            objData.setKey("16FLOOR");
            objData.setValue("16th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(28, objData);
        } else {
            objData.setKey("16FLOOR");
            objData.setValue("16th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(28, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("17FLOOR")) {
            objData.setKey("17FLOOR");
            objData.setValue("17th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(29, objData);
        } else {
            objData.setKey("17FLOOR");
            objData.setValue("17th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(29, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("18FLOOR")) {
            objData.setKey("18FLOOR");
            objData.setValue("18th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(30, objData);
        } else {
            objData.setKey("18FLOOR");
            objData.setValue("18th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(30, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("19FLOOR")) {
            objData.setKey("19FLOOR");
            objData.setValue("19th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(31, objData);
        } else {
            objData.setKey("19FLOOR");
            objData.setValue("19th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(31, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("20FLOOR")) {
            objData.setKey("20FLOOR");
            objData.setValue("20th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(32, objData);
        } else {
            objData.setKey("20FLOOR");
            objData.setValue("20th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(32, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("21FLOOR")) {
            objData.setKey("21FLOOR");
            objData.setValue("21st Floor");
            objData.setSelected(true);
            listCoreMenuData.add(33, objData);
        } else {
            objData.setKey("21FLOOR");
            objData.setValue("21st Floor");
            objData.setSelected(false);
            listCoreMenuData.add(33, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("22FLOOR")) {
            objData.setKey("22FLOOR");
            objData.setValue("22nd Floor");
            objData.setSelected(true);
            listCoreMenuData.add(34, objData);
        } else {
            objData.setKey("22FLOOR");
            objData.setValue("22nd Floor");
            objData.setSelected(false);
            listCoreMenuData.add(34, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("23FLOOR")) {
            objData.setKey("23FLOOR");
            objData.setValue("23rd Floor");
            objData.setSelected(true);
            listCoreMenuData.add(35, objData);
        } else {
            objData.setKey("23FLOOR");
            objData.setValue("23rd Floor");
            objData.setSelected(false);
            listCoreMenuData.add(35, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("24FLOOR")) {
            objData.setKey("24FLOOR");
            objData.setValue("24th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(36, objData);
        } else {
            objData.setKey("24FLOOR");
            objData.setValue("24th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(36, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("25FLOOR")) {
            objData.setKey("25FLOOR");
            objData.setValue("25th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(37, objData);
        } else {
            objData.setKey("25FLOOR");
            objData.setValue("25th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(37, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("26FLOOR")) {
            objData.setKey("26FLOOR");
            objData.setValue("26th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(38, objData);
        } else {
            objData.setKey("26FLOOR");
            objData.setValue("26th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(38, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("27FLOOR")) {
            objData.setKey("27FLOOR");
            objData.setValue("27th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(39, objData);
        } else {
            objData.setKey("27FLOOR");
            objData.setValue("27th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(39, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("28FLOOR")) {
            objData.setKey("28FLOOR");
            objData.setValue("28th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(40, objData);
        } else {
            objData.setKey("28FLOOR");
            objData.setValue("28th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(40, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("29FLOOR")) {
            objData.setKey("29FLOOR");
            objData.setValue("29th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(41, objData);
        } else {
            objData.setKey("29FLOOR");
            objData.setValue("29th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(41, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("30FLOOR")) {
            objData.setKey("30FLOOR");
            objData.setValue("30th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(42, objData);
        } else {
            objData.setKey("30FLOOR");
            objData.setValue("30th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(42, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("31FLOOR")) {
            objData.setKey("31FLOOR");
            objData.setValue("31st Floor");
            objData.setSelected(true);
            listCoreMenuData.add(43, objData);
        } else {
            objData.setKey("31FLOOR");
            objData.setValue("31st Floor");
            objData.setSelected(false);
            listCoreMenuData.add(43, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("32FLOOR")) {
            objData.setKey("32FLOOR");
            objData.setValue("32nd Floor");
            objData.setSelected(true);
            listCoreMenuData.add(44, objData);
        } else {
            objData.setKey("32FLOOR");
            objData.setValue("32nd Floor");
            objData.setSelected(false);
            listCoreMenuData.add(44, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("33FLOOR")) {
            objData.setKey("33FLOOR");
            objData.setValue("33th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(45, objData);
        } else {
            objData.setKey("33FLOOR");
            objData.setValue("33th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(45, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("34FLOOR")) {
            objData.setKey("34FLOOR");
            objData.setValue("34th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(46, objData);
        } else {
            objData.setKey("34FLOOR");
            objData.setValue("34th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(46, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("35FLOOR")) {
            objData.setKey("35FLOOR");
            objData.setValue("35th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(47, objData);
        } else {
            objData.setKey("35FLOOR");
            objData.setValue("35th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(47, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("36FLOOR")) {
            objData.setKey("36FLOOR");
            objData.setValue("36th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(48, objData);
        } else {
            objData.setKey("36FLOOR");
            objData.setValue("36th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(48, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("37FLOOR")) {
            objData.setKey("37FLOOR");
            objData.setValue("37th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(49, objData);
        } else {
            objData.setKey("37FLOOR");
            objData.setValue("37th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(49, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("38FLOOR")) {
            objData.setKey("38FLOOR");
            objData.setValue("38th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(50, objData);
        } else {
            objData.setKey("38FLOOR");
            objData.setValue("38th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(50, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("39FLOOR")) {
            objData.setKey("39FLOOR");
            objData.setValue("39th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(51, objData);
        } else {
            objData.setKey("39FLOOR");
            objData.setValue("39th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(51, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("40FLOOR")) {
            objData.setKey("40FLOOR");
            objData.setValue("40th Floor");
            objData.setSelected(true);
            listCoreMenuData.add(52, objData);
        } else {
            objData.setKey("40FLOOR");
            objData.setValue("40th Floor");
            objData.setSelected(false);
            listCoreMenuData.add(52, objData);
        }

        objData = new KeyValueBoolData();
        // Terrace and roof stay last, at 53 and 54. This gives 55 entries in total, one more than
        // the highest index.
        if (sSelectedFlorValue.contains("TERRACE")) {
            objData.setKey("TERRACE");
            objData.setValue("Terrace");
            objData.setSelected(true);
            listCoreMenuData.add(53, objData);
        } else {
            objData.setKey("TERRACE");
            objData.setValue("Terrace");
            objData.setSelected(false);
            listCoreMenuData.add(53, objData);
        }

        objData = new KeyValueBoolData();
        if (sSelectedFlorValue.contains("ROOF")) {
            objData.setKey("ROOF");
            objData.setValue("Roof");
            objData.setSelected(true);
            listCoreMenuData.add(54, objData);
        } else {
            objData.setKey("ROOF");
            objData.setValue("Roof");
            objData.setSelected(false);
            listCoreMenuData.add(54, objData);
        }

        // The map is never cleared here, and each call re-puts the same 55 keys. Values are
        // replaced in place and iteration order stays as first inserted. Any key put into the map
        // from elsewhere remains.
        for (int i = 0; i < listCoreMenuData.size(); i++) {
            mapFloorNumber.put(listCoreMenuData.get(i).getKey(), listCoreMenuData.get(i).getValue());
        }

    }


}
