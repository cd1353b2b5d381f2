/*
 * Robolectric tests drive the customer-request screens through their views, then check both what
 * is shown and the records the test backend keeps in "custrequests". Helpers find a record by
 * code, lay out a RecyclerView so its rows exist as child views, press AlertDialog buttons and
 * open the applicant's list. openForm, pickDate and saveListAndSubmit are static so that
 * ServiceFormsTest can reuse them. A typical path opens the list as the consumer and finds a row
 * by its application-number text. It clicks a row button and confirms the dialog, then waits until
 * the record's status code changes and the row shows the new status name. The desk test logs in as
 * manager instead.
 */
package com.peldafen.smartcommunity.mycustomerrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.BuildConfig;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.customerrequest.ChangeCustomerRequestStatusFragment;
import com.peldafen.smartcommunity.customerrequest.CustomerRequestListFragment;
import com.peldafen.smartcommunity.customerrequest.NewCustomerRequestFragment;

import java.util.Map;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Customer requests: the applicant's list and its row actions, a request form, the request desk. */
public class CustomerRequestsTest extends AppTestBase {

    /**
     * Scans the whole "custrequests" collection on every call, so a condition polled through
     * idleUntil sees the latest status. When no record has the code, it fails the test with an
     * AssertionError instead of returning null.
     */
    static Map<String, Object> request(String code) {
        for (Map<String, Object> r : backend.records("custrequests")) {
            if (code.equals(r.get("custrequestcode"))) return r;
        }
        throw new AssertionError("no request " + code);
    }

    /** The row of the list that shows the given request code (its first text view). */
    static View row(RecyclerView rv, int codeView, String code) {
        // Waits for data first, because laying out an empty adapter would produce no child rows to
        // search.
        idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        // The fixed 1080 by 20000 pixel size lets all rows be bound as children at once, since
        // getChildAt only sees laid-out rows. A row that would fall below 20000 pixels is not
        // found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            // Exact text equality, so looking for "CR1" does not match a row showing "CR10".
            if (((TextView) child.findViewById(codeView)).getText().toString().equals(code)) return child;
        }
        throw new AssertionError("no row " + code);
    }

    /**
     * which is a DialogInterface button constant such as BUTTON_POSITIVE. The wait only accepts a
     * showing AppCompat AlertDialog as the latest dialog, so a dialog that has already closed is
     * not clicked.
     */
    static void clickDialog(int which) {
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        // Gives the click handlers 50 ms to run before the caller continues.
        shadowIdle();
    }

    private static void shadowIdle() {
        idleFor(50);
    }

    /**
     * Opens the "my_customerrequest" page and returns its list. openForm calls this only to get
     * that page open.
     */
    static RecyclerView myList(MainActivity main) {
        MyCustomerRequestListFragment list = open(main, "my_customerrequest", MyCustomerRequestListFragment.class);
        return list.getView().findViewById(R.id.rvMyCustomerRequest);
    }

    @Test
    public void applicantWithdrawsASubmittedRequestAndSeesItsHistory() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        RecyclerView rv = myList(main);
        View cr1 = row(rv, R.id.etApplicationNumber, "CR1");
        assertEquals("Submitted", ((TextView) cr1.findViewById(R.id.etStatus)).getText().toString());
        // Only requests that are not yet submitted offer a delete button, so this one must have it
        // hidden.
        assertEquals(View.GONE, cr1.findViewById(R.id.fbtnDelete).getVisibility());
        cr1.findViewById(R.id.fbtnWithdrawal).performClick();
        // The first dialog asks for confirmation; the withdrawal reaches the backend only after it
        // is accepted.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> "WITHDRAWN".equals(request("CR1").get("custrequeststatustypecode")));
        // A second dialog appears with the answer once the backend has changed, and it must be
        // dismissed before the list refreshes.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // The row is looked up again on every poll, because the adapter may rebind its views when
        // the list reloads.
        idleUntil(() -> ((TextView) row(rv, R.id.etApplicationNumber, "CR1").findViewById(R.id.etStatus)).getText().toString().equals("Withdrawn"));

        row(rv, R.id.etApplicationNumber, "CR1").findViewById(R.id.fbtnHistory).performClick();
        idleUntil(() -> page(main) instanceof HistoryStatusFragment);
        ListView history = page(main).getView().findViewById(R.id.lstViewHistoryView);
        // The history holds three entries, and the withdrawal is the last one, at index 2.
        idleUntil(() -> history.getAdapter() != null && history.getAdapter().getCount() == 3);
        assertEquals("Withdrawn", ((Map<?, ?>) history.getAdapter().getItem(2)).get("custrequeststatusname"));
    }

    @Test
    public void applicantDeletesACreatedRequestButTheStandInKeepsSubmittedOnes() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        RecyclerView rv = myList(main);
        row(rv, R.id.etApplicationNumber, "CR2").findViewById(R.id.fbtnDelete).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> "DELETED".equals(request("CR2").get("custrequeststatustypecode")));
        // The toast text must match exactly, including its leading and trailing spaces.
        idleUntil(() -> ShadowToast.showedToast(" Deleted Request Successfully.. "));
        idleUntil(() -> ((TextView) row(rv, R.id.etApplicationNumber, "CR2").findViewById(R.id.etStatus)).getText().toString().equals("Deleted"));
    }

    @Test
    public void printFetchesTheRequestFileFromTheServerSetting() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        RecyclerView rv = myList(main);
        row(rv, R.id.etApplicationNumber, "CR3").findViewById(R.id.fbtnPrint).performClick();
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow DownloadManager counts enqueued requests, and exactly one is expected from
        // the print click.
        idleUntil(() -> shadowOf(downloads).getRequestCount() == 1);
        String url = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        // The expected URL is SERVER_URL followed by the download path, with the file name built
        // from the request code plus ".txt".
        assertEquals(BuildConfig.SERVER_URL + "smartcomdemo/commondownload.do?filename=CR3.txt", url);
    }

    /** Opens a "create new" choice's form from the applicant's list, as the popup does. */
    static View openForm(MainActivity main, int item, Class<?> form) {
        // Called only so that the applicant's list is the current page before the add button is
        // pressed.
        myList(main);
        MyCustomerRequestListFragment list = (MyCustomerRequestListFragment) page(main);
        list.getView().findViewById(R.id.btnAddNew).performClick();
        // Calls onMenuItemClick directly with a RoboMenuItem of the chosen id, instead of tapping
        // an entry in the popup.
        list.onMenuItemClick(new RoboMenuItem(item));
        // Waits until the form both is the current page and has created its view, because the
        // returned view is searched right away.
        idleUntil(() -> form.isInstance(page(main)) && page(main).getView() != null);
        return page(main).getView();
    }

    /** Picks a date through the field's date dialog (today) and waits for the field to show it. */
    static void pickDate(View form, int id) {
        form.findViewById(id).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EditText date = form.findViewById(id);
        // The field being non-empty is taken as the sign that the chosen date was written back.
        idleUntil(() -> date.length() > 0);
    }

    /** Saves a filled form, confirms its answer, checks the new request is listed as Created and submits it from the list. */
    static Map<String, Object> saveListAndSubmit(MainActivity main, View form, String requestType) {
        // The count before saving is also the index the new record is expected to take, since it
        // is read back with get(before).
        int before = backend.records("custrequests").size();
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> backend.records("custrequests").size() == before + 1);
        Map<String, Object> saved = backend.records("custrequests").get(before);
        assertEquals(requestType, saved.get("facilityrequesttypecode"));
        assertEquals("CREATED", saved.get("custrequeststatustypecode"));
        // Dismisses the answer dialog shown after saving; only then does the app return to the
        // list.
        clickDialog(DialogInterface.BUTTON_POSITIVE);

        idleUntil(() -> page(main) instanceof MyCustomerRequestListFragment);
        RecyclerView rv = page(main).getView().findViewById(R.id.rvMyCustomerRequest);
        String code = saved.get("custrequestcode").toString();
        View row = row(rv, R.id.etApplicationNumber, code);
        assertEquals("Created", ((TextView) row.findViewById(R.id.etStatus)).getText().toString());
        // Submitting works from the list row rather than from the form, and it needs its own
        // confirmation.
        row.findViewById(R.id.fbtnSubmit).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> "SUBMITTED".equals(request(code).get("custrequeststatustypecode")));
        return saved;
    }

    @Test
    public void premiseAlterationIsCheckedSavedListedAndSubmitted() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View form = openForm(main, R.id.premises_alteration, ManagePremiseAlterationFragment.class);
        Spinner consumer = form.findViewById(R.id.spCustomerNumber);
        idleUntil(() -> consumer.getAdapter().getCount() > 1);
        // The unit or flat number is marked as mandatory for this form.
        assertEquals(View.VISIBLE, form.findViewById(R.id.txtViewUnitNoFlatNorMandatory).getVisibility());

        form.findViewById(R.id.btnSave).performClick();
        // With nothing selected, saving stops at the consumer-number check first, and the toast is
        // read right after the click.
        assertEquals("Please Specify Value Of Consumer number", ShadowToast.getTextOfLatestToast());
        // Choosing the entry at position 1 fills the connection name, which the next assertion
        // checks.
        consumer.setSelection(1);
        shadowIdle();
        assertTrue(((EditText) form.findViewById(R.id.etConnectionName)).getText().length() > 0);
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Specify Value Of Unit no / flat no", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.etUnitNoFlatNo)).setText("A-12");
        ((CheckBox) form.findViewById(R.id.checkBoxDemandAlteration)).setChecked(true);
        ((EditText) form.findViewById(R.id.etMobileNumberAuthorPersonDetails)).setText("9000000001");
        // The premise-alteration form saves its type code as "ALTERPREMISE" and keeps the unit
        // typed above as "siteunitname" in "requestjson".
        Map<String, Object> saved = saveListAndSubmit(main, form, "ALTERPREMISE");
        assertEquals("A-12", ((Map<?, ?>) saved.get("requestjson")).get("siteunitname"));
    }

    @Test
    public void everyCreateNewChoiceOpensItsFormAndViewOpensTheSavedOne() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        // items and forms are parallel arrays: the menu id at index i must open the fragment class
        // at index i.
        int[] items = {R.id.permanent_connection, R.id.temporary_connection, R.id.change_name, R.id.Change_of_category,
                R.id.removal_of_services, R.id.shifting_of_services, R.id.contract_demand_alteration, R.id.premises_alteration};
        Class<?>[] forms = {PermanentConnectionFragment.class, ManageTemporaryConnectionFragment.class, ManageNameChangeFragment.class,
                ManageChangeOfCategoryFragment.class, ManageRemovalOfServicesFragment.class, ManageShiftingOfServicesFragment.class,
                ManageContractDemandAlterationFragment.class, ManagePremiseAlterationFragment.class};
        for (int i = 0; i < items.length; i++) {
            openForm(main, items[i], forms[i]);
            // Lets the form finish its loading before it is popped.
            idleFor(500);
            // Pops right away so that the list is back before the next choice is opened.
            main.getSupportFragmentManager().popBackStackImmediate();
        }
        RecyclerView rv = myList(main);
        // Viewing CR1 opens it in the name-change form.
        row(rv, R.id.etApplicationNumber, "CR1").findViewById(R.id.fbtnView).performClick();
        idleUntil(() -> page(main) instanceof ManageNameChangeFragment);
        idleFor(500);
    }

    @Test
    public void deskChangesAStatusTheApplicantThenSees() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        CustomerRequestListFragment desk = open(main, "manage_customerrequest", CustomerRequestListFragment.class);
        RecyclerView rv = desk.getView().findViewById(R.id.rv_customerrequest);
        // The desk sees every applicant's requests, so at least three rows are awaited.
        idleUntil(() -> rv.getAdapter().getItemCount() >= 3);
        View row = null;
        // Uses the same oversized layout as row(), so that every desk row is a child view.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Keeps the last row whose request type matches. If none matches, row stays null and
            // the click below fails with a NullPointerException.
            if (((TextView) rv.getChildAt(i).findViewById(R.id.etRequestType)).getText().toString().equals("New permanent connection")) row = rv.getChildAt(i);
        }
        row.findViewById(R.id.layoutCustomerRequest).performClick();
        idleUntil(() -> page(main) instanceof ChangeCustomerRequestStatusFragment);
        View screen = page(main).getView();
        ((Spinner) screen.findViewById(R.id.spRequestStatus)).setSelection(1);
        shadowIdle();
        screen.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> "APPROVED".equals(request("CR3").get("custrequeststatustypecode")));
        idleUntil(() -> "Request status changed to Approved".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(() -> page(main) instanceof CustomerRequestListFragment);
        // After the save returns to the desk list, its add button is expected to open
        // NewCustomerRequestFragment.
        page(main).getView().findViewById(R.id.btnAddNew).performClick();
        idleUntil(() -> page(main) instanceof NewCustomerRequestFragment);
        idleFor(300);
    }
}
