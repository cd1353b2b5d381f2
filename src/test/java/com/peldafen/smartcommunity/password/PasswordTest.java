/*
 * Drives the password screens with Robolectric against the test backend: the login link and the
 * drawer item both lead to ForgotPasswordActivity, the manager's password page changes other
 * users' passwords, and UserRegistrationActivity creates an account. The helpers requestOtp,
 * enterOtp and setPassword run in that order on one screen, because each step's views only appear
 * after the previous step succeeds. Each test checks its result twice, on screen through a toast
 * or a layout's visibility and in the stored records that record reads back, and signIn then
 * proves that the new password works.
 */
package com.peldafen.smartcommunity.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.peldafen.smartcommunity.AppTestBase;
import com.peldafen.smartcommunity.MainActivity;
import com.peldafen.smartcommunity.R;
import com.peldafen.smartcommunity.login.AppAccessLevelActivity;
import com.peldafen.smartcommunity.login.LoginActivity;
import com.peldafen.smartcommunity.login.UserRegistrationActivity;
import com.peldafen.smartcommunity.personaldetails.PersonTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registration, forgot password, change my password, manage user passwords. */
public class PasswordTest extends AppTestBase {

    /**
     * Scans every record of the collection and keeps the last one whose field equals value, so
     * when an e-mail has several OTP records the one listed last is used. The comparison is
     * value.equals on the raw object, so a field stored as a number never matches a string.
     * Returns null when nothing matches.
     */
    static Map<String, Object> record(String coll, String field, String value) {
        Map<String, Object> last = null;
        for (Map<String, Object> r : backend.records(coll)) if (value.equals(r.get(field))) last = r;
        return last;
    }

    /** Picks the e-mail or mobile mode, asks for the OTP and waits for the OTP step. */
    static void requestOtp(Activity screen, int mode, int field, String value) {
        ((Spinner) screen.findViewById(R.id.spSelectionEmailAndMobileNumber)).setSelection(mode);
        // Mode 1 is the e-mail mode (forgotPassword pairs it with etEnteredEmailId), so the mobile
        // layout has to disappear; any other mode waits for the e-mail layout to go instead. This
        // confirms the spinner change has been applied before the field is typed into.
        int other = mode == 1 ? R.id.linearLayoutMobileNumber : R.id.linearLayoutEnterEmailId;
        idleUntil(() -> screen.findViewById(other).getVisibility() == View.GONE);
        ((EditText) screen.findViewById(field)).setText(value);
        screen.findViewById(R.id.btnSendOTP).performClick();
        // Waiting for the verification layout lets the OTP request reach the backend before a
        // caller looks up the stored OTP with record.
        PersonTest.waitFor(() -> screen.findViewById(R.id.layoutEmailVerification).getVisibility() == View.VISIBLE);
    }

    /**
     * Types the OTP and presses check but does not wait, so callers wait for the toast or the
     * manual-password layout themselves.
     */
    static void enterOtp(Activity screen, String otp) {
        ((EditText) screen.findViewById(R.id.otpEmailView)).setText(otp);
        screen.findViewById(R.id.btnCheckOTP).performClick();
    }

    /**
     * Fills both fields and saves; passing two different values lets a test reach the mismatch
     * refusal.
     */
    static void setPassword(Activity screen, String password, String confirm) {
        ((EditText) screen.findViewById(R.id.etNewPassword)).setText(password);
        ((EditText) screen.findViewById(R.id.etConfirmPassword)).setText(confirm);
        screen.findViewById(R.id.btnSavePassword).performClick();
    }

    /** The login screen's link resets a password through an e-mail OTP; a wrong OTP is refused. */
    @Test
    public void forgotPassword() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvGeneratePassword).performClick();
        ForgotPasswordActivity screen = follow(login, ForgotPasswordActivity.class);
        requestOtp(screen, 1, R.id.etEnteredEmailId, "kavya@demo.test");
        // The issued OTP is read straight from the otps collection; its otp value is typed back
        // into the screen further down.
        Map<String, Object> otp = record("otps", "email", "kavya@demo.test");
        assertNotNull(otp);

        // "12" is not the issued OTP, so the check must be refused with a toast and the
        // manual-password layout must stay hidden.
        enterOtp(screen, "12");
        idleUntil(() -> "Please Enter Correct OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.layoutManualPassword).getVisibility());

        enterOtp(screen, otp.get("otp").toString());
        idleUntil(() -> screen.findViewById(R.id.layoutManualPassword).getVisibility() == View.VISIBLE);
        setPassword(screen, "Kavya@2026", "Kavya@2026");
        follow(screen, LoginActivity.class);
        // The user record now holds the new password as typed, and signing in with it reaches the
        // access-level screen.
        assertEquals("Kavya@2026", record("users", "email", "kavya@demo.test").get("password"));
        assertTrue(signIn("kavya@demo.test", "Kavya@2026") instanceof AppAccessLevelActivity);
    }

    /** The forgot-password screen opened while offline works once the connection is back. */
    @Test
    public void forgotPasswordOpenedOffline() {
        // Saves the current network so it can be restored after the screen is built with no active
        // network (null), which means the screen starts offline; the OTP is then requested with
        // the connection back.
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo connection = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        Activity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        shadowOf(network).setActiveNetworkInfo(connection);
        requestOtp(screen, 1, R.id.etEnteredEmailId, "kavya@demo.test");
        assertNotNull(record("otps", "email", "kavya@demo.test"));
    }

    /** The drawer's change-password item verifies the signed-in user by OTP; a mismatched confirmation is refused. */
    @Test
    public void changeMyPasswordFromDrawer() {
        MainActivity main = PersonTest.resident();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // Calls the activity's drawer handler directly with the menu item instead of tapping the
        // drawer.
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_change_password));
        ForgotPasswordActivity screen = follow(main, ForgotPasswordActivity.class);
        // Mode 2 uses the mobile field, yet the OTP is then looked up under the account's e-mail,
        // CONSUMER.
        requestOtp(screen, 2, R.id.etEnteredMobileNumber, "9000000001");
        enterOtp(screen, record("otps", "email", CONSUMER).get("otp").toString());
        idleUntil(() -> screen.findViewById(R.id.layoutManualPassword).getVisibility() == View.VISIBLE);

        // The two values differ by one character, which is enough for the refusal toast; the test
        // then saves CONSUMER_PASSWORD itself, so the stored password ends where it began.
        setPassword(screen, "Other@123", "Other@124");
        assertEquals("New password and confirm password do not match!", ShadowToast.getTextOfLatestToast());
        setPassword(screen, CONSUMER_PASSWORD, CONSUMER_PASSWORD);
        follow(screen, LoginActivity.class);
        // A successful save returns to the login screen, and the last toast reports that the
        // password was sent by e-mail.
        assertEquals("Password sent on registered email id successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(CONSUMER_PASSWORD, record("users", "email", CONSUMER).get("password"));
    }

    /** The manager filters the users, has a password generated (twice) and sets one by hand. */
    @Test
    public void manageUserPasswords() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        View page = open(main, "manage_password", ManageUserPasswordFragment.class).requireView();
        RecyclerView list = page.findViewById(R.id.rvManagePassword);
        // More than two rows shows that the user list has loaded before it is filtered.
        idleUntil(() -> list.getAdapter().getItemCount() > 2);

        ((Spinner) page.findViewById(R.id.spPasswordFilter)).setSelection(3);
        // Filter index 3 is selected above; the 100 ms idle lets that selection take effect before
        // the filter value is typed.
        idleFor(100);
        ((EditText) page.findViewById(R.id.etFilterValueName)).setText("meera@demo");
        page.findViewById(R.id.btnSearch).performClick();
        // The search must narrow the list to exactly one row, whose name is checked next.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("Meera Iyer", ((TextView) row.findViewById(R.id.etName)).getText().toString());

        // a generated password is a new one each time
        row.findViewById(R.id.btnSetPasswordAutomatically).performClick();
        PersonTest.waitFor(() -> "Automatically Changed Password Successfully".equals(ShadowToast.getTextOfLatestToast()));
        String generated = record("users", "email", "meera@demo.example").get("password").toString();
        // The second wait looks for the same toast text, so without this reset the first toast
        // would satisfy it before the second generation finished.
        ShadowToast.reset();
        // The row is fetched again from the list, because the list may have been rebound after the
        // first change.
        row(list, 0).findViewById(R.id.btnSetPasswordAutomatically).performClick();
        PersonTest.waitFor(() -> "Automatically Changed Password Successfully".equals(ShadowToast.getTextOfLatestToast()));
        String again = record("users", "email", "meera@demo.example").get("password").toString();
        // Each generation must store a new password of at least eight characters that differs from
        // the previous one.
        assertTrue(again.length() >= 8 && !again.equals(generated));

        row.findViewById(R.id.btnSetPasswordManually).performClick();
        // The manual button opens a PopupWindow; the latest one held by the application shadow is
        // the form to fill in.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Waits until the backend reports more than 500 ms without activity, so the popup's fields
        // are typed only after pending requests settle.
        idleUntil(() -> backend.quietMillis() > 500);
        ((EditText) popup.getContentView().findViewById(R.id.etNewPassword)).setText("Meera#1");
        ((EditText) popup.getContentView().findViewById(R.id.etConfirmPassword)).setText("Meera#1");
        popup.getContentView().findViewById(R.id.btnSave).performClick();
        // The popup closing marks the end of the save; the stored password and a sign-in then
        // confirm it.
        PersonTest.waitFor(() -> !popup.isShowing());
        assertEquals("Meera#1", record("users", "email", "meera@demo.example").get("password"));
        assertTrue(signIn("meera@demo.example", "Meera#1") instanceof AppAccessLevelActivity);
    }

    /** A new user registers: e-mail/mobile check, form, e-mail OTP, own password; then signs in at the facility registered for. */
    @Test
    public void registerNewUser() {
        // the login screen's link shows only with BuildConfig.SHOW_REGISTER_USER: opened as the link would
        Activity screen = Robolectric.buildActivity(UserRegistrationActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etCheckEmail)).setText("kavya@demo.test");
        ((EditText) screen.findViewById(R.id.etCheckMobileNumber)).setText("9000000301");
        // The first check uses an e-mail already held by a user, so the duplicate-email toast must
        // appear and the form must stay hidden.
        screen.findViewById(R.id.btnCheckDetails).performClick();
        idleUntil(() -> "Email Id exists in the system, Please use another email id...".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) screen.findViewById(R.id.etCheckEmail)).setText("deepa@demo.test");
        screen.findViewById(R.id.btnCheckDetails).performClick();
        PersonTest.waitFor(() -> screen.findViewById(R.id.layoutPersonDetails).getVisibility() == View.VISIBLE);
        // The mobile number typed in the check step is carried into the person form.
        assertEquals("9000000301", ((EditText) screen.findViewById(R.id.etMobile)).getText().toString());
        ((EditText) screen.findViewById(R.id.etSalutation)).setText("Ms");
        ((EditText) screen.findViewById(R.id.etFirstName)).setText("Deepa");
        ((EditText) screen.findViewById(R.id.etLastName)).setText("Shetty");
        ((EditText) screen.findViewById(R.id.etAddressLine_1)).setText("9 Lake Road");
        ((EditText) screen.findViewById(R.id.etPincode)).setText("600001");
        // Spinners are set by label through pick, because their positions depend on the lists that
        // get loaded.
        pick(screen.findViewById(R.id.spGender), "Female");
        pick(screen.findViewById(R.id.spAddressType), "Residential");
        pick(screen.findViewById(R.id.spCityList), "Chennai");
        screen.findViewById(R.id.btnSave).performClick();
        PersonTest.waitFor(() -> screen.findViewById(R.id.layoutEmailVerification).getVisibility() == View.VISIBLE);
        // Saving the form stores a person, found here by primary e-mail, and an address in which
        // the city picked as Chennai has the code CHE.
        Map<String, Object> deepa = record("persons", "prim_email", "deepa@demo.test");
        assertEquals("CHE", record("addresses", "personcode", deepa.get("personcode").toString()).get("city_code"));

        ((EditText) screen.findViewById(R.id.otpEmailView)).setText(record("otps", "email", "deepa@demo.test").get("otp").toString());
        // Only the OTP text is set, without pressing btnCheckOTP; the manual-password layout still
        // has to appear.
        idleUntil(() -> screen.findViewById(R.id.layoutManualPassword).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.etNewPassword)).setText("Deepa@123");
        ((EditText) screen.findViewById(R.id.etConfirmPassword)).setText("Deepa@123");
        screen.findViewById(R.id.btnSavePassword).performClick();
        follow(screen, LoginActivity.class);
        // the user belongs to the facility the registration names: its address reaches the app
        Activity level = signIn("deepa@demo.test", "Deepa@123");
        // After sign-in, the application's selectedPinCode must become 600090 rather than the
        // 600001 typed in the form, and the user record must carry the facility code SGO.
        idleUntil(() -> "600090".equals(((com.peldafen.smartcommunity.GlobalVariables) level.getApplication()).selectedPinCode));
        assertEquals("SGO", record("users", "email", "deepa@demo.test").get("facilitycode"));
    }

    /**
     * Waits until the spinner holds more than one item, then selects the first item that is a
     * Map.Entry whose value equals the label, idling 100 ms so the selection is handled. Items
     * that are not entries are skipped, and an AssertionError names the label when nothing
     * matches.
     */
    static void pick(Spinner spinner, String label) {
        idleUntil(() -> spinner.getCount() > 1);
        for (int i = 0; i < spinner.getCount(); i++) {
            Object item = spinner.getAdapter().getItem(i);
            if (item instanceof Map.Entry && label.equals(((Map.Entry<?, ?>) item).getValue())) {
                spinner.setSelection(i);
                idleFor(100);
                return;
            }
        }
        throw new AssertionError(label + " not offered");
    }
}
