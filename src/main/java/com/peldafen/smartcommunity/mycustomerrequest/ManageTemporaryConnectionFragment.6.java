package com.peldafen.smartcommunity.mycustomerrequest;
import android.view.View;
import android.widget.AdapterView;

import com.peldafen.multiselectspinner.KeyValueBoolData;
import com.peldafen.multiselectspinner.MultiSpinnerSearch;
import com.peldafen.multiselectspinner.SpinnerListener;
import com.peldafen.smartcommunity.BaseFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen fragment for a temporary connection request; it offers a multi-select floor list and, in
 * edit or view mode, shows the floors already saved on the request.
 */
public class ManageTemporaryConnectionFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private MultiSpinnerSearch spFloorNumber;
    /**
     * Saved field values of the request being edited or viewed; only "sitefloornumber" is read
     * here, and only when one of the two mode flags is set.
     */
    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();
    /**
     * Cleaned floor string from the saved request, such as "B1,P2,B1"; repeats are kept here and
     * removed only in the split copy.
     */
    private String strAllFloorNumberSelected = "";
    private List<KeyValueBoolData> listCoreMenuData = new ArrayList<>();
    /**
     * Floor key to label in list order, used to check that a saved key is a known floor.
     */
    private LinkedHashMap<String, String> mapFloorNumber = new LinkedHashMap<>();
    /**
     * Either flag makes the floor list restore the saved selection; with both false the list
     * starts with nothing selected.
     */
    private boolean isEditCustomerRequest = false;
    private boolean isViewCustomerRequest = false;


    /**
     * Builds the floor choices for the multi-select spinner, fills the floor map and, when editing or
     * viewing a request, restores the floors already saved on it.
     */
    private void fillingDataForMultiSpinner() {
        // Cleared first so a repeat call does not append a second full set of floors; the map is
        // not cleared, but the same keys are written back into it.
        listCoreMenuData.clear();

        KeyValueBoolData strBasement = new KeyValueBoolData();
        strBasement.setKey("BASEMENT");
        strBasement.setValue("Basement");
        strBasement.setSelected(false);
        // List.add(index, item) needs an index no larger than the current size, so each entry
        // takes the next free index and insertion order is the display order; a skipped index
        // would throw IndexOutOfBoundsException.
        listCoreMenuData.add(0, strBasement);

        KeyValueBoolData strUpperBasement = new KeyValueBoolData();
        strUpperBasement.setKey("UPPERBASEMENT");
        strUpperBasement.setValue("Upper Basement");
        strUpperBasement.setSelected(false);
        listCoreMenuData.add(1, strUpperBasement);

        KeyValueBoolData strLowerBasement = new KeyValueBoolData();
        strLowerBasement.setKey("LOWERBASEMENT");
        strLowerBasement.setValue("Lower Basement");
        strLowerBasement.setSelected(false);
        listCoreMenuData.add(2, strLowerBasement);

        KeyValueBoolData strServiceBasement = new KeyValueBoolData();
        strServiceBasement.setKey("SERVICEBASEMENT");
        strServiceBasement.setValue("Service Basement");
        strServiceBasement.setSelected(false);
        listCoreMenuData.add(3, strServiceBasement);

        KeyValueBoolData strB1 = new KeyValueBoolData();
        strB1.setKey("B1");
        strB1.setValue("B1");
        strB1.setSelected(false);
        listCoreMenuData.add(4, strB1);

        KeyValueBoolData strB2 = new KeyValueBoolData();
        strB2.setKey("B2");
        strB2.setValue("B2");
        strB2.setSelected(false);
        listCoreMenuData.add(5, strB2);

        KeyValueBoolData strB3 = new KeyValueBoolData();
        strB3.setKey("B3");
        strB3.setValue("B3");
        strB3.setSelected(false);
        listCoreMenuData.add(6, strB3);

        KeyValueBoolData strP1 = new KeyValueBoolData();
        strP1.setKey("P1");
        strP1.setValue("P1");
        strP1.setSelected(false);
        listCoreMenuData.add(7, strP1);

        KeyValueBoolData strP2 = new KeyValueBoolData();
        strP2.setKey("P2");
        strP2.setValue("P2");
        strP2.setSelected(false);
        listCoreMenuData.add(8, strP2);

        KeyValueBoolData strP3 = new KeyValueBoolData();
        strP3.setKey("P3");
        strP3.setValue("P3");
        strP3.setSelected(false);
        listCoreMenuData.add(9, strP3);

        KeyValueBoolData strP4 = new KeyValueBoolData();
        strP4.setKey("P4");
        strP4.setValue("P4");
        strP4.setSelected(false);
        listCoreMenuData.add(10, strP4);

        KeyValueBoolData strP5 = new KeyValueBoolData();
        strP5.setKey("P5");
        strP5.setValue("P5");
        strP5.setSelected(false);
        listCoreMenuData.add(11, strP5);

        KeyValueBoolData strGround = new KeyValueBoolData();
        strGround.setKey("GRDFLOOR");
        strGround.setValue("Ground Floor");
        strGround.setSelected(false);
        listCoreMenuData.add(12, strGround);

        KeyValueBoolData str1stFloor = new KeyValueBoolData();
        str1stFloor.setKey("1FLOOR");
        str1stFloor.setValue("1st Floor");
        str1stFloor.setSelected(false);
        listCoreMenuData.add(13, str1stFloor);

        KeyValueBoolData str2ndFloor = new KeyValueBoolData();
        str2ndFloor.setKey("2FLOOR");
        str2ndFloor.setValue("2nd Floor");
        str2ndFloor.setSelected(false);
        listCoreMenuData.add(14, str2ndFloor);

        KeyValueBoolData str3rdFloor = new KeyValueBoolData();
        str3rdFloor.setKey("3FLOOR");
        str3rdFloor.setValue("3rd Floor");
        str3rdFloor.setSelected(false);
        listCoreMenuData.add(15, str3rdFloor);

        KeyValueBoolData str4Floor = new KeyValueBoolData();
        str4Floor.setKey("4FLOOR");
        str4Floor.setValue("4th Floor");
        str4Floor.setSelected(false);
        listCoreMenuData.add(16, str4Floor);

        KeyValueBoolData strFloor5 = new KeyValueBoolData();
        strFloor5.setKey("5FLOOR");
        strFloor5.setValue("5th Floor");
        strFloor5.setSelected(false);
        listCoreMenuData.add(17, strFloor5);

        KeyValueBoolData strFloor6 = new KeyValueBoolData();
        strFloor6.setKey("5FLOOR");
        strFloor6.setValue("5th Floor");
        strFloor6.setSelected(false);
        // This entry carries the same key and label as the one before it, so the map below holds
        // one entry for both.
        listCoreMenuData.add(18, strFloor6);

        KeyValueBoolData strFloor7 = new KeyValueBoolData();
        strFloor7.setKey("6FLOOR");
        strFloor7.setValue("6th Floor");
        strFloor7.setSelected(false);
        listCoreMenuData.add(19, strFloor7);

        KeyValueBoolData strFloor8 = new KeyValueBoolData();
        strFloor8.setKey("7FLOOR");
        strFloor8.setValue("7th Floor");
        strFloor8.setSelected(false);
        listCoreMenuData.add(20, strFloor8);

        KeyValueBoolData strFloor9 = new KeyValueBoolData();
        strFloor9.setKey("8FLOOR");
        strFloor9.setValue("8th Floor");
        strFloor9.setSelected(false);
        listCoreMenuData.add(21, strFloor9);

        KeyValueBoolData strFloor10 = new KeyValueBoolData();
        strFloor10.setKey("9FLOOR");
        strFloor10.setValue("9th Floor");
        strFloor10.setSelected(false);
        listCoreMenuData.add(22, strFloor10);

        KeyValueBoolData strFloor11 = new KeyValueBoolData();
        strFloor11.setKey("10FLOOR");
        strFloor11.setValue("10th Floor");
        strFloor11.setSelected(false);
        listCoreMenuData.add(23, strFloor11);

        KeyValueBoolData strFloor12 = new KeyValueBoolData();
        strFloor12.setKey("11FLOOR");
        strFloor12.setValue("11th Floor");
        strFloor12.setSelected(false);
        listCoreMenuData.add(24, strFloor12);

        KeyValueBoolData strFloor13 = new KeyValueBoolData();
        strFloor13.setKey("12FLOOR");
        strFloor13.setValue("12th Floor");
        strFloor13.setSelected(false);
        listCoreMenuData.add(25, strFloor13);

        KeyValueBoolData strFloor14 = new KeyValueBoolData();
        strFloor14.setKey("13FLOOR");
        strFloor14.setValue("13th Floor");
        strFloor14.setSelected(false);
        listCoreMenuData.add(26, strFloor14);

        KeyValueBoolData strFloor15 = new KeyValueBoolData();
        strFloor15.setKey("14FLOOR");
        strFloor15.setValue("14th Floor");
        strFloor15.setSelected(false);
        listCoreMenuData.add(27, strFloor15);

        KeyValueBoolData strFloor16 = new KeyValueBoolData();
        strFloor16.setKey("15FLOOR");
        strFloor16.setValue("15th Floor");
        strFloor16.setSelected(false);
        listCoreMenuData.add(28, strFloor16);

        KeyValueBoolData strFloor17 = new KeyValueBoolData();
        strFloor17.setKey("16FLOOR");
        strFloor17.setValue("16th Floor");
        strFloor17.setSelected(false);
        listCoreMenuData.add(29, strFloor17);

        KeyValueBoolData strFloor18 = new KeyValueBoolData();
        strFloor18.setKey("17FLOOR");
        strFloor18.setValue("17th Floor");
        strFloor18.setSelected(false);
        listCoreMenuData.add(30, strFloor18);

        KeyValueBoolData strFloor19 = new KeyValueBoolData();
        strFloor19.setKey("18FLOOR");
        strFloor19.setValue("18th Floor");
        strFloor19.setSelected(false);
        listCoreMenuData.add(31, strFloor19);

        KeyValueBoolData strFloor20 = new KeyValueBoolData();
        strFloor20.setKey("19FLOOR");
        strFloor20.setValue("19th Floor");
        strFloor20.setSelected(false);
        listCoreMenuData.add(32, strFloor20);

        KeyValueBoolData strFloor21 = new KeyValueBoolData();
        strFloor21.setKey("20FLOOR");
        strFloor21.setValue("20th Floor");
        strFloor21.setSelected(false);
        listCoreMenuData.add(33, strFloor21);

        KeyValueBoolData strFloor22 = new KeyValueBoolData();
        strFloor22.setKey("21FLOOR");
        strFloor22.setValue("21st Floor");
        strFloor22.setSelected(false);
        listCoreMenuData.add(34, strFloor22);

        KeyValueBoolData strFloor23 = new KeyValueBoolData();
        strFloor23.setKey("22FLOOR");
        strFloor23.setValue("22nd Floor");
        strFloor23.setSelected(false);
        listCoreMenuData.add(35, strFloor23);

        KeyValueBoolData strFloor24 = new KeyValueBoolData();
        strFloor24.setKey("23FLOOR");
        strFloor24.setValue("23rd Floor");
        strFloor24.setSelected(false);
        listCoreMenuData.add(36, strFloor24);

        KeyValueBoolData strFloor25 = new KeyValueBoolData();
        strFloor25.setKey("24FLOOR");
        strFloor25.setValue("24th Floor");
        strFloor25.setSelected(false);
        listCoreMenuData.add(37, strFloor25);

        KeyValueBoolData strFloor26 = new KeyValueBoolData();
        strFloor26.setKey("25FLOOR");
        strFloor26.setValue("25th Floor");
        strFloor26.setSelected(false);
        listCoreMenuData.add(38, strFloor26);

        KeyValueBoolData strFloor27 = new KeyValueBoolData();
        strFloor27.setKey("26FLOOR");
        strFloor27.setValue("26th Floor");
        strFloor27.setSelected(false);
        listCoreMenuData.add(39, strFloor27);

        KeyValueBoolData strFloor28 = new KeyValueBoolData();
        strFloor28.setKey("27FLOOR");
        strFloor28.setValue("27th Floor");
        strFloor28.setSelected(false);
        listCoreMenuData.add(40, strFloor28);

        KeyValueBoolData strFloor29 = new KeyValueBoolData();
        strFloor29.setKey("28FLOOR");
        strFloor29.setValue("28th Floor");
        strFloor29.setSelected(false);
        listCoreMenuData.add(41, strFloor29);

        KeyValueBoolData strFloor30 = new KeyValueBoolData();
        strFloor30.setKey("29FLOOR");
        strFloor30.setValue("29th Floor");
        strFloor30.setSelected(false);
        listCoreMenuData.add(42, strFloor30);

        KeyValueBoolData strFloor31 = new KeyValueBoolData();
        strFloor31.setKey("30FLOOR");
        strFloor31.setValue("30th Floor");
        strFloor31.setSelected(false);
        listCoreMenuData.add(43, strFloor31);

        KeyValueBoolData strFloor32 = new KeyValueBoolData();
        strFloor32.setKey("31FLOOR");
        strFloor32.setValue("31st Floor");
        strFloor32.setSelected(false);
        listCoreMenuData.add(44, strFloor32);

        KeyValueBoolData strFloor33 = new KeyValueBoolData();
        strFloor33.setKey("32FLOOR");
        strFloor33.setValue("32nd Floor");
        strFloor33.setSelected(false);
        listCoreMenuData.add(45, strFloor33);

        KeyValueBoolData strFloor34 = new KeyValueBoolData();
        strFloor34.setKey("33FLOOR");
        strFloor34.setValue("33nd Floor");
        strFloor34.setSelected(false);
        listCoreMenuData.add(46, strFloor34);

        KeyValueBoolData strFloor35 = new KeyValueBoolData();
        strFloor35.setKey("34FLOOR");
        strFloor35.setValue("34th Floor");
        strFloor35.setSelected(false);
        listCoreMenuData.add(47, strFloor35);

        KeyValueBoolData strFloor36 = new KeyValueBoolData();
        strFloor36.setKey("35FLOOR");
        strFloor36.setValue("35th Floor");
        strFloor36.setSelected(false);
        listCoreMenuData.add(48, strFloor36);

        KeyValueBoolData strFloor37 = new KeyValueBoolData();
        strFloor37.setKey("36FLOOR");
        strFloor37.setValue("36th Floor");
        strFloor37.setSelected(false);
        listCoreMenuData.add(49, strFloor37);

        KeyValueBoolData strFloor38 = new KeyValueBoolData();
        strFloor38.setKey("37FLOOR");
        strFloor38.setValue("37th Floor");
        strFloor38.setSelected(false);
        listCoreMenuData.add(50, strFloor38);

        KeyValueBoolData strFloor39 = new KeyValueBoolData();
        strFloor39.setKey("38FLOOR");
        strFloor39.setValue("38th Floor");
        strFloor39.setSelected(false);
        listCoreMenuData.add(51, strFloor39);

        KeyValueBoolData strFloor40 = new KeyValueBoolData();
        strFloor40.setKey("39FLOOR");
        strFloor40.setValue("39th Floor");
        strFloor40.setSelected(false);
        listCoreMenuData.add(52, strFloor40);

        KeyValueBoolData strFloor41 = new KeyValueBoolData();
        strFloor41.setKey("40FLOOR");
        strFloor41.setValue("40th Floor");
        strFloor41.setSelected(false);
        listCoreMenuData.add(53, strFloor41);

        KeyValueBoolData strTerrace = new KeyValueBoolData();
        strTerrace.setKey("TERRACE");
        strTerrace.setValue("Terrace");
        strTerrace.setSelected(false);
        listCoreMenuData.add(54, strTerrace);

        KeyValueBoolData strRoof = new KeyValueBoolData();
        strRoof.setKey("ROOF");
        strRoof.setValue("Roof");
        strRoof.setSelected(false);
        listCoreMenuData.add(55, strRoof);

        // When a key is put twice, LinkedHashMap keeps the first position and takes the later
        // label, so the map can have fewer entries than the list.
        for (int i = 0; i < listCoreMenuData.size(); i++) {
            mapFloorNumber.put(listCoreMenuData.get(i).getKey(), listCoreMenuData.get(i).getValue());
        }

        if (isEditCustomerRequest || isViewCustomerRequest) {
            if (jsonObjectAllEditFiledValue.has("sitefloornumber")) {
                String strSelectFloorNumber = null;
                try {
                    // Quotes are stripped and doubled commas are collapsed: "'B1',,'P2'" becomes
                    // "B1,P2". String.replace works left to right without overlap, so ",,,,"
                    // becomes ",," and a single pass can leave empty parts behind.
                    strSelectFloorNumber = jsonObjectAllEditFiledValue.get("sitefloornumber").toString().replace(",,", ",").replaceAll("'", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // split drops trailing empty strings but keeps a leading one; distinct keeps the
                // first-seen order, so "B1,P2,B1" gives ["B1", "P2"].
                String[] arrSelectedFloorNumber = Arrays.stream(strSelectFloorNumber.split(",")).distinct().toArray(String[]::new);
                // The full cleaned string, including repeats, is what gets passed to
                // setSelectedFloorValue.
                strAllFloorNumberSelected = strSelectFloorNumber;

                List<KeyValueBoolData> listAllCheckedFloor = new ArrayList<>();
                // Saved codes that are not keys of the map are skipped, so an unknown or empty
                // code selects nothing.
                for (int i = 0; i < arrSelectedFloorNumber.length; i++) {
                    String strSelectedFloorNumber = arrSelectedFloorNumber[i];


                    KeyValueBoolData boolData = new KeyValueBoolData();

                    if (mapFloorNumber.containsKey(strSelectedFloorNumber)) {
                        // Keys in a map are unique, so this loop matches at most once for each
                        // saved code.
                        for (String strKey : mapFloorNumber.keySet()) {
                            if (strKey.equals(strSelectedFloorNumber)) {
                                listAllCheckedFloor.add(boolData);
                                spFloorNumber.setSelected(true);
                                spFloorNumber.setShowFilter(true);
                            }
                        }
                    }
                }

                // The saved floors are applied while the spinner's selected and filter flags may
                // still be on, and the flags are switched off only afterwards, so this call must
                // stay ahead of the two resets below.
                setSelectedFloorValue(strAllFloorNumberSelected);
                spFloorNumber.setSelected(false);
                spFloorNumber.setShowFilter(false);

                // Spinner items are set only after the floor list and the map are complete, so the
                // spinner sees all entries with every selected flag set to false.
                spFloorNumber.setItems(listCoreMenuData,-1, new SpinnerListener() {
                    @Override
                    public void onItemsSelected(List<KeyValueBoolData> items) {
                        // The callback receives the items as chosen in the spinner; for each of
                        // them the spinner's selected keys are read again and passed through
                        // removeDuplicates, and each key is handled once per pass.
                        for (int i1 = 0; i1 < items.size(); i1++) {
                            ArrayList<String> list = removeDuplicates((ArrayList<String>) spFloorNumber.getSelectedKeys());
                            for (int j = 0; j < list.size(); j++) {
                                String strSelectedKey = list.get(j);

                                if (listCoreMenuData.contains(strSelectedKey) == mapFloorNumber.containsKey(strSelectedKey)) {
                                    // indexOf gives -1 when the key is not found in the list, and
                                    // that value then goes on to setSelection.
                                    int index = listCoreMenuData.indexOf(strSelectedKey);
                                    spFloorNumber.setSelected(true);
                                    spFloorNumber.setSelection(index);
                                    spFloorNumber.setShowFilter(true);
                                }
                            }
                        }
                        // Whatever the callback selected, the selected and filter flags end up off
                        // once it returns, the same as after the first restore.
                        spFloorNumber.setSelected(false);
                        spFloorNumber.setShowFilter(false);
                    }
                });
            }
        }
    }
}
