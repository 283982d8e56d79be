/*
 * Tests the error paths of two screens under Robolectric, against a local API server that the
 * helpers also call directly over HTTP. The first test makes the demo account follow no gym, opens
 * the visit-announce screen from the incoming tab, checks the error dialog and that OK closes the
 * screen, and then asks the server whether any visitor was recorded today. The second test adds a
 * child account, switches to it through Settings, reopens the notification settings and checks
 * that every control there is locked. The settings() helper stores the Intent it opened Settings
 * with in a shared static field, and that field is used later to hand Settings' result back to
 * MainActivity.
 */
package com.melretor.rocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melretor.rocky.acitvity.IncomingRegisterActivity;
import com.melretor.rocky.acitvity.MainActivity;
import com.melretor.rocky.acitvity.SettingsActivity;
import com.melretor.rocky.acitvity.SettingsNotificationActivity;
import com.melretor.rocky.acitvity.UserSelectActivity;
import com.melretor.rocky.fragment.IncomingFragment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The error paths of the visit and notification settings jobs; their main paths are in ProfileSettingsJobsTest. */
public class VisitsBarcodeJobsTest extends AppTestBase {
    /**
     * Holds the Intent MainActivity last used to start Settings, so a test can return a result to
     * MainActivity with receiveResult; each call to settings() replaces it.
     */
    private static Intent settingsRequest;

    /** With no gym followed, announcing a visit says so with the code's message, and OK closes the screen unsaved. */
    @Test
    public void announceWithNoGymSaysSo() {
        // This token lets the test change server state directly, outside the app's own session.
        String demo = token();
        // Setting favorite_flg=0 on store 1 leaves the demo account with no followed gym; the
        // finally block sets it back to 1 even if an assertion fails.
        api(demo, "store/set_favorite", "store_id=1&favorite_flg=0");
        try {
            MainActivity main = launchSignedIn();
            ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(3).select();
            Fragment incoming = child(main, IncomingFragment.class);
            Toolbar toolbar = incoming.requireView().findViewById(R.id.toolBar);
            // performIdentifierAction returns true only when the menu handled announce_add, so
            // this also proves the item exists.
            assertTrue(toolbar.getMenu().performIdentifierAction(R.id.announce_add, 0));
            IncomingRegisterActivity register = openNext(main, IncomingRegisterActivity.class);
            // The dialog appears after the register screen starts, so the test waits until it is
            // showing.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog alert = ShadowDialog.getLatestDialog();
            assertEquals(register.getString(R.string.incoming_register_error_no_my_gym),
                    ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
            // android.R.id.button1 is the dialog's positive button, and pressing it must make the
            // register screen finish.
            alert.findViewById(android.R.id.button1).performClick();
            waitFor(register::isFinishing);
        } finally {
            api(demo, "store/set_favorite", "store_id=1&favorite_flg=1");
        }
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        JsonObject visits = api(demo, "prediction", "store_id=1&target_date=" + today);
        // Reads prediction[0].stores[0].people and requires its JSON text to be "[]", meaning
        // store 1 has no visitor recorded today.
        assertEquals("[]", visits.getAsJsonArray("prediction").get(0).getAsJsonObject().getAsJsonArray("stores").get(0).getAsJsonObject().get("people").toString());
    }

    /** Signed in as a child account, the notification switches are off limits and a note tells why. */
    @Test
    @SuppressWarnings("unchecked")
    public void childAccountCannotChangeNotifications() {
        // The child is created before launch so the account picker lists it.
        api(token(), "account/add_child", "name=Kiddo");
        MainActivity main = launchSignedIn();
        SettingsActivity settings = settings(main);
        preference(settings, "account_change");
        // The result Intent is peeked before openNext so Settings can later receive the picker's
        // result.
        Intent selectRequest = shadowOf(settings).peekNextStartedActivityForResult().intent;
        UserSelectActivity select = openNext(settings, UserSelectActivity.class);
        waitFor(() -> row(select.getWindow().getDecorView(), "Kiddo") != null);
        row(select.getWindow().getDecorView(), "Kiddo").performClick();
        waitFor(select::isFinishing);
        // Robolectric does not deliver results by itself, so RESULT_OK is passed to Settings,
        // which must then finish. The same result then goes to MainActivity through the Intent
        // saved by settings().
        shadowOf(settings).receiveResult(selectRequest, Activity.RESULT_OK, null);
        assertTrue(settings.isFinishing());
        shadowOf(main).receiveResult(settingsRequest, Activity.RESULT_OK, null);

        // Settings is opened again, now under the child account.
        SettingsActivity again = settings(main);
        preference(again, "notification");
        SettingsNotificationActivity screen = openNext(again, SettingsNotificationActivity.class);
        waitFor(() -> true);
        TextView note = screen.findViewById(R.id.descTextView);
        assertEquals(View.VISIBLE, note.getVisibility());
        assertEquals(screen.getString(R.string.settings_notification_child_description), note.getText().toString());
        // The button and all six switches must be disabled.
        for (int id : new int[] {R.id.button, R.id.officialSwitch, R.id.gymSwitch, R.id.storeSwitch, R.id.challengeSwitch, R.id.followSwitch, R.id.movieLinkSwitch}) {
            assertFalse(screen.findViewById(id).isEnabled());
        }
        // Takes the user_id of the first entry in user 1's children list on the server.
        Number kiddo = (Number) ((java.util.List<java.util.Map<String, Object>>) server.userDetail(1).get("children")).get(0).get("user_id");
        assertEquals(kiddo.intValue(), (int) com.melretor.rocky.api.Service.getCurrentChildUserId(main));
        // The child's follow notification flag on the server must still be true.
        assertEquals(Boolean.TRUE, server.userDetail(kiddo.intValue()).get("push_notice_follow"));
    }

    // ---- helpers ----

    /** Opens Settings from the profile tab's drawer menu. */
    private static SettingsActivity settings(MainActivity main) {
        // Tab 0 is the profile tab. The main looper is idled after each step so the tab change and
        // the drawer click take effect before the popup is read.
        find(main.getWindow().getDecorView(), TabLayout.class).getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.drawerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The drawer menu is the latest popup window, and each row of its ListView whose MenuItem
        // title matches the settings label is clicked.
        ListView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        String title = main.getString(R.string.user_tab_settings);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.contentEquals(((MenuItem) list.getAdapter().getItem(i)).getTitle())) list.performItemClick(null, i, 0);
        }
        // This must be read before openNext, while the Settings start request is still the next
        // one.
        settingsRequest = shadowOf(main).peekNextStartedActivityForResult().intent;
        return openNext(main, SettingsActivity.class);
    }

    /**
     * Clicks the preference with this key in each PreferenceFragmentCompat, then idles the looper.
     * The key must exist in each of them, or performClick is called on null.
     */
    private static void preference(FragmentActivity settings, String key) {
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof PreferenceFragmentCompat) ((PreferenceFragmentCompat) f).findPreference(key).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a fragment of the type anywhere under the screen's fragments. */
    private static Fragment child(FragmentActivity activity, Class<?> type) {
        // A one-element array lets the lambda hand back its find. The wait ends only once the
        // fragment exists and has a view.
        Fragment[] found = new Fragment[1];
        waitFor(() -> (found[0] = child(activity.getSupportFragmentManager(), type)) != null && found[0].getView() != null);
        return found[0];
    }

    /**
     * Searches depth-first, testing each fragment before its children. It descends only into
     * fragments that are added, because getChildFragmentManager throws for a fragment that has no
     * host.
     */
    private static Fragment child(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = f.isAdded() ? child(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static String token() {
        // Logs the demo account in directly and returns its access_token_seed.
        return api(null, "user/login", "login_id=demo@example.com&password=password1").get("access_token_seed").getAsString();
    }

    /** Asks the API server replacement directly, as another client would. */
    private static JsonObject api(String token, String route, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/Api/" + route).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // With a null token no Authorization header is sent, as for the login call.
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            // The response body must be a JSON object. Any I/O or parse failure is rethrown
            // unchecked, so the test fails.
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
