package com.peldafen.smartcommunity.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The gate's visit list, gate selection and the visit history search. */
public class GateVisitsTest extends AppTestBase {

    /** The texts of the visit rows the list holds now. */
    static String rows(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Both lines from one laid-out row: a further row() lays the list out again and may rebind this holder.
            View item = row(list, i);
            TextView line1 = item.findViewById(R.id.tvVisitorDetails1);
            TextView line2 = item.findViewById(R.id.tvVisitorDetails2);
            if (line1 != null) text.append(line1.getText()).append(" / ").append(line2.getText()).append('\n');
        }
        return text.toString();
    }

    /** Opens manage_visitors and picks the given gate on the gate selection it leads to. */
    static VisitListFragment openGate(MainActivity main, int gate) {
        main.navigateToPage("manage_visitors", R.id.fragDashBottom);
        idleUntil(() -> page(main) instanceof GateSelectionFragment);
        GridView grid = page(main).getView().findViewById(R.id.grdGateView);
        idleUntil(() -> grid.getAdapter().getCount() == 2);
        grid.performItemClick(grid.getAdapter().getView(gate, null, grid), gate, 0);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> page(main) instanceof VisitListFragment);
        return (VisitListFragment) page(main);
    }

    @Test
    public void guardSelectsAGateAndSeesItsVisitsOfToday() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        VisitListFragment visits = openGate(main, 0);
        assertEquals("Main Gate", ((TextView) visits.getView().findViewById(R.id.txtGateName)).getText().toString());
        RecyclerView list = visits.getView().findViewById(R.id.lvVisits);
        // The day's answer starts with a resident's invitation that has no gate (seed visit 5006).
        idleUntil(() -> rows(list).contains("Priya Nair"));
        assertTrue(rows(list).contains("Priya Nair - 9000000102 / A-102"));
        assertTrue(rows(list).contains("Ramesh Courier - 9000000101 / A-101 | Asha Rao"));
        // The visit of five days ago (at the other gate) is not listed.
        String fiveDaysAgo = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(System.currentTimeMillis() - 5 * 86_400_000L));
        assertTrue(!rows(list).contains(fiveDaysAgo));
    }

    @Test
    public void guardMarksTheExitOfAnAuthorizedVisitor() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        RecyclerView list = openGate(main, 0).getView().findViewById(R.id.lvVisits);
        idleUntil(() -> rows(list).contains("Priya Nair - 9000000102 / A-102"));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (((TextView) row(list, i).findViewById(R.id.tvVisitorDetails2)).getText().toString().startsWith("A-102")) {
                row(list, i).findViewById(R.id.layoutVisitDetails).performClick();
                break;
            }
        }
        idleUntil(() -> page(main) instanceof NewVisitorFragment);
        View markExit = page(main).getView().findViewById(R.id.btnMarkExit);
        idleUntil(() -> markExit.getVisibility() == View.VISIBLE);
        markExit.performClick();

        // The exit is picked on the entry's day, half an hour after midnight (entry 00:01).
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(0, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> String.valueOf(MyVisitorsTest.visit("5002").get("exitdate")).endsWith(" 00:30:00"));
        idleUntil(() -> page(main) instanceof VisitListFragment);
    }

    @Test
    public void historySearchListsEarlierVisitsWithTheirExit() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        VisitHistoryListFragment history = open(main, "manage_visithistory", VisitHistoryListFragment.class);
        RecyclerView list = history.getView().findViewById(R.id.lvVisitHistory);
        idleUntil(() -> rows(list).contains("Ramesh Courier"));
        assertTrue(rows(list), rows(list).contains("11:20:00"));
        // Today's visits are not history yet.
        assertTrue(!rows(list).contains(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date())));

        // A row opens the visit on the visitor form.
        row(list, 0).findViewById(R.id.layoutVisitDetails).performClick();
        idleUntil(() -> page(main) instanceof NewVisitorFragment);
    }

    @Test
    public void gateScreensOpenOffline() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open(main, "manage_visitors", VisitListFragment.class);
        open(main, "manage_visithistory", VisitHistoryListFragment.class);
        for (Fragment screen : new Fragment[]{new NewVisitorFragment(), new GateSelectionFragment()}) {
            main.getSupportFragmentManager().beginTransaction().replace(R.id.fragDashBottom, screen).commit();
            idleUntil(() -> page(main) == screen);
        }
        // Gate selection still asks for the gates; its answer must not meet the unset refresh view.
        idleUntil(() -> ((com.peldafen.smartcommunity.GlobalVariables) main.getApplication()).facilityGateList.size() == 2);
    }
}
