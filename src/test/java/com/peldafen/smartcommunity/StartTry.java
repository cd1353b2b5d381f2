package com.peldafen.smartcommunity;

import android.app.Activity;

import com.peldafen.smartcommunity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's try: launches SplashActivity under Robolectric against the backend stand-in, signs in
 * as a seed user (-Dtry.user, -Dtry.password) and prints each screen it reaches.
 */
public class StartTry extends AppTestBase {
    @Test
    public void tryTheApp() {
        String user = System.getProperty("try.user", MANAGER);
        String password = System.getProperty("try.password", MANAGER_PASSWORD);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("screen: " + splash.getClass().getSimpleName());
        Activity login = follow(splash, LoginActivity.class);
        System.out.println("screen: " + login.getClass().getSimpleName());
        System.out.println("screen: AppAccessLevelActivity (signing in as " + user + ")");
        MainActivity main = openMain(user, password);
        System.out.println("screen: MainActivity, page " + page(main).getClass().getSimpleName()
                + " \"" + main.getSupportActionBar().getTitle() + "\"");
    }
}
