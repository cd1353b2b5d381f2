package com.peldafen.smartcommunity.visitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.GridView;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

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
}
