/*
 * Drives the energy pages as manager or consumer and checks what they show against the records of
 * the shared backend. The newest stored value of a parameter or register, found by newest, is
 * compared with the first table row, so each table is expected newest first. Pages load
 * asynchronously, so each check waits through idleUntil before asserting. Real spinner selection
 * is switched on before each test and cleared after, so spinner listeners fire as on a device. The
 * helpers read rows as maps, pick dates through the date picker dialog, and find spinner positions
 * by entry key.
 */
package com.peldafen.smartcommunity.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.GlobalVariables;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.beans.ActivePowerBean;
import com.peldafen.smartcommunity.dashboard.DashboardFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Energy history, billing readings, register data entry and the tampering report. */
public class EnergyTest extends AppTestBase {

    /** Spinners select as on a device: the listener hears of a selection at the next layout, with its view. */
    @Before
    public void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinnerSelection() {
        // The property is cleared so that tests which run later in the same JVM get Robolectric's
        // default spinner behaviour again.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** manage_energy shows the unit's monthly consumption as a table and one chart line per parameter. */
    @Test
    public void manageEnergyMonthly() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        EnergyDataGraphFragment page = open(main, "manage_energy", EnergyDataGraphFragment.class);
        ListView table = page.requireView().findViewById(R.id.lvData);
        // The test waits for more than one row and for the consumption column in row 0, so the
        // assertions below do not read a table that is still loading.
        idleUntil(() -> table.getAdapter().getCount() > 1 && rowValues(table, 0).containsKey("Energy Consumption(kWh)"));
        String unit = ((GlobalVariables) main.getApplication()).selectedUnitCode;
        // This is the selected unit's newest monthly consumption, and the table's first row must
        // hold exactly this value.
        Map<String, Object> latest = newest("parametervalues", unit, "MONTHLY", "parametertypecode", "KWHCONSUMPTION");
        assertEquals(latest.get("parametervalue"), rowValues(table, 0).get("Energy Consumption(kWh)"));
        LinearLayout header = page.requireView().findViewById(R.id.energyHeaderRow);
        assertEquals(3, header.getChildCount());
        LineChart chart = page.requireView().findViewById(R.id.chart);
        assertEquals(2, chart.getData().getDataSetCount());
        // Each table row gives one point on the first chart line.
        assertEquals(table.getAdapter().getCount(), chart.getData().getDataSetByIndex(0).getEntryCount());
    }

    /** The daily view shows the last week day by day; a searched date range shows just its days. */
    @Test
    public void manageEnergyDailyAndDateRange() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        EnergyDataGraphFragment page = open(main, "manage_energy", EnergyDataGraphFragment.class);
        View view = page.requireView();
        ListView table = view.findViewById(R.id.lvData);
        idleUntil(() -> table.getAdapter().getCount() > 1);
        // Switching to daily triggers a new load, so the wait below is on the daily shape of the
        // table.
        view.findViewById(R.id.rdDaily).performClick();
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
        // Eight rows are today plus the seven days before it, newest first. Row 0's instancename
        // is therefore today's date in dd/MM/yyyy.
        idleUntil(() -> table.getAdapter().getCount() == 8 && day.format(new Date()).equals(rowValues(table, 0).get("instancename"))
                && rowValues(table, 0).containsKey("Energy Consumption(kWh)"));
        String unit = ((GlobalVariables) main.getApplication()).selectedUnitCode;
        Map<String, Object> today = newest("parametervalues", unit, "DAILY", "parametertypecode", "KWHCONSUMPTION");
        assertEquals(today.get("parametervalue"), rowValues(table, 0).get("Energy Consumption(kWh)"));

        // From five days ago to three days ago counts the days at -3, -4 and -5. That gives three
        // rows, newest first: row 0 is the to date and row 2 the from date.
        view.findViewById(R.id.rdSearch).performClick();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, -5);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DATE, -3);
        pickDate(view.findViewById(R.id.btnFromDate), from);
        pickDate(view.findViewById(R.id.btnToDate), to);
        view.findViewById(R.id.btnSearch).performClick();
        idleUntil(() -> table.getAdapter().getCount() == 3 && day.format(to.getTime()).equals(rowValues(table, 0).get("instancename")));
        assertEquals(day.format(from.getTime()), rowValues(table, 2).get("instancename"));
    }

    /** A reading on the dashboard's current-data card opens that register's readings of the last week. */
    @Test
    public void currentDataFromDashboard() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        // The consumer's start page is the dashboard, where the current-data card lives.
        idleUntil(() -> page(main) instanceof DashboardFragment);
        ListView card = page(main).requireView().findViewById(R.id.lstImpParams);
        idleUntil(() -> card.getAdapter() != null && card.getAdapter().getCount() > 0);
        // Each card item is a map that names the meter and register type the reading belongs to.
        @SuppressWarnings("unchecked")
        Map<String, Object> reading = (Map<String, Object>) card.getAdapter().getItem(0);
        // The list is not laid out, so the item view for the click is built from the adapter.
        card.performItemClick(card.getAdapter().getView(0, null, card), 0, 0);
        idleUntil(() -> page(main) instanceof EnergyDataGraphFragment);
        ListView table = page(main).requireView().findViewById(R.id.lvData);
        // The expected row count is the backend's readings for the same meter and register type
        // that withinLastWeek accepts.
        long week = backend.records("meterreadings").stream().filter(r -> reading.get("meternumber").equals(r.get("meternumber"))
                && reading.get("registertypecode").equals(r.get("registertypecode")) && withinLastWeek(r.get("readingdate"))).count();
        // The week > 0 check keeps the test from passing when both the table and the backend are
        // empty.
        idleUntil(() -> table.getAdapter().getCount() == week && week > 0);
        LineChart chart = page(main).requireView().findViewById(R.id.chart);
        assertEquals(week, chart.getData().getDataSetByIndex(0).getEntryCount());
    }

    /** My energy shows the unit's meter readings of the last week, day by day. */
    @Test
    public void myEnergy() {
        MainActivity main = start(CONSUMER, CONSUMER_PASSWORD);
        EnergyDataGraphFragment page = open(main, "my_energy", EnergyDataGraphFragment.class);
        ListView table = page.requireView().findViewById(R.id.lvData);
        idleUntil(() -> table.getAdapter().getCount() == 8);
        Spinner meter = page.requireView().findViewById(R.id.spMeter);
        // U101 is hard-coded as the consumer's unit. Its newest daily KWH reading decides which
        // meter the spinner must select and which value row 0 must show.
        Map<String, Object> latest = newest("registerreadings", "U101", "DAILY", "registertypecode", "KWH");
        assertEquals(latest.get("meternumber"), meter.getSelectedItem());
        // On this page the rows are ActivePowerBean objects, not maps, so rowValues cannot be used
        // here.
        ActivePowerBean today = (ActivePowerBean) table.getAdapter().getItem(0);
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), today.getStartDate());
        assertEquals(latest.get("registervalue"), today.getActivePower());
    }

    /** Billing readings show the meter's monthly register values for the unit. */
    @Test
    public void billingReadings() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        EnergyDataGraphFragment page = open(main, "manage_billingreadings", EnergyDataGraphFragment.class);
        ListView table = page.requireView().findViewById(R.id.lvData);
        // The page counts as loaded only once row 0 carries the "Active Energy (kWh)" column.
        idleUntil(() -> table.getAdapter().getCount() > 1 && rowValues(table, 0).containsKey("Active Energy (kWh)"));
        String unit = ((GlobalVariables) main.getApplication()).selectedUnitCode;
        // This is the newest monthly KWH reading of the unit; its value and its meter must appear
        // in row 0 and in the meter spinner.
        Map<String, Object> latest = newest("registerreadings", unit, "MONTHLY", "registertypecode", "KWH");
        assertEquals(latest.get("registervalue"), rowValues(table, 0).get("Active Energy (kWh)"));
        Spinner meter = page.requireView().findViewById(R.id.spMeter);
        assertEquals(latest.get("meternumber"), meter.getSelectedItem());
        LineChart chart = page.requireView().findViewById(R.id.chart);
        assertTrue(chart.getData().getDataSetCount() > 0);
    }

    /** Nothing changed means nothing saved; an entered reading is saved and shown on the next load. */
    @Test
    public void registerDataEntry() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        RegisterDataEntryFragment page = open(main, "manage_registerdataentries", RegisterDataEntryFragment.class);
        ExpandableListView list = page.requireView().findViewById(R.id.expRegisterData);
        idleUntil(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Saving before any reading is entered must only show the toast.
        save(page).performClick();
        assertEquals("Nothing to save!", ShadowToast.getTextOfLatestToast());

        @SuppressWarnings("unchecked")
        Map<String, Object> register = (Map<String, Object>) adapter.getChild(0, 0);
        String meter = (String) register.get("meternumber");
        String type = (String) register.get("registertypecode");
        String instance = (String) register.get("currentinstancecode");
        // The row is built without a convert view and never attached. The test relies on the Done
        // editor action to pass the typed value to the page's data before save is clicked.
        EditText reading = adapter.getChildView(0, 0, false, null, list).findViewById(R.id.etCurrentReading);
        reading.setText("12345.5");
        reading.onEditorAction(EditorInfo.IME_ACTION_DONE);
        save(page).performClick();
        // The stored record must match on meter, register type and interval instance, and its
        // value is compared as the string that was typed.
        idleUntil(() -> backend.records("registerreadings").stream().anyMatch(r -> meter.equals(r.get("meternumber"))
                && type.equals(r.get("registertypecode")) && instance.equals(r.get("intervalinstancecode"))
                && "12345.5".equals(r.get("registervalue"))));
        // After the page reloads, the first register's map holds the value under "registervalue_"
        // followed by the instance code.
        idleUntil(() -> list.getExpandableListAdapter().getGroupCount() > 0
                && "12345.5".equals(((Map<?, ?>) list.getExpandableListAdapter().getChild(0, 0)).get("registervalue_" + instance)));
    }

    /** The tampering report lists the unit's events of the chosen period by type; a type filter keeps one type. */
    @Test
    public void tamperingReport() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        ManageMeterTamperingFragment page = open(main, "tampereddata", ManageMeterTamperingFragment.class);
        View view = page.requireView();
        ExpandableListView list = view.findViewById(R.id.expandableListViewData);
        Spinner type = view.findViewById(R.id.spTamperType);
        // The page has loaded once the type spinner has four entries; selecting a unit earlier
        // could be overwritten by the load.
        idleUntil(() -> type.getAdapter().getCount() == 4);
        // The unit spinner belongs to the activity's layout, not to the page, so it is looked up
        // through main.
        Spinner unit = main.findViewById(R.id.spUnit123);
        unit.setSelection(indexOf(unit, "U101"));
        view.findViewById(R.id.rdMonth).performClick();
        // For U101 the month view shows one COVEROPEN group on meter MTR1001, while the week view
        // below shows none. That event is therefore older than a week but within the month.
        idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 1 && "COVEROPEN".equals(list.getExpandableListAdapter().getGroup(0)));
        assertEquals("MTR1001", meterOf(list, 0, 0));
        view.findViewById(R.id.rdWeek).performClick();
        idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 0);

        unit.setSelection(indexOf(unit, "U102"));
        // U102 in the week view has one group with two events, and the second event is on MTR1002.
        idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 1 && list.getExpandableListAdapter().getChildrenCount(0) == 2);
        assertEquals("MTR1002", meterOf(list, 0, 1));
        type.setSelection(indexOf(type, "COVEROPEN"));
        // The COVEROPEN filter empties the list and MAGNET keeps one group, so U102's events of
        // the week are grouped under MAGNET.
        idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 0);
        type.setSelection(indexOf(type, "MAGNET"));
        idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 1);
    }

    /** A searched period runs from the picked from date, not from a week before the to date. */
    @Test
    public void tamperingReportSearchedPeriod() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        ManageMeterTamperingFragment page = open(main, "tampereddata", ManageMeterTamperingFragment.class);
        View view = page.requireView();
        ExpandableListView list = view.findViewById(R.id.expandableListViewData);
        Spinner type = view.findViewById(R.id.spTamperType);
        idleUntil(() -> type.getAdapter().getCount() == 4);
        Spinner unit = main.findViewById(R.id.spUnit123);
        unit.setSelection(indexOf(unit, "U101"));
        view.findViewById(R.id.rdSearch).performClick();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, -10);
        // Only the from date is picked, and the to date is left as the page sets it. The COVEROPEN
        // event that the week view missed must now appear.
        pickDate(view.findViewById(R.id.btnFromDate), from);
        view.findViewById(R.id.btnSearch).performClick();
        idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 1 && "COVEROPEN".equals(list.getExpandableListAdapter().getGroup(0)));
        assertEquals("MTR1001", meterOf(list, 0, 0));
    }

    /**
     * Builds the child row fresh from the adapter and reads its meter label.
     */
    private static String meterOf(ExpandableListView list, int group, int child) {
        View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
        return ((TextView) row.findViewById(R.id.tvMeterNumber)).getText().toString();
    }

    /** The page's own save button (each unit group's header has a save icon with the same id). */
    private static View save(RegisterDataEntryFragment page) {
        // The save button is found by position, so this relies on it staying the root's last
        // child.
        ViewGroup root = (ViewGroup) page.requireView();
        return root.getChildAt(root.getChildCount() - 1);
    }

    /**
     * Accepts dates from the start of the day seven days ago up to now. For example, at 10:00 on
     * the 15th the window opens at hour 0, minute 0 of the 8th (seconds are left as they are now),
     * so 23:59 on the 7th is out. Dates must be dd/MM/yyyy HH:mm:ss, and a date in any other form
     * fails the test.
     */
    private static boolean withinLastWeek(Object readingDate) {
        try {
            Date date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(readingDate.toString());
            Calendar from = Calendar.getInstance();
            from.add(Calendar.DATE, -7);
            from.set(Calendar.HOUR_OF_DAY, 0);
            from.set(Calendar.MINUTE, 0);
            return !date.before(from.getTime()) && !date.after(new Date());
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> rowValues(ListView table, int position) {
        return (Map<String, String>) table.getAdapter().getItem(position);
    }

    /** The newest stored value of one parameter or register of the unit for the interval type. */
    private static Map<String, Object> newest(String coll, String unit, String interval, String key, String code) {
        return backend.records(coll).stream()
                .filter(r -> unit.equals(r.get("unitcode")) && interval.equals(r.get("intervaltypecode")) && code.equals(r.get(key)))
                .max(Comparator.comparing(r -> r.get("intervalinstancecode").toString())).orElseThrow();
    }

    private static void pickDate(View button, Calendar date) {
        // Opens the date dialog, sets the date and confirms it. The main looper is then idled so
        // the page's date listener has run before the next step.
        button.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static int indexOf(Spinner spinner, String key) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (key.equals(((Map.Entry<String, ?>) spinner.getAdapter().getItem(i)).getKey())) return i;
        }
        throw new AssertionError(key + " not in spinner");
    }
}
