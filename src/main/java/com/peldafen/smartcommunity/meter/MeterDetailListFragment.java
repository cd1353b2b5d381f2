/*
 * Shows the registers of one meter and offers menus that open the meter management screens for it.
 * The meter arrives as a serialized map in the fragment arguments; onCreateView reads the meter
 * number and unit code from it and calls getRegisterOfMeter. That method fires an asynchronous
 * request through BaseFragment.VolleyTask, whose reply comes back in processIncomingData and
 * refills the list that the adapter shows. The two buttons open popup menus, and onMenuItemClick
 * checks fields of the same map to decide between an alert dialog and a fragment swap that passes
 * the map on.
 */
package com.peldafen.smartcommunity.meter;
import com.peldafen.smartcommunity.BuildConfig;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.adapter.MeterDetailListViewAdapter;
import com.peldafen.smartcommunity.utils.Converters;
import com.peldafen.smartcommunity.utils.VolleyRequestResponseObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;

/**
 * One instance handles both the button taps and the popup item clicks. The single PopupMenu field
 * is overwritten each time either menu is opened.
 */
public class MeterDetailListFragment extends BaseFragment implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    private AppCompatButton btnMeterInventory, btnMeterAllocation;
    private ListView listViewMeterDetailList;
    /**
     * The adapter holds this same list object, and processIncomingData clears and refills it in
     * place. Reassigning the field would leave the adapter showing the old list.
     */
    private ArrayList<HashMap<String, Object>> arMeterDetailList = new ArrayList<>();
    private MeterDetailListViewAdapter meterDetailListViewAdapter;
    private PopupMenu popupMenuManageMeterDetail = null;
    /**
     * Every menu check and every bundle forwarded to a child screen reads this map. onCreateView
     * sets it to null before reading the arguments, so it stays null when no "meterdetailslist"
     * argument is supplied.
     */
    private HashMap<String, Object> meterDetailMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View convertView = inflater.inflate(R.layout.fragment_meter_detail_list, container, false);

        // All setup happens only inside this check. When offline, the bare layout is returned with
        // no listeners, no adapter and no request.
        if (((BaseActivity) requireActivity()).isConnected()) {
            // A permitAll policy lifts all StrictMode thread checks for the calling thread, which
            // here is the main thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            // Keeps the soft keyboard hidden while this screen is shown.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // personCode and facilityCode are inherited fields. They are built into the request
            // URL, so they must be set before getRegisterOfMeter runs.
            HashMap<String, String> user = session.getUserDetails();
            personCode = user.get("LOGINPERSON_CODE");
            facilityCode = user.get("FACILITY_CODE");

            // Opts this fragment into options menu callbacks, which pairs with the up button
            // enabled below.
            setHasOptionsMenu(true);
            ((BaseActivity) getActivity()).showBackButton(true);
            // requireNonNull throws if the activity has no support action bar.
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_meter_detail_list);

            btnMeterInventory = (AppCompatButton) convertView.findViewById(R.id.btnMeterInventory);
            btnMeterAllocation = (AppCompatButton) convertView.findViewById(R.id.btnMeterAllocation);

            btnMeterInventory.setOnClickListener(this);
            btnMeterAllocation.setOnClickListener(this);

            listViewMeterDetailList = (ListView) convertView.findViewById(R.id.lvMeterDetailList);
            // The adapter wraps arMeterDetailList directly, so later edits to that list only need
            // a notifyDataSetChanged call.
            meterDetailListViewAdapter = new MeterDetailListViewAdapter(getContext(), R.layout.list_item_meter_detail, arMeterDetailList);
            listViewMeterDetailList.setAdapter(meterDetailListViewAdapter);

            Bundle bundle = getArguments();
            meterDetailMap = null;
            if (bundle != null) {
                if (bundle.containsKey("meterdetailslist")) {
                    // Unchecked cast. Any other Serializable stored under this key fails with
                    // ClassCastException.
                    meterDetailMap = (HashMap<String, Object>) bundle.getSerializable("meterdetailslist");
                    if (meterDetailMap != null) {
                        // A missing key gives an empty string, while a key that is present with a
                        // null value throws from requireNonNull. For example, {"meter_number":
                        // "M7"} gives meterNumber "M7" and unitCode "".
                        String meterNumber = meterDetailMap.containsKey("meter_number") ? Objects.requireNonNull(meterDetailMap.get("meter_number")).toString() : "";
                        String unitCode = meterDetailMap.containsKey("unitcode") ? Objects.requireNonNull(meterDetailMap.get("unitcode")).toString() : "";
                        // The call returns at once; the list stays empty until the response
                        // reaches processIncomingData.
                        getRegisterOfMeter(meterNumber, unitCode);
                    }
                }
            }
        }
        return convertView;
    }

    /**
     * Adds a filter parameter only for each value that is non-empty. For example, ("M7", "") gives
     * ...&facilitycode=F&meternumber=M7 with no unitcode. Values are appended exactly as given.
     */
    private void getRegisterOfMeter(String meternumber, String unitcode) {
        String strurl = "";
        if (!meternumber.equals("") && !unitcode.equals("")) {
            strurl = BuildConfig.SERVER_URL + "managemeter.do?action=GETREGISTERSOFMETER&" + "loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&meternumber=" + meternumber + "&unitcode=" + unitcode;
        } else if (!meternumber.equals("") && unitcode.equals("")) {
            strurl = BuildConfig.SERVER_URL + "managemeter.do?action=GETREGISTERSOFMETER&" + "loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&meternumber=" + meternumber;
        } else if (meternumber.equals("") && !unitcode.equals("")) {
            strurl = BuildConfig.SERVER_URL + "managemeter.do?action=GETREGISTERSOFMETER&" + "loginpersoncode=" + personCode + "&facilitycode=" + facilityCode + "&unitcode=" + unitcode;
        } else {
            strurl = BuildConfig.SERVER_URL + "managemeter.do?action=GETREGISTERSOFMETER&" + "loginpersoncode=" + personCode + "&facilitycode=" + facilityCode;
        }
        VolleyRequestResponseObject objVolleyRequestResponse = new VolleyRequestResponseObject();
        objVolleyRequestResponse.setUrl(strurl);
        // processIncomingData matches this tag to recognise the reply to this request.
        objVolleyRequestResponse.setProcessNumber(1155);
        // The VolleyTask from BaseFragment runs the request and later hands the result back
        // through processIncomingData.
        BaseFragment.VolleyTask volleyTask = new BaseFragment.VolleyTask(objVolleyRequestResponse);
        volleyTask.getAsyncData();
    }

    @Override
    protected void processIncomingData(VolleyRequestResponseObject objVolleyRequestResponse) {
        if (objVolleyRequestResponse.getProcessResult().equals("SUCCESS")) {
            if (objVolleyRequestResponse.getProcessNumber() == 1155) {
                // Clearing first makes a repeated request replace the rows rather than add to
                // them.
                arMeterDetailList.clear();
                try {
                    // The body must be a JSON array of objects, and each object becomes one map
                    // row. On a parse error, the rows converted before the error remain and the
                    // exception is only printed.
                    JSONArray arPropDetailsJsonArray = new JSONArray(objVolleyRequestResponse.getResponseString());
                    for (int i = 0; i < arPropDetailsJsonArray.length(); i++) {
                        arMeterDetailList.add(Converters.toMap(arPropDetailsJsonArray.getJSONObject(i)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even after a parse failure, so the list always shows the new contents, even
                // when these are partial or empty.
                meterDetailListViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnMeterInventory) {
            showMenusManageMeterDetails(v);
        } else if (v.getId() == R.id.btnMeterAllocation) {
            showMeterAllocationMenus(v);
        }
    }

    /**
     * Opens the allocation menu anchored to the tapped button. Its item clicks reach
     * onMenuItemClick on this fragment.
     */
    private void showMeterAllocationMenus(View v) {
        popupMenuManageMeterDetail = new PopupMenu(getContext(), v);
        popupMenuManageMeterDetail.setOnMenuItemClickListener(this);
        popupMenuManageMeterDetail.inflate(R.menu.popup_menus_meter_allocation);
        popupMenuManageMeterDetail.show();
    }

    /**
     * An informational dialog with only an OK button, shown when the meter already has a template
     * code. It reads both values from meterDetailMap, using the same missing-key rules as
     * onCreateView.
     */
    private void alertDialogBox() {

        String meterNumber = meterDetailMap.containsKey("meter_number") ? Objects.requireNonNull(meterDetailMap.get("meter_number")).toString() : "";
        String templateName = meterDetailMap.containsKey("metertemplatecode") ? Objects.requireNonNull(meterDetailMap.get("metertemplatecode")).toString() : "";

        // Uses the app's alertDialog style. requireContext throws if the fragment is no longer
        // attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
        builder.setCancelable(true);
        builder.setTitle("Confirmation ?");
        builder.setMessage("Meter  " + meterNumber + " is already assigned to  " + templateName);
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Opens the inventory menu. It shares the popup field and the click handler with the
     * allocation menu.
     */
    private void showMenusManageMeterDetails(View v) {
        popupMenuManageMeterDetail = new PopupMenu(getContext(), v);
        popupMenuManageMeterDetail.setOnMenuItemClickListener(this);
        popupMenuManageMeterDetail.inflate(R.menu.popup_menus_manage_meter);
        popupMenuManageMeterDetail.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Toast.makeText(getContext(), "Selected Item: " + menuItem.getTitle(), Toast.LENGTH_SHORT).show();
        switch (menuItem.getItemId()) {
            case R.id.delete_uninstalled_meter:
                // A non-empty installation date is taken to mean the meter is installed. In that
                // case deletion is refused with an alert instead of opening the delete screen.
                String installationDate = meterDetailMap.containsKey("installationdate") ? Objects.requireNonNull(meterDetailMap.get("installationdate")).toString() : "";
                if (installationDate.length() != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    builder.setCancelable(true);
                    builder.setTitle("Alert ?");
                    builder.setMessage(" Meter is installed, can not be deleted. ");
                    builder.setInverseBackgroundForced(true);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert11 = builder.create();
                    alert11.show();
                } else {
                    // Only a meter with no installation date reaches the delete screen, which
                    // receives the map under "editmeterdetailslist".
                    Fragment fragment = new DeleteUnInstalledMeterFragment();
                    Bundle meterBundle = new Bundle();
                    meterBundle.putSerializable("editmeterdetailslist", meterDetailMap);
                    fragment.setArguments(meterBundle);
                    if (getFragmentManager() != null) {
                        // Replaces the fragDashBottom container and records the step on the back
                        // stack, so pressing back returns here. Nothing happens if the fragment
                        // manager is null.
                        getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, fragment).addToBackStack("MeterListFragment").commit();
                    }
                }
                return true;
            case R.id.edit_meter_details:
                // The locals fragment and bundle are declared in this case, and the later cases
                // reuse them because a switch body is one scope. Each case assigns them before
                // use.
                Fragment fragment = new EditMeterDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("editmeterdetailslist", meterDetailMap);
                fragment.setArguments(bundle);
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, fragment).addToBackStack("MeterListFragment").commit();
                }
                return true;
            // Mapping is offered only when metertemplatecode is empty. Otherwise alertDialogBox
            // reports the existing template.
            case R.id.map_meter_to_template:
                String metertemplatecode = meterDetailMap.containsKey("metertemplatecode") ? Objects.requireNonNull(meterDetailMap.get("metertemplatecode")).toString() : "";
                if (metertemplatecode.length() != 0) {
                    alertDialogBox();
                } else {
                    fragment = new MapMeterToTemplateFragment();
                    bundle = new Bundle();
                    // This screen receives the map under "meterdetailslist", while every other
                    // target here uses "editmeterdetailslist". The receiver must read this key.
                    bundle.putSerializable("meterdetailslist", meterDetailMap);
                    fragment.setArguments(bundle);
                    if (getFragmentManager() != null) {
                        getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, fragment).addToBackStack("MeterListFragment").commit();
                    }
                }
                return true;
            // Opens ModifyMeterMFFragment with the map and no precondition check.
            case R.id.modify_meter_mf:
                fragment = new ModifyMeterMFFragment();
                bundle = new Bundle();
                bundle.putSerializable("editmeterdetailslist", meterDetailMap);
                fragment.setArguments(bundle);
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, fragment).addToBackStack("MeterListFragment").commit();
                }
                return true;
            case R.id.modify_register_uom:
                return true;
            // Move-in is allowed only when unitname is empty. A meter with a unit name gets an
            // alert naming that unit.
            case R.id.move_in_meter:
                String strUnitName = meterDetailMap.containsKey("unitname") ? Objects.requireNonNull(meterDetailMap.get("unitname")).toString() : "";
                String strMeterNumber = meterDetailMap.containsKey("meter_number") ? Objects.requireNonNull(meterDetailMap.get("meter_number")).toString() : "";
                if (strUnitName.length() != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    builder.setCancelable(true);
                    builder.setTitle("Confirmation ?");
                    builder.setMessage(" Meter Number  " + strMeterNumber + "  is already assigned to Unit Name( " + strUnitName + "  )");
                    builder.setInverseBackgroundForced(true);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert11 = builder.create();
                    alert11.show();
                } else {
                    fragment = new MoveInMeterFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("editmeterdetailslist", meterDetailMap);
                    fragment.setArguments(bundle);
                    if (getFragmentManager() != null) {
                        getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, fragment).addToBackStack("MeterListFragment").commit();
                    }
                }
                return true;
            // This is the reverse of move-in: move-out needs a non-empty unitname. The string
            // locals are the ones declared in the move-in case, assigned here again.
            case R.id.move_out_meter:
                strUnitName = meterDetailMap.containsKey("unitname") ? Objects.requireNonNull(meterDetailMap.get("unitname")).toString() : "";
                strMeterNumber = meterDetailMap.containsKey("meter_number") ? Objects.requireNonNull(meterDetailMap.get("meter_number")).toString() : "";

                if (strUnitName.length() == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.alertDialog);
                    builder.setCancelable(true);
                    builder.setTitle("Confirmation ?");
                    builder.setMessage(" Meter Number  " + strMeterNumber + " is not yet assigned to any unit.");
                    builder.setInverseBackgroundForced(true);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert11 = builder.create();
                    alert11.show();
                } else {
                    fragment = new MoveOutMeterFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("editmeterdetailslist", meterDetailMap);
                    fragment.setArguments(bundle);
                    if (getFragmentManager() != null) {
                        getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, fragment).addToBackStack("MeterListFragment").commit();
                    }
                }
                return true;
            // Replacement opens with no precondition check on the map.
            case R.id.replace_meter:
                fragment = new MeterReplaceFragment();
                bundle = new Bundle();
                bundle.putSerializable("editmeterdetailslist", meterDetailMap);
                fragment.setArguments(bundle);
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().replace(R.id.fragDashBottom, fragment).addToBackStack("MeterListFragment").commit();
                }
                return true;
            // Returning false marks the click as not handled here.
            default:
                return false;
        }
    }
}
