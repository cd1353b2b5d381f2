package com.peldafen.smartcommunity.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.Map;

import org.junit.Test;

/** The resident's visitor screen (waiting approval, upcoming, history). */
public class MyVisitorsTest extends AppTestBase {

    /** Signs the resident in and waits until MainActivity has picked the resident's unit. */
    static MainActivity openResident() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        idleUntil(() -> ((com.peldafen.smartcommunity.GlobalVariables) main.getApplication()).selectedUnitCode != null);
        return main;
    }

    static MyVisitorActivity openMyVisitors(MainActivity main) {
        main.navigateToPage("my_visitors", R.id.fragDashBottom);
        MyVisitorActivity activity = follow(main, MyVisitorActivity.class);
        // The first tab opens once the page's lookups have answered; a tab picked before that is undone.
        tab(activity, MyWaitingVisitorsFragment.class);
        return activity;
    }

    static <T> T tab(MyVisitorActivity activity, Class<T> type) {
        idleUntil(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent)));
        return type.cast(activity.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent));
    }

    static Map<String, Object> visit(String visitId) {
        return backend.records("visits").stream().filter(v -> visitId.equals(v.get("visitid"))).findFirst().get();
    }

    /** The visitor names of the rows the list holds now. */
    static String names(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView name = row(list, i).findViewById(R.id.tvVisitorName);
            if (name != null) text.append(name.getText()).append('\n');
        }
        return text.toString();
    }

    @Test
    public void residentApprovesAWaitingVisit() {
        MainActivity main = openResident();
        MyVisitorActivity activity = openMyVisitors(main);
        MyWaitingVisitorsFragment waiting = tab(activity, MyWaitingVisitorsFragment.class);
        RecyclerView list = waiting.getView().findViewById(R.id.lstVisitors);
        idleUntil(() -> names(list).contains("Ramesh Courier"));
        View row = row(list, 0);
        assertEquals("Ramesh Courier", ((TextView) row.findViewById(R.id.tvVisitorName)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.layoutWait).getVisibility());

        row.findViewById(R.id.btnApprove).performClick();
        idleUntil(() -> "AUTHORIZED".equals(visit("5001").get("authorizationstatus")));
        // The list reloads: the visit no longer waits.
        idleUntil(() -> !names(list).contains("Ramesh Courier"));
    }

    @Test
    public void upcomingAndHistoryTabsListTheirVisits() {
        MyVisitorActivity activity = openMyVisitors(openResident());
        ((android.widget.TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        RecyclerView upcoming = tab(activity, MyNewVisitorFragment.class).getView().findViewById(R.id.lstVisitors);
        idleUntil(() -> upcoming.getAdapter() != null && names(upcoming).contains("Arun Das"));
        ((android.widget.TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        RecyclerView history = tab(activity, MyVisitorHistoryFragment.class).getView().findViewById(R.id.lstVisitors);
        idleUntil(() -> history.getAdapter() != null && names(history).contains("Ramesh Courier"));
        assertTrue(!names(history).contains("Arun Das"));
        // Yesterday's visit that still waited can no longer be answered.
        for (int i = 0; i < history.getAdapter().getItemCount(); i++) {
            View row = row(history, i);
            if ("Priya Nair".equals(((TextView) row.findViewById(R.id.tvVisitorName)).getText().toString())) {
                assertEquals(View.GONE, row.findViewById(R.id.layoutWait).getVisibility());
            }
        }
    }

    @Test
    public void residentInvitesAVisitor() {
        MyVisitorActivity activity = openMyVisitors(openResident());
        ((android.widget.TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        MyNewVisitorFragment invite = tab(activity, MyNewVisitorFragment.class);
        View form = invite.getView();
        idleUntil(() -> ((android.widget.Spinner) form.findViewById(R.id.spVisitType)).getAdapter().getCount() > 1);
        form.findViewById(R.id.btnAdd).performClick();
        ((android.widget.EditText) form.findViewById(R.id.etMobileNo)).setText("9000000102");
        idleUntil(() -> ((TextView) form.findViewById(R.id.etVisitorName)).getText().length() > 0);
        GateRegisterVisitTest.select(form.findViewById(R.id.spVisitType), "Delivery");
        ((android.widget.EditText) form.findViewById(R.id.etVisitorCount)).setText("3");
        String tomorrow = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(System.currentTimeMillis() + 86_400_000L));
        ((android.widget.EditText) form.findViewById(R.id.etArrivalDate)).setText(tomorrow);
        form.findViewById(R.id.btnSave).performClick();

        // The form closes and the reloaded list holds the invitation.
        RecyclerView upcoming = form.findViewById(R.id.lstVisitors);
        idleUntil(() -> form.findViewById(R.id.layoutNewVisitor).getVisibility() == View.GONE && names(upcoming).contains("Priya Nair"));

        idleUntil(() -> backend.records("visits").stream().anyMatch(v -> "3".equals(v.get("numberofvisitors")) && "PREINTIMATED".equals(v.get("authorizationstatus"))));
        Map<String, Object> visit = backend.records("visits").stream().filter(v -> "3".equals(v.get("numberofvisitors"))).findFirst().get();
        assertEquals("VT2", visit.get("facilityvisittypeid"));
        assertEquals("P1001", visit.get("hostpersoncode"));
    }

    /** After an invitation is edited and saved, Add makes a new visit and leaves the edited one as it was. */
    @Test
    public void addAfterAnEditInvitesANewVisit() {
        MyVisitorActivity activity = openMyVisitors(openResident());
        ((android.widget.TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        View form = tab(activity, MyNewVisitorFragment.class).getView();
        RecyclerView upcoming = form.findViewById(R.id.lstVisitors);
        idleUntil(() -> names(upcoming).contains("Arun Das"));
        for (int i = 0; i < upcoming.getAdapter().getItemCount(); i++) {
            if ("Arun Das".equals(text(row(upcoming, i), R.id.tvVisitorName))) {
                row(upcoming, i).findViewById(R.id.layoutVisitDetails).performClick();
                break;
            }
        }
        // The visitor's lookup locks the name; then the edit is saved unchanged.
        idleUntil(() -> !form.findViewById(R.id.etVisitorName).isEnabled());
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> form.findViewById(R.id.layoutNewVisitor).getVisibility() == View.GONE);

        form.findViewById(R.id.btnAdd).performClick();
        type(form, R.id.etMobileNo, "9000000102");
        idleUntil(() -> text(form, R.id.etVisitorName).length() > 0);
        GateRegisterVisitTest.select(form.findViewById(R.id.spVisitType), "Delivery");
        type(form, R.id.etVisitorCount, "5");
        type(form, R.id.etArrivalDate, new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(System.currentTimeMillis() + 86_400_000L)));
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> backend.records("visits").stream().anyMatch(v -> "5".equals(v.get("numberofvisitors"))));
        assertEquals("P2003", visit("5003").get("visitorpersoncode"));
        assertEquals("1", visit("5003").get("numberofvisitors"));
    }
}
