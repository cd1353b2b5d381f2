/*
 * Robolectric tests of the personal-detail screens, run through MainActivity against the shared
 * test backend from AppTestBase. Each test signs in, opens a page, clicks and types into its
 * views, and waits with idleUntil for the asynchronous answers. It then checks both what the page
 * shows and the records the backend stored. The static helpers person, waitFor, column and
 * resident are common steps; waitFor and resident are public, so other test classes can call them.
 */
package com.peldafen.smartcommunity.personaldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My details, edit, my family and the person list. */
public class PersonTest extends AppTestBase {

    static Map<String, Object> person(String field, String value) {
        // Linear scan of the persons records that returns the first record whose field equals
        // value, or null when none matches. value must not be null, since equals is called on it;
        // a record without the field simply fails the match.
        for (Map<String, Object> p : backend.records("persons")) if (value.equals(p.get(field))) return p;
        return null;
    }

    /** idleUntil, telling the last toast when the app does not get there. */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        try {
            idleUntil(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** The texts of one view id in every row of a list. */
    static List<String> column(ListView list, int id) {
        List<String> out = new ArrayList<>();
        // getView is called with a null convertView, so each row is inflated and bound afresh,
        // whether or not it is on screen. text then reads the view with the given id inside that
        // row.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(text(list.getAdapter().getView(i, null, list), id));
        return out;
    }

    /**
     * Signs the resident in and waits until the start page's requests are answered, so that a page
     * opened next stays.
     */
    public static MainActivity resident() {
        MainActivity main = openMain(CONSUMER, CONSUMER_PASSWORD);
        // openMain can return while the start page's requests are still pending. Waiting until the
        // backend has been quiet for more than 1500 ms keeps a late answer from replacing the page
        // the test opens next.
        idleUntil(() -> backend.quietMillis() > 1500);
        return main;
    }

    /** A resident sees their own details; the admin page shows the admin title and no subscriber line. */
    @Test
    public void myDetails() {
        MainActivity main = resident();
        View page = open(main, "my_details", MyDetailsFragment.class).requireView();
        // The details arrive asynchronously, so the test waits for the name before it asserts the
        // exact full name and contact fields.
        idleUntil(() -> text(page, R.id.txtFullName).contains("Asha Rao"));
        assertEquals("Mrs Asha Rao", text(page, R.id.txtFullName));
        assertEquals("consumer@demo.example", text(page, R.id.txtPriEmail));
        assertEquals("9000000001", text(page, R.id.txtMobile1));
    }

    /** Admin page: the admin title, and no subscriber line. */
    @Test
    public void myAdminDetails() {
        MainActivity admin = openMain(MANAGER, MANAGER_PASSWORD);
        View adminPage = open(admin, "my_admin_details", MyDetailsFragment.class).requireView();
        idleUntil(() -> text(adminPage, R.id.txtFullName).contains("Vikram Shah"));
        // Beyond the data, the admin route must set the activity title and hide the subscriber
        // line.
        assertEquals(admin.getString(R.string.title_admin_details), admin.getTitle().toString());
        assertEquals(View.GONE, adminPage.findViewById(R.id.txtSubscriberName).getVisibility());
    }

    /** An edit of my details is stored, logged, and shown when the page comes back. */
    @Test
    public void editMyDetails() {
        MainActivity main = resident();
        View page = open(main, "my_details", MyDetailsFragment.class).requireView();
        idleUntil(() -> text(page, R.id.txtFullName).contains("Asha Rao"));
        page.findViewById(R.id.btnEditDetails).performClick();
        // Edit replaces the shown page. The form is therefore fetched through page(main), not
        // through the old details view.
        idleUntil(() -> page(main) instanceof EditDetailsFragment);
        View form = page(main).requireView();
        // The form is filled with the signed-in person's code, which the backend lookup below also
        // uses.
        assertEquals("P1001", text(form, R.id.etPersonCode));
        type(form, R.id.etAltLandLine, "0801234567");
        form.findViewById(R.id.btnSave).performClick();
        // Saving is asynchronous. If the app stays on the form, for example after a validation
        // toast, waitFor reports that toast.
        waitFor(() -> page(main) instanceof MyDetailsFragment);
        View back = page(main).requireView();
        idleUntil(() -> text(back, R.id.txtPhone2).equals("0801234567"));
        // The new value must be both stored in alt_landline and recorded as the newvalue of some
        // changelog entry.
        assertEquals("0801234567", person("personcode", "P1001").get("alt_landline"));
        assertTrue(backend.records("changelog").stream().anyMatch(c -> "0801234567".equals(c.get("newvalue"))));
    }

    /** My family lists its members, and a member added from it joins the list. */
    @Test
    public void myFamilyAddMember() {
        MainActivity main = resident();
        ListView list = open(main, "my_family", MyFamilyFragment.class).requireView().findViewById(R.id.lvFamilyDetails);
        idleUntil(() -> list.getAdapter().getCount() > 0);
        assertTrue(column(list, R.id.txtFullName).contains("Mr Ravi Rao"));

        page(main).requireView().findViewById(R.id.btnAddPerson).performClick();
        idleUntil(() -> page(main) instanceof EditDetailsFragment);
        View form = page(main).requireView();
        android.widget.Spinner city = form.findViewById(R.id.spCity);
        // The city spinner fills from a request, so more than one entry means cities have arrived.
        idleUntil(() -> city.getCount() > 1);
        type(form, R.id.etUnitName, "A-101");
        type(form, R.id.etSalutation, "Master");
        type(form, R.id.etFirstName, "Kiran");
        type(form, R.id.etLastName, "Rao");
        type(form, R.id.etMobile, "9000000011");
        type(form, R.id.etInclusionDate, "1/1/2026");
        type(form, R.id.etAddressLine1, "A-101, Tower A");
        type(form, R.id.etPincode, "560001");
        ((android.widget.RadioButton) form.findViewById(R.id.rdResidential)).setChecked(true);
        form.findViewById(R.id.btnSave).performClick();
        // Every other field is filled, so the first save fails only on the city, which is still at
        // position 0. The toast is read synchronously right after the click.
        assertEquals("Please select city...", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Position 1 is the first city after the entry at position 0.
        city.setSelection(1);
        form.findViewById(R.id.btnSave).performClick();
        waitFor(() -> page(main) instanceof MyFamilyFragment);
        ListView again = page(main).requireView().findViewById(R.id.lvFamilyDetails);
        // The refreshed list is a new view, hence again. The new member is matched by name prefix.
        idleUntil(() -> column(again, R.id.txtFullName).stream().anyMatch(n -> n.startsWith("Master Kiran")));
        Map<String, Object> kiran = person("mobile", "9000000011");
        // The new member is linked to the signed-in head's person code and stored with unit code
        // U101 from the typed unit name.
        assertEquals("P1001", kiran.get("familyheadcode"));
        assertEquals("U101", kiran.get("unit_code"));
    }

    /** The manager lists persons and narrows the list with the advanced search. */
    @Test
    public void findPersons() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        ListView list = open(main, "manage_person", ManagePersonFragment.class).requireView().findViewById(R.id.lvManagePerson);
        idleUntil(() -> list.getAdapter().getCount() > 0);
        // In this list the etAlias view of each row holds the person's display name.
        assertTrue(column(list, R.id.etAlias).containsAll(List.of("Asha Rao", "Vikram Shah", "Ramesh Courier")));

        page(main).requireView().findViewById(R.id.btnAdvancedSearch).performClick();
        // The advanced search opens an AlertDialog rather than a page, so the dialog is taken from
        // ShadowDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((android.widget.RadioButton) dialog.findViewById(R.id.rdPartialSearch)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.etLastName)).setText("rao");
        // The lowercase "rao" is sent as a partial search. The expected capitalized names show the
        // match must ignore case.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for a non-matching name to vanish marks the arrival of the filtered list.
        idleUntil(() -> !column(list, R.id.etAlias).contains("Vikram Shah"));
        assertTrue(column(list, R.id.etAlias).containsAll(List.of("Asha Rao", "Ravi Rao")));
    }

    /** A resident filter chosen in one search is not sent again by a new search dialog, which shows none. */
    @Test
    public void findPersonsAfterFilter() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        ListView list = open(main, "manage_person", ManagePersonFragment.class).requireView().findViewById(R.id.lvManagePerson);
        idleUntil(() -> list.getAdapter().getCount() > 0);
        page(main).requireView().findViewById(R.id.btnAdvancedSearch).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        PersonRecordsTest.pick(dialog.findViewById(R.id.spResident), "No");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Choosing "No" for the resident filter must drop resident names from the list.
        idleUntil(() -> !column(list, R.id.etAlias).contains("Asha Rao"));
        assertTrue(column(list, R.id.etAlias).contains("Priya Nair"));

        page(main).requireView().findViewById(R.id.btnAdvancedSearch).performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        PersonRecordsTest.frame();
        ((android.widget.RadioButton) again.findViewById(R.id.rdPartialSearch)).setChecked(true);
        ((EditText) again.findViewById(R.id.etLastName)).setText("rao");
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second dialog's resident spinner is left untouched. Resident names reappearing shows
        // that the earlier "No" was not sent with the new query.
        waitFor(() -> column(list, R.id.etAlias).contains("Asha Rao"));
    }
}
