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
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The gate registers a visitor, asks the host through the app, and the visit waits for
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
        row(residents, 0).findViewById(R.id.btnAppApproval).performClick();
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
            android.view.View row = row(waiting, i);
            if (visitor.equals(((android.widget.TextView) row.findViewById(R.id.tvVisitorName)).getText().toString())) {
                row.findViewById(R.id.btnApprove).performClick();
                break;
            }
        }
        idleUntil(() -> "AUTHORIZED".equals(MyVisitorsTest.visit(visit.get("visitid").toString()).get("authorizationstatus")));
    }

    /** Fills a visitor form (the gate's or the console stepper's first step) with a visitor the person records don't know. */
    static void unknownVisitor(android.view.View form, String mobile, String name) {
        EditText nameField = form.findViewById(R.id.etVisitorName);
        nameField.setText("?");
        ((EditText) form.findViewById(R.id.etMobileNo)).setText(mobile);
        // No match: the lookup clears the name for typing.
        idleUntil(() -> nameField.getText().length() == 0);
        nameField.setText(name);
        ((EditText) form.findViewById(R.id.etVisitorAddress)).setText("12 Lake Road");
        form.findViewById(R.id.rdFemale).performClick();
        select(form.findViewById(R.id.spVisitorType), "Guest");
    }

    /** From the gate's visit list, registers a visitor the person records don't know, up to the authorization page. */
    static VisitAuthorizationActivity newVisitor(MainActivity main, String mobile, String name) {
        // The authorization page reuses the main screen's unit list; on an empty list Robolectric's spinner
        // still calls onItemSelected(0), which a device does not.
        idleUntil(() -> !((GlobalVariables) main.getApplication()).facilityUnitList.isEmpty());
        page(main).getView().findViewById(R.id.btnAdd).performClick();
        idleUntil(() -> page(main) instanceof NewVisitorFragment);
        android.view.View form = page(main).getView();
        unknownVisitor(form, mobile, name);
        form.findViewById(R.id.btnContinue).performClick();
        VisitorTransportActivity transport = follow(main, VisitorTransportActivity.class);
        transport.findViewById(R.id.btnContinue).performClick();
        returnResult(main, transport, 212);
        VisitAuthorizationActivity auth = follow(main, VisitAuthorizationActivity.class);
        select(auth.findViewById(R.id.spUnit), "A-101");
        return auth;
    }

    @Test
    public void gateRegistersNewVisitors() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        GateVisitsTest.openGate(main, 0);

        // Authorized at once after a phone call: the page closes and the gate lists the visitor by name.
        VisitAuthorizationActivity auth = newVisitor(main, "9000000551", "Neha Joshi");
        select(auth.findViewById(R.id.spAuthMethod), "Phone call");
        auth.findViewById(R.id.btnAuthorized).performClick();
        returnResult(main, auth, 213);
        idleUntil(() -> page(main) instanceof VisitListFragment);
        RecyclerView list = page(main).getView().findViewById(R.id.lvVisits);
        idleUntil(() -> GateVisitsTest.rows(list).contains("Neha Joshi - 9000000551 / A-101"));

        // Asked through the app: the waiting visit carries the new visitor too.
        VisitAuthorizationActivity ask = newVisitor(main, "9000000552", "Kiran Bose");
        RecyclerView residents = ask.findViewById(R.id.rvAuthorization);
        idleUntil(() -> residents.getAdapter().getItemCount() > 0);
        row(residents, 0).findViewById(R.id.btnAppApproval).performClick();
        returnResult(main, ask, 213);
        idleUntil(() -> page(main) instanceof VisitListFragment);
        RecyclerView again = page(main).getView().findViewById(R.id.lvVisits);
        idleUntil(() -> GateVisitsTest.rows(again).contains("Kiran Bose - 9000000552 / A-101"));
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

    /** The resident picked on the authorization page's spinner is the visit's host. */
    @Test
    public void gateAuthorizesTheResidentPickedOnTheSpinner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        GateVisitsTest.openGate(main, 0);
        VisitAuthorizationActivity auth = newVisitor(main, "9000000553", "Nisha Kapoor");
        select(auth.findViewById(R.id.spResident), "Ravi Rao");
        select(auth.findViewById(R.id.spAuthMethod), "Phone call");
        auth.findViewById(R.id.btnAuthorized).performClick();
        returnResult(main, auth, 213);
        Object visitor = backend.records("persons").stream().filter(p -> "9000000553".equals(p.get("mobile"))).findFirst().get().get("personcode");
        Map<String, Object> visit = backend.records("visits").stream().filter(v -> visitor.equals(v.get("visitorpersoncode"))).findFirst().get();
        assertEquals("U101", visit.get("unitcode"));
        assertEquals("P1003", visit.get("hostpersoncode"));
    }
}
