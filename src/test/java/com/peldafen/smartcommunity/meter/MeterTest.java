/*
 * Robolectric tests that drive the meter screens of MainActivity as a manager, then check both
 * what the screens show and what the backend's "meters" and "meterregisters" collections hold.
 * Each test logs in and reaches a meter's detail page through openMeter, which searches the list
 * by meter number and taps the single matching row. The inventory and allocation actions are
 * reached through pick, which opens the button's popup and fires the chosen item. Spinners are set
 * through choose, which first waits for the key to load. Stored state is read back through record,
 * records and register, which all filter backend records by their "meternumber" field.
 */
package com.peldafen.smartcommunity.meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Meter management: list, details, create, inventory and allocation actions. */
public class MeterTest extends AppTestBase {

    /** Spinners select as on a device: the listener hears of a selection at the next layout, with its view. */
    @Before
    public void realSpinnerSelection() {
        // System properties are JVM-wide, so this is set before every test so that each test sees
        // real spinner selection from its start.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Clearing the property afterwards keeps the real-spinner behaviour from leaking into other
     * test classes run in the same JVM.
     */
    @After
    public void defaultSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** The list shows every meter; a meter-number search narrows it; a row opens its registers. */
    @Test
    public void findMeterAndOpenItsRegisters() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        MeterListFragment list = open(main, "manage_meter", MeterListFragment.class);
        ListView lv = list.requireView().findViewById(R.id.lvMeterList);
        // The unfiltered list must reach one row per backend meter record, so the check tracks the
        // backend's data rather than a fixed number.
        idleUntil(() -> lv.getAdapter().getCount() == backend.records("meters").size());

        MeterDetailListFragment detail = openMeter(main, "MTR1001");
        ListView registers = detail.requireView().findViewById(R.id.lvMeterDetailList);
        // MTR1001 is expected to carry two registers, and row 0 is read below as Active Energy in
        // kWh.
        idleUntil(() -> registers.getAdapter().getCount() == 2);
        assertEquals("Active Energy", text(registers, 0, R.id.etRegisterType));
        assertEquals("kWh", text(registers, 0, R.id.etUOM));
    }

    /** "Available" keeps the meters without a unit; a movement search needs a date first. */
    @Test
    public void availabilitySearch() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        View view = open(main, "manage_meter", MeterListFragment.class).requireView();
        ListView lv = view.findViewById(R.id.lvMeterList);
        idleUntil(() -> lv.getAdapter().getCount() > 0);
        choose(view.findViewById(R.id.spAvailability), "AVAILABLE");
        view.findViewById(R.id.btnSearch).performClick();
        // The expected count is derived from the backend: a meter counts as available exactly when
        // its "unitcode" is the empty string.
        long available = backend.records("meters").stream().filter(m -> "".equals(m.get("unitcode"))).count();
        idleUntil(() -> lv.getAdapter().getCount() == available);

        choose(view.findViewById(R.id.spAvailability), "MOVEIN");
        // Choosing MOVEIN reveals the movement-date fields. Searching while they are still empty
        // must be refused with an alert rather than run.
        assertEquals(View.VISIBLE, view.findViewById(R.id.linearLayoutMovementDate).getVisibility());
        view.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please select movement start/end date", alert());
    }

    /** A new meter with a template is stored with the template's register and listed. */
    @Test
    public void createMeter() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        MeterListFragment list = open(main, "manage_meter", MeterListFragment.class);
        list.requireView().findViewById(R.id.btnCreateMeter).performClick();
        idleUntil(() -> page(main) instanceof CreateMeterFragment);
        View form = page(main).requireView();
        ((EditText) form.findViewById(R.id.etMeterSerialNumber)).setText("MTR7001");
        ((EditText) form.findViewById(R.id.etStartDate)).setText("10/07/2026");
        // Model and template are chosen only after their spinners have loaded the keys, since
        // choose waits for each key to appear.
        choose(form.findViewById(R.id.spMeterModelNumber), "EM300");
        choose(form.findViewById(R.id.spMeterTemplate), "TPL2");
        ListView registers = form.findViewById(R.id.lvRegisterList);
        // The template's register rows must load before saving, so that the save sends them with
        // the meter.
        idleUntil(() -> registers.getAdapter().getCount() == 2);
        form.findViewById(R.id.btnSave).performClick();

        // A successful save leaves the form and returns to the meter list. The toast and the
        // stored fields are checked only after that.
        idleUntil(() -> page(main) instanceof MeterListFragment);
        assertEquals("Successfully Created New Meter", ShadowToast.getTextOfLatestToast());
        Map<String, Object> meter = record("meters", "MTR7001");
        assertEquals("EM300", meter.get("metermodelcode"));
        assertEquals("TPL2", meter.get("metertemplatecode"));
        assertEquals("10/07/2026", meter.get("meterstartdate"));
        // The stored meter carries the one register that the TPL2 template defines.
        assertEquals(1, records("meterregisters", "MTR7001").size());
        ListView lv = page(main).requireView().findViewById(R.id.lvMeterList);
        // List rows are maps keyed "meter_number", unlike backend records, which use
        // "meternumber". contains reads the former.
        idleUntil(() -> contains(lv.getAdapter(), "MTR7001"));
    }

    /** Without a serial number nothing is sent. */
    @Test
    public void createMeterNeedsSerialNumber() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        MeterListFragment list = open(main, "manage_meter", MeterListFragment.class);
        list.requireView().findViewById(R.id.btnCreateMeter).performClick();
        idleUntil(() -> page(main) instanceof CreateMeterFragment);
        // The backend count is taken before saving, so any record added by the save would show as
        // a difference.
        int before = backend.records("meters").size();
        page(main).requireView().findViewById(R.id.btnSave).performClick();
        assertEquals("Please put the Meter Serial Number", ShadowToast.getTextOfLatestToast());
        // The pause gives any asynchronous request time to reach the backend. Without it, the
        // unchanged count could pass even if a request had been sent.
        idleFor(300);
        assertEquals(before, backend.records("meters").size());
    }

    /** An un-installed meter is deleted; an installed one is refused before the form opens. */
    @Test
    public void deleteUninstalledMeter() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        MeterDetailListFragment installed = openMeter(main, "MTR1001");
        pick(installed, R.id.btnMeterInventory, R.id.delete_uninstalled_meter);
        // MTR1001 is installed, so the delete action answers with this alert, spaces included, and
        // the page stays on the detail view.
        assertEquals(" Meter is installed, can not be deleted. ", alert());
        assertTrue(page(main) instanceof MeterDetailListFragment);

        // MTR9003 has no unit, so the same menu item opens the delete form for it.
        MeterDetailListFragment detail = openMeter(main, "MTR9003");
        pick(detail, R.id.btnMeterInventory, R.id.delete_uninstalled_meter);
        idleUntil(() -> page(main) instanceof DeleteUnInstalledMeterFragment);
        View form = page(main).requireView();
        assertEquals("MTR9003", ((TextView) form.findViewById(R.id.txtMeterNumber)).getText().toString());
        choose(form.findViewById(R.id.spDeleteAction), "YES");
        form.findViewById(R.id.btnSave).performClick();
        // record returns null once no "meters" entry has this number, so the wait ends when the
        // delete has been stored.
        idleUntil(() -> record("meters", "MTR9003") == null);
        // Deleting the meter also removes its register records.
        assertTrue(records("meterregisters", "MTR9003").isEmpty());
    }

    /** Editing a meter stores its new model; saving an unchanged model says so. */
    @Test
    public void editMeterDetails() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        MeterDetailListFragment detail = openMeter(main, "MTR9006");
        pick(detail, R.id.btnMeterInventory, R.id.edit_meter_details);
        idleUntil(() -> page(main) instanceof EditMeterDetailsFragment);
        View form = page(main).requireView();
        ListView shown = form.findViewById(R.id.lvEditMeterDetailsList);
        assertEquals("MTR9006", text(shown, 0, R.id.etMeterNumber));
        Spinner model = form.findViewById(R.id.spMeterModelNumber);
        // The wait ensures the model spinner has loaded and preselected the meter's current model
        // (position above 0), so the first save really is an unchanged one.
        idleUntil(() -> model.getAdapter().getCount() > 1 && model.getSelectedItemPosition() > 0);
        form.findViewById(R.id.btnSave).performClick();
        // Saving with the model as loaded is refused with an alert rather than sent.
        assertEquals("No change observed", alert());

        choose(model, "EM100");
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> "EM100".equals(record("meters", "MTR9006").get("metermodelcode")));
    }

    /** A meter without a template is mapped to one and gets its register. */
    @Test
    public void mapMeterToTemplate() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        MeterDetailListFragment detail = openMeter(main, "MTR9002");
        pick(detail, R.id.btnMeterInventory, R.id.map_meter_to_template);
        idleUntil(() -> page(main) instanceof MapMeterToTemplateFragment);
        View form = page(main).requireView();
        choose(form.findViewById(R.id.spMeterTemplate), "TPL1");
        ListView registers = form.findViewById(R.id.lvRegisterList);
        // TPL1 shows two register rows before saving is allowed to proceed.
        idleUntil(() -> registers.getAdapter().getCount() == 2);
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> "TPL1".equals(record("meters", "MTR9002").get("metertemplatecode")));
        assertFalse(records("meterregisters", "MTR9002").isEmpty());
        // After mapping, the screen returns to the meter's detail page.
        idleUntil(() -> page(main) instanceof MeterDetailListFragment);
    }

    /** A new multiplying factor is stored on the register from the start date picked in its row. */
    @Test
    public void modifyMeterMf() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        // MTR9005 has a single register, so its row 0 is the KWH register checked below.
        ListView registers = openModifyMf(main, "MTR9005", 1);
        View row = registers.getAdapter().getView(0, null, registers);
        ((EditText) row.findViewById(R.id.etCurrentMF)).setText("5");
        // typeNewMf picks 15 March 2026, which is stored in dd/MM/yyyy form as "15/03/2026".
        typeNewMf(row, "20", "1500");
        page(main).requireView().findViewById(R.id.btnSave).performClick();
        // MF values are stored as strings, so "20" is compared rather than a number.
        idleUntil(() -> "20".equals(register("MTR9005", "KWH").get("mf")));
        assertEquals("15/03/2026", register("MTR9005", "KWH").get("mfstartdate"));
        idleUntil(() -> "Successfully Modify Meter MF Value".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The new MF typed in the second register's row is stored on that register, not on the first. */
    @Test
    @SuppressWarnings("unchecked")
    public void modifyMeterMfOfSecondRegister() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        ListView registers = openModifyMf(main, "MTR1001", 2);
        // Adapter items are maps, so each row's register type code is read from
        // "registertypecode".
        String first = (String) ((Map<String, Object>) registers.getAdapter().getItem(0)).get("registertypecode");
        String second = (String) ((Map<String, Object>) registers.getAdapter().getItem(1)).get("registertypecode");
        // The first register's MF is captured before saving to prove that the save leaves it
        // untouched.
        Object firstMf = register("MTR1001", first).get("mf");
        View firstRow = registers.getAdapter().getView(0, null, registers);
        ((EditText) firstRow.findViewById(R.id.etCurrentMF)).setText("1");
        // Only the second row gets a new MF. The first row gets just a current MF of 1.
        typeNewMf(registers.getAdapter().getView(1, null, registers), "30", "800");
        page(main).requireView().findViewById(R.id.btnSave).performClick();
        idleUntil(() -> "Successfully Modify Meter MF Value".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("30", register("MTR1001", second).get("mf"));
        // The first register's MF must equal its value before saving, so the new MF went only to
        // the row it was typed in.
        assertEquals(firstMf, register("MTR1001", first).get("mf"));
    }

    /** An available meter moved into a unit shows under that unit. */
    @Test
    public void moveInMeter() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        MeterDetailListFragment detail = openMeter(main, "MTR9001");
        pick(detail, R.id.btnMeterAllocation, R.id.move_in_meter);
        idleUntil(() -> page(main) instanceof MoveInMeterFragment);
        View form = page(main).requireView();
        ListView registers = form.findViewById(R.id.lvMoveInMeterList);
        idleUntil(() -> registers.getAdapter().getCount() == 2);
        Spinner unit = form.findViewById(R.id.spUnitName);
        idleUntil(() -> unit.getAdapter().getCount() > 1);
        // Saving before any unit, date or reading is entered must raise the missing move-in value
        // alert.
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(alert().startsWith("There is No Move In Value"));

        // The unit is chosen by its code, U103. The list search further down uses its name, A-103.
        choose(unit, "U103");
        ((EditText) form.findViewById(R.id.etMoveInDate)).setText("12/07/2026");
        View row = registers.getAdapter().getView(0, null, registers);
        ((EditText) row.findViewById(R.id.etMoveInValue)).setText("42");
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> "U103".equals(record("meters", "MTR9001").get("unitcode")));
        // The reading typed in row 0 is stored as the KWH register's move-in value.
        assertEquals("42", register("MTR9001", "KWH").get("moveinvalue"));

        idleUntil(() -> page(main) instanceof MeterDetailListFragment);
        // Back leads from the detail page to the meter list, where the moved meter is looked for
        // by unit name.
        main.onBackPressed();
        idleUntil(() -> page(main) instanceof MeterListFragment);
        View search = page(main).requireView();
        ((EditText) search.findViewById(R.id.etSearchMeterNumber)).setText("");
        ((EditText) search.findViewById(R.id.etUnitName)).setText("A-103");
        // The meter-number field was cleared above, so only the unit name filters this search.
        search.findViewById(R.id.btnSearch).performClick();
        ListView lv = search.findViewById(R.id.lvMeterList);
        // Exactly one row must match A-103, and it must be MTR9001.
        idleUntil(() -> lv.getAdapter().getCount() == 1 && contains(lv.getAdapter(), "MTR9001"));
    }

    /** A meter moved out of its unit becomes available again. */
    @Test
    public void moveOutMeter() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        MeterDetailListFragment detail = openMeter(main, "MTR9004");
        pick(detail, R.id.btnMeterAllocation, R.id.move_out_meter);
        idleUntil(() -> page(main) instanceof MoveOutMeterFragment);
        View form = page(main).requireView();
        // The move-out form shows the meter's current unit name, read-only from the test's point
        // of view.
        assertEquals("Tower A", ((EditText) form.findViewById(R.id.etUnitName)).getText().toString());
        ListView registers = form.findViewById(R.id.lvMoveOutMeterList);
        idleUntil(() -> registers.getAdapter().getCount() == 1);
        choose(form.findViewById(R.id.spMeterDefectCode), "NONE");
        ((EditText) form.findViewById(R.id.etMoveOutDate)).setText("13/07/2026");
        View row = registers.getAdapter().getView(0, null, registers);
        ((EditText) row.findViewById(R.id.etMoveOut)).setText("950");
        form.findViewById(R.id.btnSave).performClick();
        // After moving out, the meter's mode is AVAILABLE and its "unitcode" is empty. That empty
        // code is the same test availabilitySearch uses.
        idleUntil(() -> "AVAILABLE".equals(record("meters", "MTR9004").get("mode")));
        assertEquals("", record("meters", "MTR9004").get("unitcode"));
        assertEquals("950", register("MTR9004", "KWH").get("outreading"));
    }

    /** Replacing a meter moves the old one out and the new one into the unit. */
    @Test
    public void replaceMeter() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        MeterDetailListFragment detail = openMeter(main, "MTR9005");
        pick(detail, R.id.btnMeterAllocation, R.id.replace_meter);
        idleUntil(() -> page(main) instanceof MeterReplaceFragment);
        View form = page(main).requireView();
        ListView oldRegisters = form.findViewById(R.id.lvRegisterOfOldMeterList);
        idleUntil(() -> oldRegisters.getAdapter().getCount() == 1);
        // Choosing the new meter loads its registers into the second list.
        choose(form.findViewById(R.id.spNewMeterNumber), "MTR9006");
        ListView newRegisters = form.findViewById(R.id.lvRegisterOfNewMeterList);
        idleUntil(() -> newRegisters.getAdapter().getCount() == 1);
        ((EditText) form.findViewById(R.id.etDefectStartDate)).setText("14/07/2026");
        ((EditText) form.findViewById(R.id.etMoveInDate)).setText("14/07/2026");
        View oldRow = oldRegisters.getAdapter().getView(0, null, oldRegisters);
        ((EditText) oldRow.findViewById(R.id.etMoveOut)).setText("610");
        form.findViewById(R.id.btnReplaceMeter).performClick();
        // Moving out the old meter alone is not enough. The new meter's move-in reading is still
        // missing, so replacing is refused.
        assertTrue(alert().startsWith("There is No Move In Value"));

        View newRow = newRegisters.getAdapter().getView(0, null, newRegisters);
        ((EditText) newRow.findViewById(R.id.etMoveInValue)).setText("3");
        form.findViewById(R.id.btnReplaceMeter).performClick();
        // The new meter takes the old meter's unit, U100, while the old meter's unit code becomes
        // empty.
        idleUntil(() -> "U100".equals(record("meters", "MTR9006").get("unitcode")));
        assertEquals("", record("meters", "MTR9005").get("unitcode"));
        assertEquals("610", register("MTR9005", "KWH").get("outreading"));
        assertEquals("3", register("MTR9006", "KWH").get("moveinvalue"));
    }

    /** Opens the modify-MF form of a meter and waits for its register rows. */
    private static ListView openModifyMf(MainActivity main, String meterNumber, int registerCount) {
        // The modify-MF action sits in the inventory menu of the meter's detail page.
        pick(openMeter(main, meterNumber), R.id.btnMeterInventory, R.id.modify_meter_mf);
        idleUntil(() -> page(main) instanceof ModifyMeterMFFragment);
        ListView registers = page(main).requireView().findViewById(R.id.lvRegisterOfTheMeterList);
        // The caller states the register count it expects, so the returned list is fully loaded.
        idleUntil(() -> registers.getAdapter().getCount() == registerCount);
        return registers;
    }

    /** Types a new MF and its reading in a register row, and picks 15 March 2026 as its start. */
    private static void typeNewMf(View row, String mf, String reading) {
        ((EditText) row.findViewById(R.id.etNewMF)).setText(mf);
        ((EditText) row.findViewById(R.id.etReading)).setText(reading);
        // Tapping the start-date field opens a DatePickerDialog, which is then the latest dialog.
        row.findViewById(R.id.etNewMFStartDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, so Calendar.MARCH gives month index 2, shown as 03.
        picker.updateDate(2026, Calendar.MARCH, 15);
        // Only the positive button hands the date to the form. Updating the picker alone writes
        // nothing.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The short idle lets the date listener write into the row before the caller saves.
        idleFor(100);
    }

    /** Searches the meter list for one meter and opens its detail page. */
    private static MeterDetailListFragment openMeter(MainActivity main, String meterNumber) {
        MeterListFragment list = open(main, "manage_meter", MeterListFragment.class);
        View view = list.requireView();
        ListView lv = view.findViewById(R.id.lvMeterList);
        // The first load must finish before searching, so that the count check below sees the
        // search's result rather than the initial list.
        idleUntil(() -> lv.getAdapter().getCount() > 0);
        ((EditText) view.findViewById(R.id.etSearchMeterNumber)).setText(meterNumber);
        view.findViewById(R.id.btnSearch).performClick();
        // The search must narrow the list to exactly this meter before its row is tapped.
        idleUntil(() -> lv.getAdapter().getCount() == 1 && contains(lv.getAdapter(), meterNumber));
        // getView with a null convertView builds a fresh row whose card carries the adapter's
        // click listener. Tapping it opens the detail page.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.cardViewMeterList).performClick();
        idleUntil(() -> page(main) instanceof MeterDetailListFragment);
        return (MeterDetailListFragment) page(main);
    }

    /** Opens the popup behind the button and taps the item, as the user does. */
    private static void pick(Fragment detail, int button, int item) {
        // The button shows its PopupMenu, which Robolectric records as the latest popup.
        detail.requireView().findViewById(button).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The registered item listener is invoked directly with the menu item found by id, as a
        // user's tap would do.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /** Waits for the spinner to hold the key and selects it. */
    @SuppressWarnings("unchecked")
    private static void choose(Spinner spinner, String key) {
        // A one-element array lets the lambda record the index, since captured locals must be
        // effectively final.
        int[] at = {-1};
        idleUntil(() -> {
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                // Spinner items are Map.Entry values, and the match is on the entry's key, for
                // example "EM300" or "TPL2".
                if (key.equals(((Map.Entry<String, ?>) spinner.getAdapter().getItem(i)).getKey())) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        // With real spinner selection on, the listener hears of the choice only at the next
        // layout, so the idle that follows lets it run.
        spinner.setSelection(at[0]);
        idleFor(100);
    }

    /** The message of the alert the screen shows last. */
    private static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asserting that the dialog is still showing keeps an earlier, dismissed dialog from being
        // read as the current alert.
        assertTrue(dialog.isShowing());
        // AlertDialog shows its message in the android.R.id.message TextView.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Builds a fresh row view for the given position and reads a TextView in it. EditText fields
     * work too, since EditText extends TextView.
     */
    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Scans every adapter item, each a map, for a "meter_number" equal to the given number.
     */
    @SuppressWarnings("unchecked")
    private static boolean contains(Adapter adapter, String meterNumber) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (meterNumber.equals(((Map<String, Object>) adapter.getItem(i)).get("meter_number"))) return true;
        }
        return false;
    }

    /**
     * Returns the first backend record of the collection with this meter number, or null when none
     * exists, which the delete test waits for.
     */
    private static Map<String, Object> record(String coll, String meterNumber) {
        List<Map<String, Object>> found = records(coll, meterNumber);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Every match is kept in encounter order. An empty list means the meter has no records in that
     * collection.
     */
    private static List<Map<String, Object>> records(String coll, String meterNumber) {
        return backend.records(coll).stream().filter(r -> meterNumber.equals(r.get("meternumber"))).toList();
    }

    /**
     * orElseThrow raises NoSuchElementException when the meter lacks that register type, which
     * fails the calling test.
     */
    private static Map<String, Object> register(String meterNumber, String registerType) {
        return records("meterregisters", meterNumber).stream()
                .filter(r -> registerType.equals(r.get("registertypecode"))).findFirst().orElseThrow();
    }
}
