package com.peldafen.smartcommunity.visitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The tabbed gate console (gate selection, the add-visit stepper, the visit list). */
public class GateConsoleTest extends AppTestBase {

    static Fragment shown(ManageVisitTabbedActivity console) {
        return console.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
    }

    @Test
    public void consoleOpensOnGateSelectionAndStepsThroughAVisit() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        main.navigateToPage("manage_visitconsole", R.id.fragDashBottom);
        ManageVisitTabbedActivity console = follow(main, ManageVisitTabbedActivity.class);

        // No gate chosen yet: the console opens on gate selection with the facility's gates.
        idleUntil(() -> shown(console) instanceof GateSelectionFragment);
        GridView gates = shown(console).getView().findViewById(R.id.grdGateView);
        idleUntil(() -> gates.getAdapter().getCount() == 2);

        // "Add Visit" shows the stepper on its first step, the visitor's personal details.
        ((TabHost) console.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        idleUntil(() -> shown(console) instanceof VisitStepFragment);
        idleUntil(() -> console.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VisitorPersonalDetailStepFragment));

        // "Visit List": its Add opens the visitor page below the tabs.
        ((TabHost) console.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        idleUntil(() -> shown(console) instanceof VisitListFragment);
        shown(console).getView().findViewById(R.id.btnAdd).performClick();
        idleUntil(() -> console.getSupportFragmentManager().findFragmentById(R.id.fragDashBottom) instanceof NewVisitorFragment);
    }

    /** The shown step of the console's stepper, once it is of the given type. */
    static View step(ManageVisitTabbedActivity console, Class<?> type) {
        Fragment[] found = new Fragment[1];
        idleUntil(() -> console.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.isVisible()).peek(f -> found[0] = f).count() > 0);
        return found[0].getView();
    }

    /** Presses the stepper's Next (Complete on the last step), the bar's last button. */
    static void next(ManageVisitTabbedActivity console) {
        ViewGroup stepper = shown(console).getView().findViewById(R.id.stepperLayout);
        ViewGroup bar = (ViewGroup) stepper.getChildAt(stepper.getChildCount() - 1);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
    }

    /** Opens the console's stepper for the first gate and fills its first step with a new visitor. */
    static ManageVisitTabbedActivity newVisitorStep(String mobile, String visitorName) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        GateVisitsTest.openGate(main, 0);
        main.navigateToPage("manage_visitconsole", R.id.fragDashBottom);
        ManageVisitTabbedActivity console = follow(main, ManageVisitTabbedActivity.class);
        idleUntil(() -> shown(console) instanceof VisitListFragment);
        ((TabHost) console.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        idleUntil(() -> shown(console) instanceof VisitStepFragment);

        GateRegisterVisitTest.unknownVisitor(step(console, VisitorPersonalDetailStepFragment.class), mobile, visitorName);
        return console;
    }

    /** The console's stepper sends the new visit, remarks with quotes included, and returns to the visit list. */
    @Test
    public void stepperSavesTheVisitWithItsRemarks() {
        ManageVisitTabbedActivity console = newVisitorStep("9000000561", "Meera Iyer");
        next(console);

        View vehicle = step(console, VisitorVehicleDetailStepFragment.class);
        ((EditText) vehicle.findViewById(R.id.etVehicleNo)).setText("KA05MN4321");
        next(console);

        View auth = step(console, VisitAuthorizationStepFragment.class);
        GateRegisterVisitTest.select(auth.findViewById(R.id.spUnit), "A-101");
        auth.findViewById(R.id.rdWait).performClick();
        ((EditText) auth.findViewById(R.id.etRemarks)).setText("Brings the \"blue\" box");
        next(console);

        idleUntil(() -> backend.records("visits").stream().anyMatch(v -> "KA05MN4321".equals(v.get("vehiclenumber"))));
        Map<String, Object> visit = backend.records("visits").stream().filter(v -> "KA05MN4321".equals(v.get("vehiclenumber"))).findFirst().get();
        assertEquals("Brings the \"blue\" box", visit.get("remarks"));
        assertEquals("U101", visit.get("unitcode"));
        idleUntil(() -> shown(console) instanceof VisitListFragment);
    }

    /** A stepper step made while offline is neither filled nor read, and keeps the user on it. */
    @Test
    public void stepperStepOpenedOffline() {
        ManageVisitTabbedActivity console = newVisitorStep("9000000562", "Tara Menon");
        ConnectivityManager network = (ConnectivityManager) console.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        next(console);
        step(console, VisitorVehicleDetailStepFragment.class);
        // Its Next keeps the unwired step instead of reading its fields.
        next(console);
        idleFor(300);
        step(console, VisitorVehicleDetailStepFragment.class);
    }
}
