package com.peldafen.smartcommunity.mycustomerrequest;

import android.view.View;
import android.widget.AdapterView;
import com.peldafen.multiselectspinner.KeyValueBoolData;
import com.peldafen.smartcommunity.BaseFragment;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fragment that keeps a fixed, ordered list of floor entries with a selected flag on each, plus a
 * key-to-label map built from that list. It registers itself as both a click listener and a
 * spinner item-selection listener.
 */
public class PermanentConnectionFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    /**
     * Holds exactly 55 entries after setSelectedFloorValue runs, in the fixed order that method
     * builds. A position in this list always refers to the same floor key.
     */
    private List<KeyValueBoolData> listCoreMenuData = new ArrayList<KeyValueBoolData>();
    /**
     * Maps each floor key to its display label. A LinkedHashMap keeps iteration in the order keys
     * were first inserted, which matches the list order. The map is never cleared, so a key put
     * again keeps its original position and only its value is replaced.
     */
    private LinkedHashMap<String, String> mapFloorNumber = new LinkedHashMap<String, String>();

    /**
     * Rebuilds the list of floor entries, marking as selected every entry whose key occurs
     * in the given string, and puts each entry's key and label into the floor map.
     */
    private void setSelectedFloorValue(String strAppartmentNumber) {
        // The list must be emptied first, because every add below passes an explicit index. With
        // old entries left in place, add(0, ...) would insert ahead of them and the list would
        // grow to 110, 165 and so on across calls. Positions would then no longer match floor
        // keys.
        listCoreMenuData.clear();
        // Every block below follows the same pattern. A new entry is created and given the same
        // key and label in both branches. Only the selected flag depends on whether the key text
        // occurs in strAppartmentNumber. strAppartmentNumber must not be null, since the first
        // contains call would throw a NullPointerException. An empty string contains none of the
        // keys, so every entry ends up unselected. Several entries can be selected at once;
        // nothing limits the selection to one floor.
        KeyValueBoolData objectKeyValueBoolData0 = new KeyValueBoolData();

        // The test is case-sensitive and matches the key anywhere in the string, not only as a
        // whole token. For example, "basement" in lower case selects nothing here.
        if (strAppartmentNumber.contains("BASEMENT")) {
            objectKeyValueBoolData0.setKey("BASEMENT");
            objectKeyValueBoolData0.setValue("Basement");
            objectKeyValueBoolData0.setSelected(true);
            // The index given to add must equal the number of entries already in the list, so here
            // it is 0 right after the clear. An index larger than the current size throws
            // IndexOutOfBoundsException. Moving, removing or inserting a block therefore means
            // renumbering every later add call.
            listCoreMenuData.add(0, objectKeyValueBoolData0);
        } else {
            objectKeyValueBoolData0.setKey("BASEMENT");
            objectKeyValueBoolData0.setValue("Basement");
            objectKeyValueBoolData0.setSelected(false);
            listCoreMenuData.add(0, objectKeyValueBoolData0);
        }

        // The index advances by one per block. The final entry, ROOF, lands at 54, giving 55
        // entries in all.
        KeyValueBoolData objectKeyValueBoolData1 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("UPPERBASEMENT")) {
            objectKeyValueBoolData1.setKey("UPPERBASEMENT");
            objectKeyValueBoolData1.setValue("Upper Basement");
            objectKeyValueBoolData1.setSelected(true);
            listCoreMenuData.add(1, objectKeyValueBoolData1);
        } else {
            objectKeyValueBoolData1.setKey("UPPERBASEMENT");
            objectKeyValueBoolData1.setValue("Upper Basement");
            objectKeyValueBoolData1.setSelected(false);
            listCoreMenuData.add(1, objectKeyValueBoolData1);
        }

        KeyValueBoolData objectKeyValueBoolData2 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("LOWERBASEMENT")) {
            objectKeyValueBoolData2.setKey("LOWERBASEMENT");
            objectKeyValueBoolData2.setValue("Lower Basement");
            objectKeyValueBoolData2.setSelected(true);
            listCoreMenuData.add(2, objectKeyValueBoolData2);
        } else {
            objectKeyValueBoolData2.setKey("LOWERBASEMENT");
            objectKeyValueBoolData2.setValue("Lower Basement");
            objectKeyValueBoolData2.setSelected(false);
            listCoreMenuData.add(2, objectKeyValueBoolData2);
        }

        KeyValueBoolData objectKeyValueBoolData3 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("SERVICEBASEMENT")) {
            objectKeyValueBoolData3.setKey("SERVICEBASEMENT");
            objectKeyValueBoolData3.setValue("Service Basement");
            objectKeyValueBoolData3.setSelected(true);
            listCoreMenuData.add(3, objectKeyValueBoolData3);
        } else {
            objectKeyValueBoolData3.setKey("SERVICEBASEMENT");
            objectKeyValueBoolData3.setValue("Service Basement");
            objectKeyValueBoolData3.setSelected(false);
            listCoreMenuData.add(3, objectKeyValueBoolData3);
        }

        KeyValueBoolData objectKeyValueBoolData4 = new KeyValueBoolData();

        // These entries and the P entries that follow use the same text for key and label. For
        // them, the map below ends up with identical keys and values, for example "B1" mapped to
        // "B1".
        if (strAppartmentNumber.contains("B1")) {
            objectKeyValueBoolData4.setKey("B1");
            objectKeyValueBoolData4.setValue("B1");
            objectKeyValueBoolData4.setSelected(true);
            listCoreMenuData.add(4, objectKeyValueBoolData4);
        } else {
            objectKeyValueBoolData4.setKey("B1");
            objectKeyValueBoolData4.setValue("B1");
            objectKeyValueBoolData4.setSelected(false);
            listCoreMenuData.add(4, objectKeyValueBoolData4);
        }

        KeyValueBoolData objectKeyValueBoolData5 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("B2")) {
            objectKeyValueBoolData5.setKey("B2");
            objectKeyValueBoolData5.setValue("B2");
            objectKeyValueBoolData5.setSelected(true);
            listCoreMenuData.add(5, objectKeyValueBoolData5);
        } else {
            objectKeyValueBoolData5.setKey("B2");
            objectKeyValueBoolData5.setValue("B2");
            objectKeyValueBoolData5.setSelected(false);
            listCoreMenuData.add(5, objectKeyValueBoolData5);
        }

        KeyValueBoolData objectKeyValueBoolData6 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("B3")) {
            objectKeyValueBoolData6.setKey("B3");
            objectKeyValueBoolData6.setValue("B3");
            objectKeyValueBoolData6.setSelected(true);
            listCoreMenuData.add(6, objectKeyValueBoolData6);
        } else {
            objectKeyValueBoolData6.setKey("B3");
            objectKeyValueBoolData6.setValue("B3");
            objectKeyValueBoolData6.setSelected(false);
            listCoreMenuData.add(6, objectKeyValueBoolData6);
        }

        KeyValueBoolData objectKeyValueBoolData7 = new KeyValueBoolData();

        // The P entries occupy indices 7 to 11, directly after B1 to B3 at indices 4 to 6.
        if (strAppartmentNumber.contains("P1")) {
            objectKeyValueBoolData7.setKey("P1");
            objectKeyValueBoolData7.setValue("P1");
            objectKeyValueBoolData7.setSelected(true);
            listCoreMenuData.add(7, objectKeyValueBoolData7);
        } else {
            objectKeyValueBoolData7.setKey("P1");
            objectKeyValueBoolData7.setValue("P1");
            objectKeyValueBoolData7.setSelected(false);
            listCoreMenuData.add(7, objectKeyValueBoolData7);
        }

        KeyValueBoolData objectKeyValueBoolData8 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("P2")) {
            objectKeyValueBoolData8.setKey("P2");
            objectKeyValueBoolData8.setValue("P2");
            objectKeyValueBoolData8.setSelected(true);
            listCoreMenuData.add(8, objectKeyValueBoolData8);
        } else {
            objectKeyValueBoolData8.setKey("P2");
            objectKeyValueBoolData8.setValue("P2");
            objectKeyValueBoolData8.setSelected(false);
            listCoreMenuData.add(8, objectKeyValueBoolData8);
        }

        KeyValueBoolData objectKeyValueBoolData9 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("P3")) {
            objectKeyValueBoolData9.setKey("P3");
            objectKeyValueBoolData9.setValue("P3");
            objectKeyValueBoolData9.setSelected(true);
            listCoreMenuData.add(9, objectKeyValueBoolData9);
        } else {
            objectKeyValueBoolData9.setKey("P3");
            objectKeyValueBoolData9.setValue("P3");
            objectKeyValueBoolData9.setSelected(false);
            listCoreMenuData.add(9, objectKeyValueBoolData9);
        }

        KeyValueBoolData objectKeyValueBoolData10 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("P4")) {
            objectKeyValueBoolData10.setKey("P4");
            objectKeyValueBoolData10.setValue("P4");
            objectKeyValueBoolData10.setSelected(true);
            listCoreMenuData.add(10, objectKeyValueBoolData10);
        } else {
            objectKeyValueBoolData10.setKey("P4");
            objectKeyValueBoolData10.setValue("P4");
            objectKeyValueBoolData10.setSelected(false);
            listCoreMenuData.add(10, objectKeyValueBoolData10);
        }

        KeyValueBoolData objectKeyValueBoolData11 = new KeyValueBoolData();
        if (strAppartmentNumber.contains("P5")) {
            objectKeyValueBoolData11.setKey("P5");
            objectKeyValueBoolData11.setValue("P5");
            objectKeyValueBoolData11.setSelected(true);
            listCoreMenuData.add(11, objectKeyValueBoolData11);
        } else {
            objectKeyValueBoolData11.setKey("P5");
            objectKeyValueBoolData11.setValue("P5");
            objectKeyValueBoolData11.setSelected(false);
            listCoreMenuData.add(11, objectKeyValueBoolData11);
        }

        KeyValueBoolData objectKeyValueBoolData12 = new KeyValueBoolData();
        // The ground floor sits at index 12, between the lettered entries and the numbered floors.
        // Numbered floor n is therefore at index n + 12. For example, "1FLOOR" is at 13 and
        // "40FLOOR" is at 52.
        if (strAppartmentNumber.contains("GRDFLOOR")) {
            objectKeyValueBoolData12.setKey("GRDFLOOR");
            objectKeyValueBoolData12.setValue("Ground Floor");
            objectKeyValueBoolData12.setSelected(true);
            listCoreMenuData.add(12, objectKeyValueBoolData12);
        } else {
            objectKeyValueBoolData12.setKey("GRDFLOOR");
            objectKeyValueBoolData12.setValue("Ground Floor");
            objectKeyValueBoolData12.setSelected(false);
            listCoreMenuData.add(12, objectKeyValueBoolData12);
        }

        KeyValueBoolData objectKeyValueBoolData13 = new KeyValueBoolData();

        // Numbered floor keys use the form number followed by "FLOOR", with no separator or
        // leading zero. The label spells out the ordinal, as in "1st Floor". The loop at the end
        // copies these labels into the map exactly as written here.
        if (strAppartmentNumber.contains("1FLOOR")) {
            objectKeyValueBoolData13.setKey("1FLOOR");
            objectKeyValueBoolData13.setValue("1st Floor");
            objectKeyValueBoolData13.setSelected(true);
            listCoreMenuData.add(13, objectKeyValueBoolData13);
        } else {
            objectKeyValueBoolData13.setKey("1FLOOR");
            objectKeyValueBoolData13.setValue("1st Floor");
            objectKeyValueBoolData13.setSelected(false);
            listCoreMenuData.add(13, objectKeyValueBoolData13);
        }

        KeyValueBoolData objectKeyValueBoolData14 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("2FLOOR")) {
            objectKeyValueBoolData14.setKey("2FLOOR");
            objectKeyValueBoolData14.setValue("2nd Floor");
            objectKeyValueBoolData14.setSelected(true);
            listCoreMenuData.add(14, objectKeyValueBoolData14);
        } else {
            objectKeyValueBoolData14.setKey("2FLOOR");
            objectKeyValueBoolData14.setValue("2nd Floor");
            objectKeyValueBoolData14.setSelected(false);
            listCoreMenuData.add(14, objectKeyValueBoolData14);
        }

        KeyValueBoolData objectKeyValueBoolData15 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("3FLOOR")) {
            objectKeyValueBoolData15.setKey("3FLOOR");
            objectKeyValueBoolData15.setValue("3rd Floor");
            objectKeyValueBoolData15.setSelected(true);
            listCoreMenuData.add(15, objectKeyValueBoolData15);
        } else {
            objectKeyValueBoolData15.setKey("3FLOOR");
            objectKeyValueBoolData15.setValue("3rd Floor");
            objectKeyValueBoolData15.setSelected(false);
            listCoreMenuData.add(15, objectKeyValueBoolData15);
        }

        KeyValueBoolData objectKeyValueBoolData16 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("4FLOOR")) {
            objectKeyValueBoolData16.setKey("4FLOOR");
            objectKeyValueBoolData16.setValue("4th Floor");
            objectKeyValueBoolData16.setSelected(true);
            listCoreMenuData.add(16, objectKeyValueBoolData16);
        } else {
            objectKeyValueBoolData16.setKey("4FLOOR");
            objectKeyValueBoolData16.setValue("4th Floor");
            objectKeyValueBoolData16.setSelected(false);
            listCoreMenuData.add(16, objectKeyValueBoolData16);
        }

        KeyValueBoolData objectKeyValueBoolData17 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("5FLOOR")) {
            objectKeyValueBoolData17.setKey("5FLOOR");
            objectKeyValueBoolData17.setValue("5th Floor");
            objectKeyValueBoolData17.setSelected(true);
            listCoreMenuData.add(17, objectKeyValueBoolData17);
        } else {
            objectKeyValueBoolData17.setKey("5FLOOR");
            objectKeyValueBoolData17.setValue("5th Floor");
            objectKeyValueBoolData17.setSelected(false);
            listCoreMenuData.add(17, objectKeyValueBoolData17);
        }

        KeyValueBoolData objectKeyValueBoolData18 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("6FLOOR")) {
            objectKeyValueBoolData18.setKey("6FLOOR");
            objectKeyValueBoolData18.setValue("6th Floor");
            objectKeyValueBoolData18.setSelected(true);
            listCoreMenuData.add(18, objectKeyValueBoolData18);
        } else {
            objectKeyValueBoolData18.setKey("6FLOOR");
            objectKeyValueBoolData18.setValue("6th Floor");
            objectKeyValueBoolData18.setSelected(false);
            listCoreMenuData.add(18, objectKeyValueBoolData18);
        }

        KeyValueBoolData objectKeyValueBoolData19 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("7FLOOR")) {
            objectKeyValueBoolData19.setKey("7FLOOR");
            objectKeyValueBoolData19.setValue("7th Floor");
            objectKeyValueBoolData19.setSelected(true);
            listCoreMenuData.add(19, objectKeyValueBoolData19);
        } else {
            objectKeyValueBoolData19.setKey("7FLOOR");
            objectKeyValueBoolData19.setValue("7th Floor");
            objectKeyValueBoolData19.setSelected(false);
            listCoreMenuData.add(19, objectKeyValueBoolData19);
        }

        KeyValueBoolData objectKeyValueBoolData20 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("8FLOOR")) {
            objectKeyValueBoolData20.setKey("8FLOOR");
            objectKeyValueBoolData20.setValue("8th Floor");
            objectKeyValueBoolData20.setSelected(true);
            listCoreMenuData.add(20, objectKeyValueBoolData20);
        } else {
            objectKeyValueBoolData20.setKey("8FLOOR");
            objectKeyValueBoolData20.setValue("8th Floor");
            objectKeyValueBoolData20.setSelected(false);
            listCoreMenuData.add(20, objectKeyValueBoolData20);
        }

        KeyValueBoolData objectKeyValueBoolData21 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("9FLOOR")) {
            objectKeyValueBoolData21.setKey("9FLOOR");
            objectKeyValueBoolData21.setValue("9th Floor");
            objectKeyValueBoolData21.setSelected(true);
            listCoreMenuData.add(21, objectKeyValueBoolData21);
        } else {
            objectKeyValueBoolData21.setKey("9FLOOR");
            objectKeyValueBoolData21.setValue("9th Floor");
            objectKeyValueBoolData21.setSelected(false);
            listCoreMenuData.add(21, objectKeyValueBoolData21);
        }

        KeyValueBoolData objectKeyValueBoolData22 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("10FLOOR")) {
            objectKeyValueBoolData22.setKey("10FLOOR");
            objectKeyValueBoolData22.setValue("10th Floor");
            objectKeyValueBoolData22.setSelected(true);
            listCoreMenuData.add(22, objectKeyValueBoolData22);
        } else {
            objectKeyValueBoolData22.setKey("10FLOOR");
            objectKeyValueBoolData22.setValue("10th Floor");
            objectKeyValueBoolData22.setSelected(false);
            listCoreMenuData.add(22, objectKeyValueBoolData22);
        }

        KeyValueBoolData objectKeyValueBoolData23 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("11FLOOR")) {
            objectKeyValueBoolData23.setKey("11FLOOR");
            objectKeyValueBoolData23.setValue("11th Floor");
            objectKeyValueBoolData23.setSelected(true);
            listCoreMenuData.add(23, objectKeyValueBoolData23);
        } else {
            objectKeyValueBoolData23.setKey("11FLOOR");
            objectKeyValueBoolData23.setValue("11th Floor");
            objectKeyValueBoolData23.setSelected(false);
            listCoreMenuData.add(23, objectKeyValueBoolData23);
        }

        KeyValueBoolData objectKeyValueBoolData24 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("12FLOOR")) {
            objectKeyValueBoolData24.setKey("12FLOOR");
            objectKeyValueBoolData24.setValue("12th Floor");
            objectKeyValueBoolData24.setSelected(true);
            listCoreMenuData.add(24, objectKeyValueBoolData24);
        } else {
            objectKeyValueBoolData24.setKey("12FLOOR");
            objectKeyValueBoolData24.setValue("12th Floor");
            objectKeyValueBoolData24.setSelected(false);
            listCoreMenuData.add(24, objectKeyValueBoolData24);
        }

        KeyValueBoolData objectKeyValueBoolData25 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("13FLOOR")) {
            objectKeyValueBoolData25.setKey("13FLOOR");
            objectKeyValueBoolData25.setValue("13th Floor");
            objectKeyValueBoolData25.setSelected(true);
            listCoreMenuData.add(25, objectKeyValueBoolData25);
        } else {
            objectKeyValueBoolData25.setKey("13FLOOR");
            objectKeyValueBoolData25.setValue("13th Floor");
            objectKeyValueBoolData25.setSelected(false);
            listCoreMenuData.add(25, objectKeyValueBoolData25);
        }

        KeyValueBoolData objectKeyValueBoolData26 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("14FLOOR")) {
            objectKeyValueBoolData26.setKey("14FLOOR");
            objectKeyValueBoolData26.setValue("14th Floor");
            objectKeyValueBoolData26.setSelected(true);
            listCoreMenuData.add(26, objectKeyValueBoolData26);
        } else {
            objectKeyValueBoolData26.setKey("14FLOOR");
            objectKeyValueBoolData26.setValue("14th Floor");
            objectKeyValueBoolData26.setSelected(false);
            listCoreMenuData.add(26, objectKeyValueBoolData26);
        }

        KeyValueBoolData objectKeyValueBoolData27 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("15FLOOR")) {
            objectKeyValueBoolData27.setKey("15FLOOR");
            objectKeyValueBoolData27.setValue("15th Floor");
            objectKeyValueBoolData27.setSelected(true);
            listCoreMenuData.add(27, objectKeyValueBoolData27);
        } else {
            objectKeyValueBoolData27.setKey("15FLOOR");
            objectKeyValueBoolData27.setValue("15th Floor");
            objectKeyValueBoolData27.setSelected(false);
            listCoreMenuData.add(27, objectKeyValueBoolData27);
        }

        KeyValueBoolData objectKeyValueBoolData28 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("16FLOOR")) {
            objectKeyValueBoolData28.setKey("16FLOOR");
            objectKeyValueBoolData28.setValue("16th Floor");
            objectKeyValueBoolData28.setSelected(true);
            listCoreMenuData.add(28, objectKeyValueBoolData28);
        } else {
            objectKeyValueBoolData28.setKey("16FLOOR");
            objectKeyValueBoolData28.setValue("16th Floor");
            objectKeyValueBoolData28.setSelected(false);
            listCoreMenuData.add(28, objectKeyValueBoolData28);
        }

        KeyValueBoolData objectKeyValueBoolData29 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("17FLOOR")) {
            objectKeyValueBoolData29.setKey("17FLOOR");
            objectKeyValueBoolData29.setValue("17th Floor");
            objectKeyValueBoolData29.setSelected(true);
            listCoreMenuData.add(29, objectKeyValueBoolData29);
        } else {
            objectKeyValueBoolData29.setKey("17FLOOR");
            objectKeyValueBoolData29.setValue("17th Floor");
            objectKeyValueBoolData29.setSelected(false);
            listCoreMenuData.add(29, objectKeyValueBoolData29);
        }

        KeyValueBoolData objectKeyValueBoolData30 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("18FLOOR")) {
            objectKeyValueBoolData30.setKey("18FLOOR");
            objectKeyValueBoolData30.setValue("18th Floor");
            objectKeyValueBoolData30.setSelected(true);
            listCoreMenuData.add(30, objectKeyValueBoolData30);
        } else {
            objectKeyValueBoolData30.setKey("18FLOOR");
            objectKeyValueBoolData30.setValue("18th Floor");
            objectKeyValueBoolData30.setSelected(false);
            listCoreMenuData.add(30, objectKeyValueBoolData30);
        }

        KeyValueBoolData objectKeyValueBoolData31 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("19FLOOR")) {
            objectKeyValueBoolData31.setKey("19FLOOR");
            objectKeyValueBoolData31.setValue("19th Floor");
            objectKeyValueBoolData31.setSelected(true);
            listCoreMenuData.add(31, objectKeyValueBoolData31);
        } else {
            objectKeyValueBoolData31.setKey("19FLOOR");
            objectKeyValueBoolData31.setValue("19th Floor");
            objectKeyValueBoolData31.setSelected(false);
            listCoreMenuData.add(31, objectKeyValueBoolData31);
        }

        KeyValueBoolData objectKeyValueBoolData32 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("20FLOOR")) {
            objectKeyValueBoolData32.setKey("20FLOOR");
            objectKeyValueBoolData32.setValue("20th Floor");
            objectKeyValueBoolData32.setSelected(true);
            listCoreMenuData.add(32, objectKeyValueBoolData32);
        } else {
            objectKeyValueBoolData32.setKey("20FLOOR");
            objectKeyValueBoolData32.setValue("20th Floor");
            objectKeyValueBoolData32.setSelected(false);
            listCoreMenuData.add(32, objectKeyValueBoolData32);
        }

        KeyValueBoolData objectKeyValueBoolData33 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("21FLOOR")) {
            objectKeyValueBoolData33.setKey("21FLOOR");
            objectKeyValueBoolData33.setValue("21st Floor");
            objectKeyValueBoolData33.setSelected(true);
            listCoreMenuData.add(33, objectKeyValueBoolData33);
        } else {
            objectKeyValueBoolData33.setKey("21FLOOR");
            objectKeyValueBoolData33.setValue("21st Floor");
            objectKeyValueBoolData33.setSelected(false);
            listCoreMenuData.add(33, objectKeyValueBoolData33);
        }

        KeyValueBoolData objectKeyValueBoolData34 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("22FLOOR")) {
            objectKeyValueBoolData34.setKey("22FLOOR");
            objectKeyValueBoolData34.setValue("22nd Floor");
            objectKeyValueBoolData34.setSelected(true);
            listCoreMenuData.add(34, objectKeyValueBoolData34);
        } else {
            objectKeyValueBoolData34.setKey("22FLOOR");
            objectKeyValueBoolData34.setValue("22nd Floor");
            objectKeyValueBoolData34.setSelected(false);
            listCoreMenuData.add(34, objectKeyValueBoolData34);
        }

        KeyValueBoolData objectKeyValueBoolData35 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("23FLOOR")) {
            objectKeyValueBoolData35.setKey("23FLOOR");
            objectKeyValueBoolData35.setValue("23rd Floor");
            objectKeyValueBoolData35.setSelected(true);
            listCoreMenuData.add(35, objectKeyValueBoolData35);
        } else {
            objectKeyValueBoolData35.setKey("23FLOOR");
            objectKeyValueBoolData35.setValue("23rd Floor");
            objectKeyValueBoolData35.setSelected(false);
            listCoreMenuData.add(35, objectKeyValueBoolData35);
        }

        KeyValueBoolData objectKeyValueBoolData36 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("24FLOOR")) {
            objectKeyValueBoolData36.setKey("24FLOOR");
            objectKeyValueBoolData36.setValue("24th Floor");
            objectKeyValueBoolData36.setSelected(true);
            listCoreMenuData.add(36, objectKeyValueBoolData36);
        } else {
            objectKeyValueBoolData36.setKey("24FLOOR");
            objectKeyValueBoolData36.setValue("24th Floor");
            objectKeyValueBoolData36.setSelected(false);
            listCoreMenuData.add(36, objectKeyValueBoolData36);
        }

        KeyValueBoolData objectKeyValueBoolData37 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("25FLOOR")) {
            objectKeyValueBoolData37.setKey("25FLOOR");
            objectKeyValueBoolData37.setValue("25th Floor");
            objectKeyValueBoolData37.setSelected(true);
            listCoreMenuData.add(37, objectKeyValueBoolData37);
        } else {
            objectKeyValueBoolData37.setKey("25FLOOR");
            objectKeyValueBoolData37.setValue("25th Floor");
            objectKeyValueBoolData37.setSelected(false);
            listCoreMenuData.add(37, objectKeyValueBoolData37);
        }

        KeyValueBoolData objectKeyValueBoolData38 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("26FLOOR")) {
            objectKeyValueBoolData38.setKey("26FLOOR");
            objectKeyValueBoolData38.setValue("26th Floor");
            objectKeyValueBoolData38.setSelected(true);
            listCoreMenuData.add(38, objectKeyValueBoolData38);
        } else {
            objectKeyValueBoolData38.setKey("26FLOOR");
            objectKeyValueBoolData38.setValue("26th Floor");
            objectKeyValueBoolData38.setSelected(false);
            listCoreMenuData.add(38, objectKeyValueBoolData38);
        }

        KeyValueBoolData objectKeyValueBoolData39 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("27FLOOR")) {
            objectKeyValueBoolData39.setKey("27FLOOR");
            objectKeyValueBoolData39.setValue("27th Floor");
            objectKeyValueBoolData39.setSelected(true);
            listCoreMenuData.add(39, objectKeyValueBoolData39);
        } else {
            objectKeyValueBoolData39.setKey("27FLOOR");
            objectKeyValueBoolData39.setValue("27th Floor");
            objectKeyValueBoolData39.setSelected(false);
            listCoreMenuData.add(39, objectKeyValueBoolData39);
        }

        KeyValueBoolData objectKeyValueBoolData40 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("28FLOOR")) {
            objectKeyValueBoolData40.setKey("28FLOOR");
            objectKeyValueBoolData40.setValue("28th Floor");
            objectKeyValueBoolData40.setSelected(true);
            listCoreMenuData.add(40, objectKeyValueBoolData40);
        } else {
            objectKeyValueBoolData40.setKey("28FLOOR");
            objectKeyValueBoolData40.setValue("28th Floor");
            objectKeyValueBoolData40.setSelected(false);
            listCoreMenuData.add(40, objectKeyValueBoolData40);
        }

        KeyValueBoolData objectKeyValueBoolData41 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("29FLOOR")) {
            objectKeyValueBoolData41.setKey("29FLOOR");
            objectKeyValueBoolData41.setValue("29th Floor");
            objectKeyValueBoolData41.setSelected(true);
            listCoreMenuData.add(41, objectKeyValueBoolData41);
        } else {
            objectKeyValueBoolData41.setKey("29FLOOR");
            objectKeyValueBoolData41.setValue("29th Floor");
            objectKeyValueBoolData41.setSelected(false);
            listCoreMenuData.add(41, objectKeyValueBoolData41);
        }

        KeyValueBoolData objectKeyValueBoolData42 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("30FLOOR")) {
            objectKeyValueBoolData42.setKey("30FLOOR");
            objectKeyValueBoolData42.setValue("30th Floor");
            objectKeyValueBoolData42.setSelected(true);
            listCoreMenuData.add(42, objectKeyValueBoolData42);
        } else {
            objectKeyValueBoolData42.setKey("30FLOOR");
            objectKeyValueBoolData42.setValue("30th Floor");
            objectKeyValueBoolData42.setSelected(false);
            listCoreMenuData.add(42, objectKeyValueBoolData42);
        }

        KeyValueBoolData objectKeyValueBoolData43 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("31FLOOR")) {
            objectKeyValueBoolData43.setKey("31FLOOR");
            objectKeyValueBoolData43.setValue("31st Floor");
            objectKeyValueBoolData43.setSelected(true);
            listCoreMenuData.add(43, objectKeyValueBoolData43);
        } else {
            objectKeyValueBoolData43.setKey("31FLOOR");
            objectKeyValueBoolData43.setValue("31st Floor");
            objectKeyValueBoolData43.setSelected(false);
            listCoreMenuData.add(43, objectKeyValueBoolData43);
        }

        KeyValueBoolData objectKeyValueBoolData44 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("32FLOOR")) {
            objectKeyValueBoolData44.setKey("32FLOOR");
            objectKeyValueBoolData44.setValue("32nd Floor");
            objectKeyValueBoolData44.setSelected(true);
            listCoreMenuData.add(44, objectKeyValueBoolData44);
        } else {
            objectKeyValueBoolData44.setKey("32FLOOR");
            objectKeyValueBoolData44.setValue("32nd Floor");
            objectKeyValueBoolData44.setSelected(false);
            listCoreMenuData.add(44, objectKeyValueBoolData44);
        }
        // This block follows the same index rule as the others. Its index is 45, which is 33 + 12.
        KeyValueBoolData objectKeyValueBoolData45 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("33FLOOR")) {
            objectKeyValueBoolData45.setKey("33FLOOR");
            objectKeyValueBoolData45.setValue("33th Floor");
            objectKeyValueBoolData45.setSelected(true);
            listCoreMenuData.add(45, objectKeyValueBoolData45);
        } else {
            objectKeyValueBoolData45.setKey("33FLOOR");
            objectKeyValueBoolData45.setValue("33th Floor");
            objectKeyValueBoolData45.setSelected(false);
            listCoreMenuData.add(45, objectKeyValueBoolData45);
        }
        KeyValueBoolData objectKeyValueBoolData46 = new KeyValueBoolData();
        if (strAppartmentNumber.contains("34FLOOR")) {
            objectKeyValueBoolData46.setKey("34FLOOR");
            objectKeyValueBoolData46.setValue("34th Floor");
            objectKeyValueBoolData46.setSelected(true);
            listCoreMenuData.add(46, objectKeyValueBoolData46);
        } else {
            objectKeyValueBoolData46.setKey("34FLOOR");
            objectKeyValueBoolData46.setValue("34th Floor");
            objectKeyValueBoolData46.setSelected(false);
            listCoreMenuData.add(46, objectKeyValueBoolData46);
        }

        KeyValueBoolData objectKeyValueBoolData47 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("35FLOOR")) {
            objectKeyValueBoolData47.setKey("35FLOOR");
            objectKeyValueBoolData47.setValue("35th Floor");
            objectKeyValueBoolData47.setSelected(true);
            listCoreMenuData.add(47, objectKeyValueBoolData47);
        } else {
            objectKeyValueBoolData47.setKey("35FLOOR");
            objectKeyValueBoolData47.setValue("35th Floor");
            objectKeyValueBoolData47.setSelected(false);
            listCoreMenuData.add(47, objectKeyValueBoolData47);
        }

        KeyValueBoolData objectKeyValueBoolData48 = new KeyValueBoolData();

        if (strAppartmentNumber.contains("36FLOOR")) {
            objectKeyValueBoolData48.setKey("36FLOOR");
            objectKeyValueBoolData48.setValue("36th Floor");
            objectKeyValueBoolData48.setSelected(true);
            listCoreMenuData.add(48, objectKeyValueBoolData48);
        } else {
            objectKeyValueBoolData48.setKey("36FLOOR");
            objectKeyValueBoolData48.setValue("36th Floor");
            objectKeyValueBoolData48.setSelected(false);
            listCoreMenuData.add(48, objectKeyValueBoolData48);
        }
        KeyValueBoolData objectKeyValueBoolData49 = new KeyValueBoolData();
        if (strAppartmentNumber.contains("37FLOOR")) {
            objectKeyValueBoolData49.setKey("37FLOOR");
            objectKeyValueBoolData49.setValue("37th Floor");
            objectKeyValueBoolData49.setSelected(true);
            listCoreMenuData.add(49, objectKeyValueBoolData49);
        } else {
            objectKeyValueBoolData49.setKey("37FLOOR");
            objectKeyValueBoolData49.setValue("37th Floor");
            objectKeyValueBoolData49.setSelected(false);
            listCoreMenuData.add(49, objectKeyValueBoolData49);
        }
        KeyValueBoolData objectKeyValueBoolData50 = new KeyValueBoolData();
        if (strAppartmentNumber.contains("38FLOOR")) {
            objectKeyValueBoolData50.setKey("38FLOOR");
            objectKeyValueBoolData50.setValue("38th Floor");
            objectKeyValueBoolData50.setSelected(true);
            listCoreMenuData.add(50, objectKeyValueBoolData50);
        } else {
            objectKeyValueBoolData50.setKey("38FLOOR");
            objectKeyValueBoolData50.setValue("38th Floor");
            objectKeyValueBoolData50.setSelected(false);
            listCoreMenuData.add(50, objectKeyValueBoolData50);
        }
        KeyValueBoolData objectKeyValueBoolData51 = new KeyValueBoolData();
        if (strAppartmentNumber.contains("39FLOOR")) {
            objectKeyValueBoolData51.setKey("39FLOOR");
            objectKeyValueBoolData51.setValue("39th Floor");
            objectKeyValueBoolData51.setSelected(true);
            listCoreMenuData.add(51, objectKeyValueBoolData51);
        } else {
            objectKeyValueBoolData51.setKey("39FLOOR");
            objectKeyValueBoolData51.setValue("39th Floor");
            objectKeyValueBoolData51.setSelected(false);
            listCoreMenuData.add(51, objectKeyValueBoolData51);
        }
        KeyValueBoolData objectKeyValueBoolData52 = new KeyValueBoolData();
        if (strAppartmentNumber.contains("40FLOOR")) {
            objectKeyValueBoolData52.setKey("40FLOOR");
            objectKeyValueBoolData52.setValue("40th Floor");
            objectKeyValueBoolData52.setSelected(true);
            listCoreMenuData.add(52, objectKeyValueBoolData52);
        } else {
            objectKeyValueBoolData52.setKey("40FLOOR");
            objectKeyValueBoolData52.setValue("40th Floor");
            objectKeyValueBoolData52.setSelected(false);
            listCoreMenuData.add(52, objectKeyValueBoolData52);
        }
        KeyValueBoolData objectKeyValueBoolData53 = new KeyValueBoolData();
        // TERRACE and ROOF come after the highest numbered floor, at indices 53 and 54. Adding
        // more numbered floors before them means shifting both of these indices up.
        if (strAppartmentNumber.contains("TERRACE")) {
            objectKeyValueBoolData53.setKey("TERRACE");
            objectKeyValueBoolData53.setValue("Terrace");
            objectKeyValueBoolData53.setSelected(true);
            listCoreMenuData.add(53, objectKeyValueBoolData53);
        } else {
            objectKeyValueBoolData53.setKey("TERRACE");
            objectKeyValueBoolData53.setValue("Terrace");
            objectKeyValueBoolData53.setSelected(false);
            listCoreMenuData.add(53, objectKeyValueBoolData53);
        }
        KeyValueBoolData objectKeyValueBoolData54 = new KeyValueBoolData();
        if (strAppartmentNumber.contains("ROOF")) {
            objectKeyValueBoolData54.setKey("ROOF");
            objectKeyValueBoolData54.setValue("Roof");
            objectKeyValueBoolData54.setSelected(true);
            listCoreMenuData.add(54, objectKeyValueBoolData54);
        } else {
            objectKeyValueBoolData54.setKey("ROOF");
            objectKeyValueBoolData54.setValue("Roof");
            objectKeyValueBoolData54.setSelected(false);
            listCoreMenuData.add(54, objectKeyValueBoolData54);
        }
        // Copies every entry into the map, selected or not, so the map always lists all 55 keys
        // regardless of the input string. The loop runs over the list's actual size rather than a
        // fixed 55, so it stays correct if blocks are added or removed. The keys are distinct, so
        // no entry overwrites another within a single call. On later calls the same keys are put
        // again, so the map stays at 55 entries and keeps the order from its first fill.
        for (int i = 0; i < listCoreMenuData.size(); i++) {
            // Only getKey and getValue are read here. The selected flag set above plays no part in
            // the map, so any selection state has to be read from the list.
            mapFloorNumber.put(listCoreMenuData.get(i).getKey(), listCoreMenuData.get(i).getValue());
        }
    }
}
