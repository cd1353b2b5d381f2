/*
 * Robolectric tests of the parking and vehicle pages, logged in through start as the consumer or
 * the manager, that check the rows shown and the backend's "vehicles" collection. shows scans
 * every adapter position of a list for some text, and vehicle finds a stored vehicle by its
 * registration number. Two tests open a page through openOffline, then wait until the backend has
 * been quiet for over 500 ms and assert that the same page is still current. The vehicle tests add
 * and then remove a vehicle, edit one, and check that a registration number already in use is
 * refused with the server's toast.
 */
package com.peldafen.smartcommunity.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Parking and vehicles. */
public class ParkingTest extends AppTestBase {

    /** Whether some row of the list shows text in its view id. */
    static boolean shows(RecyclerView list, int id, String text) {
        // Walks adapter positions rather than child views, fetching each row through row(list, i).
        // A row without the given view counts as not matching.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View view = row(list, i).findViewById(id);
            if (view != null && ((TextView) view).getText().toString().equals(text)) return true;
        }
        return false;
    }

    static Map<String, Object> vehicle(String regNumber) {
        // Returns null when no vehicle has the number, which lets addAndRemoveVehicle assert that
        // a vehicle was removed.
        for (Map<String, Object> v : backend.records("vehicles")) if (regNumber.equals(v.get("vehicle_reg_number"))) return v;
        return null;
    }

    /** My parking lists the unit's parking slot first, then its vehicles. */
    @Test
    public void myParkingShowsSlotThenVehicles() {
        MainActivity main = start(CONSUMER, CONSUMER_PASSWORD);
        RecyclerView list = open(main, "my_parkings", MyParkingListFragment.class).requireView().findViewById(R.id.lvParking);
        // The first row is the unit's slot (P-01, owned by A-101), and the second is the first
        // vehicle's person.
        idleUntil(() -> list.getAdapter().getItemCount() >= 3);
        assertEquals("P-01", text(row(list, 0), R.id.txtParkingUnit));
        assertEquals("A-101", text(row(list, 0), R.id.txtOwner));
        assertEquals("Asha Rao", text(row(list, 1), R.id.etPersonName));
    }

    /** Manage parking opened while offline keeps running when a unit is picked once back online. */
    @Test
    public void manageParkingOpenedOffline() {
        MainActivity main = start(MANAGER, MANAGER_PASSWORD);
        openOffline(main, "manage_parkings", ManageParkingListFragment.class);

        GlobalVariables globals = (GlobalVariables) main.getApplication();
        // Passes the position of "U102" in the key order of availableUnitData as the selected
        // unit; indexOf gives -1 if the key is missing.
        main.setSelectedUnit(new ArrayList<>(globals.availableUnitData.keySet()).indexOf("U102"));
        idleUntil(() -> globals.unitMeterDetailsList.containsKey("U102"));
        // Waits until the backend has had no traffic for over 500 ms, so any late answers have
        // reached the page before it is checked.
        idleUntil(() -> backend.quietMillis() > 500);
        assertTrue(page(main) instanceof ManageParkingListFragment);
    }

    /** My vehicles opened offline keeps running when answers reach it once back online. */
    @Test
    public void myVehiclesOpenedOffline() {
        MainActivity main = start(CONSUMER, CONSUMER_PASSWORD);
        openOffline(main, "my_vehicles", VehicleListFragment.class);

        idleUntil(() -> backend.quietMillis() > 500);
        assertTrue(page(main) instanceof VehicleListFragment);
    }

    /** Managing parking shows the slot allotted to the selected unit and the unit's vehicles. */
    @Test
    public void manageParkingOfUnit() {
        MainActivity main = start(MANAGER, MANAGER_PASSWORD);
        RecyclerView list = open(main, "manage_parkings", ManageParkingListFragment.class).requireView().findViewById(R.id.lvParking);
        // Waits on both the slot and a vehicle of the unit, because they can arrive as separate
        // answers.
        idleUntil(() -> shows(list, R.id.txtParkingUnit, "P-01") && shows(list, R.id.etVehicleNumber, "KA01AB1001"));
        assertTrue(shows(list, R.id.txtOwner, "A-101"));
    }

    /** A vehicle added through the form is listed; a removed one is gone. */
    @Test
    public void addAndRemoveVehicle() {
        MainActivity main = start(CONSUMER, CONSUMER_PASSWORD);
        VehicleListFragment page = open(main, "my_vehicles", VehicleListFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.lstVehicles);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The count before adding is used twice: the list should grow to before + 1, then fall
        // back to before after the delete.
        int before = list.getAdapter().getItemCount();

        page.requireView().findViewById(R.id.btnAdd).performClick();
        idleUntil(() -> page(main) instanceof NewVehicleFragment);
        View form = page(main).requireView();
        Spinner person = form.findViewById(R.id.spPerson);
        idleUntil(() -> person.getCount() >= 3);  // other tests may add persons to the unit
        ((EditText) form.findViewById(R.id.etVehicleNumber)).setText("KA01ZZ7777");
        ((EditText) form.findViewById(R.id.etVehicleModel)).setText("Cycle");
        ((EditText) form.findViewById(R.id.etVehicleColor)).setText("Green");
        // Starts at 1, skipping position 0, and moves forward until the entry's key is "P1003".
        // The adapter items are Map.Entry values keyed by person code.
        int p = 1;
        while (!"P1003".equals(((java.util.Map.Entry<?, ?>) person.getAdapter().getItem(p)).getKey())) p++;
        person.setSelection(p);
        idleFor(100);
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> page(main) instanceof VehicleListFragment);
        // The saved vehicle must carry the chosen person's code.
        assertEquals("P1003", vehicle("KA01ZZ7777").get("personcode"));
        RecyclerView shown = page(main).requireView().findViewById(R.id.lstVehicles);
        idleUntil(() -> shown.getAdapter().getItemCount() == before + 1);

        int pos = -1;
        // Scans positions 0 to before inclusive, which is the whole list after the add. The last
        // matching row wins.
        for (int i = 0; i <= before; i++) if (text(row(shown, i), R.id.etVehicleNumber).equals("KA01ZZ7777")) pos = i;
        row(shown, pos).findViewById(R.id.imgDeleteVehicle).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shown.getAdapter().getItemCount() == before);
        assertEquals(null, vehicle("KA01ZZ7777"));
    }

    /** A registration number that is already registered is refused with the server's message. */
    @Test
    public void duplicateVehicleRefused() {
        MainActivity main = start(CONSUMER, CONSUMER_PASSWORD);
        VehicleListFragment page = open(main, "my_vehicles", VehicleListFragment.class);
        page.requireView().findViewById(R.id.btnAdd).performClick();
        idleUntil(() -> page(main) instanceof NewVehicleFragment);
        View form = page(main).requireView();
        Spinner person = form.findViewById(R.id.spPerson);
        idleUntil(() -> person.getCount() >= 3);  // other tests may add persons to the unit
        // Any person will do here, because the refusal depends only on the registration number.
        person.setSelection(1);
        idleFor(100);
        ((EditText) form.findViewById(R.id.etVehicleNumber)).setText("KA01AB1001");
        form.findViewById(R.id.btnSave).performClick();
        // The server's toast text is matched exactly, and the test then checks that it stays on
        // the form.
        idleUntil(() -> "Vehicle already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(page(main) instanceof NewVehicleFragment);
    }

    /** Editing a vehicle tapped in the list stores the changed details. */
    @Test
    public void editVehicle() {
        MainActivity main = start(CONSUMER, CONSUMER_PASSWORD);
        RecyclerView list = open(main, "my_vehicles", VehicleListFragment.class).requireView().findViewById(R.id.lstVehicles);
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        int pos = -1;
        // Finds KA01AB1001 by its shown number rather than assuming a position, since other tests
        // may add vehicles.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (text(row(list, i), R.id.etVehicleNumber).equals("KA01AB1001")) pos = i;
        row(list, pos).findViewById(R.id.layoutVehicle).performClick();
        idleUntil(() -> page(main) instanceof NewVehicleFragment);
        View form = page(main).requireView();
        // The form opens prefilled with the tapped vehicle's number, so only the colour is
        // changed.
        assertEquals("KA01AB1001", ((EditText) form.findViewById(R.id.etVehicleNumber)).getText().toString());
        ((EditText) form.findViewById(R.id.etVehicleColor)).setText("Black");
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> page(main) instanceof VehicleListFragment);
        // The edit must reach the backend record, not just the list shown.
        assertEquals("Black", vehicle("KA01AB1001").get("vehicle_color"));
    }
}
