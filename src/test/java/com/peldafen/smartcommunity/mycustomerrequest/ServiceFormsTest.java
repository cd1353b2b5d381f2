/*
 * Robolectric tests fill the applicant's service request forms from the "create new" choices and
 * check their validation toasts and saved content. Helpers pick spinner entries once their
 * adapters are filled, open the collapsible sections, tick the authorized-person box, and fill the
 * part shared by the forms through fillAsApplicant. Each save test triggers one validation toast,
 * fills in the field it names, then hands over to CustomerRequestsTest.saveListAndSubmit. That
 * helper checks the backend's request type, submits from the list and returns the record whose
 * "requestjson" map is asserted. Other tests check that an id proof or dues spinner set back to
 * position 0 is refused, that a date before today is refused, and the text of the shifting form's
 * search result.
 */
package com.peldafen.smartcommunity.mycustomerrequest;

import static com.peldafen.smartcommunity.mycustomerrequest.CustomerRequestsTest.openForm;
import static com.peldafen.smartcommunity.mycustomerrequest.CustomerRequestsTest.pickDate;
import static com.peldafen.smartcommunity.mycustomerrequest.CustomerRequestsTest.saveListAndSubmit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The service request forms of the applicant's "create new" popup: checked, saved, listed and submitted. */
public class ServiceFormsTest extends AppTestBase {
    /**
     * The three declaration spinners about dues. fillAsApplicant sets each to position 2, and the
     * contract-demand test sets DUES[0] back to 0 to bring up its dues toast.
     */
    static final int[] DUES = {R.id.spAreaOfOperationInConsumersName, R.id.spPremisesForWhichConnectionApplied, R.id.spDirectorOrManagingDirector};

    /** Chooses the entry at the given position once the spinner's list (from the request type) has arrived. */
    static void pick(View form, int spinner, int position) {
        Spinner sp = form.findViewById(spinner);
        // Waits until the adapter holds more than position entries, so setSelection stays in
        // range. For example, position 2 needs at least three entries.
        idleUntil(() -> sp.getAdapter() != null && sp.getAdapter().getCount() > position);
        sp.setSelection(position);
        // Gives the selection listener 50 ms to react, such as filling dependent fields.
        idleFor(50);
    }

    /**
     * The toast is read immediately after the click without waiting, so this only works for checks
     * the form makes synchronously on save.
     */
    static void saveExpecting(View form, String toast) {
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the form's collapsed sections, as a user does to fill them in. */
    static void openSections(View form) {
        for (int toggle : new int[]{R.id.btnImageViewApplicantDetails, R.id.btnImageViewConnectionLoad, R.id.btnImageViewDownAuthorizedPersonDetails,
                R.id.btnImageViewDownDocuments, R.id.btnImageViewOfficeUse}) {
            // Forms without a given section return null for its toggle, which is then skipped, so
            // one list serves every form.
            View button = form.findViewById(toggle);
            if (button != null) button.performClick();
        }
        idleFor(100);
    }

    /**
     * Picks the same position in each spinner in order, each through pick's wait for its entries.
     */
    static void pickAll(View form, int position, int... spinners) {
        for (int spinner : spinners) pick(form, spinner, position);
    }

    /** Ticks "the authorized person is the applicant" and waits for the applicant's details to fill in. */
    static void applicantAuthorizes(View form) {
        ((CheckBox) form.findViewById(R.id.checkBoxAuthorizedPersonDetails)).setChecked(true);
        Spinner age = form.findViewById(R.id.spAgeCategory);
        // The age category moving past position 0 is taken as the sign that the applicant's
        // details have been copied in.
        idleUntil(() -> age.getSelectedItemPosition() > 0);
    }

    /** The applicant's own connection, the applicant as authorized person, an identity proof, documents and "no dues". */
    static void fillAsApplicant(View form) {
        // Sections are opened before anything else so that the fields inside them are present and
        // can be filled.
        openSections(form);
        pick(form, R.id.spCustomerNumber, 1);
        applicantAuthorizes(form);
        type(form, R.id.etDesignation, "Owner");
        pick(form, R.id.spIdProof, 1);
        type(form, R.id.etIdProofDocumentNumber, "P1234567");
        // Position 2 is chosen for the two document spinners and all three dues spinners.
        pickAll(form, 2, R.id.spAuthorityLetterOfTheInstitutionConcerned, R.id.spTheApplicantShallFurnishThePartnership, DUES[0], DUES[1], DUES[2]);
    }

    @Test
    public void changeOfCategoryIsSavedAndSubmitted() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View form = openForm(main, R.id.Change_of_category, ManageChangeOfCategoryFragment.class);
        fillAsApplicant(form);
        // With the shared part filled in, the first missing field reported for this form is the
        // premise type.
        saveExpecting(form, "Please Specify Value Of Premise Type");
        pick(form, R.id.spPromiseType, 2);
        type(form, R.id.etUsagePurpose, "Commercial");
        Map<?, ?> info = (Map<?, ?>) saveListAndSubmit(main, form, "CATEGORYCHANGE").get("requestjson");
        // The premise type at position 2 is expected to be stored as "COMMERCIAL", and the id
        // proof at position 1 as "AADHAAR".
        assertEquals("COMMERCIAL", info.get("premisetypecode"));
        assertEquals("AADHAAR", info.get("docidproof"));
    }

    @Test
    public void removalOfServicesIsSavedAndSubmitted() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View form = openForm(main, R.id.removal_of_services, ManageRemovalOfServicesFragment.class);
        fillAsApplicant(form);
        // For removal, the disconnection date is the first field still missing after the shared
        // part.
        saveExpecting(form, "Please Specify Disconnection Date");
        pickDate(form, R.id.etStartDate);
        Map<?, ?> info = (Map<?, ?>) saveListAndSubmit(main, form, "DISCONNECTION").get("requestjson");
        // The unit code comes from the consumer number chosen in fillAsApplicant.
        assertEquals("U101", info.get("unitcode"));
    }

    @Test
    public void changeOfCategoryAsksForTheIdProofLeftOnSelect() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View form = openForm(main, R.id.Change_of_category, ManageChangeOfCategoryFragment.class);
        fillAsApplicant(form);
        pick(form, R.id.spPromiseType, 2);
        type(form, R.id.etUsagePurpose, "Commercial");
        // Resets only the id proof after a complete fill, so the toast names that one field.
        pick(form, R.id.spIdProof, 0);
        saveExpecting(form, "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)");
    }

    @Test
    public void removalRefusesADisconnectionDateBeforeToday() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View form = openForm(main, R.id.removal_of_services, ManageRemovalOfServicesFragment.class);
        // Builds the text in the same dd/MM/yyyy form that the field is typed with.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Calendar date = Calendar.getInstance();
        // One month back is always before today, so the field is expected to show an error.
        date.add(Calendar.MONTH, -1);
        type(form, R.id.etStartDate, format.format(date.getTime()));
        assertNotNull(((EditText) form.findViewById(R.id.etStartDate)).getError());
        // Two months forward from there, then the 1st of that month, is always after today. For
        // example, on 15 March the first date is 15 February and the second is 1 April.
        date.add(Calendar.MONTH, 2);
        date.set(Calendar.DAY_OF_MONTH, 1);
        type(form, R.id.etStartDate, format.format(date.getTime()));
        assertNull(((EditText) form.findViewById(R.id.etStartDate)).getError());
    }

    @Test
    public void shiftingOfServicesIsSavedAndSubmitted() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View form = openForm(main, R.id.shifting_of_services, ManageShiftingOfServicesFragment.class);
        fillAsApplicant(form);
        // This form also needs the DOC_D document, which fillAsApplicant does not set.
        saveExpecting(form, "Please Specify DOC_D! Inside(Document Header)");
        pick(form, R.id.spDOC_D, 1);
        Map<?, ?> info = (Map<?, ?>) saveListAndSubmit(main, form, "SHIFTSERVICE").get("requestjson");
        // The DOC_D choice at position 1 is expected to be saved as "SUBMITTED" under "docDss".
        assertEquals("SUBMITTED", info.get("docDss"));
    }

    @Test
    public void shiftingSearchNamesAMobileHeldWithoutAnEmail() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View form = openForm(main, R.id.shifting_of_services, ManageShiftingOfServicesFragment.class);
        openSections(form);
        // The email and mobile used for the search are typed in separately from the applicant
        // fields.
        type(form, R.id.etEmailIdForSearching, "new.person@demo.example");
        type(form, R.id.etMobileNumberForChecking, "9000000101");
        form.findViewById(R.id.btnSearch).performClick();
        idleUntil(() -> text(form, R.id.txtViewErrorMessage).contains("combination exists"));
        // The message quotes the mobile number in full but does not show the email that was typed.
        assertEquals("'9000000101' and email id 'xxxxxxxx@' combination exists in system.", text(form, R.id.txtViewErrorMessage));
    }

    @Test
    public void contractDemandAlterationIsSavedAndSubmitted() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View form = openForm(main, R.id.contract_demand_alteration, ManageContractDemandAlterationFragment.class);
        fillAsApplicant(form);
        // DOC_9 is picked before saving, so the first missing field reported is the total power
        // requirement.
        pick(form, R.id.spDOC_9, 1);
        saveExpecting(form, "Please Specify Total Power Requirement");
        type(form, R.id.etTotalPowerRequirement, "8");
        Map<?, ?> info = (Map<?, ?>) saveListAndSubmit(main, form, "LOADCHANGE").get("requestjson");
        // The typed number is kept as the string "8" in "requestjson".
        assertEquals("8", info.get("totalpowerrequirement"));
    }

    @Test
    public void nameChangeIsValidatedSavedAndSubmitted() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View form = openForm(main, R.id.change_name, ManageNameChangeFragment.class);
        // The applicant's own account 5001 has unpaid bills, and the form takes no name change while dues are outstanding.
        type(form, R.id.etCustomerNumber, "5003");
        type(form, R.id.etCustomerName, "Demo Residency");
        // Validation runs first, and the test waits for it to reveal the row of form buttons
        // before filling in anything else.
        form.findViewById(R.id.btnValidate).performClick();
        idleUntil(() -> form.findViewById(R.id.linearLayoutShowingAllButtons).getVisibility() == View.VISIBLE);
        openSections(form);
        pick(form, R.id.spApplicantType, 1);
        // Once an applicant type is chosen, the applicant name is the first missing field.
        saveExpecting(form, "Please Specify Applicant Name Inside (Applicant Details Header)");
        type(form, R.id.etApplicantName, "Asha Rao");
        pickAll(form, 1, R.id.spOccupantType, R.id.spAddressType, R.id.spApplicantCityList);
        type(form, R.id.etCorrespondenceAddress_1, "A-101, Demo Residency");
        type(form, R.id.etPincodeApplicant, "560001");
        type(form, R.id.etEmail, "consumer@demo.example");
        type(form, R.id.etMobileNumber, "9000000001");
        ((CheckBox) form.findViewById(R.id.checkboxApplicantDetails)).setChecked(true);
        applicantAuthorizes(form);
        type(form, R.id.etIdProofDocumentNumber, "P1234567");
        pickAll(form, 1, R.id.spIdProof, R.id.spOccupancyProof, R.id.spProvideCopyOfPAN, R.id.spProvideTheListOfEquipment_12, R.id.spDOC_B,
                R.id.spProvideCopyOfApprovalLetter_14);
        // Dues spinners take position 2, while the document spinners above take position 1.
        pickAll(form, 2, DUES);
        Map<?, ?> info = (Map<?, ?>) saveListAndSubmit(main, form, "NAMECHANGE").get("requestjson");
        assertEquals("INDIVIDUAL", info.get("applicanttype"));
        // The unit code "U201" follows from account 5003 typed at the start, not from the
        // applicant's own account.
        assertEquals("U201", info.get("unitcode"));
    }

    @Test
    public void contractDemandAlterationAsksForTheIdProofAndDuesLeftOnSelect() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View form = openForm(main, R.id.contract_demand_alteration, ManageContractDemandAlterationFragment.class);
        fillAsApplicant(form);
        pick(form, R.id.spDOC_9, 1);
        type(form, R.id.etTotalPowerRequirement, "8");
        pick(form, R.id.spIdProof, 0);
        saveExpecting(form, "Please Specify (1) Identity Proof (self-attested) for authorized person Inside(Document Header)");
        // Puts the id proof back, so the next save reports only the reset dues spinner.
        pick(form, R.id.spIdProof, 1);
        pick(form, DUES[0], 0);
        saveExpecting(form, "Please Specify Electricity dues outstanding in Licensees area of operation in consumers name Inside(Declaration Header)");
    }
}
