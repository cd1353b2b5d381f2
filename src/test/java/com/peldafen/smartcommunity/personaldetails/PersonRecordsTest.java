/*
 * Robolectric tests of the manager's person screens (the person list, the add and edit forms,
 * addresses, statutory records and the change log), each checked against records stored in the
 * test backend. The navigation helpers build on one another: details opens a person's page from
 * the list, menu picks an action from that page's edit button, and editInfo and saveToList combine
 * the two for the edit form. Spinners are switched to real selection before each test and back
 * after it, and frame and pick let the main looper run so that selection listeners fire before the
 * next step. A small ContentProvider, Photos, answers gallery picks with a real file path.
 */
package com.peldafen.smartcommunity.personaldetails;

import static com.peldafen.smartcommunity.personaldetails.PersonTest.column;
import static com.peldafen.smartcommunity.personaldetails.PersonTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Adding persons and their details, addresses, statutory records and change log. */
public class PersonRecordsTest extends AppTestBase {

    /**
     * Spinners select as on a device (through layout): Robolectric's default calls the listener at
     * once, even for an empty list, which the details page's agency spinner has outside MES sites.
     */
    @org.junit.Before
    public void realSpinners() {
        // Set before each test so every spinner created during it uses real selection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @org.junit.After
    public void plainSpinners() {
        // Cleared after each test so that tests in other classes keep Robolectric's default
        // spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Lets the screen lay out (spinners report their selection then). */
    static void frame() {
        // Advances the main looper by 100 ms of simulated time, so pending layout passes and the
        // selection callbacks they trigger are run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Opens the person list as the manager and taps the person's row. */
    static PersonDetailsFragment details(MainActivity main, String alias) {
        ListView list = open(main, "manage_person", ManagePersonFragment.class).requireView().findViewById(R.id.lvManagePerson);
        // Rows arrive from the backend after the list opens, so this waits until the alias column
        // contains the alias.
        idleUntil(() -> column(list, R.id.etAlias).contains(alias));
        // The row is built through the adapter's getView at the alias's index and its person-code
        // view is clicked, instead of looking for the child view on screen.
        list.getAdapter().getView(column(list, R.id.etAlias).indexOf(alias), null, list).findViewById(R.id.etPersonCode).performClick();
        idleUntil(() -> page(main) instanceof PersonDetailsFragment);
        // Once the details page is shown, waits until the backend has been quiet for more than 500
        // ms, so the page's loads finish before a caller acts on it.
        idleUntil(() -> backend.quietMillis() > 500);
        return (PersonDetailsFragment) page(main);
    }

    /** Taps the details page's edit button and picks an item of its menu. */
    static void menu(MainActivity main, int item) {
        page(main).requireView().findViewById(R.id.btnEdit).performClick();
        // The menu is not tapped: its click listener is taken from the shadow and called with the
        // item found by id, and the 100 ms idle lets the resulting page change run.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idleFor(100);
    }

    /** Opens the person's details and their edit form. */
    static View editInfo(MainActivity main, String alias) {
        details(main, alias);
        menu(main, R.id.edit_info);
        return page(main).requireView();
    }

    /** Saves the person form and waits for the person list it returns to. */
    static void saveToList(MainActivity main, View form) {
        form.findViewById(R.id.btnSave).performClick();
        waitFor(() -> page(main) instanceof ManagePersonFragment);
    }

    /**
     * Returns the first record whose field, converted by String.valueOf, equals value, so numeric
     * fields match their text form and a missing field matches "null"; returns null when nothing
     * matches.
     */
    static Map<String, Object> find(String coll, String field, String value) {
        for (Map<String, Object> r : backend.records(coll)) if (value.equals(String.valueOf(r.get(field)))) return r;
        return null;
    }

    /**
     * Like PasswordTest.pick, but it also compares plain items through String.valueOf, not only
     * Map.Entry values. After selecting, it calls frame so the real-selection listener fires; it
     * throws an AssertionError when no item has the label.
     */
    static void pick(Spinner spinner, String label) {
        idleUntil(() -> spinner.getCount() > 1);
        for (int i = 0; i < spinner.getCount(); i++) {
            Object item = spinner.getAdapter().getItem(i);
            Object shown = item instanceof Map.Entry ? ((Map.Entry<?, ?>) item).getValue() : item;
            if (label.equals(String.valueOf(shown))) {
                spinner.setSelection(i);
                frame();
                return;
            }
        }
        throw new AssertionError(label + " not offered");
    }

    /** The gallery's provider: a picked content://test.photos/<path> answers the file path. */
    public static class Photos extends android.content.ContentProvider {
        /**
         * Returning true marks the provider as created.
         */
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }
        /**
         * Reports image/png for any URI; insert, delete and update change nothing.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String where, String[] args) { return 0; }
    }

    /** Chooses a 3x2 picture from the gallery on the form and hands the pick back as the picker would. */
    static void choosePhoto(MainActivity main, View form) throws java.io.IOException {
        // The temporary file is a real 3x2 RGB PNG written with ImageIO, so reading that path
        // decodes a bitmap 3 pixels wide.
        java.io.File file = java.io.File.createTempFile("photo", ".png");
        file.deleteOnExit();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(3, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        // Registers Photos under the authority test.photos, which is the host of the URI handed
        // back below.
        Robolectric.buildContentProvider(Photos.class).create("test.photos");
        form.findViewById(R.id.btnBrowseFile).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the source dialog starts an ACTION_PICK request, which the next lines assert
        // and answer.
        options.performItemClick(null, 1, 1);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The returned data URI is the authority followed by the file's path, so Photos.query
        // answers with that same path.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.photos" + file.getPath())));
    }

    /** Opens the add-person form from the person list and fills it, alias as "first last", in a Mysuru work address. */
    private static View newPersonForm(MainActivity main, String salutation, String first, String last, String mobile, String address, String gender) {
        // The pincode is left blank, so callers can test the blank refusal or type a pincode
        // themselves.
        open(main, "manage_person", ManagePersonFragment.class).requireView().findViewById(R.id.btnAddPerson).performClick();
        idleUntil(() -> page(main) instanceof AddPersonFragment);
        View form = page(main).requireView();
        type(form, R.id.etSalutation, salutation);
        type(form, R.id.etFirstName, first);
        type(form, R.id.etLastName, last);
        // The alias is the first and last names joined by one space, which is how the tests later
        // find the person in the list.
        type(form, R.id.etAlias, first + " " + last);
        type(form, R.id.etMobile, mobile);
        type(form, R.id.etAddressLine_1, address);
        pick(form.findViewById(R.id.spGender), gender);
        pick(form.findViewById(R.id.spAgeCategory), "Adult");
        pick(form.findViewById(R.id.spAddressType), "Work");
        pick(form.findViewById(R.id.spCityList), "Mysuru");
        return form;
    }

    /** The manager adds a person with a photo from the person list; the list then holds the person, the details the photo. */
    @Test
    public void addPerson() throws java.io.IOException {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        View form = newPersonForm(main, "Mr", "Naveen", "Gowda", "9000000201", "7 Service Road", "Male");
        type(form, R.id.etPincode, "570001");
        // The photo is chosen before saving so that it is sent with the new person.
        choosePhoto(main, form);
        saveToList(main, form);
        assertEquals("Successfully Added Person", ShadowToast.getTextOfLatestToast());
        ListView list = page(main).requireView().findViewById(R.id.lvManagePerson);
        idleUntil(() -> column(list, R.id.etAlias).contains("Naveen Gowda"));
        // The person is looked up by mobile, and the address picked in Mysuru must be stored with
        // the city code MYS.
        Map<String, Object> naveen = find("persons", "mobile", "9000000201");
        assertEquals("Gowda", naveen.get("last_name"));
        assertEquals("MYS", find("addresses", "personcode", naveen.get("personcode").toString()).get("city_code"));

        // The file record can appear after the list has updated, so the test waits for it before
        // opening the details page.
        idleUntil(() -> find("files", "personcode", naveen.get("personcode").toString()) != null);
        android.widget.ImageView photo = details(main, "Naveen Gowda").requireView().findViewById(R.id.imageViewUrlImage);
        // A width of 3 shows that the details page displays the picked 3x2 image.
        assertEquals(3, ((android.graphics.drawable.BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
    }

    /** The add-person form's checks: an unreadable gallery pick and a blank pincode are refused; an address with '#' and '&' is stored as typed. */
    @Test
    public void addPersonChecks() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        View form = newPersonForm(main, "Ms", "Leela", "Menon", "9000000202", "#12 & 14, 5th Cross", "Female");
        form.findViewById(R.id.btnBrowseFile).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pickPhoto = shadowOf(main).getNextStartedActivityForResult().intent;
        // No provider is registered for the authority no.such.photos, so the pick cannot be read
        // and the form shows the refusal toast.
        shadowOf(main).receiveResult(pickPhoto, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://no.such.photos/1")));
        assertEquals("Unable to read the selected image", ShadowToast.getTextOfLatestToast());
        // Saving with no pincode is refused while the form stays open; once a pincode is typed the
        // same form saves.
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("PinCode can not be blank", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etPincode, "570002");
        saveToList(main, form);
        Map<String, Object> leela = find("persons", "mobile", "9000000202");
        // The address line containing '#' and '&' must come back from the backend unchanged.
        assertEquals("#12 & 14, 5th Cross", find("addresses", "personcode", leela.get("personcode").toString()).get("addressline_1"));
    }

    /** The details page edits a person and changes another one's primary e-mail; both are stored. */
    @Test
    public void editPersonAndPrimaryEmail() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        View form = editInfo(main, "Priya Nair");
        // editInfo opens the form already filled in for the person, here code P2002.
        assertEquals("P2002", text(form, R.id.etPersonCode));
        type(form, R.id.etAltMobileNo, "9111111111");
        saveToList(main, form);
        // The alternative mobile number is stored in alt_mobile.
        assertEquals("9111111111", find("persons", "personcode", "P2002").get("alt_mobile"));

        details(main, "Ravi Rao");
        // update_primary_email opens a popup window rather than a page; saving it returns to the
        // person list.
        menu(main, R.id.update_primary_email);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.etUpdatePrimaryEmail)).setText("ravi.rao@demo.test");
        popup.getContentView().findViewById(R.id.btnSave).performClick();
        waitFor(() -> page(main) instanceof ManagePersonFragment);
        assertEquals("ravi.rao@demo.test", find("persons", "personcode", "P1003").get("prim_email"));
    }

    /**
     * The alias the name fields make passes the alias check and is stored with single spaces: a first name
     * typed again with no middle name, then a middle name without a last name.
     */
    @Test
    public void editedNamesPassTheAliasCheck() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        View form = editInfo(main, "Kavya Menon");
        // Retyping the same first name must leave the alias as Kavya Menon, with a single space.
        type(form, R.id.etFirstName, "Kavya");
        saveToList(main, form);
        assertEquals("Kavya Menon", find("persons", "personcode", "P1006").get("alias"));
        form = editInfo(main, "Kavya Menon");
        type(form, R.id.etMiddleName, "Rose");
        // With a middle name and no last name, the alias must become Kavya Rose, built from the
        // fields as they now stand.
        type(form, R.id.etLastName, "");
        saveToList(main, form);
        assertEquals("Kavya Rose", find("persons", "personcode", "P1006").get("alias"));
    }

    /** An address is added, modified and deleted from the details page's menu. */
    @Test
    public void personAddress() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        details(main, "Ramesh Courier");
        menu(main, R.id.update_address);
        idleUntil(() -> page(main) instanceof UpdateAddressFragment);
        View form = page(main).requireView();
        ListView list = form.findViewById(R.id.lvAddressList);
        // This person starts with exactly one address, so the count shows the list has loaded.
        idleUntil(() -> list.getAdapter().getCount() == 1);
        form.findViewById(R.id.btnNewAddress).performClick();
        pick(form.findViewById(R.id.spAddressType), "Residential");
        pick(form.findViewById(R.id.spCityList), "Pune");
        type(form, R.id.etAddressLine_1, "4 Hill View");
        type(form, R.id.etPincode, "411001");
        form.findViewById(R.id.btnSaveAddress).performClick();
        waitFor(() -> page(main) instanceof PersonDetailsFragment);
        // The new address is found by its line and must carry the city code PUN and its type name.
        Map<String, Object> home = find("addresses", "addressline_1", "4 Hill View");
        assertEquals("PUN", home.get("city_code"));
        assertEquals("Residential", home.get("address_type_name"));

        menu(main, R.id.update_address);
        idleUntil(() -> page(main) instanceof UpdateAddressFragment);
        View again = page(main).requireView();
        ListView rows = again.findViewById(R.id.lvAddressList);
        // Each save returns to the details page, so the address page is reopened, and the
        // Residential row is located by its type column rather than by position.
        idleUntil(() -> column(rows, R.id.etAddressTypeName).contains("Residential"));
        int at = column(rows, R.id.etAddressTypeName).indexOf("Residential");
        // Modify fills the address form with this row; only the pincode changes before the update.
        rows.getAdapter().getView(at, null, rows).findViewById(R.id.btnModifyAddress).performClick();
        type(again, R.id.etPincode, "411002");
        again.findViewById(R.id.btnUpdateAddress).performClick();
        waitFor(() -> page(main) instanceof PersonDetailsFragment);
        assertEquals("411002", find("addresses", "addressline_1", "4 Hill View").get("pin_code"));

        menu(main, R.id.update_address);
        idleUntil(() -> page(main) instanceof UpdateAddressFragment);
        ListView last = page(main).requireView().findViewById(R.id.lvAddressList);
        idleUntil(() -> column(last, R.id.etAddressTypeName).contains("Residential"));
        // The delete asks for confirmation, and the dialog's positive button carries it out; find
        // then returns null for the removed line.
        last.getAdapter().getView(column(last, R.id.etAddressTypeName).indexOf("Residential"), null, last)
                .findViewById(R.id.btnDeleteAddress).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> page(main) instanceof PersonDetailsFragment);
        assertEquals(null, find("addresses", "addressline_1", "4 Hill View"));
    }

    /** A statutory record is refused without a type, then created, listed, updated and deleted. */
    @Test
    public void statutoryInformation() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        details(main, "Arun Das");
        menu(main, R.id.create_statutory_info);
        idleUntil(() -> page(main) instanceof StatutoryFragment);
        View form = page(main).requireView();
        // Lets the type spinner report its initial selection, so the save below runs with no type
        // chosen.
        frame();
        form.findViewById(R.id.btnSave).performClick();
        // A save with no type is refused with this toast.
        waitFor(() -> "Please select the statutory info type".equals(ShadowToast.getTextOfLatestToast()));
        pick(form.findViewById(R.id.spStatutoryInfoType), "Aadhaar");
        type(form, R.id.etValue, "1234 5678 9012");
        // The search dialog takes part of a name; confirming it supplies the verified-by choices
        // that pick then selects from.
        form.findViewById(R.id.btnSearch).performClick();
        AlertDialog search = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.etEnterPartOfName)).setText("Vikram");
        search.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pick(form.findViewById(R.id.spVerifiedBy), "Vikram Shah");
        form.findViewById(R.id.btnSave).performClick();
        waitFor(() -> page(main) instanceof PersonDetailsFragment);
        // The record stores the type code AADHAAR and P1002 as the verifier picked as Vikram Shah.
        Map<String, Object> saved = find("statutoryinfo", "personcode", "P2003");
        assertEquals("AADHAAR", saved.get("statutoryinfotypecode"));
        assertEquals("P1002", saved.get("verifiedbypersoncode"));

        menu(main, R.id.update_and_delete_statutory_info);
        idleUntil(() -> page(main) instanceof StatutoryListDetailInfoFragment);
        ListView list = page(main).requireView().findViewById(R.id.lvStatutoryList);
        // Exactly one record is listed for this person, so row 0 is the record just created.
        idleUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("1234 5678 9012", text(list.getAdapter().getView(0, null, list), R.id.etValue));
        list.getAdapter().getView(0, null, list).findViewById(R.id.btnUpdate).performClick();
        idleUntil(() -> page(main) instanceof StatutoryFragment);
        View edit = page(main).requireView();
        // Waits for the edit page's loads to settle before its value is overwritten.
        idleUntil(() -> backend.quietMillis() > 500);
        type(edit, R.id.etValue, "1234 5678 0000");
        edit.findViewById(R.id.btnSave).performClick();
        waitFor(() -> page(main) instanceof StatutoryListDetailInfoFragment);
        assertEquals("1234 5678 0000", find("statutoryinfo", "personcode", "P2003").get("infotext"));

        ListView again = page(main).requireView().findViewById(R.id.lvStatutoryList);
        idleUntil(() -> again.getAdapter().getCount() == 1);
        // Delete opens the statutory form instead of removing the record at once; pressing save
        // there removes it and returns to the list.
        again.getAdapter().getView(0, null, again).findViewById(R.id.btnDelete).performClick();
        idleUntil(() -> page(main) instanceof StatutoryFragment);
        idleUntil(() -> backend.quietMillis() > 500);
        page(main).requireView().findViewById(R.id.btnSave).performClick();
        waitFor(() -> page(main) instanceof StatutoryListDetailInfoFragment);
        assertEquals(null, find("statutoryinfo", "personcode", "P2003"));
    }

    /** Switching a record's update page to Create sends a request the server reads: its answer, not a failed request, is shown. */
    @Test
    public void statutoryActionChanged() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        details(main, "Asha Rao");
        menu(main, R.id.update_and_delete_statutory_info);
        idleUntil(() -> page(main) instanceof StatutoryListDetailInfoFragment);
        ListView list = page(main).requireView().findViewById(R.id.lvStatutoryList);
        idleUntil(() -> list.getAdapter().getCount() == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.btnUpdate).performClick();
        idleUntil(() -> page(main) instanceof StatutoryFragment);
        View edit = page(main).requireView();
        idleUntil(() -> backend.quietMillis() > 500);
        // The action spinner is switched to Create on a record opened for update; the save must
        // then show the server's "Person missing" reply as a toast.
        pick(edit.findViewById(R.id.spActionType), "Create");
        edit.findViewById(R.id.btnSave).performClick();
        waitFor(() -> "Person missing".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The change log of a person lists the stored changes with who made them. */
    @Test
    public void changeLog() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        details(main, "Asha Rao");
        // btnLog opens this person's change log page.
        page(main).requireView().findViewById(R.id.btnLog).performClick();
        idleUntil(() -> page(main) instanceof ChangeLogFragment);
        ListView list = page(main).requireView().findViewById(R.id.lvChangeLogList);
        idleUntil(() -> list.getAdapter().getCount() > 0);
        // The change column is read once, and the mobile entry's index in it selects the row whose
        // new value and author are checked.
        List<String> columns = column(list, R.id.etChangeColumn);
        assertTrue(columns.contains("mobile"));
        View row = list.getAdapter().getView(columns.indexOf("mobile"), null, list);
        assertEquals("9000000001", text(row, R.id.etNewValue));
        assertEquals("Vikram Shah", text(row, R.id.etChangeBy));
        // No row may have an empty author.
        assertFalse(column(list, R.id.etChangeBy).contains(""));
    }
}
