/*
 * Exercises the manager's background-job pages: the job list, the history dialog behind a row's
 * arrow, and the add, run and stop actions picked from dialogs opened by floating buttons. A test
 * first opens the list, then uses pick to choose a process from a dialog. For add and run it then
 * submits the AddRunStopBackgroundProcessFragment form. Results are read back from the backend's
 * jobs records through job. Spinner selection and frame handling come from AccessLevelsTest's
 * select and frames helpers.
 */
package com.peldafen.smartcommunity.backgroundprocesses;

import static com.peldafen.smartcommunity.accesslevel.AccessLevelsTest.frames;
import static com.peldafen.smartcommunity.accesslevel.AccessLevelsTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The server's background jobs: status, history, add, run and stop. */
public class BackgroundProcessesTest extends AppTestBase {

    /**
     * Opens the list page and returns its RecyclerView once at least one job row is bound, so
     * callers can read rows straight away.
     */
    static RecyclerView openList(MainActivity main) {
        BackgroundProcessesListFragment page = open(main, "manage_backgroundprocesses", BackgroundProcessesListFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.rvBackgroundProcess);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Picks a process in the dialog a floating button opens. */
    static void pick(MainActivity main, int fab, int process) {
        // The fab id decides which action's dialog opens. page(main) must still be the list page
        // here, so openList has to run first.
        page(main).requireView().findViewById(fab).performClick();
        idleFor(100);
        // process is a position in the latest AlertDialog's item list, not a job code: stopJob
        // passes 0 and expects PARAMCALC to stop, while runJob and addForm pass 1 and expect Bill
        // Generation.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(process);
        idleFor(100);
    }

    /**
     * Returns the first jobs record with this job type at facility DEMO, or null when there is
     * none yet; the waits below test for null before reading fields.
     */
    static Map<String, Object> job(String type) {
        for (Map<String, Object> j : backend.records("jobs")) if (type.equals(j.get("jobtypecode")) && "DEMO".equals(j.get("facilitycode"))) return j;
        return null;
    }

    /** The list shows each job's latest status; the arrow shows its past runs. */
    @Test
    public void statusAndHistory() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        RecyclerView list = openList(main);
        View calc = row(list, 0);
        // Row 0 is expected to be the Parameter Calculation job.
        assertEquals("Parameter Calculation", text(calc, R.id.etJobName));
        assertEquals("Demo Residency", text(calc, R.id.etFacilityName));
        calc.findViewById(R.id.ibArrowButton).performClick();
        // Three conditions are needed: a dialog exists, it contains rvJobList (so it is the
        // history popup and not some other dialog), and it is showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rvJobList) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Parameter Calculation", ((TextView) popup.findViewById(R.id.tvJobName)).getText().toString());
        // The history popup must list at least three past runs of the job.
        assertTrue(((RecyclerView) popup.findViewById(R.id.rvJobList)).getAdapter().getItemCount() >= 3);
    }

    /** Running a job records a completed run and the list shows its new status. */
    @Test
    public void runJob() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        openList(main);
        pick(main, R.id.fabRunProcess, 1);
        idleUntil(() -> page(main) instanceof AddRunStopBackgroundProcessFragment);
        frames();
        View form = page(main).requireView();
        assertEquals("RUN Bill Generation", ((TextView) form.findViewById(R.id.tvJobTypeName)).getText().toString());
        form.findViewById(R.id.btnAddProcess).performClick();
        // After submitting, the app returns to the list page; the run's toast and the stored
        // COMPLETED status are checked only after that.
        idleUntil(() -> page(main) instanceof BackgroundProcessesListFragment);
        assertEquals("Bill Generation run completed", ShadowToast.getTextOfLatestToast());
        assertEquals("COMPLETED", job("BILLGENERATION").get("jobstatus"));
        // The list is opened again to read fresh data, and it must then show exactly two rows.
        RecyclerView list = openList(main);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    /** Opens the add-job form from the job list. */
    private static View addForm(MainActivity main) {
        // Follows the same path as runJob, but through the add button; position 1 again selects
        // Bill Generation.
        openList(main);
        pick(main, R.id.fabAddProcess, 1);
        idleUntil(() -> page(main) instanceof AddRunStopBackgroundProcessFragment);
        frames();
        return page(main).requireView();
    }

    /** Adding a job stores its execution type and interval. */
    @Test
    public void addJobWithInterval() {
        View form = addForm(openMain(MANAGER, MANAGER_PASSWORD));
        // Choosing the interval execution type is what shows the interval input.
        select((Spinner) form.findViewById(R.id.spExecutionType), "Fixed Interval in minutes");
        assertEquals(View.VISIBLE, form.findViewById(R.id.fragIntervalTime).getVisibility());
        form.findViewById(R.id.btnAddProcess).performClick();
        // The record may be absent until the save lands, so null is checked first. No interval is
        // typed, so the stored "15" is the value the form already held.
        idleUntil(() -> job("BILLGENERATION") != null && "FIXEDINTERVAL".equals(job("BILLGENERATION").get("executiontype")));
        assertEquals("15", job("BILLGENERATION").get("interval"));
        idleUntil(() -> "Job Bill Generation added".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Adding a job at a fixed time stores the time as HH:MI. */
    @Test
    public void addJobAtFixedTime() {
        View form = addForm(openMain(MANAGER, MANAGER_PASSWORD));
        select((Spinner) form.findViewById(R.id.spExecutionType), "Fixed execution time as HH:MI");
        form.findViewById(R.id.btnPickTime).performClick();
        // The time button's dialog is the latest one. Setting 9:05 and pressing OK must store the
        // time zero-padded as "09:05".
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.btnAddProcess).performClick();
        idleUntil(() -> job("BILLGENERATION") != null && "FIXEDEXECUTIONTIME".equals(job("BILLGENERATION").get("executiontype")));
        assertEquals("09:05", job("BILLGENERATION").get("fixedexecutiontime"));
    }

    /** Stopping a job marks it stopped; the answer's message is shown. */
    @Test
    public void stopJob() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        openList(main);
        // Position 0 of the stop dialog is expected to be PARAMCALC; both its stored status and
        // the toast carrying the answer's message are awaited.
        pick(main, R.id.fabStopProcess, 0);
        idleUntil(() -> "STOPPED".equals(job("PARAMCALC").get("jobstatus")));
        idleUntil(() -> "Job PARAMCALC stopped".equals(ShadowToast.getTextOfLatestToast()));
    }
}
