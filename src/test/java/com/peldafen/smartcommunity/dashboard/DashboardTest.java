/*
 * Tests the unit dashboard through MainActivity against the test backend. The dashboard helper
 * waits until the current page is a DashboardFragment. relayCommands counts a meter's RELAYSTATUS
 * readings in the backend, and relayToggle lays out the meter list to reach its single row's relay
 * ToggleButton. The tests cover the cards for the consumer's unit, the confirm dialog around a
 * relay switch, and reloading after the manager picks another unit.
 */
package com.peldafen.smartcommunity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.billnpayment.PaymentsDataGraphFragment;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The unit dashboard, its cards, the meter relay switch and the unit picker. */
public class DashboardTest extends AppTestBase {

    /**
     * The helper does not open the page; it relies on the dashboard becoming the current page and
     * waits for that before casting.
     */
    private static DashboardFragment dashboard(MainActivity main) {
        idleUntil(() -> page(main) instanceof DashboardFragment);
        return (DashboardFragment) page(main);
    }

    /** The relay commands the backend recorded for the meter. */
    private static long relayCommands(String meter) {
        // Counting before and after an action shows whether exactly one relay command was written.
        return backend.records("meterreadings").stream()
                .filter(r -> meter.equals(r.get("meternumber")) && "RELAYSTATUS".equals(r.get("registertypecode"))).count();
    }

    private static ToggleButton relayToggle(View dashboard) {
        RecyclerView meters = dashboard.findViewById(R.id.rvMyWattsView);
        // Exactly one meter row is expected, so a unit with more meters would never satisfy this
        // wait.
        idleUntil(() -> meters.getAdapter().getItemCount() == 1);
        // Measuring and laying out by hand binds row 0, so findViewHolderForAdapterPosition finds
        // a holder instead of returning null.
        meters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        meters.layout(0, 0, 1080, 2000);
        return meters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnPlugStatus);
    }

    @Test
    public void cardsFillForTheUnitAndOpenTheirPages() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        View v = dashboard(main).getView();
        ListView complaints = v.findViewById(R.id.lvComplaints);
        ListView bills = v.findViewById(R.id.lvBills);
        ListView payments = v.findViewById(R.id.lvPayments);
        // The cards show once every answer is in; the complaint card opens first.
        idleUntil(() -> v.findViewById(R.id.ciComplaint).getVisibility() == View.VISIBLE);
        // The complaint count is a fixed four, unlike the bill count below, which is read from the
        // backend for U101.
        assertEquals(4, complaints.getAdapter().getCount());
        long unitBills = backend.records("bills").stream().filter(b -> "U101".equals(b.get("unitcode"))).count();
        assertEquals(unitBills, bills.getAdapter().getCount());
        assertEquals(View.VISIBLE, v.findViewById(R.id.layoutPayments).getVisibility());
        assertTrue(payments.getAdapter().getCount() > 0);

        // One card open at a time: opening the bills card closes the complaint card.
        v.findViewById(R.id.imgBill).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.ciBills).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.ciComplaint).getVisibility());
        // A second tap on the same card's image closes that card again.
        v.findViewById(R.id.imgBill).performClick();
        assertEquals(View.GONE, v.findViewById(R.id.ciBills).getVisibility());

        v.findViewById(R.id.imgMorePayments).performClick();
        idleUntil(() -> page(main) instanceof PaymentsDataGraphFragment);
    }

    /** At a MyWatts facility (CMW) the card shows the unit's meter and its relay; a confirmed switch is stored and shown. */
    @Test
    public void relaySwitchIsSentOnlyWhenConfirmed() {
        MainActivity main = openMain("mywatts@demo.example", "mywatts123");
        DashboardFragment first = dashboard(main);
        View v = first.getView();
        // The relay of MTR3001 starts on, so the first tap asks to switch it off.
        idleUntil(() -> relayToggle(v).isChecked());
        assertEquals(View.VISIBLE, v.findViewById(R.id.layoutMyWattsMeters).getVisibility());
        long before = relayCommands("MTR3001");

        // "No" puts the switch back and sends nothing.
        relayToggle(v).performClick();
        // The latest AlertDialog is the confirmation raised by the tap just made.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // There is no state to wait for after a refusal, so a fixed idle lets any late request
        // land before the counts are compared.
        idleFor(300);
        assertTrue(relayToggle(v).isChecked());
        assertEquals(before, relayCommands("MTR3001"));

        relayToggle(v).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast shows that the submission finished; only after it appears is the count
        // expected to have grown by one.
        idleUntil(() -> "Meter status change submitted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, relayCommands("MTR3001"));

        // The dashboard opened again reads the relay back as off.
        main.navigateToPage("my_dashboard", R.id.fragDashBottom);
        // Comparing with first makes sure the new page instance is read, not the one that saw the
        // toggle change.
        idleUntil(() -> page(main) instanceof DashboardFragment && page(main) != first);
        View again = page(main).getView();
        // The fresh page can only show off if it read the stored state back from the backend.
        idleUntil(() -> !relayToggle(again).isChecked());
    }

    /** Picking another unit in MainActivity's unit spinner reloads the dashboard for it. */
    @Test
    public void pickingAnotherUnitReloadsTheCards() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        GlobalVariables globals = (GlobalVariables) main.getApplication();
        idleUntil(() -> globals.selectedUnitCode != null);
        // Only the bills ListView is kept, because the same view is expected to refill after the
        // switch.
        ListView bills = open(main, "unit_dashboard", DashboardFragment.class).getView().findViewById(R.id.lvBills);

        main.setSelectedUnit(new ArrayList<>(globals.availableUnitData.keySet()).indexOf("U102"));
        long unitBills = backend.records("bills").stream().filter(b -> "U102".equals(b.get("unitcode"))).count();
        // The first bill's unitcode is checked as well as the count, so that a U101 list of equal
        // size cannot pass.
        idleUntil(() -> bills.getAdapter().getCount() == unitBills
                && "U102".equals(((Map<?, ?>) bills.getAdapter().getItem(0)).get("unitcode")));
    }
}
