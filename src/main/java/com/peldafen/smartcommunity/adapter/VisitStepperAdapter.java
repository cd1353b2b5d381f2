/*
 * Supplies the three pages of a visit-creation stepper built on the stepstone stepper library:
 * visitor personal details, vehicle details and authorization. createStep builds each page
 * fragment with a Bundle carrying its position and the visitor map, and attaches a callback that
 * forwards the page's data to the listener registered through the matching setter. The visit type
 * chosen on the first page is kept in strSelectedVisitType and passed to the third page, so page 0
 * must report it before page 2 is created. getViewModel supplies the navigation button labels for
 * each page.
 */
package com.peldafen.smartcommunity.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.fragment.app.FragmentManager;

import com.peldafen.smartcommunity.visitor.VisitAuthorizationStepFragment;
import com.peldafen.smartcommunity.visitor.VisitorDetails;
import com.peldafen.smartcommunity.visitor.VisitorPersonalDetailStepFragment;
import com.peldafen.smartcommunity.visitor.VisitorVehicleDetailStepFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

import java.util.HashMap;

public class VisitStepperAdapter extends AbstractFragmentStepAdapter {


    /**
     * Set only by the first page's setVisitType callback and read when the third page is built.
     */
    private String strSelectedVisitType;
    private DataExchangeVisitType _dataExchangeVisitType;
    private DataExchangeVisitorDetails _dataExchangeVisitorDetails;
    private DataExchangeVehicleDetails _dataExchangeVehicleDetails;
    private DataExchangeAuthorizationDetails _dataExchangeAuthorizationDetails;
    /**
     * Passed to every page under the key visitormap; if setVisitorMap has not been called before a
     * page is created, that page receives null under the key.
     */
    private HashMap<String, Object> mapVisitor;

    /**
     * The listeners are called without null checks, so each setter must run before its page sends
     * data, or the callback throws NullPointerException.
     */
    public interface DataExchangeVisitType {
        void setVisitType(String visitType);
        void setSelectedVisitId(String allocatedvisitid);

    }

    public interface DataExchangeVisitorDetails {
        void setVisitorDetails(VisitorDetails visitor);

    }

    public interface DataExchangeVehicleDetails {
        void setVehicleDetails(String vehicleno, String vehiclecolour, String vehicletype, String vehiclebrand);

    }

    public interface DataExchangeAuthorizationDetails {
        void setAuthorizationDetails(String allowedpremiseid, String driverallowed, String vehicleallowed, String statutoryinfoids, String remarks);

    }

    public VisitStepperAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    public void setDataExchangeVisitType(DataExchangeVisitType _exchangeVisitType)
    {
        _dataExchangeVisitType = _exchangeVisitType;
    }

    public void setDataExchangeVisitorDetails(DataExchangeVisitorDetails _exchangeVisitorDetails)
    {
        _dataExchangeVisitorDetails = _exchangeVisitorDetails;
    }

    public void setDataExchangeVehicleDetails(DataExchangeVehicleDetails _exchangeVehicleDetails)
    {
        _dataExchangeVehicleDetails = _exchangeVehicleDetails;
    }

    public void setDataExchangeAuthorizationDetails(DataExchangeAuthorizationDetails _exchangeAuthorizationDetails)
    {
        _dataExchangeAuthorizationDetails = _exchangeAuthorizationDetails;
    }


    @Override
    public Step createStep(int position) {
        final Bundle bundle = new Bundle();
        // Every page gets its position under StepPosition and the shared visitor map; only the
        // third page also gets the visit type.
        bundle.putInt("StepPosition", position);
        bundle.putSerializable("visitormap", mapVisitor);

        switch (position) {
            case 0:
                VisitorPersonalDetailStepFragment visitorPersonalDetailStepFragment = new VisitorPersonalDetailStepFragment();
                visitorPersonalDetailStepFragment.setArguments(bundle);

                // Page 0 feeds two listeners: the visit type and allocated visit id go to the
                // visit-type listener, and the personal details go to the visitor-details
                // listener. The visit type is also stored for page 2.
                visitorPersonalDetailStepFragment.setVisitorDataExchange(new VisitorPersonalDetailStepFragment.VisitorDataExchange() {
                    @Override
                    public void setVisitType(String strVisitType) {
                        strSelectedVisitType = strVisitType;
                        _dataExchangeVisitType.setVisitType(strVisitType);
                    }

                    @Override
                    public void setSelectedVisitId(String alllocatedvisitid) {
                        _dataExchangeVisitType.setSelectedVisitId(alllocatedvisitid);

                    }

                    @Override
                    public void setVisitorPersonalDetails(VisitorDetails visitor) {
                        _dataExchangeVisitorDetails.setVisitorDetails(visitor);
                    }
                });
                return visitorPersonalDetailStepFragment;

            case 1:
                VisitorVehicleDetailStepFragment visitorVehicleDetailStepFragment = new VisitorVehicleDetailStepFragment();
                visitorVehicleDetailStepFragment.setArguments(bundle);

                visitorVehicleDetailStepFragment.setVehicleDataExchange(new VisitorVehicleDetailStepFragment.VehicleDataExchange() {
                    @Override
                    public void setVehicleDetails(String strVehicleno, String strVehiclecolour,String strVehicletype,String strVehicleBrand) {
                        _dataExchangeVehicleDetails.setVehicleDetails(strVehicleno, strVehiclecolour,strVehicletype,strVehicleBrand);
                    }

                });
                return visitorVehicleDetailStepFragment;

            case 2:
                VisitAuthorizationStepFragment visitAuthorizationStepFragment = new VisitAuthorizationStepFragment();
                // If page 2 is created before page 0 has reported a type, visittype is stored as
                // null.
                bundle.putString("visittype", strSelectedVisitType);
                visitAuthorizationStepFragment.setArguments(bundle);

                visitAuthorizationStepFragment.setAuthorizationDataExchange(new VisitAuthorizationStepFragment.AuthorizationDataExchange() {
                    @Override
                    public void setAuthorizationDetails(String strAllowedPremiseId, String strDriverAllowed,String strVehicleAllowed, String strStatutoryDetailId,String strRemarks) {
                        _dataExchangeAuthorizationDetails.setAuthorizationDetails(strAllowedPremiseId,strDriverAllowed,strVehicleAllowed,strStatutoryDetailId, strRemarks);
                    }

                });
                return visitAuthorizationStepFragment;

            // Positions beyond 2 yield null, and getCount keeps the stepper within 0 to 2.
            default:
                return null;
        }
    }

    @Override
    public StepViewModel getViewModel(@IntRange(from = 0) int position) {
        // All three pages share the title Tab 1; only the button labels differ.
        StepViewModel.Builder builder = new StepViewModel.Builder(context)
                .setTitle("Tab 1");

        switch (position) {
            case 0:
                // Each end label names the next page and each back label the previous one, with
                // Cancel on the first page and Add Visit! as the final action.
                builder.setEndButtonLabel("Vehicle Details")
                        .setBackButtonLabel("Cancel");
                break;
            case 1:
                builder.setEndButtonLabel("Host Details")
                        .setBackButtonLabel("Visitor Details");

                break;
            case 2:
                builder.setBackButtonLabel("Vehicle Details")
                        .setEndButtonLabel("Add Visit!");
                break;
            default:
                // Unlike createStep, which returns null, an out-of-range position throws here.
                throw new IllegalArgumentException("Unsupported position: " + position);
        }

        return builder.create();
    }

    public void setVisitorMap(HashMap<String, Object> mapvisitor)
    {
        mapVisitor =mapvisitor;
    }



    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        _dataExchangeVisitType = null;
        _dataExchangeVisitorDetails = null;
        _dataExchangeVehicleDetails = null;
        _dataExchangeAuthorizationDetails = null;
        strSelectedVisitType = null;
        mapVisitor = null;
    }

    @Override
    public int getCount() {
        // Must stay in step with the cases handled in createStep and getViewModel.
        return 3;
    }
}
