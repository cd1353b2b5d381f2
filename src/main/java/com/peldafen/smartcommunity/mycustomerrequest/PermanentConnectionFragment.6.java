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
 * Fragment for a permanent connection customer request. It fills a searchable multi-select spinner
 * of site floors and, in edit or view mode, restores the floors saved earlier.
 */
public class PermanentConnectionFragment extends
        BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener
{
    private MultiSpinnerSearch spFloorNumber;

    // initialization of all other variables and object
    private JSONObject jsonObjectAllEditFiledValue = new JSONObject();
    /**
     * Floor selection string restored in edit or view mode. It stays empty until one is restored.
     */
    private String strAllFloorNumberSelected = "";
    /**
     * Floor entries in display order. This list is the data source handed to the spinner.
     */
    private List<KeyValueBoolData> listCoreMenuData = new ArrayList<>();
    /**
     * Floor key to display label, in the same order as the list.
     */
    private LinkedHashMap<String, String> mapFloorNumber = new LinkedHashMap<>();
    /**
     * When this or the view flag is set, the saved floor selection is restored.
     */
    private boolean isEditCustomerRequest = false;
    private boolean isViewCustomerRequest = false;
    /**
     * fill the spinner data
     */
    private void fillingDataForMultiSpinner()
    {
        if (listCoreMenuData.size() > 0)
        {
            // Each entry below is added at an explicit index equal to the list size at that
            // moment, which only works on an empty list. Without this clear, a second call would
            // insert the new entries in front of the old ones instead of rebuilding the list.
            listCoreMenuData.clear();
        }

        //first push
        KeyValueBoolData keyValueBoolData = new KeyValueBoolData();
        keyValueBoolData.setKey("BASEMENT");
        keyValueBoolData.setValue("Basement");
        keyValueBoolData.setSelected(false);
        // The indices run 0 to 55 in the order the floors are shown. Inserting a new floor in the
        // middle means every later index must shift by one, or add(int, E) lands it out of order.
        // An index above the current size throws IndexOutOfBoundsException.
        listCoreMenuData.add(0, keyValueBoolData);

        //second push
        KeyValueBoolData keyValueBoolData1 = new KeyValueBoolData();
        keyValueBoolData1.setKey("UPPERBASEMENT");
        keyValueBoolData1.setValue("Upper Basement");
        keyValueBoolData1.setSelected(false);
        listCoreMenuData.add(1, keyValueBoolData1);

        //third push
        KeyValueBoolData keyValueBoolData2 = new KeyValueBoolData();
        keyValueBoolData2.setKey("LOWERBASEMENT");
        keyValueBoolData2.setValue("Lower Basement");
        keyValueBoolData2.setSelected(false);
        listCoreMenuData.add(2, keyValueBoolData2);

        //fourth push
        KeyValueBoolData keyValueBoolData3 = new KeyValueBoolData();
        keyValueBoolData3.setKey("SERVICEBASEMENT");
        keyValueBoolData3.setValue("Service Basement");
        keyValueBoolData3.setSelected(false);
        listCoreMenuData.add(3, keyValueBoolData3);

        //fivth push
        KeyValueBoolData keyValueBoolData4 = new KeyValueBoolData();
        keyValueBoolData4.setKey("B1");
        keyValueBoolData4.setValue("B1");
        keyValueBoolData4.setSelected(false);
        listCoreMenuData.add(4, keyValueBoolData4);

        //sixth push
        KeyValueBoolData keyValueBoolData5 = new KeyValueBoolData();
        keyValueBoolData5.setKey("B2");
        keyValueBoolData5.setValue("B2");
        keyValueBoolData5.setSelected(false);
        listCoreMenuData.add(5, keyValueBoolData5);

        //seventh push
        KeyValueBoolData keyValueBoolData6 = new KeyValueBoolData();
        keyValueBoolData6.setKey("B3");
        keyValueBoolData6.setValue("B3");
        keyValueBoolData6.setSelected(false);
        listCoreMenuData.add(6, keyValueBoolData6);

        //eight push
        KeyValueBoolData keyValueBoolData7 = new KeyValueBoolData();
        keyValueBoolData7.setKey("P1");
        keyValueBoolData7.setValue("P1");
        keyValueBoolData7.setSelected(false);
        listCoreMenuData.add(7, keyValueBoolData7);

        //nine push
        KeyValueBoolData keyValueBoolData8 = new KeyValueBoolData();
        keyValueBoolData8.setKey("P2");
        keyValueBoolData8.setValue("P2");
        keyValueBoolData8.setSelected(false);
        listCoreMenuData.add(8, keyValueBoolData8);

        //ten push
        KeyValueBoolData keyValueBoolData9 = new KeyValueBoolData();
        keyValueBoolData9.setKey("P3");
        keyValueBoolData9.setValue("P3");
        keyValueBoolData9.setSelected(false);
        listCoreMenuData.add(9, keyValueBoolData9);

        // elevent push
        KeyValueBoolData keyValueBoolData10 = new KeyValueBoolData();
        keyValueBoolData10.setKey("P4");
        keyValueBoolData10.setValue("P4");
        keyValueBoolData10.setSelected(false);
        listCoreMenuData.add(10, keyValueBoolData10);

        // twelve push
        KeyValueBoolData keyValueBoolData11 = new KeyValueBoolData();
        keyValueBoolData11.setKey("P5");
        keyValueBoolData11.setValue("P5");
        keyValueBoolData11.setSelected(false);
        listCoreMenuData.add(11, keyValueBoolData11);

        // 13th push
        KeyValueBoolData keyValueBoolData12 = new KeyValueBoolData();
        keyValueBoolData12.setKey("GRDFLOOR");
        keyValueBoolData12.setValue("Ground Floor");
        keyValueBoolData12.setSelected(false);
        listCoreMenuData.add(12, keyValueBoolData12);

        // 14th push
        KeyValueBoolData keyValueBoolData13 = new KeyValueBoolData();
        keyValueBoolData13.setKey("1FLOOR");
        keyValueBoolData13.setValue("1st Floor");
        keyValueBoolData13.setSelected(false);
        listCoreMenuData.add(13, keyValueBoolData13);

        // 15th push
        KeyValueBoolData keyValueBoolData14 = new KeyValueBoolData();
        keyValueBoolData14.setKey("2FLOOR");
        keyValueBoolData14.setValue("2nd Floor");
        keyValueBoolData14.setSelected(false);
        listCoreMenuData.add(14, keyValueBoolData14);

        // 16th push
        KeyValueBoolData keyValueBoolData15 = new KeyValueBoolData();
        keyValueBoolData15.setKey("3FLOOR");
        keyValueBoolData15.setValue("3rd Floor");
        keyValueBoolData15.setSelected(false);
        listCoreMenuData.add(15, keyValueBoolData15);

        // 17th push
        KeyValueBoolData keyValueBoolData16 = new KeyValueBoolData();
        keyValueBoolData16.setKey("4FLOOR");
        keyValueBoolData16.setValue("4th Floor");
        keyValueBoolData16.setSelected(false);
        listCoreMenuData.add(16, keyValueBoolData16);

        // 18th push
        KeyValueBoolData keyValueBoolData17 = new KeyValueBoolData();
        keyValueBoolData17.setKey("5FLOOR");
        keyValueBoolData17.setValue("5th Floor");
        keyValueBoolData17.setSelected(false);
        listCoreMenuData.add(17, keyValueBoolData17);

        KeyValueBoolData keyValueBoolData18 = new KeyValueBoolData();
        keyValueBoolData18.setKey("5FLOOR");
        keyValueBoolData18.setValue("5th Floor");
        keyValueBoolData18.setSelected(false);
        listCoreMenuData.add(18, keyValueBoolData18);

        // 20th push
        KeyValueBoolData keyValueBoolData19 = new KeyValueBoolData();
        keyValueBoolData19.setKey("6FLOOR");
        keyValueBoolData19.setValue("6th Floor");
        keyValueBoolData19.setSelected(false);
        listCoreMenuData.add(19, keyValueBoolData19);

        // 21st push
        KeyValueBoolData keyValueBoolData20 = new KeyValueBoolData();
        keyValueBoolData20.setKey("7FLOOR");
        keyValueBoolData20.setValue("7th Floor");
        keyValueBoolData20.setSelected(false);
        listCoreMenuData.add(20, keyValueBoolData20);

        // 22nd push
        KeyValueBoolData keyValueBoolData21 = new KeyValueBoolData();
        keyValueBoolData21.setKey("8FLOOR");
        keyValueBoolData21.setValue("8th Floor");
        keyValueBoolData21.setSelected(false);
        listCoreMenuData.add(21, keyValueBoolData21);

        // 23rd push
        KeyValueBoolData keyValueBoolData22 = new KeyValueBoolData();
        keyValueBoolData22.setKey("9FLOOR");
        keyValueBoolData22.setValue("9th Floor");
        keyValueBoolData22.setSelected(false);
        listCoreMenuData.add(22, keyValueBoolData22);

        // 24th push
        KeyValueBoolData keyValueBoolData23 = new KeyValueBoolData();
        keyValueBoolData23.setKey("10FLOOR");
        keyValueBoolData23.setValue("10th Floor");
        keyValueBoolData23.setSelected(false);
        listCoreMenuData.add(23, keyValueBoolData23);

        // 25th push
        KeyValueBoolData keyValueBoolData24 = new KeyValueBoolData();
        keyValueBoolData24.setKey("11FLOOR");
        keyValueBoolData24.setValue("11th Floor");
        keyValueBoolData24.setSelected(false);
        listCoreMenuData.add(24, keyValueBoolData24);

        // 26th push
        KeyValueBoolData keyValueBoolData25 = new KeyValueBoolData();
        keyValueBoolData25.setKey("12FLOOR");
        keyValueBoolData25.setValue("12th Floor");
        keyValueBoolData25.setSelected(false);
        listCoreMenuData.add(25, keyValueBoolData25);

        // 27th push
        KeyValueBoolData keyValueBoolData26 = new KeyValueBoolData();
        keyValueBoolData26.setKey("13FLOOR");
        keyValueBoolData26.setValue("13th Floor");
        keyValueBoolData26.setSelected(false);
        listCoreMenuData.add(26, keyValueBoolData26);

        // 28th push
        KeyValueBoolData keyValueBoolData27 = new KeyValueBoolData();
        keyValueBoolData27.setKey("14FLOOR");
        keyValueBoolData27.setValue("14th Floor");
        keyValueBoolData27.setSelected(false);
        listCoreMenuData.add(27, keyValueBoolData27);

        // 29th push
        KeyValueBoolData keyValueBoolData28 = new KeyValueBoolData();
        keyValueBoolData28.setKey("15FLOOR");
        keyValueBoolData28.setValue("15th Floor");
        keyValueBoolData28.setSelected(false);
        listCoreMenuData.add(28, keyValueBoolData28);

        // 30th push
        KeyValueBoolData keyValueBoolData29 = new KeyValueBoolData();
        keyValueBoolData29.setKey("16FLOOR");
        keyValueBoolData29.setValue("16th Floor");
        keyValueBoolData29.setSelected(false);
        listCoreMenuData.add(29, keyValueBoolData29);

        // 31st push
        KeyValueBoolData keyValueBoolData30 = new KeyValueBoolData();
        keyValueBoolData30.setKey("17FLOOR");
        keyValueBoolData30.setValue("17th Floor");
        keyValueBoolData30.setSelected(false);
        listCoreMenuData.add(30, keyValueBoolData30);

        // 32nd push
        KeyValueBoolData keyValueBoolData31 = new KeyValueBoolData();
        keyValueBoolData31.setKey("18FLOOR");
        keyValueBoolData31.setValue("18th Floor");
        keyValueBoolData31.setSelected(false);
        listCoreMenuData.add(31, keyValueBoolData31);

        // 33rd push
        KeyValueBoolData keyValueBoolData32 = new KeyValueBoolData();
        keyValueBoolData32.setKey("19FLOOR");
        keyValueBoolData32.setValue("19th Floor");
        keyValueBoolData32.setSelected(false);
        listCoreMenuData.add(32, keyValueBoolData32);

        // 34th push
        KeyValueBoolData keyValueBoolData33 = new KeyValueBoolData();
        keyValueBoolData33.setKey("20FLOOR");
        keyValueBoolData33.setValue("20th Floor");
        keyValueBoolData33.setSelected(false);
        listCoreMenuData.add(33, keyValueBoolData33);

        // 35th push
        KeyValueBoolData keyValueBoolData34 = new KeyValueBoolData();
        keyValueBoolData34.setKey("21FLOOR");
        keyValueBoolData34.setValue("21st Floor");
        keyValueBoolData34.setSelected(false);
        listCoreMenuData.add(34, keyValueBoolData34);

        // 36th push
        KeyValueBoolData keyValueBoolData35 = new KeyValueBoolData();
        keyValueBoolData35.setKey("22FLOOR");
        keyValueBoolData35.setValue("22nd Floor");
        keyValueBoolData35.setSelected(false);
        listCoreMenuData.add(35, keyValueBoolData35);

        // 37th push
        KeyValueBoolData keyValueBoolData36 = new KeyValueBoolData();
        keyValueBoolData36.setKey("23FLOOR");
        keyValueBoolData36.setValue("23rd Floor");
        keyValueBoolData36.setSelected(false);
        listCoreMenuData.add(36, keyValueBoolData36);

        // 38th push
        KeyValueBoolData keyValueBoolData37 = new KeyValueBoolData();
        keyValueBoolData37.setKey("24FLOOR");
        keyValueBoolData37.setValue("24th Floor");
        keyValueBoolData37.setSelected(false);
        listCoreMenuData.add(37, keyValueBoolData37);

        // 39th push
        KeyValueBoolData keyValueBoolData38 = new KeyValueBoolData();
        keyValueBoolData38.setKey("25FLOOR");
        keyValueBoolData38.setValue("25th Floor");
        keyValueBoolData38.setSelected(false);
        listCoreMenuData.add(38, keyValueBoolData38);

        // 40th push
        KeyValueBoolData keyValueBoolData39 = new KeyValueBoolData();
        keyValueBoolData39.setKey("26FLOOR");
        keyValueBoolData39.setValue("26th Floor");
        keyValueBoolData39.setSelected(false);
        listCoreMenuData.add(39, keyValueBoolData39);

        // 41st push
        KeyValueBoolData keyValueBoolData40 = new KeyValueBoolData();
        keyValueBoolData40.setKey("27FLOOR");
        keyValueBoolData40.setValue("27th Floor");
        keyValueBoolData40.setSelected(false);
        listCoreMenuData.add(40, keyValueBoolData40);

        // 42nd push
        KeyValueBoolData keyValueBoolData41 = new KeyValueBoolData();
        keyValueBoolData41.setKey("28FLOOR");
        keyValueBoolData41.setValue("28th Floor");
        keyValueBoolData41.setSelected(false);
        listCoreMenuData.add(41, keyValueBoolData41);

        // 43rd push
        KeyValueBoolData keyValueBoolData42 = new KeyValueBoolData();
        keyValueBoolData42.setKey("29FLOOR");
        keyValueBoolData42.setValue("29th Floor");
        keyValueBoolData42.setSelected(false);
        listCoreMenuData.add(42, keyValueBoolData42);

        // 44th push
        KeyValueBoolData keyValueBoolData43 = new KeyValueBoolData();
        keyValueBoolData43.setKey("30FLOOR");
        keyValueBoolData43.setValue("30th Floor");
        keyValueBoolData43.setSelected(false);
        listCoreMenuData.add(43, keyValueBoolData43);

        // 45th push
        KeyValueBoolData keyValueBoolData44 = new KeyValueBoolData();
        keyValueBoolData44.setKey("31FLOOR");
        keyValueBoolData44.setValue("31st Floor");
        keyValueBoolData44.setSelected(false);
        listCoreMenuData.add(44, keyValueBoolData44);

        // 46th push
        KeyValueBoolData keyValueBoolData45 = new KeyValueBoolData();
        keyValueBoolData45.setKey("32FLOOR");
        keyValueBoolData45.setValue("32nd Floor");
        keyValueBoolData45.setSelected(false);
        listCoreMenuData.add(45, keyValueBoolData45);

        // 47th push
        KeyValueBoolData keyValueBoolData46 = new KeyValueBoolData();
        keyValueBoolData46.setKey("33FLOOR");
        keyValueBoolData46.setValue("33nd Floor");
        keyValueBoolData46.setSelected(false);
        listCoreMenuData.add(46, keyValueBoolData46);

        // 48th push
        KeyValueBoolData keyValueBoolData47 = new KeyValueBoolData();
        keyValueBoolData47.setKey("34FLOOR");
        keyValueBoolData47.setValue("34th Floor");
        keyValueBoolData47.setSelected(false);
        listCoreMenuData.add(47, keyValueBoolData47);

        // 49th push
        KeyValueBoolData keyValueBoolData48 = new KeyValueBoolData();
        keyValueBoolData48.setKey("35FLOOR");
        keyValueBoolData48.setValue("35th Floor");
        keyValueBoolData48.setSelected(false);
        listCoreMenuData.add(48, keyValueBoolData48);

        // 50th push
        KeyValueBoolData keyValueBoolData49 = new KeyValueBoolData();
        keyValueBoolData49.setKey("36FLOOR");
        keyValueBoolData49.setValue("36th Floor");
        keyValueBoolData49.setSelected(false);
        listCoreMenuData.add(49, keyValueBoolData49);

        // 51st push
        KeyValueBoolData keyValueBoolData50 = new KeyValueBoolData();
        keyValueBoolData50.setKey("37FLOOR");
        keyValueBoolData50.setValue("37th Floor");
        keyValueBoolData50.setSelected(false);
        listCoreMenuData.add(50, keyValueBoolData50);

        // 52nd push
        KeyValueBoolData keyValueBoolData51 = new KeyValueBoolData();
        keyValueBoolData51.setKey("38FLOOR");
        keyValueBoolData51.setValue("38th Floor");
        keyValueBoolData51.setSelected(false);
        listCoreMenuData.add(51, keyValueBoolData51);

        // 53rd push
        KeyValueBoolData keyValueBoolData52 = new KeyValueBoolData();
        keyValueBoolData52.setKey("39FLOOR");
        keyValueBoolData52.setValue("39th Floor");
        keyValueBoolData52.setSelected(false);
        listCoreMenuData.add(52, keyValueBoolData52);

        // 54th push
        KeyValueBoolData keyValueBoolData53 = new KeyValueBoolData();
        keyValueBoolData53.setKey("40FLOOR");
        keyValueBoolData53.setValue("40th Floor");
        keyValueBoolData53.setSelected(false);
        listCoreMenuData.add(53, keyValueBoolData53);

        // 55th push
        KeyValueBoolData keyValueBoolData54 = new KeyValueBoolData();
        keyValueBoolData54.setKey("TERRACE");
        keyValueBoolData54.setValue("Terrace");
        keyValueBoolData54.setSelected(false);
        listCoreMenuData.add(54, keyValueBoolData54);

        // 56th push
        KeyValueBoolData keyValueBoolData55 = new KeyValueBoolData();
        keyValueBoolData55.setKey("ROOF");
        keyValueBoolData55.setValue("Roof");
        keyValueBoolData55.setSelected(false);
        listCoreMenuData.add(55, keyValueBoolData55);

        // convert key and value into map 
        for(int i = 0; i< listCoreMenuData.size(); i++)
        {
            // Builds the key-to-label lookup used to match saved keys. LinkedHashMap keeps the
            // list order. A key that appears twice in the list is stored once, in the position
            // where it was first added.
            mapFloorNumber.put(listCoreMenuData.get(i).getKey(), listCoreMenuData.get(i).getValue());
        }

        // we will get selected item when it is on edit or view mode 

        if((isEditCustomerRequest || isViewCustomerRequest) && jsonObjectAllEditFiledValue.has("sitefloornumber")) {
            String strAllSelected = null;
            try {
                // The saved value is a comma-separated list of floor keys. Doubled commas collapse
                // in one pass, so "B1,,B2" becomes "B1,B2", while ",,," shrinks only to ",,".
                strAllSelected = jsonObjectAllEditFiledValue.get("sitefloornumber").toString().replace(",,", ",");
                // Strips single quotes around keys, so "'B1','B2'" becomes "B1,B2".
                strAllSelected = strAllSelected.replaceAll("'", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // split drops trailing empty strings, and distinct keeps only the first copy of each
            // key in its original order. For example, "B1,B2,B1" gives ["B1", "B2"].
            String[] arrAfter = Arrays.stream(strAllSelected.split(",")).distinct().toArray(String[]::new);

            // Keeps the cleaned string as it is, including any repeated keys, since only the array
            // was de-duplicated.
            strAllFloorNumberSelected = strAllSelected;

            // collect an entry for each saved floor key that is a known floor
            List<KeyValueBoolData> listSelectedOnEdit = new ArrayList<>();

            // Visits each distinct saved key once, in the order it was saved.
            for (int i = 0; i < arrAfter.length; i++)
            {

                String ar = arrAfter[i];

                KeyValueBoolData keyValueBoolData00 = new KeyValueBoolData();

                // Saved keys that are not in the floor map are skipped. Matching is exact and
                // case-sensitive, so "b1" does not match "B1".
                if (mapFloorNumber.containsKey(ar))
                {

                    for (String key : mapFloorNumber.keySet())
                    {
                        if (key.equals(ar))
                        {
                            listSelectedOnEdit.add(keyValueBoolData00);
                            spFloorNumber.setSelected(true);
                            spFloorNumber.setShowFilter(true);
                        }

                    }
                }
            }



            // Receives the cleaned but not de-duplicated selection string.
            setSelectedFloorValue(strAllFloorNumberSelected);

            // The selection and filter flags set while matching saved keys are reset before the
            // items are attached.
            spFloorNumber.setSelected(false);
            spFloorNumber.setShowFilter(false);
            // The spinner is handed the same list instance this fragment owns, so a later call
            // that clears and refills it changes the spinner's data too.
            spFloorNumber.setItems(listCoreMenuData, -1,  new SpinnerListener()
            {
                @Override
                public void onItemsSelected(List<KeyValueBoolData> items)
                {
                    // The key matching below runs once for each item passed to the listener, on
                    // the same selected keys each time.
                    for (int i = 0; i < items.size(); i++)
                    {
                        // Reads the keys currently selected in the spinner each time the listener
                        // runs.
                        ArrayList<String> arrayListsd = (ArrayList<String>) spFloorNumber.getSelectedKeys();

                        List<String> listD = removeDuplicates(arrayListsd);



                        for(int u = 0; u< listD.size(); u++)
                        {
                            // Keys are checked in the order of the de-duplicated selection.
                            String selectedKey = listD.get(u);

                            if (listCoreMenuData.contains(selectedKey) == mapFloorNumber.containsKey(selectedKey))
                            {
                                int index = listCoreMenuData.indexOf(selectedKey);
                                spFloorNumber.setSelected(true);
                                // The index comes from the position in the floor list, so it
                                // follows the list order set up above.
                                spFloorNumber.setSelection(index);
                                spFloorNumber.setShowFilter(true);


                            }
                        }


                    }
                    // After the listener runs, the selection and filter flags are always left
                    // false, whatever the loop above set.
                    spFloorNumber.setSelected(false);
                    spFloorNumber.setShowFilter(false);

                }
            });
        }

    }
}
