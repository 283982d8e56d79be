package com.melretor.rocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInActivity;
import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.melretor.rocky.acitvity.AuthorizationHelpActivity;
import com.melretor.rocky.acitvity.LoginActivity;
import com.melretor.rocky.acitvity.MainActivity;
import com.melretor.rocky.acitvity.PrivacyPolicyActivity;
import com.melretor.rocky.acitvity.SettingsActivity;
import com.melretor.rocky.acitvity.SettingsSocialActivity;
import com.melretor.rocky.acitvity.UserEditActivity;
import com.melretor.rocky.acitvity.UserSelectActivity;
import com.melretor.rocky.acitvity.WalkthroughActivity;
import com.melretor.rocky.acitvity.WebViewActivity;
import com.melretor.rocky.api.Service;
import com.melretor.rocky.db.Store;
import com.melretor.rocky.fragment.login.ForgetPasswordCodeFragment;
import com.melretor.rocky.fragment.login.ForgetPasswordResetFragment;
import com.melretor.rocky.fragment.login.RegisterCodeFragment;
import com.melretor.rocky.fragment.login.RegisterNameFragment;
import com.melretor.rocky.fragment.login.RegisterPasswordFragment;
import com.melretor.rocky.model.Config;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs of the start, sign-in and account screens, from the launcher on. */
public class AccountJobsTest extends AppTestBase {
    private static final String DEMO = "demo@example.com";

    private ActivityController<MainActivity> mainController;
    private Intent settingsRequest;

    /** After sign-in the location help asks; a denial and, on the next start, a grant both reach the notice page. */
    @Test
    public void locationHelpAfterSignInTakesBothAnswers() {
        MainActivity main = signIn(DEMO, "password1");
        assertEquals(Activity.RESULT_CANCELED, answerLocationHelp(main, PackageManager.PERMISSION_DENIED));
        assertFalse(main.isFinishing());

        MainActivity next = launch(MainActivity.class).get();
        assertEquals(Activity.RESULT_OK, answerLocationHelp(next, PackageManager.PERMISSION_GRANTED));
    }

    /** A cancelled Facebook login changes nothing; a Google sign-in logs in an account linked to it on the server. */
    @Test
    public void socialLoginWithGoogleAfterFacebookCancel() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.facebookButton).performClick();
        answer(login, FacebookActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        assertFalse(Service.isLoggedIn(login));

        withStub("stub.google.idtoken", "google-id-of-h9", () -> {
            login.findViewById(R.id.googleButton).performClick();
            answer(login, GoogleSignInActivity.class);
            waitFor(login::isFinishing);
        });
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("google-id-of-h9", server.userDetail(Service.getUserId(login)).get("social_id_google"));
    }

    /** Sign-up (the agreement shows when on) with a bad address and a bad code first; each shows the code's or the server's message. */
    @Test
    public void signUpWithServerCode() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.registerButton).performClick();
        View step = current(login, null);
        step.findViewById(R.id.agreeButton).performClick();
        assertEquals(login.getColor(R.color.common_accent), drawnColour(step.findViewById(R.id.agreeButton)));
        type(step, R.id.editText1, "new.climber-at-example.com");
        step.findViewById(R.id.button).performClick();
        assertEquals(login.getString(R.string.register_error_mail_invalid), alertMessage());

        type(step, R.id.editText1, " new.climber@example.com ");
        step.findViewById(R.id.button).performClick();
        step = current(login, RegisterCodeFragment.class);
        String code = server.getRegisterCode("new.climber@example.com");
        type(step, R.id.editText1, code + "9");
        step.findViewById(R.id.button).performClick();
        waitFor(() -> "The code is incorrect.".equals(alertMessage()));

        type(step, R.id.editText1, code);
        step.findViewById(R.id.button).performClick();
        step = current(login, RegisterPasswordFragment.class);
        type(step, R.id.editText2, "secret99");
        step.findViewById(R.id.button).performClick();
        step = current(login, RegisterNameFragment.class);
        type(step, R.id.editText1, "Newbie");
        step.findViewById(R.id.button).performClick();
        waitFor(login::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("Newbie", server.userDetail(Service.getUserId(login)).get("name"));
    }

    /** Reset a forgotten password with the mailed code (mismatched repeats keep the button off), then sign in with it. */
    @Test
    public void resetForgottenPasswordThenSignIn() throws IOException {
        givenAccount("forgetful@example.com", "oldpass1");
        LoginActivity login = openLogin();
        login.findViewById(R.id.forgotButton).performClick();
        View step = current(login, null);
        type(step, R.id.editText1, "forgetful@example.com");
        step.findViewById(R.id.button).performClick();
        step = current(login, ForgetPasswordCodeFragment.class);
        type(step, R.id.editText1, server.getRegisterCode("forgetful@example.com"));
        step.findViewById(R.id.button).performClick();
        step = current(login, ForgetPasswordResetFragment.class);
        type(step, R.id.twoLineEditText1, "newpass2");
        type(step, R.id.twoLineEditText2, "newpass3");
        assertFalse(step.findViewById(R.id.button).isEnabled());
        type(step, R.id.twoLineEditText2, "newpass2");
        step.findViewById(R.id.button).performClick();
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        Service.logout(login);
        signIn("forgetful@example.com", "newpass2");
        assertTrue(Service.isLoggedIn(login));
    }

    /** With newer terms not yet accepted, the profile tab opens the policy screen; its link opens the page, OK accepts. */
    @Test
    public void acceptUpdatedTerms() {
        MainActivity main = signIn(DEMO, "password1");
        Config.getSharedInstance().setPrivacyPolicy(main, false);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(0).select();
        PrivacyPolicyActivity policy = openNext(main, PrivacyPolicyActivity.class);
        assertTrue(texts(root(policy)).contains(policy.getString(R.string.policy_update_title)));

        tap(policy, policy.getString(R.string.settings_cell_privacy_policy));
        Intent page = shadowOf(policy).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Config.getSharedInstance().getUrlPrivacyPolicy(), page.getStringExtra("url"));

        policy.findViewById(R.id.button).performClick();
        assertTrue(policy.isFinishing());
        assertTrue(Config.getSharedInstance().getPrivacyPolicy(main));
    }

    /** Log out from Settings (the confirm's logout button): tokens and cached stores go, the walkthrough opens. */
    @Test
    public void logOutFromSettings() {
        MainActivity main = signIn(DEMO, "password1");
        Realm realm = Realm.getDefaultInstance();
        waitFor(() -> !realm.where(Store.class).findAll().isEmpty());
        SettingsActivity settings = openSettings(main);
        tap(settings, settings.getString(R.string.settings_cell_logout));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(Service.isLoggedIn(main));
        waitFor(() -> realm.where(Store.class).findAll().isEmpty());
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        mainController.newIntent(back);
        WalkthroughActivity walkthrough = openNext(main, WalkthroughActivity.class);
        assertTrue(texts(root(walkthrough)).contains(walkthrough.getString(R.string.walkthrough_title_1)));
    }

    /** Switch to a child account in Settings; the profile then shows the child. */
    @Test
    public void switchToChildAccount() throws IOException {
        int childId = givenChild("Kiddo Switch");
        MainActivity main = signIn(DEMO, "password1");
        SettingsActivity settings = openSettings(main);
        tap(settings, settings.getString(R.string.settings_cell_account_change));
        Intent selectIntent = shadowOf(settings).peekNextStartedActivityForResult().intent;
        UserSelectActivity select = openNext(settings, UserSelectActivity.class);
        waitFor(() -> texts(root(select)).contains("Kiddo Switch"));
        tap(select, "Kiddo Switch");
        waitFor(select::isFinishing);

        assertEquals(Integer.valueOf(childId), Service.getCurrentChildUserId(main));
        shadowOf(settings).receiveResult(selectIntent, Activity.RESULT_OK, null);
        assertTrue(settings.isFinishing());
        shadowOf(main).receiveResult(settingsRequest, Activity.RESULT_OK, null);
        waitFor(() -> texts(root(main)).contains("Kiddo Switch"));
    }

    /** Add a child account with a picked and cropped icon; a name over 20 characters is refused with the code's message first. */
    @Test
    public void addChildAccount() throws IOException {
        UserSelectActivity select = openAccounts(signIn(DEMO, "password1"));
        toolbarItem(select, R.id.add);
        UserEditActivity edit = openNext(select, UserEditActivity.class);
        type(root(edit), R.id.usernameText, "A name that is far too long");
        toolbarItem(edit, R.id.save);
        assertEquals(edit.getString(R.string.edit_profile_alert_error_name_is_longger), alertMessage());

        edit.findViewById(R.id.mainImageButton).performClick();
        Intent pick = shadowOf(edit).peekNextStartedActivityForResult().intent;
        shadowOf(edit).getNextStartedActivity();
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(givenPicture(edit)));
        answer(edit, CropImageActivity.class);
        type(root(edit), R.id.usernameText, "Little Climber");
        type(root(edit), R.id.bioText, "Bouldering at five.");
        toolbarItem(edit, R.id.save);
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        List<Map<String, Object>> children = children();
        Map<String, Object> child = children.get(children.size() - 1);
        assertEquals("Little Climber", child.get("name"));
        assertEquals("Bouldering at five.", child.get("description"));
        assertTrue(child.get("image") != null);
    }

    /** Delete a child account from its row's menu; the list and the server drop it. */
    @Test
    public void deleteChildAccount() throws IOException {
        givenChild("Kiddo Gone");
        UserSelectActivity select = openAccounts(signIn(DEMO, "password1"));
        waitFor(() -> texts(root(select)).contains("Kiddo Gone"));
        View row = row(root(select), "Kiddo Gone");
        row.findViewById(R.id.moreButton).performClick();
        tapPopup(select.getString(R.string.menu_delete));
        waitFor(() -> !texts(root(select)).contains("Kiddo Gone"));
        assertTrue(children().stream().noneMatch(c -> "Kiddo Gone".equals(c.get("name"))));
    }

    /** A failed Facebook link shows its alert and the screen stays; link Google in Settings' linked accounts, then unlink it. */
    @Test
    public void linkAndUnlinkGoogle() {
        SettingsActivity settings = openSettings(signIn(DEMO, "password1"));
        tap(settings, settings.getString(R.string.settings_cell_social));
        SettingsSocialActivity social = openNext(settings, SettingsSocialActivity.class);
        TextView google = social.findViewById(R.id.googleTextView);
        String connect = social.getString(R.string.settings_social_button_connect);
        waitFor(() -> connect.equals(google.getText().toString()));

        withStub("stub.facebook.error", "Login failed h9", () -> {
            tap(social, "Facebook");
            answer(social, FacebookActivity.class);
        });
        assertTrue(texts(waitDialog().getWindow().getDecorView()).contains("Login failed h9"));
        assertFalse(social.isFinishing());

        withStub("stub.google.idtoken", "google-link-h9", () -> {
            tap(social, "Google");
            answer(social, GoogleSignInActivity.class);
        });
        waitFor(() -> social.getString(R.string.settings_social_button_linked).equals(google.getText().toString()));
        assertEquals("google-link-h9", server.userDetail(1).get("social_id_google"));

        tap(social, "Google");
        waitFor(() -> connect.equals(google.getText().toString()));
        assertNull(server.userDetail(1).get("social_id_google"));
    }

    /** Settings shows the walkthrough pages; next on the last page closes them. */
    @Test
    public void walkthroughFromSettings() {
        SettingsActivity settings = openSettings(signIn(DEMO, "password1"));
        tap(settings, settings.getString(R.string.settings_cell_walkthrough));
        WalkthroughActivity walkthrough = openNext(settings, WalkthroughActivity.class);
        assertTrue(texts(root(walkthrough)).contains(walkthrough.getString(R.string.walkthrough_title_1)));
        for (int i = 0; i < 3; i++) {
            assertFalse(walkthrough.isFinishing());
            walkthrough.findViewById(R.id.next).performClick();
        }
        assertTrue(walkthrough.isFinishing());
    }

    // ---- helpers ----

    private LoginActivity openLogin() {
        mainController = launch(MainActivity.class);
        return startNext(mainController.get(), LoginActivity.class);
    }

    /** StartTest's path: the launcher, the login screen, its result back to the main screen. */
    private MainActivity signIn(String mail, String password) {
        LoginActivity login = openLogin();
        MainActivity main = mainController.get();
        Intent loginIntent = shadowOf(main).peekNextStartedActivityForResult().intent;
        type(root(login), R.id.emailEditText, mail);
        type(root(login), R.id.passwordEditText, password);
        login.findViewById(R.id.loginButton).performClick();
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null);
        return main;
    }

    /** Answers the location help that the main screen opened, and hands its result back. */
    private int answerLocationHelp(MainActivity main, int answer) {
        Intent helpIntent = shadowOf(main).peekNextStartedActivityForResult().intent;
        AuthorizationHelpActivity help = openNext(main, AuthorizationHelpActivity.class);
        assertTrue(texts(root(help)).contains(help.getString(R.string.help_gym_gps_title)));
        help.findViewById(R.id.next).performClick();
        String[] asked = shadowOf(help).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        java.util.Arrays.fill(results, answer);
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        help.onRequestPermissionsResult(shadowOf(help).getLastRequestedPermission().requestCode, asked, results);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(root(help)).contains(help.getString(R.string.help_gym_notice_title)));
        help.findViewById(R.id.next).performClick();
        assertTrue(help.isFinishing());
        int result = shadowOf(help).getResultCode();
        shadowOf(main).receiveResult(helpIntent, result, null);
        return result;
    }

    private SettingsActivity openSettings(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(0).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.drawerButton).performClick();
        tapPopup(main.getString(R.string.user_tab_settings));
        settingsRequest = shadowOf(main).peekNextStartedActivityForResult().intent;
        return openNext(main, SettingsActivity.class);
    }

    private UserSelectActivity openAccounts(MainActivity main) {
        SettingsActivity settings = openSettings(main);
        tap(settings, settings.getString(R.string.settings_cell_account_change));
        return openNext(settings, UserSelectActivity.class);
    }

    /** Runs the action while the system property gives the stand-in its value. */
    private static void withStub(String property, String value, Runnable action) {
        System.setProperty(property, value);
        try {
            action.run();
        } finally {
            System.clearProperty(property);
        }
    }

    /** Runs a sign-in stand-in's screen on the request the activity made and hands its answer back. */
    private static void answer(Activity from, Class<? extends Activity> type) {
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        Activity standIn = openNext(from, type);
        shadowOf(from).receiveResult(request, shadowOf(standIn).getResultCode(), shadowOf(standIn).getResultIntent());
    }

    /** The view of the login step now on top, once it is of the given type. */
    private static View current(jp.co.valbetec.activity.ActivityBase<?> activity, Class<? extends Fragment> type) {
        waitFor(() -> activity.getCurrentFragment() != null && activity.getCurrentFragment().getView() != null
                && (type == null || type.isInstance(activity.getCurrentFragment())));
        return activity.getCurrentFragment().getView();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Taps the row or button that shows the text, as a finger would. */
    private static void tap(Activity activity, String text) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View view = row(root(activity), text);
        RecyclerView list = view == null ? find(root(activity), RecyclerView.class) : null;
        for (int i = 0; view == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            view = row(root(activity), text);
        }
        if (view == null) throw new AssertionError("nothing shows " + text + " in " + texts(root(activity)));
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks an item of the popup menu that is open. */
    private static void tapPopup(String title) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = find(content, ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.contentEquals(((MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                list.performItemClick(null, i, 0);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    private static void toolbarItem(Activity activity, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolBar);
        toolbar.getMenu().performIdentifierAction(id, 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String alertMessage() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> children() {
        return (List<Map<String, Object>>) server.userDetail(1).get("children");
    }

    // ---- data the tests give, put on the server through its own routes ----

    /** A picture in the gallery: a small PNG file. */
    private static Uri givenPicture(Activity activity) throws IOException {
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(200, 60, 40));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static void givenAccount(String mail, String password) throws IOException {
        post("user/new_request", null, "login_id=" + mail);
        post("user/new", null, "login_id=" + mail + "&register_code=" + server.getRegisterCode(mail)
                + "&name=Given&password=" + password);
    }

    /** Adds a child to the demo account and gives its id. */
    private static int givenChild(String name) throws IOException {
        String token = post("user/login", null, "login_id=" + DEMO + "&password=password1").get("access_token_seed").getAsString();
        post("account/add_child", token, "name=" + name.replace(' ', '+'));
        List<Map<String, Object>> children = children();
        return ((Number) children.get(children.size() - 1).get("user_id")).intValue();
    }
}
