package com.peldafen.smartcommunity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Shared base of the app's tests: starts the backend stand-in once, on the port of the server
 * setting (BuildConfig.SERVER_URL), and drives the app the way a user goes: splash, sign-in,
 * access level, main screen, menu keys.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String CONSUMER = "consumer@demo.example";
    public static final String CONSUMER_PASSWORD = "consumer123";
    public static final String MANAGER = "manager@demo.example";
    public static final String MANAGER_PASSWORD = "manager123";

    protected static Backend backend;

    @Before
    public void startBackend() {
        synchronized (AppTestBase.class) {
            if (backend == null) {
                backend = Backend.start(URI.create(BuildConfig.SERVER_URL).getPort());
            }
        }
    }

    /** Lets the answers still on their way arrive, so that none reaches the next test's app, then ends the app's request queues. */
    @After
    public void drainAnswers() {
        long end = System.currentTimeMillis() + 10_000;
        do {
            idleFor(100);
        } while (backend.quietMillis() < 400 && System.currentTimeMillis() < end);
        // The app starts a request queue per call; stop their dispatchers, else each test leaves dozens of threads.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof com.android.volley.NetworkDispatcher) ((com.android.volley.NetworkDispatcher) t).quit();
            if (t instanceof com.android.volley.CacheDispatcher) ((com.android.volley.CacheDispatcher) t).quit();
        }
    }

    /**
     * Puts Download below the external root, as on a device (Robolectric keeps the two apart), and empties
     * FileProvider's static cache of roots, which may still hold an earlier test's folder.
     */
    public static void downloadsUnderExternalRoot() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
    }

    /** The view of row pos of a list, laid out as on a screen. */
    public static View row(RecyclerView list, int pos) {
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos);
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The view of row pos of a list. */
    public static View row(ListView list, int pos) {
        return list.getAdapter().getView(pos, null, list);
    }

    /** Types text into the field id below form. */
    public static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** The text a view below root shows. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (Volley answers arrive there), at most 20 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Lets pending answers arrive for a while (for checks that something did not happen). */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Waits for the activity to start another one and starts that one, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from).peekNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(type.getName()));
        shadowOf(from).getNextStartedActivity();
        ActivityController<T> c = Robolectric.buildActivity(type, next[0]);
        return c.setup().get();
    }

    /** Signs in through LoginActivity and returns the access-level screen it opens. */
    public static Activity signIn(String email, String password) {
        Activity login = Robolectric.buildActivity(com.peldafen.smartcommunity.login.LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_email)).setText(email);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return follow(login, com.peldafen.smartcommunity.login.AppAccessLevelActivity.class);
    }

    /** Signs in and goes on to MainActivity (tapping the first level when there are several). */
    public static MainActivity openMain(String email, String password) {
        Activity level = signIn(email, password);
        GridView grid = level.findViewById(R.id.lvAccessLevels);
        idleUntil(() -> grid.getAdapter() != null || shadowOf(level).peekNextStartedActivity() != null);
        if (grid.getAdapter() != null && grid.getAdapter().getCount() > 1) {
            grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        }
        MainActivity main = follow(level, MainActivity.class);
        idleUntil(() -> page(main) != null);
        return main;
    }

    /** Signs in and lets MainActivity finish loading the selected unit, which reloads observing pages. */
    public static MainActivity start(String email, String password) {
        MainActivity main = openMain(email, password);
        GlobalVariables globals = (GlobalVariables) main.getApplication();
        idleUntil(() -> globals.unitMeterDetailsList.containsKey(globals.selectedUnitCode));
        idleFor(300);
        return main;
    }

    /** The page MainActivity shows in its fragDashBottom frame. */
    public static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragDashBottom);
    }

    /** Opens a menu key as the drawer and the tiles do, and waits for its page. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T open(MainActivity main, String key, Class<T> type) {
        main.navigateToPage(key, R.id.fragDashBottom);
        idleUntil(() -> type.isInstance(page(main)));
        return (T) page(main);
    }

    /** Opens the page of a menu key while the device is offline, then brings the network back. */
    public static <T extends Fragment> T openOffline(MainActivity main, String key, Class<T> type) {
        android.net.ConnectivityManager network =
                (android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        T page = open(main, key, type);
        shadowOf(network).setActiveNetworkInfo(online);
        return page;
    }
}
