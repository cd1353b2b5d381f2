/*
 * Drives the notice-board screens end to end under Robolectric, first as the manager and then as
 * the resident, and checks both what the screens show and what reaches the backend's "notices"
 * records. The a-tests create, filter, edit, delete and send notices, and b then expects to find
 * the notice a2 sent. stored looks a notice up by its kcimessagename in the backend, and rowOf
 * finds the same name in a list adapter. newNoticeForm opens the creation form and waits until its
 * spinners have loaded. Most steps poll with idleUntil because lists and forms fill
 * asynchronously.
 */
package com.peldafen.smartcommunity.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Runs in name order: the resident (b) reads what the manager sent (a2); the stand-in keeps its data across tests. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NoticesTest extends AppTestBase {

    /**
     * Returns the first notice record whose kcimessagename equals name, or null when none matches.
     * Tests use null to confirm a deletion and non-null to wait for a save. equals is called on
     * name, so name must not be null.
     */
    private static Map<String, Object> stored(String name) {
        for (Map<String, Object> n : backend.records("notices")) {
            if (name.equals(n.get("kcimessagename"))) return n;
        }
        return null;
    }

    /**
     * Returns the adapter position of the first row that is a HashMap with the given
     * kcimessagename, or -1 when there is none. Rows that are not HashMaps are skipped rather than
     * cast. The count is read again on each pass, so the check can be polled while the list
     * reloads.
     */
    private static int rowOf(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            if (row instanceof HashMap && name.equals(((HashMap<?, ?>) row).get("kcimessagename"))) return i;
        }
        return -1;
    }

    /** Taps New on the manager's list and waits for the form's group and type lists. */
    private static View newNoticeForm(MainActivity main, NoticeListFragment list) {
        list.getView().findViewById(R.id.btnNewCommunication).performClick();
        idleUntil(() -> page(main) instanceof NewNoticeFragment);
        View form = page(main).getView();
        Spinner group = form.findViewById(R.id.spCommunicationGroup);
        Spinner type = form.findViewById(R.id.spNoticeType);
        // The tests later select positions 1 to 3, so both adapters must hold more than their
        // first entry before the form is used.
        idleUntil(() -> group.getAdapter().getCount() > 1 && type.getAdapter().getCount() > 1);
        return form;
    }

    /** Offline: the notices page opens without its list instead of crashing. */
    @Test
    public void a0ManagerOpensNoticesOffline() {
        // The permission is granted before openMain, so it is already held when the activity and
        // the notices page start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        // With no active network info, the connectivity service reports no network before the
        // notices page is opened.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open(main, "manage_noticeboard", NoticeListFragment.class);
        // Offline there is no list to wait for, so a fixed idle period lets pending work run
        // before the title is checked.
        idleFor(300);
        assertEquals(main.getString(R.string.title_notices), main.getTitle().toString());
    }

    /** The manager's list, its status filter, and deleting a saved notice from its row. */
    @Test
    public void a1ManagerFiltersAndDeletesSavedNotice() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        NoticeListFragment page = open(main, "manage_noticeboard", NoticeListFragment.class);
        ListView list = page.getView().findViewById(R.id.lvCommunicationList);
        // A sent notice and a saved notice must both be listed before filtering, so the later
        // absence of the sent one comes from the filter and not from a slow load.
        idleUntil(() -> rowOf(list, "Water supply shutdown") >= 0 && rowOf(list, "Diwali celebration (draft)") >= 0);

        ((Spinner) page.getView().findViewById(R.id.spNoticeStatus)).setSelection(2); // Saved
        // Under the Saved status the sent notice disappears while the draft stays.
        idleUntil(() -> rowOf(list, "Water supply shutdown") < 0 && rowOf(list, "Diwali celebration (draft)") >= 0);

        int row = rowOf(list, "Diwali celebration (draft)");
        // Clicking Delete on the row view that the adapter builds for that position opens a
        // confirmation dialog, which the next line accepts.
        list.getAdapter().getView(row, null, list).findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting on both the record and the row checks that the deletion reaches storage and that
        // the displayed list refreshes.
        idleUntil(() -> stored("Diwali celebration (draft)") == null && rowOf(list, "Diwali celebration (draft)") < 0);
        // Only the targeted notice is removed, and the other seed notice is still stored.
        assertTrue(stored("Water supply shutdown") != null);
    }

    /** A new SMS notice to all residents, after the form's checks; its text is typed where SMS shows it. */
    @Test
    public void a2ManagerSendsNewNotice() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        NoticeListFragment list = open(main, "manage_noticeboard", NoticeListFragment.class);
        View form = newNoticeForm(main, list);
        Spinner group = form.findViewById(R.id.spCommunicationGroup);
        Spinner type = form.findViewById(R.id.spNoticeType);

        // Sending the empty form shows that the group is checked first.
        form.findViewById(R.id.btnSendNotice).performClick();
        assertEquals("Please Specify Communication Group !", ShadowToast.getTextOfLatestToast());

        group.setSelection(1); // All residents
        type.setSelection(3); // SMS
        ((EditText) form.findViewById(R.id.etCommunicationName)).setText("Lift maintenance");
        form.findViewById(R.id.btnSendNotice).performClick();
        // For SMS the text field is required even when the name is filled, and that field is
        // visible on screen.
        assertEquals("Please Specify Text... !", ShadowToast.getTextOfLatestToast());
        assertTrue(form.findViewById(R.id.etText).isShown());
        ((EditText) form.findViewById(R.id.etText)).setText("Lift B is closed on Monday.");
        form.findViewById(R.id.btnSendNotice).performClick();
        // The save is asynchronous, so the record is polled for by name before its fields are
        // read.
        idleUntil(() -> stored("Lift maintenance") != null);
        Map<String, Object> sent = stored("Lift maintenance");
        // Group position 1 is stored as group code ALLRES.
        assertEquals("ALLRES", sent.get("communicationgroupcode"));
        assertEquals("Lift B is closed on Monday.", sent.get("messagedetail"));
        // Sending sets a dispatchdate on the record.
        assertFalse(String.valueOf(sent.get("dispatchdate")).isEmpty());
    }

    /** A saved notice is edited from its row, saved again, then sent from the list. */
    @Test
    public void a3ManagerEditsSavedNoticeThenSendsIt() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        NoticeListFragment page = open(main, "manage_noticeboard", NoticeListFragment.class);
        ListView list = page.getView().findViewById(R.id.lvCommunicationList);
        View form = newNoticeForm(main, page);
        Spinner group = form.findViewById(R.id.spCommunicationGroup);
        Spinner type = form.findViewById(R.id.spNoticeType);
        group.setSelection(1);
        // Type position 1 shows the title and message fields in place of the SMS text field.
        type.setSelection(1); // App notification
        ((EditText) form.findViewById(R.id.etCommunicationName)).setText("Parking drive");
        ((EditText) form.findViewById(R.id.etTitle)).setText("Parking");
        assertTrue(form.findViewById(R.id.etMessage).isShown());
        ((EditText) form.findViewById(R.id.etMessage)).setText("Clear the basement");
        form.findViewById(R.id.btnSaveOnly).performClick();
        // Save only returns to the same NoticeListFragment instance, checked by identity, so the
        // list view captured above still belongs to the visible page.
        idleUntil(() -> stored("Parking drive") != null && page(main) == page);
        // String.valueOf turns a missing dispatchdate into "null", so that text is stripped before
        // the empty check. A notice that was only saved has no dispatch date yet.
        assertTrue(String.valueOf(stored("Parking drive").get("dispatchdate")).replace("null", "").isEmpty());

        idleUntil(() -> rowOf(list, "Parking drive") >= 0);
        // Tapping a row's title field opens that notice in the form for editing.
        list.getAdapter().getView(rowOf(list, "Parking drive"), null, list).findViewById(R.id.etTitle).performClick();
        idleUntil(() -> page(main) instanceof NewNoticeFragment);
        View edit = page(main).getView();
        EditText message = edit.findViewById(R.id.etMessage);
        // The edit form loads the stored message asynchronously. Waiting for the old text stops
        // the late load from overwriting the new text set on the next line.
        idleUntil(() -> "Clear the basement".equals(message.getText().toString()));
        message.setText("Clear the basement by Friday");
        edit.findViewById(R.id.btnSaveOnly).performClick();
        // The update is matched on the changed messagedetail, and the return to the same list page
        // is awaited again.
        idleUntil(() -> "Clear the basement by Friday".equals(stored("Parking drive").get("messagedetail")) && page(main) == page);

        idleUntil(() -> rowOf(list, "Parking drive") >= 0);
        // Send on the row dispatches the saved notice without reopening the form. Success shows as
        // a dispatchdate appearing in storage.
        list.getAdapter().getView(rowOf(list, "Parking drive"), null, list).findViewById(R.id.btnSend).performClick();
        idleUntil(() -> !String.valueOf(stored("Parking drive").get("dispatchdate")).replace("null", "").isEmpty());
    }

    /** An e-mail notice takes an uploaded attachment, which its list row downloads again. */
    @Test
    public void a4ManagerAttachesFileToMailNotice() throws Exception {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        NoticeListFragment page = open(main, "manage_noticeboard", NoticeListFragment.class);
        ListView list = page.getView().findViewById(R.id.lvCommunicationList);
        View form = newNoticeForm(main, page);
        Spinner group = form.findViewById(R.id.spCommunicationGroup);
        Spinner type = form.findViewById(R.id.spNoticeType);
        group.setSelection(3); // Everyone
        // Group position 3 with type position 2 gives a form with subject and attachment fields.
        type.setSelection(2); // E-mail
        ((EditText) form.findViewById(R.id.etCommunicationName)).setText("Budget 2027");
        ((EditText) form.findViewById(R.id.etSubject)).setText("Draft budget");

        // A small text file written to the app's cache directory can be offered as a file Uri.
        File budget = new File(RuntimeEnvironment.getApplication().getCacheDir(), "budget.txt");
        Files.write(budget.toPath(), "budget lines".getBytes(StandardCharsets.UTF_8));
        form.findViewById(R.id.btnUpload).performClick();
        // Upload starts an activity for result. The test takes that intent and answers it with the
        // file's Uri, as if the user had picked the file.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(budget)));
        // The picked file is sent only when the dialog's upload button is pressed. The attachment
        // field then shows the file name.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUploadFile).performClick();
        EditText attachment = form.findViewById(R.id.etAttachment);
        idleUntil(() -> "budget.txt".equals(attachment.getText().toString()));
        form.findViewById(R.id.btnSaveOnly).performClick();
        idleUntil(() -> stored("Budget 2027") != null && page(main) == page);
        // The stored notice keeps the file name as attachmentname, next to its subject.
        assertEquals("budget.txt", stored("Budget 2027").get("attachmentname"));
        assertEquals("Draft budget", stored("Budget 2027").get("messagesubject"));

        idleUntil(() -> rowOf(list, "Budget 2027") >= 0);
        // The downloaded file is opened through the FileProvider's external root.
        downloadsUnderExternalRoot();
        list.getAdapter().getView(rowOf(list, "Budget 2027"), null, list).findViewById(R.id.btnDownloadFile).performClick();
        // The download is expected in a fixed subfolder of the public Downloads directory, under
        // the attachment's file name.
        File got = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "peldafen/downloads/budget.txt");
        idleUntil(got::isFile);
        // The content matches what was written above, so the file went up and came back unchanged.
        assertEquals("budget lines", new String(Files.readAllBytes(got.toPath()), StandardCharsets.UTF_8));
    }

    /** Date range of the manager's list: a later from date leaves out the notices started before it. */
    @Test
    public void a5ManagerNarrowsDateRange() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        NoticeListFragment page = open(main, "manage_noticeboard", NoticeListFragment.class);
        ListView list = page.getView().findViewById(R.id.lvCommunicationList);
        // Both notices must be listed before the range changes, so their later presence or absence
        // reflects the filter.
        idleUntil(() -> rowOf(list, "Annual general meeting") >= 0 && rowOf(list, "Water supply shutdown") >= 0);

        page.getView().findViewById(R.id.btnFromDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar fiveDaysAgo = Calendar.getInstance();
        fiveDaysAgo.add(Calendar.DAY_OF_MONTH, -5);
        // DatePickerDialog.updateDate takes a zero-based month, as Calendar.MONTH does, so the
        // calendar fields are passed straight through.
        picker.updateDate(fiveDaysAgo.get(Calendar.YEAR), fiveDaysAgo.get(Calendar.MONTH), fiveDaysAgo.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the from date five days back, only the meeting notice leaves the list.
        idleUntil(() -> rowOf(list, "Annual general meeting") < 0 && rowOf(list, "Water supply shutdown") >= 0);
    }

    /** The resident's board lists the sent notices of the resident's groups (also the one a2 sent), and a row opens its details. */
    @Test
    public void bResidentReadsNoticeDetails() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        MyNoticeBoardFragment board = open(main, "my_noticeboard", MyNoticeBoardFragment.class);
        ListView lv = board.getView().findViewById(R.id.lvMyNoticeBoard);
        idleUntil(() -> rowOf(lv, "Water supply shutdown") >= 0);
        // The saved draft is not on the resident's board, so only sent notices appear there.
        assertTrue(rowOf(lv, "Diwali celebration (draft)") < 0);
        // This notice exists only because a2 stored it earlier in the same run.
        assertTrue(rowOf(lv, "Lift maintenance") >= 0);

        // Tapping the row's title opens the details page for that notice.
        lv.getAdapter().getView(rowOf(lv, "Water supply shutdown"), null, lv).findViewById(R.id.etTitle).performClick();
        idleUntil(() -> page(main) instanceof MyDetailsNoticeBoardFragment);
        View details = page(main).getView();
        EditText title = details.findViewById(R.id.etTitle);
        idleUntil(() -> "Water supply shutdown".equals(title.getText().toString()));
        // For this notice the message field is shown and holds the full stored text.
        assertTrue(details.findViewById(R.id.etMessage).isShown());
        assertEquals("Water supply will be off on Sunday from 10:00 to 14:00 for tank cleaning.",
                ((EditText) details.findViewById(R.id.etMessage)).getText().toString());
    }

    /** Date range of the resident's board: a notice started on the picked to date is listed. */
    @Test
    public void cResidentPicksToDate() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        MyNoticeBoardFragment board = open(main, "my_noticeboard", MyNoticeBoardFragment.class);
        ListView lv = board.getView().findViewById(R.id.lvMyNoticeBoard);
        // Waiting for this notice first means its later absence is caused by the to date.
        idleUntil(() -> rowOf(lv, "Annual general meeting") >= 0);

        board.getView().findViewById(R.id.btnToDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar threeDaysAgo = Calendar.getInstance();
        threeDaysAgo.add(Calendar.DAY_OF_MONTH, -3);                // "Water supply shutdown" started then
        picker.updateDate(threeDaysAgo.get(Calendar.YEAR), threeDaysAgo.get(Calendar.MONTH), threeDaysAgo.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The notice that started on the picked day stays listed, so the to date includes that
        // day.
        idleUntil(() -> rowOf(lv, "Annual general meeting") < 0 && rowOf(lv, "Water supply shutdown") >= 0);
    }
}
