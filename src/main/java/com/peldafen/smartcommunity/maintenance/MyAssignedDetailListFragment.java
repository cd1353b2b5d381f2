/*
 * Shows the details of one assigned maintenance record in a form and offers two follow-up screens.
 * onCreateView does its setup only when the host activity reports a connection. That setup
 * configures the action bar, binds the form fields and, if the arguments hold a map under
 * "myassigneddetails", copies selected entries into the fields through fillFormData. onClick
 * forwards that same map, under the same key, to ScheduleFragment or to
 * ChangeMaintenanceStatusFragment. It does so by replacing the fragDashBottom container and
 * pushing the transaction onto the back stack. onDestroy drops the view and map references.
 */
package com.peldafen.smartcommunity.maintenance;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.peldafen.smartcommunity.BaseActivity;
import com.peldafen.smartcommunity.BaseFragment;
import com.peldafen.smartcommunity.R;

import java.util.HashMap;
import java.util.Objects;

public class MyAssignedDetailListFragment extends BaseFragment implements View.OnClickListener
{

    /**
     * These fields are assigned only on the connected path of onCreateView; otherwise they stay
     * null.
     */
    private EditText etServiceProvider, etCompany, etActualStartDate, etActualEndDate, etCompanyRole, etRemarks,
              etReScheduleStartDate, etReScheduleEndDate;
    private AppCompatButton btnReSchedule, btnUpdateScheduleStatus;
    /**
     * Starts empty and is replaced by the argument map, so onClick forwards an empty map when the
     * key is absent, or null if the stored value was null.
     */
    private HashMap<String, Object> myAssignedDetailMap = new HashMap<>();


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_assigned_detail_list, container, false);


        // When there is no connection, the bare inflated layout is returned with no fields filled
        // and no click listeners attached.
        if(((BaseActivity)requireActivity()).isConnected())
        {
            // Replaces the calling thread's policy with one that permits all operations, so
            // StrictMode stops flagging disk or network work on this thread from now on.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            HashMap<String, String> userDetailsMap = session.getUserDetails();
            // Sets personCode and facilityCode, fields inherited from BaseFragment, from the
            // session's stored user details.
            personCode = userDetailsMap.get("LOGINPERSON_CODE");
            facilityCode = userDetailsMap.get("FACILITY_CODE");

            setHasOptionsMenu(true);
            ((BaseActivity)getActivity()).showBackButton(true);
            Objects.requireNonNull(((BaseActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getActivity().setTitle(R.string.title_maintenance_detail_list);

            etServiceProvider = view.findViewById(R.id.etServiceProvider);
            etCompany = view.findViewById(R.id.etCompany);
            etActualStartDate = view.findViewById(R.id.etActualStartDate);
            etActualEndDate = view.findViewById(R.id.etActualEndDate);
            etCompanyRole = view.findViewById(R.id.etCompanyRole);
            etRemarks = view.findViewById(R.id.etRemarks);
            etReScheduleStartDate = view.findViewById(R.id.etReScheduleStartDate);
            etReScheduleEndDate = view.findViewById(R.id.etReScheduleEndDate);
            btnReSchedule = view.findViewById(R.id.btnReSchedule);
            btnUpdateScheduleStatus = view.findViewById(R.id.btnUpdateScheduleStatus);

            // Both buttons share this fragment's onClick, which tells them apart by view ID.
            btnReSchedule.setOnClickListener(this);
            btnUpdateScheduleStatus.setOnClickListener(this);

            Bundle myAssignedDetailInstance = getArguments();
            if(myAssignedDetailInstance != null)
            {
                if(myAssignedDetailInstance.containsKey("myassigneddetails"))
                {
                    // Unchecked cast: a stored value that is not a HashMap throws a
                    // ClassCastException here.
                    myAssignedDetailMap = (HashMap<String, Object>) myAssignedDetailInstance.getSerializable("myassigneddetails");
                    if(myAssignedDetailMap != null)
                    {
                        fillFormData();
                    }
                }
            }
        }

        return view;
    }

    private void fillFormData()
    {
        // Every block below follows one pattern. A present key shows the value's toString, so a
        // remark of Integer 12 shows "12". A key mapped to null throws a NullPointerException from
        // requireNonNull. An absent key clears the field to "".
        String key = "serviceproviderrolename";
        if(myAssignedDetailMap.containsKey(key))
        {
            etServiceProvider.setText(Objects.requireNonNull(myAssignedDetailMap.get(key)).toString());
        }
        else
        {
            etServiceProvider.setText("");
        }

        key = "companyname";
        if(myAssignedDetailMap.containsKey(key))
        {
            etCompany.setText(Objects.requireNonNull(myAssignedDetailMap.get(key)).toString());
        }
        else
        {
            etCompany.setText("");
        }

        key = "actualstartdate";
        if(myAssignedDetailMap.containsKey(key))
        {
            etActualStartDate.setText(Objects.requireNonNull(myAssignedDetailMap.get(key)).toString());
        }
        else
        {
            etActualStartDate.setText("");
        }

        key = "actualenddate";
        if(myAssignedDetailMap.containsKey(key))
        {
            etActualEndDate.setText(Objects.requireNonNull(myAssignedDetailMap.get(key)).toString());
        }
        else
        {
            etActualEndDate.setText("");
        }

        key = "companyjobrolename";
        if(myAssignedDetailMap.containsKey(key))
        {
            etCompanyRole.setText(Objects.requireNonNull(myAssignedDetailMap.get(key)).toString());
        }
        else
        {
            etCompanyRole.setText("");
        }

        key = "remark";
        if(myAssignedDetailMap.containsKey(key))
        {
            etRemarks.setText(Objects.requireNonNull(myAssignedDetailMap.get(key)).toString());
        }
        else
        {
            etRemarks.setText("");
        }

        key = "reschedulestartdate";
        if(myAssignedDetailMap.containsKey(key))
        {
            etReScheduleStartDate.setText(Objects.requireNonNull(myAssignedDetailMap.get(key)).toString());
        }
        else
        {
            etReScheduleStartDate.setText("");
        }

        key = "rescheduleenddate";
        if(myAssignedDetailMap.containsKey(key))
        {
            etReScheduleEndDate.setText(Objects.requireNonNull(myAssignedDetailMap.get(key)).toString());
        }
        else
        {
            etReScheduleEndDate.setText("");
        }
    }

    @Override
    public void onClick(View v)
    {
        // IDs other than the two buttons fall through and do nothing.
        switch (v.getId())
        {
            case R.id.btnReSchedule:
                ScheduleFragment scheduleDateFragment = new ScheduleFragment();
                Bundle myAssignedDetailBundle = new Bundle();
                // The detail map travels under the same "myassigneddetails" key that
                // ScheduleFragment reads in its own onCreateView.
                myAssignedDetailBundle.putSerializable("myassigneddetails", myAssignedDetailMap);
                scheduleDateFragment.setArguments(myAssignedDetailBundle);

                // replace removes whatever fragment sits in fragDashBottom, and addToBackStack
                // lets the back action restore this detail screen.
                getFragmentManager().beginTransaction()
                          .replace(R.id.fragDashBottom, scheduleDateFragment)
                          .addToBackStack("MyAssignedMaintenanceFragment")
                          .commit();
                break;
            case R.id.btnUpdateScheduleStatus:
                ChangeMaintenanceStatusFragment changeMaintenanceStatusFragment = new ChangeMaintenanceStatusFragment();
                // Reuses the bundle variable declared in the first case; switch cases share one
                // scope.
                myAssignedDetailBundle = new Bundle();
                myAssignedDetailBundle.putSerializable("myassigneddetails", myAssignedDetailMap);
                changeMaintenanceStatusFragment.setArguments(myAssignedDetailBundle);

                // Uses the same container and back-stack name as the reschedule branch, so both
                // screens return here on back.
                getFragmentManager().beginTransaction()
                          .replace(R.id.fragDashBottom, changeMaintenanceStatusFragment)
                          .addToBackStack("MyAssignedMaintenanceFragment")
                          .commit();
                break;
        }
    }

    @Override
    public void onDestroy()
    {
        // After this method, every view field and the map are null, so no code may touch them once
        // the fragment is destroyed.
        super.onDestroy();
        etServiceProvider = null;
        etCompany = null;
        etActualStartDate = null;
        etActualEndDate = null;
        etCompanyRole = null;
        etRemarks = null;
        etReScheduleStartDate = null;
        etReScheduleEndDate = null;
        btnReSchedule = null;
        btnUpdateScheduleStatus = null;

        myAssignedDetailMap = null;
    }
}
