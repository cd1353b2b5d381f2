/*
 * Binds each register map in the caller's list to a row of seven EditText fields and reports the
 * user's current MF, new MF, reading and new MF start date through the DataExchange listener given
 * to setOnDataExchange. getView reuses a recycled row through the holder kept in its tag. On each
 * bind it detaches the row's old text watchers, fills the fields from the map, then attaches new
 * watchers that send non-empty edits together with the bound map. The fields cnt and sToDate
 * belong to the adapter, not to a row, so one click or one picked date affects every row.
 * setOnDataExchange must be called before a field is edited or a date is picked, because the
 * watchers and getView call the listener without checking it.
 */
package com.peldafen.smartcommunity.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;

import com.peldafen.smartcommunity.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;

/*this is meterregisters list adapter */
public class RegistersOfTheMeterListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor keeps the caller's list itself, not a copy, so changes to it show here after
     * notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, Object>> arrRegistersOfTheList = new ArrayList<>();
    private int layoutResourceId;
    /**
     * Holds the date last picked in any row, as dd/MM/yyyy, and is written into every row's new MF
     * start date field. It stays empty until the first pick.
     */
    private String sToDate = "";

    /*Below initialized some values*/
    private int cnt = 0;
    /**
     * Called from the watchers and from getView with no null check.
     */
    private DataExchange _dataExchange;


    /*Constructor of Registers Of The Meter List Adapter*/
    public RegistersOfTheMeterListAdapter(Context context, int layoutResourceId, ArrayList<HashMap<String, Object>> arrRegistersOfTheList) {
        this.arrRegistersOfTheList = arrRegistersOfTheList;
        this.context = context;
        this.layoutResourceId = layoutResourceId;
    }

    public void setOnDataExchange(DataExchange listener) {
        this._dataExchange = listener;
    }

    @Override
    public int getCount() {
        return arrRegistersOfTheList.size();
    }

    @Override
    public Object getItem(int i) {
        return arrRegistersOfTheList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every position gets id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only a freshly inflated row looks up its fields. A recycled row gets them back from the
        // tag set below.
        if (view == null) {
            // The cast requires the context to be an Activity; any other context throws
            // ClassCastException here.
            view = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, viewGroup, false);

            meterRegistersWrapper = new RegistersOfTheMeterListWrapper();
            meterRegistersWrapper.etMeterTemplate = view.findViewById(R.id.etMeterTemplate);
            meterRegistersWrapper.etRegisterType = view.findViewById(R.id.etRegisterType);
            meterRegistersWrapper.etCurrentMFStartDate = view.findViewById(R.id.etCurrentMFStartDate);
            meterRegistersWrapper.etCurrentMF = view.findViewById(R.id.etCurrentMF);
            meterRegistersWrapper.etNewMFStartDate = view.findViewById(R.id.etNewMFStartDate);
            meterRegistersWrapper.etNewMF = view.findViewById(R.id.etNewMF);
            meterRegistersWrapper.etReading = view.findViewById(R.id.etReading);

            view.setTag(meterRegistersWrapper);
        } else {
            meterRegistersWrapper = (RegistersOfTheMeterListWrapper) view.getTag();
        }

        HashMap<String, Object> meterRegistersOfTheListMap;

        meterRegistersOfTheListMap = arrRegistersOfTheList.get(i);
        // The old watchers captured the previous register's map. Removing them before any setText
        // keeps the values written for this register from being reported against the old one. All
        // three watchers are created together, so checking one of them is enough.
        if (meterRegistersWrapper.currentMFWatcher != null) {
            meterRegistersWrapper.etCurrentMF.removeTextChangedListener(meterRegistersWrapper.currentMFWatcher);
            meterRegistersWrapper.etNewMF.removeTextChangedListener(meterRegistersWrapper.newMFWatcher);
            meterRegistersWrapper.etReading.removeTextChangedListener(meterRegistersWrapper.readingWatcher);
        }
        // The maps are compared by reference. For example, a row that showed position 0 and is
        // reused for position 5 is bound to a new map, so its new MF and reading are cleared.
        // Rebinding the same map keeps what the user typed.
        boolean isNewRegister = meterRegistersWrapper.boundMap != meterRegistersOfTheListMap;
        meterRegistersWrapper.boundMap = meterRegistersOfTheListMap;
        if (isNewRegister) {
            meterRegistersWrapper.etNewMF.setText("");
            meterRegistersWrapper.etReading.setText("");
        }
        // A missing key clears the field so a recycled row does not keep the last register's text.
        // A key that is present but holds null makes requireNonNull throw NullPointerException.
        if (meterRegistersOfTheListMap.containsKey("metertemplatename")) {
            meterRegistersWrapper.etMeterTemplate.setText(Objects.requireNonNull(meterRegistersOfTheListMap.get("metertemplatename")).toString());
        } else {
            meterRegistersWrapper.etMeterTemplate.setText("");
        }
        if (meterRegistersOfTheListMap.containsKey("registertypename")) {
            meterRegistersWrapper.etRegisterType.setText(Objects.requireNonNull(meterRegistersOfTheListMap.get("registertypename")).toString());
        } else {
            meterRegistersWrapper.etRegisterType.setText("");
        }
        if (meterRegistersOfTheListMap.containsKey("mfstartdate")) {
            meterRegistersWrapper.etCurrentMFStartDate.setText(Objects.requireNonNull(meterRegistersOfTheListMap.get("mfstartdate")).toString());
        } else {
            meterRegistersWrapper.etCurrentMFStartDate.setText("");
        }

        /*Until the current MF field has been clicked the cnt is 0.
         * The default current MF value will be shown*/
        if (cnt == 0 || isNewRegister) {
            // cnt belongs to the adapter, not the row, so after one click on any current MF field
            // a row gets its default mf again only when it is bound to a different register. The
            // default is written after the row's old watcher is removed and before the watcher
            // below is added, so it is not reported as an edit.
            if (meterRegistersOfTheListMap.containsKey("mf")) {
                meterRegistersWrapper.etCurrentMF.setText(Objects.requireNonNull(meterRegistersOfTheListMap.get("mf")).toString());
            } else if (isNewRegister) {
                meterRegistersWrapper.etCurrentMF.setText("");
            }
        }

        /*Clicking the current MF field increments cnt, so the default value is no longer restored.
        * The textWatcher afterTextChanged method reads the current MF field*/
        meterRegistersWrapper.etCurrentMF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cnt++;

            }
        });
        meterRegistersWrapper.currentMFWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value;
                value = editable.toString();

                // Empty text is never sent, so clearing the field reports nothing.
                if (value.length() != 0) {
                    // The map was captured when this watcher was attached, so the edit is tied to
                    // the register this row showed at that bind.
                    _dataExchange.sendCurrentMF(value, meterRegistersOfTheListMap);
                }
            }
        };
        meterRegistersWrapper.etCurrentMF.addTextChangedListener(meterRegistersWrapper.currentMFWatcher);


        /***************************New MF Start Date**********************************************/
        meterRegistersWrapper.etNewMFStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                // The picker opens on today's date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
                        String formattedDate = "";
                        // The picker gives a zero-based month, hence i1 + 1, and these branches
                        // zero-pad day and month to two digits. For example, day 5 with month
                        // index 2 gives "05/03/" followed by the year, and day 12 with month index
                        // 10 gives "12/11/" followed by the year.
                        if (i2 <= 9 && i1 + 1 <= 9) {
                            formattedDate = "0" + i2 + "/0" + (i1 + 1) + "/" + i;
                        } else if (i2 > 9 && i1 + 1 > 9) {
                            formattedDate = "" + i2 + "/" + (i1 + 1) + "/" + i;
                        } else if (i2 <= 9) {
                            formattedDate = ("0" + i2) + "/" + (i1 + 1) + "/" + i;
                        } else if (i1 + 1 <= 9) {
                            formattedDate = ("" + i2) + "/0" + (i1 + 1) + "/" + i;
                        }
                        sToDate = formattedDate.trim();
                        // Rebinding the visible rows writes the new sToDate into each of them and
                        // reports it at the sendNewMFStartDate call below.
                        notifyDataSetChanged();
                    }
                }, year, month, dayOfMonth);

                datePickerDialog.show();

            }
        });

        // This runs on every bind. Once a date is picked, each row bound calls sendNewMFStartDate
        // again with the same value.
        meterRegistersWrapper.etNewMFStartDate.setText(sToDate);
        if (!meterRegistersWrapper.etNewMFStartDate.getText().toString().equals("")) {
            _dataExchange.sendNewMFStartDate(meterRegistersWrapper.etNewMFStartDate.getText().toString());
        }

        meterRegistersWrapper.newMFWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value;
                value = editable.toString();
                if (value.length() != 0) {
                    // Like the current MF, the new MF and the reading are sent with the row map.
                    _dataExchange.sendNewMF(value, meterRegistersOfTheListMap);
                }
            }
        };
        meterRegistersWrapper.etNewMF.addTextChangedListener(meterRegistersWrapper.newMFWatcher);


        // Same pattern as the new MF watcher: non-empty text goes to sendReading with the map
        // captured at this bind.
        meterRegistersWrapper.readingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value;
                value = editable.toString();
                if (value.length() != 0) {
                    _dataExchange.sendReading(value, meterRegistersOfTheListMap);
                }
            }
        };
        meterRegistersWrapper.etReading.addTextChangedListener(meterRegistersWrapper.readingWatcher);


        return view;
    }

    /*This is an interface*/
    public interface DataExchange {
        void sendCurrentMF(String value, HashMap<String, Object> hashMap);

        void sendNewMFStartDate(String value);

        void sendNewMF(String value, HashMap<String, Object> hashMap);

        void sendReading(String value, HashMap<String, Object> hashMap);

    }


    boolean isCurrMF = false, isNewMF = false, isReading = false, isNewMFStartDate = false;
    /**
     * getView reassigns this on every call, so it holds the holder of the row being bound only
     * while that call runs.
     */
    RegistersOfTheMeterListWrapper meterRegistersWrapper;

    /**
     * Holder for one row's seven fields, its watchers and the register it is bound to.
     */
    private class RegistersOfTheMeterListWrapper {
        EditText etMeterTemplate, etRegisterType, etCurrentMFStartDate, etCurrentMF,
                etNewMFStartDate, etNewMF, etReading;
        TextWatcher currentMFWatcher, newMFWatcher, readingWatcher;
        /**
         * Compared by reference in getView to tell a rebind of the same register from a different
         * one.
         */
        HashMap<String, Object> boundMap;
    }


}
