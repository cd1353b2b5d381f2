/*
 * Drives the helper-attendance pages through MainActivity as a manager and as a consumer, then
 * checks both the widgets and the backend's attendance records. Each test signs in, opens a page
 * by its key, waits for the helper spinner to fill, and selects a helper by the start of its name
 * through pick. From there the flow either marks entry and exit, follows a unit row to the
 * de-assign page, or refreshes the attendance list and compares its row count with the backend's
 * records for person H1.
 */
package com.peldafen.smartcommunity.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.helpers.DeAssignHelperFragment;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Helper attendance at the gate, my helpers, the attendance list. */
public class AttendanceTest extends AppTestBase {

    /**
     * Selects the first position whose entry value, turned into text with String.valueOf, starts
     * with the prefix; every item must be a Map.Entry or the cast throws. It idles 100 ms after
     * setSelection so that selection listeners can run. If no entry matches, the AssertionError
     * names the prefix.
     */
    static void pick(Spinner spinner, String prefix) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(((Map.Entry<?, ?>) spinner.getItemAtPosition(i)).getValue()).startsWith(prefix)) {
                spinner.setSelection(i);
                idleFor(100);
                return;
            }
        }
        throw new AssertionError(prefix + " not offered");
    }

    /** Picking a helper shows the helper's units and attendance; entry, then exit now, are stored. */
    @Test
    public void markEntryAndExit() {
        MainActivity main = start(MANAGER, MANAGER_PASSWORD);
        View page = open(main, "manage_helperattendance", MarkEntryExitFragment.class).requireView();
        Spinner helper = page.findViewById(R.id.spHelper);
        // At least two entries are awaited, so the list holds more than its first item before pick
        // searches it.
        idleUntil(() -> helper.getCount() > 1);
        pick(helper, "Lakshmi");
        RecyclerView units = page.findViewById(R.id.rvUnits);
        RecyclerView attendance = page.findViewById(R.id.rvAttendance);
        // Both lists are awaited together, so that before counts loaded rows and not an empty
        // adapter.
        idleUntil(() -> units.getAdapter().getItemCount() == 2 && attendance.getAdapter().getItemCount() > 0);
        int before = attendance.getAdapter().getItemCount();

        page.findViewById(R.id.btnMarkEntered).performClick();
        // Marking entry must add exactly one row; the toast is read only after the count has
        // changed.
        idleUntil(() -> attendance.getAdapter().getItemCount() == before + 1);
        assertEquals("Entry marked", ShadowToast.getTextOfLatestToast());
        // Row 0 is taken to be the new open entry, and its exit controls are shown while no exit
        // is recorded.
        View open = row(attendance, 0);
        assertEquals(View.VISIBLE, open.findViewById(R.id.layoutExit).getVisibility());

        open.findViewById(R.id.btnMarkExitNow).performClick();
        // Row 0 is looked up again on each check rather than reusing open, so the condition reads
        // whatever view the list now binds there.
        idleUntil(() -> row(attendance, 0).findViewById(R.id.layoutExit).getVisibility() == View.GONE);
        int exited = 0;
        // A record counts as exited when its exit date is non-empty; getOrDefault treats a missing
        // key as empty. With before = 3, the assertion needs 4 exited records for H1.
        for (Map<String, Object> a : backend.records("attendance")) {
            if ("H1".equals(a.get("personcode")) && !String.valueOf(a.getOrDefault("attendanceoutdate", "")).isEmpty()) exited++;
        }
        assertEquals(before + 1, exited);
    }

    /** In my-helpers mode the helper's assignment to my unit is listed and leads to de-assigning. */
    @Test
    public void myHelpersLeadToDeAssign() {
        MainActivity main = start(CONSUMER, CONSUMER_PASSWORD);
        View page = open(main, "my_helpers", MarkEntryExitFragment.class).requireView();
        Spinner helper = page.findViewById(R.id.spHelper);
        idleUntil(() -> helper.getCount() > 1);
        pick(helper, "Lakshmi");
        RecyclerView units = page.findViewById(R.id.rvUnits);
        // In my-helpers mode the consumer sees a single unit row for the helper.
        idleUntil(() -> units.getAdapter().getItemCount() == 1);
        assertEquals("Lakshmi", ((TextView) row(units, 0).findViewById(R.id.txtName)).getText().toString());
        row(units, 0).findViewById(R.id.imgDeAssign).performClick();
        idleUntil(() -> page(main) instanceof DeAssignHelperFragment);
    }

    /** The attendance list shows the chosen helper's attendance on refresh; the attendance screen opens. */
    @Test
    public void attendanceListAndScreen() throws Exception {
        MainActivity main = start(MANAGER, MANAGER_PASSWORD);
        View list = open(main, "manage_attendancelist", AttendanceListFragment.class).requireView();
        Spinner helper = list.findViewById(R.id.spHelper);
        idleUntil(() -> helper.getCount() > 1);
        // Position 0 holds the placeholder entry, which is why pick starts its match by prefix
        // across all entries.
        assertEquals("Select Helper", ((Map.Entry<?, ?>) helper.getItemAtPosition(0)).getValue());
        pick(helper, "Lakshmi");
        // The refresh listener is read from SwipeRefreshLayout's private field mListener, and
        // onRefresh is called directly in place of a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.findViewById(R.id.swipeRefresh))).onRefresh();
        // The expected count is taken from the backend before waiting; h1 > 0 keeps an empty list
        // from matching a count of zero.
        long h1 = backend.records("attendance").stream().filter(a -> "H1".equals(a.get("personcode"))).count();
        RecyclerView rows = list.findViewById(R.id.lvAttendance);
        idleUntil(() -> rows.getAdapter().getItemCount() == h1 && h1 > 0);
        assertTrue(((TextView) row(rows, 0).findViewById(R.id.tvDate)).getText().length() > 0);

        // This key starts AttendanceActivity instead of switching fragments, so the check reads
        // the next started intent.
        main.navigateToPage("helper_attendance", R.id.fragDashBottom);
        assertEquals(AttendanceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
