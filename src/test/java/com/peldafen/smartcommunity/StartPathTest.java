package com.peldafen.smartcommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.peldafen.smartcommunity.dashboard.DashboardHomeFragment;
import com.peldafen.smartcommunity.login.AppAccessLevelActivity;
import com.peldafen.smartcommunity.login.LoginActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start path: splash, sign-in, access level, main screen, switching level, logging out. */
public class StartPathTest extends AppTestBase {

    /** The update check finds no update (Play can't be reached) and goes on to sign-in. */
    @Test
    public void splashWithoutUpdateGoesToLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(follow(splash, LoginActivity.class));
    }

    /** A seed user signs in and reaches MainActivity showing the home page. */
    @Test
    public void signInReachesHome() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        assertTrue(page(main) instanceof DashboardHomeFragment);
    }

    /** A wrong password shows the login error; an empty field says "Login failed". */
    @Test
    public void wrongPasswordAndEmptyField() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_email)).setText(CONSUMER);
        ((EditText) login.findViewById(R.id.input_password)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        TextView error = login.findViewById(R.id.tvterror);
        idleUntil(() -> error.getText().length() > 0);
        assertEquals(login.getString(R.string.err_login_password), error.getText().toString());
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);

        ((EditText) login.findViewById(R.id.input_password)).setText("");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
    }

    /** A user with several levels picks one, then switches level from the drawer header. */
    @Test
    public void pickAndSwitchAccessLevel() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);

        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        boolean managed = drawer.findItem(R.id.manage_units).isVisible();
        Spinner spLevel = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.spAppAccessLevel);
        spLevel.setSelection(spLevel.getSelectedItemPosition() == 0 ? 1 : 0);
        idleUntil(() -> drawer.findItem(R.id.manage_units).isVisible() != managed);
    }

    /** A level tile that the grid hands back for another position shows and names that position's level. */
    @Test
    public void recycledLevelTileShowsItsLevel() {
        Activity level = signIn(MANAGER, MANAGER_PASSWORD);
        GridView grid = level.findViewById(R.id.lvAccessLevels);
        idleUntil(() -> grid.getAdapter() != null);
        View fresh = grid.getAdapter().getView(1, null, grid);
        View recycled = grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid);
        assertEquals(((TextView) fresh.findViewById(R.id.grid_item_label)).getText().toString(),
                ((TextView) recycled.findViewById(R.id.grid_item_label)).getText().toString());
        assertEquals(fresh.getTag(R.id.grid_item_label), recycled.getTag(R.id.grid_item_label));
    }

    /** The device is registered with the backend only when a messaging token exists. */
    @Test
    public void deviceRegisteredOnlyWithToken() throws Exception {
        openMain(MANAGER, MANAGER_PASSWORD);
        for (Map<String, Object> device : backend.records("devices")) {
            assertFalse("P1002".equals(device.get("personcode")));
        }
        giveToken("device-token-1");
        signIn(MANAGER, MANAGER_PASSWORD);
        idleUntil(() -> backend.records("devices").stream().anyMatch(d -> "device-token-1".equals(d.get("token"))));
        RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", 0).edit().clear().commit();
    }

    /** After a completed in-app update the splash logs the device out with the backend and ends the session. */
    @Test
    public void completedUpdateLogsOut() throws Exception {
        giveToken("device-token-2");
        signIn(CONSUMER, CONSUMER_PASSWORD);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onActivityResult(211, Activity.RESULT_OK, null);
        idleUntil(() -> backend.records("devices").stream().anyMatch(d -> "device-token-2".equals(d.get("token"))
                && "LOGGEDOUT".equals(d.get("status")) && "P1001".equals(d.get("personcode"))));
        idleUntil(() -> !new com.peldafen.smartcommunity.utils.SessionCreator(splash).isLoggedIn());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", 0).edit().clear().commit();
    }

    /** Gives the messaging service a token where FirebaseInstanceId reads it. */
    private void giveToken(String token) throws Exception {
        // its store is a static that an earlier test's application may hold: give it one on this application
        java.lang.reflect.Field store = com.google.firebase.iid.FirebaseInstanceId.class.getDeclaredField("store");
        store.setAccessible(true);
        java.lang.reflect.Constructor<?> newStore = store.getType().getConstructor(android.content.Context.class);
        newStore.setAccessible(true);
        store.set(null, newStore.newInstance(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", 0).edit()
                .putString("|T|100000000000|*", "{\"token\":\"" + token + "\",\"appVersion\":\"1.3\",\"timestamp\":"
                        + System.currentTimeMillis() + "}").commit();
        drainAnswers();
        assertEquals(token, com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken());
    }

    /** The access-level screen opened while offline still logs out from its menu. */
    @Test
    public void logoutFromLevelScreenOpenedOffline() {
        signIn(MANAGER, MANAGER_PASSWORD);
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        Activity level = Robolectric.buildActivity(AppAccessLevelActivity.class).setup().get();
        shadowOf(level).clickMenuItem(R.id.menu_logout);
        assertNotNull(follow(level, LoginActivity.class));
        assertFalse(new com.peldafen.smartcommunity.utils.SessionCreator(level).isLoggedIn());
    }

    /** Logging out from the drawer ends the session and returns to LoginActivity. */
    @Test
    public void logoutFromDrawer() {
        MainActivity main = openMain(MANAGER, MANAGER_PASSWORD);
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_logout));
        assertNotNull(follow(main, LoginActivity.class));
        assertFalse(new com.peldafen.smartcommunity.utils.SessionCreator(main).isLoggedIn());
    }

    /** The main screen opened without a session (say from a notification) opens sign-in over cleared screens. */
    @Test
    public void mainWithoutSessionOpensSignInOverClearedScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent login;
        do login = shadowOf(main).getNextStartedActivity(); // the permission request started after it comes first
        while (login.getComponent() == null);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
