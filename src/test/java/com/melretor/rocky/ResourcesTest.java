/*
 * Launches three screens one after another and checks what their resources produced: the login
 * button inflates as a MaterialButton under the theme, the feedback toolbar's menu holds the
 * send-mail item with its string title, and the settings screen holds a preference fragment with a
 * logout entry.
 */
package com.melretor.rocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.button.MaterialButton;
import com.melretor.rocky.acitvity.FeedbackActivity;
import com.melretor.rocky.acitvity.LoginActivity;
import com.melretor.rocky.acitvity.SettingsActivity;

import org.junit.Test;

/** One screen for each kind of resource: the theme, a menu, the settings preferences. */
public class ResourcesTest extends AppTestBase {
    @Test
    public void themeMenuAndPreferencesOpen() {
        LoginActivity login = launch(LoginActivity.class).get();
        // instanceof is false for null, so this also fails when the view is missing.
        assertTrue(login.findViewById(R.id.loginButton) instanceof MaterialButton);

        FeedbackActivity feedback = launch(FeedbackActivity.class).get();
        Toolbar toolbar = feedback.findViewById(R.id.toolBar);
        // getTitle returns a CharSequence, so it is turned into a String before comparing.
        assertEquals(feedback.getString(R.string.menu_send_mail),
                toolbar.getMenu().findItem(R.id.action_send_mail).getTitle().toString());

        SettingsActivity settings = launch(SettingsActivity.class).get();
        waitFor(() -> true);
        PreferenceFragmentCompat fragment = null;
        // The last PreferenceFragmentCompat found is kept; if none is found it stays null and the
        // next assertion fails.
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (f instanceof PreferenceFragmentCompat) fragment = (PreferenceFragmentCompat) f;
        }
        assertNotNull(fragment);
        assertNotNull(fragment.findPreference("logout"));
        assertNotNull(settings.findViewById(R.id.toolBar));
    }
}
