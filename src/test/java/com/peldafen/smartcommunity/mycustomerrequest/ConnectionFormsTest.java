package com.peldafen.smartcommunity.mycustomerrequest;

import static com.peldafen.smartcommunity.mycustomerrequest.CustomerRequestsTest.myList;
import static com.peldafen.smartcommunity.mycustomerrequest.CustomerRequestsTest.openForm;
import static com.peldafen.smartcommunity.mycustomerrequest.CustomerRequestsTest.pickDate;
import static com.peldafen.smartcommunity.mycustomerrequest.CustomerRequestsTest.saveListAndSubmit;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.peldafen.multiselectspinner.MultiSpinnerSearch;
import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The two connection forms: checked, filled as a resident fills them (site lists from the stand-in's units), saved and submitted. */
public class ConnectionFormsTest extends AppTestBase {

    /**
     * Picks the entry with this key once the spinner's list holds it. As on a device, the form hears the pick
     * itself, while the resets it then makes on its other spinners (still empty while the site lists load one
     * after another) call it back as a real spinner would, not as Robolectric's, which calls back even for an empty list.
     */
    private static void pick(View form, int id, String key) {
        Spinner spinner = form.findViewById(id);
        int[] at = {-1};
        idleUntil(() -> {
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                if (key.equals(((Map.Entry<?, ?>) spinner.getAdapter().getItem(i)).getKey())) at[0] = i;
            }
            return at[0] > 0;
        });
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            spinner.setSelection(at[0]);
            spinner.getOnItemSelectedListener().onItemSelected(spinner, null, at[0], at[0]);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        idleFor(50);
    }

    /**
     * Opens the form, checks that saving without the applicant's name shows the form's own message,
     * then fills every field both forms require of an individual owner asking for an LT three-phase connection.
     */
    private static View openCheckAndFill(MainActivity main, int item, Class<?> type) {
        View form = openForm(main, item, type);
        pick(form, R.id.spApplicantType, "INDIVIDUAL");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Specify Applicant Name Inside (Applicant Details Header)", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etApplicantName, "Asha Rao");
        pick(form, R.id.spOccupantType, "OWNER");
        pick(form, R.id.spAddressType, "RESIDENCE");
        type(form, R.id.etCorrespondenceAddress_1, "A-101, Tower A");
        pick(form, R.id.spApplicantCityList, "BLR");
        type(form, R.id.etPincodeApplicant, "560001");
        type(form, R.id.etEmail, CONSUMER);
        type(form, R.id.etMobileNumber, "9000000001");
        ((CheckBox) form.findViewById(R.id.checkboxApplicantDetails)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.checkBoxAuthorizedPersonDetails)).setChecked(true);
        idleUntil(() -> ((Spinner) form.findViewById(R.id.spAgeCategory)).getSelectedItemPosition() > 0);
        pick(form, R.id.spPromiseType, "RESIDENTIAL");
        type(form, R.id.etUsagePurpose, "Domestic");
        pick(form, R.id.spDTASEZ, "TZDTA");
        pick(form, R.id.spZone, "ZN1");
        pick(form, R.id.spBlock, "BK1");
        pick(form, R.id.spRoad, "RD1");
        pick(form, R.id.spBuildingName, "BD1");
        type(form, R.id.etUnitNoFlatNo, "A-101");
        pick(form, R.id.spBackUpRequired, "NO");
        pick(form, R.id.spPowerRequirement, "LT");
        type(form, R.id.etDigit, "5");
        pick(form, R.id.spLoadDetails, "THREE");
        pick(form, R.id.spSupplyDetails, "415V");
        pick(form, R.id.spIdProof, "AADHAAR");
        type(form, R.id.etIdProofDocumentNumber, "123456789012");
        pick(form, R.id.spOccupancyProof, "SALEDEED");
        for (int doc : new int[] {R.id.spProvideClearlyMarkedAreaOfUtilization, R.id.spProvideCopyOfPAN, R.id.spInstallationTestReport}) {
            pick(form, doc, "YES");
        }
        for (int dues : new int[] {R.id.spAreaOfOperationInConsumersName, R.id.spPremisesForWhichConnectionApplied, R.id.spDirectorOrManagingDirector}) {
            pick(form, dues, "NO");
        }
        return form;
    }

    /** The saved request holds the site picked from the stand-in's units and the applicant's own age category. */
    private static void assertSiteAndPerson(Map<String, Object> saved) {
        Map<?, ?> json = (Map<?, ?>) saved.get("requestjson");
        assertEquals("BD1", json.get("sitebuildingname"));
        assertEquals("Adult", json.get("authagecat"));
    }

    @Test
    public void permanentConnectionIsCheckedSavedListedAndSubmitted() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View form = openCheckAndFill(main, R.id.permanent_connection, PermanentConnectionFragment.class);
        assertSiteAndPerson(saveListAndSubmit(main, form, "PERMANENTCONNECTION"));
    }

    @Test
    public void temporaryConnectionIsCheckedSavedListedAndSubmitted() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View form = openCheckAndFill(main, R.id.temporary_connection, ManageTemporaryConnectionFragment.class);
        pickDate(form, R.id.etStartDate);
        pickDate(form, R.id.etEndDate);
        assertSiteAndPerson(saveListAndSubmit(main, form, "TEMPORARYCONNECTION"));
    }

    /** Clear All empties both dates of the temporary connection form, and a date cut short still opens its picker. */
    @Test
    public void temporaryConnectionDatesAreClearedAndPickedAgain() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View form = openForm(main, R.id.temporary_connection, ManageTemporaryConnectionFragment.class);
        pickDate(form, R.id.etStartDate);
        pickDate(form, R.id.etEndDate);
        String today = text(form, R.id.etStartDate);
        form.findViewById(R.id.btnClearAll).performClick();
        // Clear All resets the form's spinners, some with lists still empty: as on a device, that calls nothing back.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            CustomerRequestsTest.clickDialog(android.content.DialogInterface.BUTTON_POSITIVE);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        assertEquals("", text(form, R.id.etStartDate) + text(form, R.id.etEndDate));
        for (int id : new int[] {R.id.etStartDate, R.id.etEndDate}) {
            type(form, id, today.substring(0, 6));
            pickDate(form, id);
            idleUntil(() -> text(form, id).equals(today));
        }
    }

    /** Saves the form with no applicant type chosen: the form asks for one. */
    private static void saveAsksForAnApplicantType(View form) {
        Spinner applicantType = form.findViewById(R.id.spApplicantType);
        idleUntil(() -> applicantType.getAdapter().getCount() > 1);
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Specify Applicant Type Inside(Applicant Details Header) !", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Saving a connection form with no applicant type chosen asks for one while its section is still closed (the
     * spinner has not been laid out, so it holds no position yet), and on the permanent form also once the section
     * is open and shows the Select entry.
     */
    @Test
    public void connectionFormsAskForAnApplicantTypeNotChosen() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        saveAsksForAnApplicantType(openForm(main, R.id.temporary_connection, ManageTemporaryConnectionFragment.class));
        View form = openForm(main, R.id.permanent_connection, PermanentConnectionFragment.class);
        saveAsksForAnApplicantType(form);
        form.findViewById(R.id.btnImageViewApplicantDetails).performClick();
        idleUntil(() -> ((Spinner) form.findViewById(R.id.spApplicantType)).getSelectedItemPosition() == 0);
        saveAsksForAnApplicantType(form);
    }

    /** Editing a saved connection request restores just its floors, not those whose key is part of a saved one's. */
    @Test
    public void connectionEditsRestoreOnlyTheSavedFloors() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        assertEquals(Arrays.asList("UPPERBASEMENT", "11FLOOR"), restoredFloors(main, "CRF1", PermanentConnectionFragment.class));
        assertEquals(Arrays.asList("UPPERBASEMENT", "21FLOOR"), restoredFloors(main, "CRF2", ManageTemporaryConnectionFragment.class));
    }

    /** The floor keys that the form of the given type shows picked once the applicant opens the saved request to edit. */
    private static List<String> restoredFloors(MainActivity main, String code, Class<?> form) {
        // The saved site's lists load one after another and reset the spinners below them, some still empty: as on a device, that calls nothing back.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            CustomerRequestsTest.row(myList(main), R.id.etApplicationNumber, code).findViewById(R.id.fbtnEdit).performClick();
            idleUntil(() -> form.isInstance(page(main)) && page(main).getView() != null);
            idleUntil(() -> backend.quietMillis() > 500);
            return ((MultiSpinnerSearch) page(main).getView().findViewById(R.id.spFloorNumber)).getSelectedKeys();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** The temporary form's mobile search names a mobile held by a person without an email, masked. */
    @Test
    public void temporaryConnectionSearchNamesAMobileHeldWithoutAnEmail() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View form = openForm(main, R.id.temporary_connection, ManageTemporaryConnectionFragment.class);
        type(form, R.id.etEmailIdForSearching, "new.person@demo.example");
        type(form, R.id.etMobileNumberForChecking, "9000000101");
        form.findViewById(R.id.btnSearch).performClick();
        idleUntil(() -> text(form, R.id.txtViewErrorMessage).contains("combination exists"));
        assertEquals("'9000000101' and email id 'xxxxxxxx@' combination exists in system.", text(form, R.id.txtViewErrorMessage));
    }
}
