/*
 * A step of a stepper form that collects a visitor's transport method, vehicle number, placard
 * number and visitor count. onCreateView inflates and wires the view once, and only when
 * BaseActivity reports a connection. It then reads the arguments to choose between edit and new
 * mode, and getData fills the spinner from the application-wide transport list. onSelected fills
 * or resets the fields each time the step is shown. onItemSelected records the chosen method code
 * and hides the vehicle fields for walking methods, and verifyStep hands the trimmed values to the
 * VehicleDataExchange callback.
 */
package com.peldafen.smartcommunity.visitor;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.R;
import com.peldafen.utilitylibrary.LinkedHashMapAdapter;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class VisitorVehicleDetailStepFragment extends BaseFragment implements Step,AdapterView.OnItemSelectedListener {
    private EditText etVehicleNo;
    private EditText etPlaCardNo;
    private EditText etVisitorCount;
    private View vehicleView;
    private MaterialSpinner spTransportationMethod;

    private LinkedHashMapAdapter<String,String> lhmTransportMethodAdapter;
    /**
     * Maps method id to display name, in list order. The adapter holds this same map, so getData
     * refills it in place rather than replacing it.
     */
    private LinkedHashMap<String,String> transportMethodData = new LinkedHashMap<>();
    /**
     * Code of the chosen method, set only by onItemSelected. It is "-1" for position -1 and null
     * until the first selection event fires.
     */
    private String strSelectedTransportMethod;

    /**
     * True only when the arguments carry a non-null visitormap; it is recomputed on every
     * onCreateView.
     */
    private boolean isEdit = false;
    private HashMap<String, Object> visitMap;
    private VehicleDataExchange _vehicleDataExchange;

    /**
     * Must be called before the step is left on a wired view, because verifyStep calls the
     * callback without a null check.
     */
    public void setVehicleDataExchange(VehicleDataExchange _vehicleDataExchange) {
        this._vehicleDataExchange = _vehicleDataExchange;
    }

    public interface VehicleDataExchange{
        public void setVehicleDetails(String transportationModeCode,String vehicleNo,String visitorCount,String placardNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The inflated view is kept in a field, so later calls reuse it and its wiring; only the
        // arguments and list data are read again.
        if (vehicleView == null) {
            vehicleView = inflater.inflate(R.layout.fragment_visitor_vehicle_detail_step, container, false);

            if (((BaseActivity) getActivity()).isConnected()) {
                // Lifts every StrictMode thread check for the calling main thread, so disk or
                // network work there is not flagged.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);

                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // session, personCode and facilityCode are inherited fields; they are filled only
                // on the wired, connected path.
                HashMap<String, String> user = session.getUserDetails();
                personCode = user.get("LOGINPERSON_CODE");
                facilityCode = user.get("FACILITY_CODE");

                etVehicleNo = (EditText)vehicleView.findViewById(R.id.etVehicleNo);
                etPlaCardNo = (EditText)vehicleView.findViewById(R.id.etPlaCardNo);
                etVisitorCount = (EditText)vehicleView.findViewById(R.id.etVisitorCount);

                spTransportationMethod = (MaterialSpinner)vehicleView.findViewById(R.id.spTransportationMethod);

                // The adapter is built on transportMethodData itself, so refilling that map and
                // notifying is enough to update the spinner.
                lhmTransportMethodAdapter = new LinkedHashMapAdapter<String, String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, transportMethodData);
                spTransportationMethod.setAdapter(lhmTransportMethodAdapter);
                spTransportationMethod.setOnItemSelectedListener(this);
            }
        }

        Bundle args = getArguments();
        isEdit = false;
        if (args!=null && args.containsKey("visitormap")){
            visitMap = (HashMap<String, Object>) args.getSerializable("visitormap");
            if (visitMap!=null){
                isEdit = true;
            }
        }

        // A view made offline was never wired, so there is no list to fill.
        if (lhmTransportMethodAdapter != null)
            getData();

        return vehicleView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears views and data so none outlive the fragment; with vehicleView null, a later
        // onCreateView inflates again.
        etVehicleNo = null;
        etPlaCardNo = null;
        etVisitorCount = null;
        spTransportationMethod = null;
        lhmTransportMethodAdapter = null;
        transportMethodData = null;
        visitMap = null;
        _vehicleDataExchange = null;
        strSelectedTransportMethod = null;
        vehicleView = null;
    }

    private void getData(){
        transportMethodData.clear();
        // Rows that are null or lack transportationmodeid are skipped. A repeated id keeps its
        // first position but takes the later name, as LinkedHashMap.put does.
        ArrayList<HashMap<String, Object>> list = ((GlobalVariables)getActivity().getApplication()).facilityTransportMethodList;
        for (HashMap<String, Object> map : list) {
            if (map != null && map.containsKey("transportationmodeid")) {
                transportMethodData.put(map.get("transportationmodeid").toString(), map.get("transportationmodename").toString());
            }
        }
        lhmTransportMethodAdapter.notifyDataSetChanged();

        if (isEdit){
            ArrayList<String> keyList = new ArrayList<String>(transportMethodData.keySet());
            // If the stored id is absent, indexOf gives -1 and the selection becomes position 0.
            // The lookup uses equals, so the stored value must be a String to match a key.
            int index = keyList.indexOf(visitMap.get("transportationmodeid"));
            // the spinner's first position is its hint, so entries are shifted by one
            spTransportationMethod.setSelection(index+1);
        }
        else{
            // With two or more methods, position 1 (the first method) is preselected; with one or
            // none, nothing is chosen here.
            if (transportMethodData.size()>1) {
                spTransportationMethod.setSelection(1);
            }
            // A new visit starts with a count of one.
            etVisitorCount.setText("1");
        }
    }

    /**
     * Returns null on a wired view, so this step never blocks there. Trimmed values go to the
     * callback each time the step is left.
     */
    @Override
    public VerificationError verifyStep() {
        // A view made offline was never wired, so it has no values to pass on.
        if (etVehicleNo == null)
            return new VerificationError("Check your connection or try again.");
        String vehicleNo = etVehicleNo.getText().toString().trim();
        String placardNo = etPlaCardNo.getText().toString().trim();
        String visitorCount = etVisitorCount.getText().toString().trim();
        // strSelectedTransportMethod is still null if no selection event has fired. Text in fields
        // hidden for walking methods is still sent.
        _vehicleDataExchange.setVehicleDetails(strSelectedTransportMethod,vehicleNo,visitorCount,placardNo);
        return null;
    }

    @Override
    public void onError(VerificationError error) {

    }

    private void fillData(){
        // Only keys present in visitMap overwrite fields. The transport method is chosen in
        // getData, not here.
        if (visitMap.containsKey("vehiclenumber")){
            etVehicleNo.setText(visitMap.get("vehiclenumber").toString());
        }
        if (visitMap.containsKey("numberofvisitors")){
            etVisitorCount.setText(visitMap.get("numberofvisitors").toString());
        }
        if (visitMap.containsKey("placardnumber")){
            etPlaCardNo.setText(visitMap.get("placardnumber").toString());
        }
    }

    /**
     * Repeats getData's new-visit defaults and also blanks the vehicle and placard fields, so a
     * revisited step starts empty.
     */
    private void clearForm(){
        if (transportMethodData.size()>1) {
            spTransportationMethod.setSelection(1);
        }
        etVisitorCount.setText("1");
        etVehicleNo.setText("");
        etPlaCardNo.setText("");
    }

    @Override
    public void onSelected() {
        // Writes the class name to standard output each time the step is shown.
        System.out.println("BaseFragment : " + this.getClass().getSimpleName());
        // A view made offline was never wired, so there is nothing to fill or clear.
        if (lhmTransportMethodAdapter == null)
            return;
        // Runs each time the stepper shows this step. Edit mode refills from visitMap; new mode
        // resets anything typed before.
        if (isEdit){
            fillData();
        }else{
            clearForm();
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if(parent.getId() == R.id.spTransportationMethod){
            strSelectedTransportMethod = "-1";
            // Position -1 leaves the code as "-1" and the field visibility unchanged.
            if (position != -1) {
                strSelectedTransportMethod = lhmTransportMethodAdapter.getItem(position).getKey();
                String strSelectedTransportMethodName = lhmTransportMethodAdapter.getItem(position).getValue();

                etVehicleNo.setVisibility(View.VISIBLE);
                etPlaCardNo.setVisibility(View.VISIBLE);
                // The match ignores case, so a method named "Walking" hides both fields; any other
                // choice shows them again.
                if(strSelectedTransportMethodName.toLowerCase().contains(("walk"))){
                    etVehicleNo.setVisibility(View.GONE);
                    etPlaCardNo.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
