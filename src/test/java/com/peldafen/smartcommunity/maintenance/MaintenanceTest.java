/*
 * Runs the manager's assigned-maintenance flow against the backend's maintenanceschedules: today's
 * list, a row's details, re-scheduling, and moving a started schedule to complete. openDetail is
 * the common entry point. It waits until the list holds exactly as many rows as todaysSchedules
 * counts in the backend, then taps the sub type cell of the row with the given sub type name.
 * Stored changes are checked by reading the schedule record back by its code through schedule.
 * TODAY is formatted once when the class loads, in dd/MM/yyyy.
 */
package com.peldafen.smartcommunity.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Maintenance: my assigned schedules, their details, re-schedule and status change. */
public class MaintenanceTest extends AppTestBase {

    /**
     * Matched below as a prefix of schedulestartdate, so a start date followed by a time still
     * counts as today.
     */
    private static final String TODAY = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

    /**
     * Linear search by maintenanceschedulecode; a missing code fails the test.
     */
    private static Map<String, Object> schedule(String code) {
        for (Map<String, Object> s : backend.records("maintenanceschedules")) {
            if (code.equals(s.get("maintenanceschedulecode"))) return s;
        }
        throw new AssertionError("no schedule " + code);
    }

    /** The manager's schedules starting today, which the screen lists first. */
    private static int todaysSchedules() {
        // P1002 is the signed-in manager's person code. The count serves as the expected length of
        // the list.
        int n = 0;
        for (Map<String, Object> s : backend.records("maintenanceschedules")) {
            if ("P1002".equals(s.get("schedulepersoncode")) && String.valueOf(s.get("schedulestartdate")).startsWith(TODAY)) n++;
        }
        return n;
    }

    /** Opens the list and taps the row of the given sub type; returns the detail screen's view. */
    private static View openDetail(MainActivity main, String subType) {
        MyAssignedMaintenanceFragment list = open(main, "my_assigned_maintenance", MyAssignedMaintenanceFragment.class);
        ListView lv = list.getView().findViewById(R.id.lvMyAssignedMaintenance);
        int expected = todaysSchedules();
        // Waiting for the exact count keeps the loop below from searching a list that is still
        // loading.
        idleUntil(() -> lv.getAdapter().getCount() == expected);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (subType.equals(((Map<?, ?>) lv.getAdapter().getItem(i)).get("subtypename"))) {
                // The row is built fresh and never attached, and clicking its sub type field must
                // be enough to open the detail page.
                lv.getAdapter().getView(i, null, lv).findViewById(R.id.etSubType).performClick();
                idleUntil(() -> page(main) instanceof MyAssignedDetailListFragment);
                return page(main).getView();
            }
        }
        throw new AssertionError(subType + " not listed");
    }

    /** Today's schedules of the signed-in person, and a row's details. */
    @Test
    public void assignedSchedulesAndDetails() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        View detail = openDetail(main, "Pump check");
        // The detail page must show the company and role of the Pump check schedule.
        assertEquals("Quick Fix Plumbing", ((TextView) detail.findViewById(R.id.etCompany)).getText().toString());
        assertEquals("Plumber", ((TextView) detail.findViewById(R.id.etCompanyRole)).getText().toString());
    }

    /** Re-scheduling needs a date and stores it. */
    @Test
    public void rescheduleSchedule() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        openDetail(main, "Lift servicing").findViewById(R.id.btnReSchedule).performClick();
        idleUntil(() -> page(main) instanceof ScheduleFragment);
        View v = page(main).getView();
        v.findViewById(R.id.btnReSchedule).performClick();
        // A re-schedule with the date field empty only shows this toast.
        assertEquals("Please Pick a Re Schedule Date", ShadowToast.getTextOfLatestToast());

        Calendar later = Calendar.getInstance();
        later.add(Calendar.DATE, 5);
        String date = new SimpleDateFormat("dd/MM/yyyy").format(later.getTime());
        ((EditText) v.findViewById(R.id.etReScheduleDate)).setText(date);
        v.findViewById(R.id.btnReSchedule).performClick();
        idleUntil(() -> "Successfully Re-Scheduled".equals(ShadowToast.getTextOfLatestToast()));
        // MS1 is the schedule behind the Lift servicing row. The stored date must equal the text
        // entered, and the app must return to the detail page.
        assertEquals(date, schedule("MS1").get("reschedulestartdate"));
        assertTrue(page(main) instanceof MyAssignedDetailListFragment);
    }

    /** Completing a started schedule needs the person who did the work; the change is stored. */
    @Test
    public void completeStartedSchedule() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        openDetail(main, "Pump check").findViewById(R.id.btnUpdateScheduleStatus).performClick();
        idleUntil(() -> page(main) instanceof ChangeMaintenanceStatusFragment);
        View v = page(main).getView();
        Spinner changeTo = v.findViewById(R.id.spChangeTo);
        Spinner workDoneBy = v.findViewById(R.id.spWorkDoneBy);
        // The change-to spinner has five statuses, and position 3 is preselected as the schedule's
        // current state. The started date must then show today.
        idleUntil(() -> changeTo.getAdapter().getCount() == 5 && changeTo.getSelectedItemPosition() == 3);
        assertEquals(TODAY, ((EditText) v.findViewById(R.id.etStartDateStarted)).getText().toString());

        changeTo.setSelection(4);                               // COMPLETE
        // Picking COMPLETE must show the completed section and load the three work-done-by
        // entries.
        idleUntil(() -> workDoneBy.getAdapter().getCount() == 3
                && v.findViewById(R.id.linearLayoutCompleted).getVisibility() == View.VISIBLE);
        // Loading that section must not reset the status selection.
        assertEquals(4, changeTo.getSelectedItemPosition());
        v.findViewById(R.id.btnChangeStatus).performClick();
        // Completing with no work-done-by person chosen only shows this toast.
        assertEquals("Please Specify Work Done By!", ShadowToast.getTextOfLatestToast());

        workDoneBy.setSelection(2);                             // Sunil Kumar
        ((EditText) v.findViewById(R.id.etEndDateCompleted)).setText(TODAY);
        ((EditText) v.findViewById(R.id.etEndTimeCompleted)).setText("16:30");
        ((EditText) v.findViewById(R.id.etReasonCompleted)).setText("Bearing replaced");
        // The short idle lets the work-done-by selection reach its listener before the save reads
        // it.
        idleFor(100);
        v.findViewById(R.id.btnChangeStatus).performClick();
        idleUntil(() -> "Successfully Change Status".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> ms2 = schedule("MS2");
        assertEquals("Completed", ms2.get("statusname"));
        // P1005 is the code stored for the person at position 2 of the work-done-by spinner.
        assertEquals("P1005", ms2.get("executedbycode"));
        // The end date and time are stored joined with a space, with seconds appended.
        assertEquals(TODAY + " 16:30:00", ms2.get("actualenddate"));
        assertEquals("Bearing replaced", ms2.get("remark"));
    }
}
