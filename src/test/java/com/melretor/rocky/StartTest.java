package com.melretor.rocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.melretor.rocky.acitvity.LoginActivity;
import com.melretor.rocky.acitvity.MainActivity;
import com.melretor.rocky.api.Service;
import com.melretor.rocky.db.NewSet;
import com.melretor.rocky.db.Store;

import io.realm.Realm;


import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTestBase {
    /** With nobody signed in the app opens the login screen; signing in there brings the main screen's tabs. */
    @Test
    public void signInFromStartShowsMainScreen() {
        signInFromStart();
    }

    /**
     * A signed-in user launches the app again: the tab bar with the timeline tab selected, and the stores
     * and new sets that the process lifecycle's start has the app cache from the server.
     */
    @Test
    public void launchCachesStoresAndNewSets() {
        signInFromStart();
        leaveApp();
        assertEquals(0, Realm.getDefaultInstance().where(NewSet.class).findAll().size());

        ActivityController<MainActivity> controller = launch(MainActivity.class);
        MainActivity main = controller.get();
        assertEquals(4, ((TabLayout) main.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        waitFor(() -> Realm.getDefaultInstance().where(NewSet.class).findAll().size() == 3
                && Realm.getDefaultInstance().where(Store.class).findAll().size() == 3);

        // Recreated (as on rotation), the screen keeps the tab the user chose.
        tabBar(main).getTabAt(3).select();
        controller.recreate();
        assertEquals(3, tabBar(controller.get()).getSelectedTabPosition());
    }

    private void signInFromStart() {
        MainActivity main = launch(MainActivity.class).get();
        Intent loginIntent = shadowOf(main).peekNextStartedActivityForResult().intent;
        LoginActivity login = startNext(main, LoginActivity.class);

        ((EditText) login.findViewById(R.id.emailEditText)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("password1");
        assertTrue(login.findViewById(R.id.loginButton).isEnabled());
        login.findViewById(R.id.loginButton).performClick();
        waitFor(login::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(Service.isLoggedIn(main));
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null);
        assertFalse(main.isFinishing());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        assertEquals(4, tabs.getSelectedTabPosition());
    }

    /** A wrong password keeps the login screen open and shows the server's message. */
    @Test
    public void wrongPasswordKeepsLoginOpen() {
        MainActivity main = launch(MainActivity.class).get();
        LoginActivity login = startNext(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.emailEditText)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("wrong-password");
        login.findViewById(R.id.loginButton).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(login.isFinishing());
        assertFalse(Service.isLoggedIn(login));
    }
}
