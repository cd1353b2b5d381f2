/*
 * Drives the access-level screens of MainActivity under Robolectric. Each test signs in as the
 * manager and opens a page from the drawer. It then fills spinners, text fields and date
 * listeners, clicks save, and polls until the backend's records or the shown list reflect the
 * change. The static helpers find rows by their shown text, pick spinner entries by label, look up
 * backend records by one field, tick entries in a multi-choice dialog and force a RecyclerView to
 * lay out. AssetSimTest imports several of these helpers. The screens load their data
 * asynchronously, so every assertion on loaded data comes after an idleUntil or idleFor wait.
 */
package com.peldafen.smartcommunity.accesslevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Access levels and their user groups, menus, and the user groups of persons. */
public class AccessLevelsTest extends AppTestBase {

    /** The position of the first row whose view id shows the text. */
    public static int rowOf(ListView list, int id, String shown) {
        // Visits positions in order through row() and text() and returns the first match, so a
        // duplicated label resolves to its lowest position. It returns -1 when nothing matches,
        // which is why callers wait on rowOf(...) >= 0 before passing the result to row().
        for (int i = 0; i < list.getAdapter().getCount(); i++) if (shown.equals(text(row(list, i), id))) return i;
        return -1;
    }

    /**
     * Spinner items here are Map.Entry objects whose value is the shown label; the key is never
     * compared. The first entry whose value equals name is selected, and the 100 ms idle lets the
     * selection listener run, for example so a dependent spinner can load. A name that is not
     * offered fails the test at once rather than leaving the earlier selection in place.
     */
    public static void select(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((Map.Entry<?, ?>) spinner.getItemAtPosition(i)).getValue().equals(name)) {
                spinner.setSelection(i);
                idleFor(100);
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    /**
     * Returns the first record of the backend collection whose field equals value, or null.
     * Because the call is value.equals(...), a record that lacks the field never matches. Tests
     * poll this inside idleUntil until an asynchronous save has landed.
     */
    public static Map<String, Object> record(String coll, String field, String value) {
        for (Map<String, Object> r : backend.records(coll)) if (value.equals(r.get(field))) return r;
        return null;
    }

    /** A user group is mapped to an access level and the mapping list shows it. */
    @Test
    public void mapUserGroupToAccessLevel() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        AccessLevelUserGroupMapFragment start = open(main, "manage_facilityaccesslevels", AccessLevelUserGroupMapFragment.class);
        ListView levels = start.requireView().findViewById(R.id.lvAccessLevelMapping);
        // The Consumer row is found by its text rather than its position, so the order in which
        // the levels arrive does not matter.
        idleUntil(() -> levels.getAdapter().getCount() > 0);
        assertEquals("Resident", text(row(levels, rowOf(levels, R.id.etFacilityAccessLevelName, "Consumer")), R.id.etFacilityUserGroupName));

        // btnAddEdit replaces the page, so the test waits on page(main) instead of assuming the
        // new fragment is already shown.
        start.requireView().findViewById(R.id.btnAddEdit).performClick();
        idleUntil(() -> page(main) instanceof AccessLevelMappingListFragment);
        AccessLevelMappingListFragment mapping = (AccessLevelMappingListFragment) page(main);
        View form = mapping.requireView();
        Spinner level = form.findViewById(R.id.spAccessLevels);
        Spinner group = form.findViewById(R.id.spFacilityUserGroups);
        // The test waits until both spinners have more than one entry so that select() can find
        // the named labels.
        idleUntil(() -> level.getCount() > 1 && group.getCount() > 1);
        // The form is reset for a new mapping before only the level is chosen. Saving without a
        // group must be refused with the toast, and nothing is stored.
        form.findViewById(R.id.btnAddMap).performClick();
        select(level, "Staff");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Please specify facility user group!", ShadowToast.getTextOfLatestToast());

        select(group, "Auditors");
        type(form, R.id.etName, "AUDITORS - STAFF");
        type(form, R.id.etCode, "ALG90");
        // The listener is called directly with a null view instead of showing a picker. Its month
        // argument is zero-based, so day 5 and month index 2 are expected to come back as
        // "5/3/2026" at the startdate check below.
        mapping.getDatePickerListener().onDateSet(null, 2026, 2, 5);
        form.findViewById(R.id.btnSave).performClick();
        // The save is asynchronous, so the test polls for the record coded ALG90. It then checks
        // that the shown names Staff and Auditors were stored as the codes STAFF and AUDITORS.
        idleUntil(() -> record("accesslevelusergroups", "accesslevelfacilityusergroupcode", "ALG90") != null);
        Map<String, Object> saved = record("accesslevelusergroups", "accesslevelfacilityusergroupcode", "ALG90");
        assertEquals("STAFF", saved.get("appaccesslevelcode"));
        assertEquals("AUDITORS", saved.get("usergroupcode"));
        assertEquals("5/3/2026", saved.get("startdate"));
        // The form's own mapping list must refresh after the save to include the new Auditors row.
        ListView rows = form.findViewById(R.id.lvFacilityAccessLevel);
        idleUntil(() -> rowOf(rows, R.id.etFacilityUserGroupName, "Auditors") >= 0);
    }

    /** A level's row opens its own mappings only; unmapping one needs an end date and stores it. */
    @Test
    public void unmapUserGroupOfOneLevel() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        ListView levels = open(main, "manage_facilityaccesslevels", AccessLevelUserGroupMapFragment.class).requireView().findViewById(R.id.lvAccessLevelMapping);
        idleUntil(() -> rowOf(levels, R.id.etFacilityAccessLevelName, "Auditor") >= 0);
        // Clicking the level-name cell of a row opens the mapping page filtered to that level.
        row(levels, rowOf(levels, R.id.etFacilityAccessLevelName, "Auditor")).findViewById(R.id.etFacilityAccessLevelName).performClick();
        idleUntil(() -> page(main) instanceof AccessLevelMappingListFragment);
        AccessLevelMappingListFragment mapping = (AccessLevelMappingListFragment) page(main);
        View form = mapping.requireView();
        ListView rows = form.findViewById(R.id.lvFacilityAccessLevel);
        Spinner level = form.findViewById(R.id.spAccessLevels);
        idleUntil(() -> rows.getAdapter().getCount() > 0 && level.getCount() > 1);
        // Exactly one row proves that only the Auditor level's mappings are listed, not those of
        // every level.
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("Auditors", text(row(rows, 0), R.id.etFacilityUserGroupName));

        // The delete icon does not delete. It loads the mapping into the form, and the code field
        // showing ALG4 identifies the record that the save will end.
        row(rows, 0).findViewById(R.id.ivBtnDeleteMapUserGroup).performClick();
        idleFor(100);
        assertEquals("ALG4", ((EditText) form.findViewById(R.id.etCode)).getText().toString());
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("Please specify end date!", ShadowToast.getTextOfLatestToast());
        // Month index 5 is June, so the stored enddate is expected to be "30/6/2026". The lambda
        // polls because the save completes later.
        mapping.getEndDatePickerListener().onDateSet(null, 2026, 5, 30);
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> "30/6/2026".equals(record("accesslevelusergroups", "accesslevelfacilityusergroupcode", "ALG4").get("enddate")));
    }

    /** A facility access level is added under a core level and listed; its code can't be added twice. */
    @Test
    public void addFacilityAccessLevel() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        // btnAccessLevels moves from the mapping overview to the facility access level list.
        open(main, "manage_facilityaccesslevels", AccessLevelUserGroupMapFragment.class).requireView().findViewById(R.id.btnAccessLevels).performClick();
        idleUntil(() -> page(main) instanceof FacilityAccessLevelListFragment);
        FacilityAccessLevelListFragment page = (FacilityAccessLevelListFragment) page(main);
        View form = page.requireView();
        Spinner core = form.findViewById(R.id.spAccessLevels);
        ListView list = form.findViewById(R.id.lvAccessLevelDetails);
        idleUntil(() -> core.getCount() > 1 && list.getAdapter().getCount() > 0);
        form.findViewById(R.id.btnAddAccessLevel).performClick();
        form.findViewById(R.id.btnSave).performClick();
        // The expected text contains two spaces before the "!". It must match the toast exactly.
        assertEquals("Please specify access level  !", ShadowToast.getTextOfLatestToast());

        select(core, "Staff");
        type(form, R.id.etFacilityAccessName, "Gardener");
        type(form, R.id.etFacilityAccessCode, "GARDEN");
        // Month index 0 gives a start date in January.
        page.getDatePickerListener().onDateSet(null, 2026, 0, 1);
        form.findViewById(R.id.btnSave).performClick();
        idleUntil(() -> record("accesslevels", "facilityaccesslevelcode", "GARDEN") != null);
        assertEquals("STAFF", record("accesslevels", "facilityaccesslevelcode", "GARDEN").get("accesslevelcode"));
        idleUntil(() -> rowOf(list, R.id.etAccessLevelCode, "GARDEN") >= 0);

        // The identical level is entered a second time, so the save must be refused instead of
        // creating a second GARDEN record.
        form.findViewById(R.id.btnAddAccessLevel).performClick();
        select(core, "Staff");
        type(form, R.id.etFacilityAccessName, "Gardener");
        type(form, R.id.etFacilityAccessCode, "GARDEN");
        page.getDatePickerListener().onDateSet(null, 2026, 0, 1);
        form.findViewById(R.id.btnSave).performClick();
        // The test waits specifically for an androidx AlertDialog. The refusal is read from its
        // message view, so a toast or a platform dialog would not satisfy the check.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals("Access level already exists",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** The menus ticked last for a level (an untick included) replace its menus, and the mapping list shows them. */
    @Test
    public void mapMenusToAccessLevel() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        AccessLevelMenuMappingListFragment list = open(main, "manage_accessmenumapping", AccessLevelMenuMappingListFragment.class);
        ListView rows = list.requireView().findViewById(R.id.lvAccessMenuMapping);
        idleUntil(() -> rowOf(rows, R.id.etAccessLevelName, "Consumer") >= 0);
        assertTrue(text(row(rows, rowOf(rows, R.id.etAccessLevelName, "Consumer")), R.id.etMenuList).contains("My Dashboard"));

        list.requireView().findViewById(R.id.btnMapMenu).performClick();
        idleUntil(() -> page(main) instanceof MapMenuFragment);
        View form = page(main).requireView();
        Spinner level = form.findViewById(R.id.spAccessLevel);
        idleUntil(() -> level.getCount() > 1);
        // The 300 ms idle after choosing Auditor lets the screen react to the new level before the
        // menu dialog is opened.
        select(level, "Auditor");
        idleFor(300);
        // Contacts is tapped in both dialog passes, so its tick is turned over twice and ends
        // where it began. Home and Manage Bills are tapped once. The save must therefore store
        // exactly two menus for the level.
        tickInDialog(form, "Contacts");
        tickInDialog(form, "Contacts", "Home", "Manage Bills");
        form.findViewById(R.id.btnSaveMap).performClick();
        idleUntil(() -> page(main) instanceof AccessLevelMenuMappingListFragment);
        List<Object> codes = new ArrayList<>();
        // The test collects the menu codes stored for level code AUDIT in backend order.
        // assertEquals with a List compares that order as well as the members.
        for (Map<String, Object> m : backend.records("accesslevelmenus")) if ("AUDIT".equals(m.get("appaccesslevelcode"))) codes.add(m.get("menucode"));
        assertEquals(List.of("MN001", "MN005"), codes);
        ListView after = page(main).requireView().findViewById(R.id.lvAccessMenuMapping);
        // The list is expected to join the shown menu names with a bare comma, with no space
        // between them.
        idleUntil(() -> rowOf(after, R.id.etAccessLevelName, "Auditor") >= 0
                && "Home,Manage Bills".equals(text(row(after, rowOf(after, R.id.etAccessLevelName, "Auditor")), R.id.etMenuList)));
    }

    /** Lets the screen lay out, as a device does after each change (spinners report a new selection then). */
    public static void frames() {
        // This first advances the main looper's clock by 100 ms, running the tasks posted or
        // delayed within that window. It then idles again through the base class.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        idleFor(100);
    }

    /**
     * Android reports no selection of a spinner whose list is empty; Robolectric's setSelection
     * still calls the listener. This passes on only what a device would.
     */
    public static void deviceSelections(Spinner spinner) {
        // The spinner's current listener is captured before it is replaced. This must therefore be
        // called after the screen has set its listener, and before the spinner's list is filled.
        AdapterView.OnItemSelectedListener screen = spinner.getOnItemSelectedListener();
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // getSelectedItem() is null while the adapter is empty, and such callbacks are
                // dropped instead of reaching the screen.
                if (parent.getSelectedItem() != null) screen.onItemSelected(parent, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // An explicit "nothing selected" callback is forwarded unchanged.
                screen.onNothingSelected(parent);
            }
        });
    }

    /** Opens the menu list, taps each value (a tap turns its tick over) and confirms. */
    static void tickInDialog(View form, String... values) {
        // Clicking spMenu opens the multi-choice dialog, and the latest AlertDialog shown is taken
        // to be that dialog.
        form.findViewById(R.id.spMenu).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView menus = findList(dialog);
        for (String value : values) tick(menus, value);
        // The positive button applies the ticks. frames() then lets the form take in the confirmed
        // choice.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frames();
    }

    /**
     * Searches breadth-first from the dialog's decor view, so the ListView nearest the root is
     * returned. A dialog without a list fails the test.
     */
    static ListView findList(AlertDialog dialog) {
        View root = dialog.getWindow().getDecorView();
        List<View> views = new ArrayList<>();
        views.add(root);
        while (!views.isEmpty()) {
            View v = views.remove(0);
            if (v instanceof ListView) return (ListView) v;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no list in the dialog");
    }

    /**
     * Items are compared by equals with a String, so this only finds adapters whose items are the
     * plain labels. performItemClick passes a null view and uses the position as the id; in a
     * multi-choice list each call turns that item's tick over.
     */
    static void tick(ListView list, String value) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (value.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(value + " not offered");
    }

    /** The menu list shows each menu with the levels it is mapped to. */
    @Test
    public void showMenus() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        open(main, "manage_accessmenumapping", AccessLevelMenuMappingListFragment.class).requireView().findViewById(R.id.btnShowMenus).performClick();
        idleUntil(() -> page(main) instanceof MenuListFragment);
        ListView menus = page(main).requireView().findViewById(R.id.lvMenus);
        idleUntil(() -> menus.getAdapter().getCount() > 0);
        int home = rowOf(menus, R.id.etMenuName, "Home");
        assertTrue(home >= 0);
        // The Home row is found by name, and it must list Business Users among the levels it is
        // mapped to.
        assertTrue(text(row(menus, home), R.id.etAccessLevel).contains("Business Users"));
    }

    /** Persons are listed with their groups and filtered by group; a group is added to and removed from a person. */
    @Test
    public void personUserGroups() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        PersonUserGroupsListFragment list = open(main, "manage_personusergroups", PersonUserGroupsListFragment.class);
        View view = list.requireView();
        RecyclerView rows = view.findViewById(R.id.rvAccessLevel);
        idleUntil(() -> rows.getAdapter().getItemCount() > 1);
        // Choosing "User Group Name" makes the search text field filter by group, so searching
        // "Auditors" should leave one person.
        select(view.findViewById(R.id.spAccessLevel), "User Group Name");
        type(view, R.id.etFacilityUserGroupName, "Auditors");
        view.findViewById(R.id.btnSearch).performClick();
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        View arun = recyclerRow(rows, 0);
        assertEquals("Arun Das", text(arun, R.id.tvPersonName));
        assertEquals("Auditors", text(arun, R.id.tvFacilityUserGroupName));

        arun.findViewById(R.id.tvPersonName).performClick();
        idleUntil(() -> page(main) instanceof AddEditPersonUserGroupsFragment);
        View form = page(main).requireView();
        ListView groups = form.findViewById(R.id.lvFacilityUserGroup);
        Spinner offered = form.findViewById(R.id.spFacilityUserGroup);
        // The wrapper is installed before ivBtnMapUserGroup fills the spinner, so the callback
        // Robolectric fires while the list is still empty never reaches the screen.
        deviceSelections(offered);
        form.findViewById(R.id.ivBtnMapUserGroup).performClick();
        idleUntil(() -> offered.getCount() > 1);
        select(offered, "Resident");
        form.findViewById(R.id.btnSaveMapUserGroup).performClick();
        // Two rows on screen and two backend records for P2003 show that the new group was added
        // beside the existing one.
        idleUntil(() -> groups.getAdapter().getCount() == 2);
        assertEquals(2, groupsOf("P2003").size());

        // The delete icon asks for confirmation first. The latest androidx dialog's positive
        // button performs the removal.
        row(groups, rowOf(groups, R.id.etFacilityUserGroupName, "Auditors")).findViewById(R.id.ivBtnDeleteUserGroup).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> groups.getAdapter().getCount() == 1);
        // After the removal, only RESIDENT should be stored for P2003.
        assertEquals(List.of("RESIDENT"), groupsOf("P2003"));
    }

    /** The start date picked for a person's new group is saved with it. */
    @Test
    public void personUserGroupStartDate() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        View view = open(main, "manage_personusergroups", PersonUserGroupsListFragment.class).requireView();
        RecyclerView rows = view.findViewById(R.id.rvAccessLevel);
        idleUntil(() -> rows.getAdapter().getItemCount() > 1);
        // The "Person Name" filter with a full name narrows the list to a single person.
        select(view.findViewById(R.id.spAccessLevel), "Person Name");
        type(view, R.id.etFacilityUserGroupName, "Meera Iyer");
        view.findViewById(R.id.btnSearch).performClick();
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        recyclerRow(rows, 0).findViewById(R.id.tvPersonName).performClick();
        idleUntil(() -> page(main) instanceof AddEditPersonUserGroupsFragment);
        AddEditPersonUserGroupsFragment edit = (AddEditPersonUserGroupsFragment) page(main);
        View form = edit.requireView();
        Spinner offered = form.findViewById(R.id.spFacilityUserGroup);
        deviceSelections(offered);
        form.findViewById(R.id.ivBtnMapUserGroup).performClick();
        idleUntil(() -> offered.getCount() > 1);
        select(offered, "Staff");
        // As on the other pages, month index 2 is expected back as month 3 in the stored
        // startdate.
        edit.getDatePickerListener().onDateSet(null, 2026, 2, 5);
        form.findViewById(R.id.btnSaveMapUserGroup).performClick();
        idleUntil(() -> groupsOf("P1004").contains("STAFF"));
        // Every STAFF record of P1004 must carry the picked start date, so the loop checks each
        // match instead of only the first.
        for (Map<String, Object> g : backend.records("personusergroups")) {
            if ("P1004".equals(g.get("personcode")) && "STAFF".equals(g.get("usergroupcode"))) assertEquals("5/3/2026", g.get("startdate"));
        }
        // The group is taken off again, so other tests' staff lists stay as seeded.
        ListView groups = form.findViewById(R.id.lvFacilityUserGroup);
        idleUntil(() -> rowOf(groups, R.id.etFacilityUserGroupName, "Staff") >= 0);
        row(groups, rowOf(groups, R.id.etFacilityUserGroupName, "Staff")).findViewById(R.id.ivBtnDeleteUserGroup).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !groupsOf("P1004").contains("STAFF"));
    }

    /** The core access levels are offered again when the access level screen is opened a second time. */
    @Test
    public void accessLevelsOfferedOnSecondVisit() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        open(main, "manage_facilityaccesslevels", AccessLevelUserGroupMapFragment.class).requireView().findViewById(R.id.btnAccessLevels).performClick();
        idleUntil(() -> page(main) instanceof FacilityAccessLevelListFragment);
        Spinner first = page(main).requireView().findViewById(R.id.spAccessLevels);
        idleUntil(() -> first.getCount() > 1);
        // The first visit's count is kept so the second visit can be compared with it.
        int offered = first.getCount();
        main.onBackPressed();
        idleUntil(() -> page(main) instanceof AccessLevelUserGroupMapFragment);
        page(main).requireView().findViewById(R.id.btnAccessLevels).performClick();
        idleUntil(() -> page(main) instanceof FacilityAccessLevelListFragment);
        Spinner again = page(main).requireView().findViewById(R.id.spAccessLevels);
        // Exact equality fails both when the second visit offers nothing and when it offers the
        // levels twice.
        idleUntil(() -> again.getCount() == offered);
    }

    /**
     * Returns the group codes of one person in backend order, including duplicates; an unknown
     * person gives an empty list.
     */
    static List<Object> groupsOf(String person) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : backend.records("personusergroups")) if (person.equals(g.get("personcode"))) out.add(g.get("usergroupcode"));
        return out;
    }

    /**
     * A RecyclerView only binds rows during layout, so it is measured and laid out at a fixed 1080
     * by 4000 pixels first. findViewHolderForAdapterPosition returns null for a position outside
     * that laid-out area, so pos must fall within it.
     */
    static View recyclerRow(RecyclerView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }
}
