package com.peldafen.smartcommunity.visitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 36: the gate registers a visitor, asks the host through the app, and the visit waits for
 * the resident.
 */
public class GateRegisterVisitTest extends AppTestBase {

    /** Selects the spinner entry whose text contains label. */
    static void select(AdapterView<?> spinner, String label) {
        idleUntil(() -> {
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                Object item = spinner.getAdapter().getItem(i);
                if (item != null && item.toString().contains(label)) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Finishes the started screen and hands its result back, as Android would. */
    static void returnResult(MainActivity main, Activity screen, int requestCode) {
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        idleUntil(screen::isFinishing);
        shadowOf(main).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void gateAsksTheResidentThroughTheApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        VisitListFragment visits = GateVisitsTest.openGate(main, 0);
        visits.getView().findViewById(R.id.btnAdd).performClick();
        idleUntil(() -> page(main) instanceof NewVisitorFragment);
        NewVisitorFragment form = (NewVisitorFragment) page(main);

        // A known mobile number fills the visitor from the person records.
        ((EditText) form.getView().findViewById(R.id.etMobileNo)).setText("9000000103");
        EditText name = form.getView().findViewById(R.id.etVisitorName);
        idleUntil(() -> name.getText().length() > 0);
        String visitor = name.getText().toString();
        select(form.getView().findViewById(R.id.spVisitorType), "Guest");
        form.getView().findViewById(R.id.btnContinue).performClick();

        VisitorTransportActivity transport = follow(main, VisitorTransportActivity.class);
        ((EditText) transport.findViewById(R.id.etVisitorCount)).setText("2");
        transport.findViewById(R.id.btnContinue).performClick();
        returnResult(main, transport, 212);

        VisitAuthorizationActivity auth = follow(main, VisitAuthorizationActivity.class);
        select(auth.findViewById(R.id.spUnit), "A-101");
        RecyclerView residents = auth.findViewById(R.id.rvAuthorization);
        idleUntil(() -> residents.getAdapter().getItemCount() > 0);
        GateVisitsTest.row(residents, 0).findViewById(R.id.btnAppApproval).performClick();
        returnResult(main, auth, 213);

        Map<String, Object> visit = backend.records("visits").stream()
                .filter(v -> "WAIT".equals(v.get("authorizationstatus")) && "2".equals(v.get("numberofvisitors"))).findFirst().get();
        assertEquals("U101", visit.get("unitcode"));
        assertEquals("G1", visit.get("gateid"));
        assertEquals("VT1", visit.get("facilityvisittypeid"));
        // The form closes: the gate is back on its visit list.
        idleUntil(() -> page(main) instanceof VisitListFragment);

        // The resident finds the visit waiting for an answer.
        MyVisitorActivity resident = MyVisitorsTest.openMyVisitors(MyVisitorsTest.openResident());
        RecyclerView waiting = MyVisitorsTest.tab(resident, MyWaitingVisitorsFragment.class).getView().findViewById(R.id.lstVisitors);
        idleUntil(() -> MyVisitorsTest.names(waiting).contains(visitor));
        // Their answer changes the visit's status at the gate.
        for (int i = 0; i < waiting.getAdapter().getItemCount(); i++) {
            android.view.View row = GateVisitsTest.row(waiting, i);
            if (visitor.equals(((android.widget.TextView) row.findViewById(R.id.tvVisitorName)).getText().toString())) {
                row.findViewById(R.id.btnApprove).performClick();
            }
        }
        idleUntil(() -> "AUTHORIZED".equals(MyVisitorsTest.visit(visit.get("visitid").toString()).get("authorizationstatus")));
    }

    @Test
    public void authorizationNeedsAVisitTypeFirst() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        GateVisitsTest.openGate(main, 1).getView().findViewById(R.id.btnAdd).performClick();
        idleUntil(() -> page(main) instanceof NewVisitorFragment);
        page(main).getView().findViewById(R.id.ivAuthorization).performClick();
        assertEquals("Please select visit type before authorization! ", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertEquals(false, started.getComponent() != null && started.getComponent().getClassName().equals(VisitAuthorizationActivity.class.getName()));
        }
    }
}
