/*
 * Exercises the complaint screens under Robolectric as a resident and as the manager: listing,
 * raising a complaint through the form or the multi-step wizard, the detail with its history,
 * feedback, reopening, attachment download and status change. Each test drives the UI and then
 * checks the backend's "complaints" and "files" records, polling with idleUntil because screens
 * load asynchronously. listOf opens a list and waits for an exact row count, which the tests
 * compute from the same records. openDetail goes from a row to its ComplaintHistoryFragment, and
 * pickInGrid completes the round trip to CommonGridViewActivity that the form's pickers start.
 */
package com.peldafen.smartcommunity.complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.utils.CommonGridViewActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** Complaints: list, raise (form and wizard), detail, feedback, reopen and status change. */
public class ComplaintsTest extends AppTestBase {

    /**
     * Runs before each test, so every test starts with storage read access already granted.
     */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Opens the list page for the given menu key and waits until the adapter holds exactly
     * expected rows. The exact count both waits for loading and checks which complaints the page
     * shows. The view is returned so callers can open its rows.
     */
    private static ListView listOf(MainActivity main, String key, int expected) {
        ComplaintListFragment list = open(main, key, ComplaintListFragment.class);
        ListView lv = list.getView().findViewById(R.id.lv_complaintDetailsInfo);
        idleUntil(() -> lv.getAdapter().getCount() == expected);
        return lv;
    }

    /** The stored complaint whose given field has the given value. */
    private static Map<String, Object> complaint(String field, String value) {
        for (Map<String, Object> c : backend.records("complaints")) {
            if (value.equals(c.get(field))) return c;
        }
        throw new AssertionError("no complaint with " + field + " " + value);
    }

    private static Map<String, Object> complaint(String code) {
        // Shorthand lookup by complaint code, such as CMP3.
        return complaint("complaintcode", code);
    }

    /** How many complaints the resident's list shows: those raised by the resident for unit U101. */
    private static int residentCount() {
        int n = 0;
        for (Map<String, Object> c : backend.records("complaints")) {
            if ("P1001".equals(c.get("complainant")) && "U101".equals(c.get("problemunitcode"))) n++;
        }
        return n;
    }

    /** Opens the list row of a complaint and waits for its detail screen. */
    private static ComplaintHistoryFragment openDetail(MainActivity main, ListView lv, String code) {
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // The code is compared as text because String.valueOf accepts whatever type the row
            // stores. performItemClick on a freshly built row view fires the list's item listener
            // like a tap.
            if (code.equals(String.valueOf(((Map<?, ?>) lv.getAdapter().getItem(i)).get("complaintcode")))) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                idleUntil(() -> page(main) instanceof ComplaintHistoryFragment);
                return (ComplaintHistoryFragment) page(main);
            }
        }
        throw new AssertionError("row " + code + " not listed");
    }

    /** Picks a row in the CommonGridViewActivity the screen started and hands the result back. */
    private static void pickInGrid(MainActivity main, int position) {
        // A one-element array lets the polling lambda keep the intent it sees, because a lambda
        // cannot assign a local variable.
        Intent[] started = new Intent[1];
        // peek leaves the intent queued, so polling just waits until the screen has started the
        // activity and then captures its intent.
        idleUntil(() -> (started[0] = shadowOf(main).peekNextStartedActivityForResult() == null ? null
                : shadowOf(main).peekNextStartedActivityForResult().intent) != null);
        // The captured intent is then removed from the queue, so a later pick does not find it
        // again.
        shadowOf(main).getNextStartedActivityForResult();
        // The grid activity is built from that intent and put through its lifecycle, so it reads
        // the extras the app passed.
        Activity grid = Robolectric.buildActivity(CommonGridViewActivity.class, started[0]).setup().get();
        GridView gv = grid.findViewById(R.id.grdCommonView);
        gv.performItemClick(gv.getAdapter().getView(position, null, gv), position, position);
        // Clicking a grid row sets the activity's result, which is handed back to main as the
        // answer to the original request.
        shadowOf(main).receiveResult(started[0], shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    /** "manage complaints" lists every complaint (a resident's list, those of the unit, opens in the tests below). */
    @Test
    public void manageComplaintsListsAll() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        // The expected count is the total of all stored complaints, so the manager's list must
        // hold every one.
        listOf(main, "manage_complaints", backend.records("complaints").size());
    }

    /** The form with the group and type pickers creates the complaint, which then shows in the list. */
    @Test
    public void raiseComplaintWithTheForm() throws Exception {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        ComplaintListFragment list = open(main, "my_complaints", ComplaintListFragment.class);
        // The add menu item is invoked on the fragment directly, without showing an options menu.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.menu_add));
        idleUntil(() -> page(main) instanceof NewComplaintFragment);
        View form = page(main).getView();
        Spinner groups = form.findViewById(R.id.spComplaintGroup);
        // Three groups in both the spinner and the activity's group-type map mean the lookup data
        // is loaded before picking.
        idleUntil(() -> groups.getAdapter().getCount() == 3 && main.getComplaintGrpTypeMap().size() == 3);
        // The count is taken before saving, so the test can wait for exactly one new record.
        int before = backend.records("complaints").size();
        form.findViewById(R.id.btnComplaintGrp).performClick();
        pickInGrid(main, 2);                                   // Plumbing (groups sorted by name)
        // The group button shows the name of the picked group.
        assertEquals("Plumbing", ((TextView) form.findViewById(R.id.btnComplaintGrp)).getText().toString());
        form.findViewById(R.id.btnComplaintType).performClick();
        pickInGrid(main, 1);                                   // Water leak
        ((EditText) form.findViewById(R.id.etDescription)).setText("Tap dripping all night");

        // A photo of the leak goes up through the upload dialog.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leak.txt");
        // Any readable file works, and a text file in the cache directory gives a file Uri that
        // the chooser result can return.
        Files.write(photo.toPath(), "leak photo".getBytes(StandardCharsets.UTF_8));
        form.findViewById(R.id.btnUpload).performClick();
        Dialog upload = ShadowDialog.getLatestDialog();
        upload.findViewById(R.id.btnBrowseFile).performClick();
        // Browse starts a chooser for result, and answering it with the file Uri acts as the
        // user's choice.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Upload in the dialog sends the file, and the form's attachment name fills once that is
        // done.
        upload.findViewById(R.id.btnUploadFile).performClick();
        EditText attachment = form.findViewById(R.id.etAttachmentName);
        idleUntil(() -> "leak.txt".equals(attachment.getText().toString()));
        form.findViewById(R.id.btnSave).performClick();

        // Saving returns to the complaint list, and exactly one record must have been added.
        idleUntil(() -> backend.records("complaints").size() == before + 1 && page(main) instanceof ComplaintListFragment);
        // The new record is found by its description, because its complaint code is assigned on
        // save and unknown to the test.
        Map<String, Object> created = complaint("complaintdesc", "Tap dripping all night");
        // Grid picks 2 and 1 resolve to type code PLUMB-LEAK. Unit and complainant are filled
        // although the form asked for neither.
        assertEquals("PLUMB-LEAK", created.get("complainttypecode"));
        assertEquals("Tap dripping all night", created.get("complaintdesc"));
        assertEquals("U101", created.get("problemunitcode"));
        assertEquals("P1001", created.get("complainant"));
        assertEquals("leak.txt", created.get("attachment"));
        // The upload is also kept as a files record under its original name.
        assertTrue(backend.records("files").stream().anyMatch(f -> "leak.txt".equals(f.get("orgfilename"))));
        ListView shown = page(main).getView().findViewById(R.id.lv_complaintDetailsInfo);
        // The list after saving includes the new complaint, because residentCount recounts from
        // the records.
        idleUntil(() -> shown.getAdapter().getCount() == residentCount());
    }

    /** A description is required: nothing is sent without it. */
    @Test
    public void formWithoutDescriptionIsNotSent() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        open(main, "my_complaints", ComplaintListFragment.class)
                .onOptionsItemSelected(new RoboMenuItem(R.id.menu_add));
        idleUntil(() -> page(main) instanceof NewComplaintFragment);
        View form = page(main).getView();
        Spinner types = form.findViewById(R.id.spComplaintType);
        // Waiting for the type spinner ensures the form has loaded, so the toast below comes from
        // the description check.
        idleUntil(() -> types.getAdapter().getCount() > 0);
        int before = backend.records("complaints").size();
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Complaint Description can not be empty...", ShadowToast.getTextOfLatestToast());
        // Sending would be asynchronous, so the test idles before confirming that no record was
        // added.
        idleFor(300);
        assertEquals(before, backend.records("complaints").size());
    }

    /**
     * "Add New" first asks for the pending feedback of a resolved complaint (skipped here),
     * then the wizard takes unit, group, type and description and creates the complaint.
     */
    @Test
    public void raiseComplaintWithTheWizard() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        // Add New is pressed only after the list has loaded.
        listOf(main, "my_complaints", residentCount());
        int before = backend.records("complaints").size();
        page(main).getView().findViewById(R.id.btnAddNew).performClick();
        idleFor(50);
        // OK on the advisory, then Skip on each complaint still waiting for feedback.
        for (int i = 0; i < 5 && shadowOf(main).peekNextStartedActivity() == null; i++) {
            // The loop ends once an activity has been started, when no dialog is showing, or after
            // five rounds. A different number of pending complaints therefore cannot hang the
            // test.
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            if (d == null || !d.isShowing()) break;
            // Skip is the negative button of a feedback prompt. A dialog without a visible
            // negative button, such as the advisory, is accepted with positive.
            View skip = d.getButton(DialogInterface.BUTTON_NEGATIVE);
            (skip.getVisibility() == View.VISIBLE ? skip : d.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
            idleFor(50);
        }

        // The wizard is taken as the activity that main started.
        NewComplaintCustomActivity wizard = follow(main, NewComplaintCustomActivity.class);
        idleUntil(() -> wizard.getSupportFragmentManager().findFragmentById(R.id.complaintContainer)
                instanceof NewComplaintCustomUnitFragment);
        Fragment unit = wizard.getSupportFragmentManager().findFragmentById(R.id.complaintContainer);
        // The unit step comes prefilled with the resident's unit name.
        assertEquals("A-101", ((TextView) unit.getView().findViewById(R.id.etUnitName)).getText().toString());
        unit.getView().findViewById(R.id.btnContinue).performClick();
        idleFor(100);
        // Each step replaces the grid shown in the wizard, so the grid is looked up again after
        // every click.
        GridView groups = wizard.findViewById(R.id.grdCommonView);
        groups.performItemClick(groups.getAdapter().getView(1, null, groups), 1, 1);                   // Electrical
        idleFor(100);
        GridView types = wizard.findViewById(R.id.grdCommonView);
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);                    // first type of the group
        idleUntil(() -> wizard.getSupportFragmentManager().findFragmentById(R.id.complaintContainer)
                instanceof NewComplaintCustomFinalFragment);
        View fin = wizard.getSupportFragmentManager().findFragmentById(R.id.complaintContainer).getView();
        // The final step shows the group picked in the grid.
        assertEquals("Electrical", ((TextView) fin.findViewById(R.id.tvComplaintGroup)).getText().toString());
        ((EditText) fin.findViewById(R.id.etDescription)).setText("Switch sparks");
        fin.findViewById(R.id.btnSave).performClick();

        // Saving finishes the wizard activity and adds exactly one record.
        idleUntil(() -> backend.records("complaints").size() == before + 1 && wizard.isFinishing());
        Map<String, Object> created = complaint("complaintdesc", "Switch sparks");
        // Only the ELEC- prefix is checked, because the test picks the first type without naming
        // it.
        assertTrue(String.valueOf(created.get("complainttypecode")).startsWith("ELEC-"));
        assertEquals("Switch sparks", created.get("complaintdesc"));
        assertEquals("U101", created.get("problemunitcode"));
    }

    /** The detail shows the complaint and its history; feedback closes a resolved complaint. */
    @Test
    public void detailHistoryAndFeedback() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        // CMP3 is resolved and has three history rows, so feedback is enabled for it.
        ComplaintHistoryFragment detail = openDetail(main, listOf(main, "my_complaints", residentCount()), "CMP3");
        View v = detail.getView();
        ListView history = v.findViewById(R.id.lv_complainthistoryInfo);
        // History rows load after the detail has opened.
        idleUntil(() -> history.getAdapter().getCount() == 3);
        assertEquals("Resolved", ((TextView) v.findViewById(R.id.idcurrentstatus)).getText().toString());
        assertTrue(v.findViewById(R.id.btnFeedback).isEnabled());

        v.findViewById(R.id.btnFeedback).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((RatingBar) feedback.findViewById(R.id.feedbackRating)).setRating(4);
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("Neat work");
        feedback.findViewById(R.id.btnSaveFeedback).performClick();
        idleUntil(() -> "Successful".equals(ShadowToast.getTextOfLatestToast()));
        // Rating 4 is stored as the text "4", and giving feedback moves the complaint to Closed.
        assertEquals("4", complaint("CMP3").get("feedbackscore"));
        assertEquals("Closed", complaint("CMP3").get("currentstatus"));
        // Feedback also adds one history row, raising the count from 3 to 4.
        idleUntil(() -> history.getAdapter().getCount() == 4);

        // A second feedback for the same complaint is refused.
        feedback.findViewById(R.id.btnSaveFeedback).performClick();
        // The same dialog is used again, and the refusal toast is polled because it arrives
        // asynchronously.
        idleUntil(() -> "Feedback already given".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Feedback asked for on "Add New" and saved without a rating is refused for its score; with one it is stored. */
    @Test
    public void pendingFeedbackWithoutRating() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        listOf(main, "my_complaints", residentCount());
        page(main).getView().findViewById(R.id.btnAddNew).performClick();
        idleFor(50);
        // The first dialog is the advisory, which is accepted before the feedback prompts appear.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();   // advisory
        idleFor(50);
        // Skip each complaint waiting for feedback up to CMP5, then give its feedback.
        for (int i = 0; i < 5 && !String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("CMP5"); i++) {
            // Each round skips the current prompt. At most five rounds run, so a missing CMP5 ends
            // the loop instead of hanging.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idleFor(50);
        }
        // Positive on the CMP5 prompt opens its feedback dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(50);
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("Fixed at last");
        feedback.findViewById(R.id.btnSaveFeedback).performClick();
        // Without a rating the save is refused, and the complaint keeps its Resolved status.
        idleUntil(() -> "Feedback score required".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Resolved", complaint("CMP5").get("currentstatus"));

        ((RatingBar) feedback.findViewById(R.id.feedbackRating)).setRating(3);
        feedback.findViewById(R.id.btnSaveFeedback).performClick();
        idleUntil(() -> "Successful".equals(ShadowToast.getTextOfLatestToast()));
        // With rating 3 the save succeeds and the score is stored as "3".
        assertEquals("3", complaint("CMP5").get("feedbackscore"));
    }

    /** A history row's file is queued for download from the stand-in, which serves it. */
    @Test
    public void downloadHistoryAttachment() throws Exception {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        ComplaintHistoryFragment detail = openDetail(main, listOf(main, "my_complaints", residentCount()), "CMP1");
        ListView history = detail.getView().findViewById(R.id.lv_complainthistoryInfo);
        idleUntil(() -> history.getAdapter().getCount() > 0);
        // Clicking the uploaded-file text in the first history row starts a download.
        history.getAdapter().getView(0, null, history).findViewById(R.id.tvUploadedFile).performClick();
        // Robolectric's DownloadManager shadow records enqueued requests rather than downloading
        // them.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // The request is read from id 0, or from id 1 when id 0 holds none.
        DownloadManager.Request request = downloads.getRequest(0) != null ? downloads.getRequest(0) : downloads.getRequest(1);
        // Opening the request's Uri directly checks that the backend serves the file's content at
        // that address.
        URL url = new URL(shadowOf(request).getUri().toString());
        try (InputStream in = url.openStream()) {
            assertEquals("Photo note: kitchen socket shows burn marks.", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** "Re-open" asks for the reason and sends it; the status changes and a history row is added. */
    @Test
    public void reopenComplaint() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        ComplaintHistoryFragment detail = openDetail(main, listOf(main, "my_complaints", residentCount()), "CMP2");
        ListView history = detail.getView().findViewById(R.id.lv_complainthistoryInfo);
        // CMP2 starts with two history rows, and reopening it adds a third.
        idleUntil(() -> history.getAdapter().getCount() == 2);
        detail.getView().findViewById(R.id.btnReOpen).performClick();
        Dialog reopen = ShadowDialog.getLatestDialog();
        ((EditText) reopen.findViewById(R.id.et_reason)).setText("Leaking again & worse");
        reopen.findViewById(R.id.btnSaveReopen).performClick();
        // The success toast is polled because the reopen request completes asynchronously.
        idleUntil(() -> "Successfully Reopened..".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Re-opened", complaint("CMP2").get("currentstatus"));
        // The reason is stored as remarks, ampersand included, so such characters survive the
        // request.
        assertEquals("Leaking again & worse", complaint("CMP2").get("remarks"));
        idleUntil(() -> history.getAdapter().getCount() == 3);
    }

    /**
     * The manager's "Change status" assigns the complaint to a company's personnel; the
     * stand-in stores it, the detail shows the new status and person, and the assignee's list has it.
     */
    @Test
    public void changeComplaintStatus() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        // The manager's list shows all complaints, so the full record count is expected.
        ComplaintHistoryFragment detail = openDetail(main, listOf(main, "manage_complaints", backend.records("complaints").size()), "CMP1");
        View button = detail.getView().findViewById(R.id.btnChangeStatus);
        // The button is polled until visible because the detail is set up asynchronously.
        idleUntil(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        idleUntil(() -> page(main) instanceof ChangeComplaintStatusFragment);
        View v = page(main).getView();
        Spinner status = v.findViewById(R.id.spStatus);
        Spinner company = v.findViewById(R.id.spCompany);
        Spinner personnel = v.findViewById(R.id.spPersonnel);
        // The status spinner holds map entries keyed by status, and it starts on the complaint's
        // current status.
        assertEquals(complaint("CMP1").get("currentstatus"), ((Map.Entry<?, ?>) status.getSelectedItem()).getKey());
        // Three entries in the company spinner mean the company list has loaded.
        idleUntil(() -> company.getAdapter().getCount() == 3);

        // Assigned needs a person.
        status.setSelection(2);
        // With status position 2 selected and no personnel chosen, Save is refused.
        v.findViewById(R.id.btnSave).performClick();
        assertEquals("Please select personnel", ShadowToast.getTextOfLatestToast());

        company.setSelection(1);                               // Demo Facility Services
        // Picking a company loads its personnel, and three entries are awaited before one is
        // chosen.
        idleUntil(() -> personnel.getAdapter().getCount() == 3);
        personnel.setSelection(2);                             // Vikram Shah, the manager
        ((EditText) v.findViewById(R.id.etRemarks)).setText("Electrician on the way");
        v.findViewById(R.id.btnSave).performClick();

        // Save returns to the detail page.
        idleUntil(() -> page(main) instanceof ComplaintHistoryFragment);
        Map<String, Object> cmp = complaint("CMP1");
        assertEquals("Assigned", cmp.get("currentstatus"));
        // Personnel position 2 is stored as code P1002, together with the chosen company's name.
        assertEquals("P1002", cmp.get("assignedtoprsnlcode"));
        assertEquals("Demo Facility Services", cmp.get("respondentcompany"));
        View back = page(main).getView();
        // The detail refreshes to show the new status and the assigned person.
        idleUntil(() -> "Assigned".equals(((TextView) back.findViewById(R.id.idcurrentstatus)).getText().toString()));
        assertEquals("Vikram Shah", ((TextView) back.findViewById(R.id.idassignedpersonnel)).getText().toString());

        // It now shows among the complaints assigned to the manager.
        int assigned = (int) backend.records("complaints").stream().filter(c -> "P1002".equals(c.get("assignedtoprsnlcode"))).count();
        // The assigned list must hold every complaint whose assignee is P1002, with CMP1 as its
        // first row.
        assertEquals("CMP1", ((Map<?, ?>) listOf(main, "my_assigned_complaints", assigned).getAdapter().getItem(0)).get("complaintcode"));
    }

    /** The resident's detail hides "Change status". */
    @Test
    public void residentCannotChangeStatus() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        ComplaintHistoryFragment detail = openDetail(main, listOf(main, "my_complaints", residentCount()), "CMP1");
        // A hidden button gives nothing to poll for, so a fixed idle lets the detail finish
        // loading first.
        idleFor(300);
        // The check is "not VISIBLE", so either INVISIBLE or GONE passes.
        assertFalse(detail.getView().findViewById(R.id.btnChangeStatus).getVisibility() == View.VISIBLE);
    }
}
