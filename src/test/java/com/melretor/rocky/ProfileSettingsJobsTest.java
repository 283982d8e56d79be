package com.melretor.rocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melretor.rocky.acitvity.BarcodeActivity;
import com.melretor.rocky.acitvity.BarcodeEditActivity;
import com.melretor.rocky.acitvity.MainActivity;
import com.melretor.rocky.acitvity.SettingsActivity;
import com.melretor.rocky.acitvity.SettingsFeedbackActivity;
import com.melretor.rocky.acitvity.SettingsNotificationActivity;
import com.melretor.rocky.acitvity.SettingsRangeSessionActivity;
import com.melretor.rocky.acitvity.WebViewActivity;
import com.melretor.rocky.fragment.UserFragment;
import com.melretor.rocky.model.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs of profiles, follows, barcodes, settings and feedback, driven from the launcher. */
public class ProfileSettingsJobsTest extends AppTestBase {
    /** Frames at the display's pace, so letting the clock run does not draw dozens of frames at once. */
    @org.junit.Before
    public void framePaceAndNoUpdateHost() {
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // The app-update check asks this machine (which publishes no update) instead of the app's web host.
        System.setProperty("config.url", "http://127.0.0.1:" + server.getPort() + "/app-static/config.json");
    }

    /**
     * The profile tab shows the signed-in user's header, counts and five pages, each tab with its word; the
     * header shows at rest and fades when the page scrolls up; pull to refresh ends.
     */
    @Test
    public void profileTabShowsUser() throws Exception {
        UserFragment profile = profile(launchSignedIn());
        View header = profile.requireView().findViewById(R.id.topLayoutBase);
        assertEquals(1f, header.getAlpha(), 0f);
        List<String> shown = texts(profile.requireView());
        JsonObject me = api(token("demo@example.com"), "user/detail");
        assertTrue(shown.toString(), shown.contains(me.get("description").getAsString()));
        assertTrue(shown.contains(me.get("follow_count").getAsInt() + " following"));
        assertTrue(shown.containsAll(java.util.Arrays.asList("Logbook", "Spray wall", "Ticklist", "Videos")));
        ((com.google.android.material.appbar.AppBarLayout) profile.requireView().findViewById(R.id.appBarLayout)).setExpanded(false, false);
        await(() -> header.getAlpha() == 0);
        assertEquals(5, ((androidx.viewpager.widget.ViewPager) profile.requireView().findViewById(R.id.viewPager)).getAdapter().getCount());
        profile.onRefresh();
        await(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) profile.requireView().findViewById(R.id.refreshLayout)).isRefreshing());
    }

    /** A new follower shows in the followers list; tapping it opens that user's profile with a follow button
     * and a header placeholder dark enough for white words. */
    @Test
    public void followersListOpensOtherUser() throws Exception {
        follower("Alex");
        MainActivity main = launchSignedIn();
        UserFragment profile = profile(main);
        profile.requireView().findViewById(R.id.followerTextView).performClick();
        tapRow(main, "Alex");
        UserFragment other = (UserFragment) current(main, UserFragment.class);
        await(() -> texts(other.requireView()).contains("Follow"));
        assertEquals(View.GONE, other.requireView().findViewById(R.id.barcodeButton).getVisibility());
        View header = other.requireView().findViewById(R.id.headerImageView);
        await(() -> androidx.core.graphics.ColorUtils.calculateContrast(android.graphics.Color.WHITE, drawnColour(header)) >= 4.5);
    }

    /** Following a user turns the button into Unfollow, adds a follower and the server holds the follow. */
    @Test
    public void followAndUnfollowUser() throws Exception {
        String otherId = follower("Bea");
        MainActivity main = launchSignedIn();
        profile(main).requireView().findViewById(R.id.followerTextView).performClick();
        tapRow(main, "Bea");
        UserFragment other = (UserFragment) current(main, UserFragment.class);
        View button = other.requireView().findViewById(R.id.editButton);
        await(() -> texts(other.requireView()).contains("Follow"));
        button.performClick();
        await(() -> texts(other.requireView()).contains("Unfollow"));
        assertTrue(texts(other.requireView()).contains("1 follower"));
        assertTrue(api(token("demo@example.com"), "user/detail", "user_id", otherId).get("follow").getAsBoolean());
        button.performClick();
        await(() -> texts(other.requireView()).contains("Follow"));
        assertFalse(api(token("demo@example.com"), "user/detail", "user_id", otherId).get("follow").getAsBoolean());
    }

    /** Turning the follow notification off in Settings is saved on the server; the all-on button says so. */
    @Test
    public void notificationSwitchSavedOnServer() throws Exception {
        SettingsActivity settings = settings(launchSignedIn());
        preference(settings, "notification");
        Activity screen = open(settings, SettingsNotificationActivity.class);
        CompoundButton follow = screen.findViewById(R.id.followSwitch);
        await(follow::isChecked);
        follow.performClick();
        await(() -> !api(token("demo@example.com"), "user/detail").get("push_notice_follow").getAsBoolean());
        assertFalse(follow.isChecked());
        assertEquals("New followers", follow.getText().toString());
        assertEquals("Turn all on", ((android.widget.TextView) screen.findViewById(R.id.button)).getText().toString());
    }

    /** Choosing "mutual" for visit sharing sets the private flag on the server. */
    @Test
    public void visitSharingRangeSaved() throws Exception {
        SettingsActivity settings = settings(launchSignedIn());
        preference(settings, "range_sessions");
        Activity screen = open(settings, SettingsRangeSessionActivity.class);
        View mutual = screen.findViewById(R.id.checkMutual);
        ((View) mutual.getParent()).performClick();
        await(() -> mutual.getVisibility() == View.VISIBLE);
        assertTrue(api(token("demo@example.com"), "user/detail").get("prediction_private_flg").getAsBoolean());
        ((View) screen.findViewById(R.id.checkAll).getParent()).performClick();
        await(() -> mutual.getVisibility() == View.GONE);
        assertFalse(api(token("demo@example.com"), "user/detail").get("prediction_private_flg").getAsBoolean());
    }

    /** The terms open in the web view screen with their URL; licences open their list. */
    @Test
    public void termsAndLicencesOpen() throws Exception {
        SettingsActivity settings = settings(launchSignedIn());
        preference(settings, "user_policy");
        Activity web = open(settings, WebViewActivity.class);
        assertEquals(Config.getSharedInstance().getUrlUserPolicy(), web.getIntent().getStringExtra("url"));
        preference(settings, "license");
        open(settings, OssLicensesMenuActivity.class);
    }

    /** Eleven taps on the version row unlock special mode and say so. */
    @Test
    public void elevenTapsUnlockSpecialMode() throws Exception {
        SettingsActivity settings = settings(launchSignedIn());
        Config.getSharedInstance().setEnabledSpecialMode(false);
        for (int i = 0; i < 11; i++) preference(settings, "information");
        assertTrue(Config.getSharedInstance().isEnabledSpecialMode());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("enable special_mode"));
    }

    /** A bug report opens a mail to support with the topic in the subject and the text and user in the body. */
    @Test
    public void bugReportOpensMail() throws Exception {
        SettingsActivity settings = settings(launchSignedIn());
        preference(settings, "feedback_report");
        Activity feedback = open(settings, SettingsFeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.edit_text)).setText("The list does not scroll.");
        shadowOf(feedback).clickMenuItem(R.id.action_send_mail);
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
        assertEquals("Rocky: " + feedback.getString(R.string.feedback_topics_bug_report), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("The list does not scroll.") && body.contains("User: 1"));
    }

    /** Saving with no gym shows the code's message; a gym, account and code then add a card the list shows. */
    @Test
    public void addBarcodeForGym() throws Exception {
        barcodes(null, null);
        MainActivity main = launchSignedIn();
        UserFragment profile = profile(main);
        profile.requireView().findViewById(R.id.barcodeButton).performClick();
        BarcodeActivity barcodes = open(main, BarcodeActivity.class);
        menu(barcodes, R.id.add);
        BarcodeEditActivity edit = open(barcodes, BarcodeEditActivity.class);
        menu(edit, R.id.save);
        await(() -> dialogTexts().contains(edit.getString(R.string.barcode_edit_gym_name_placeholder)));
        ShadowDialog.getLatestDialog().dismiss();
        edit.findViewById(R.id.gym).performClick();
        tapRow(edit, "Basalt Works");
        edit.findViewById(R.id.user).performClick();
        tapRow(edit, "Demo");
        ((EditText) edit.findViewById(R.id.codeText)).setText("12345");
        menu(edit, R.id.save);
        await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("12345", serverCode(2));
        shadowOf(barcodes).receiveResult(new Intent(barcodes, BarcodeEditActivity.class), Activity.RESULT_OK, null);
        await(() -> texts(barcodes.getWindow().getDecorView()).contains("Basalt Works"));
    }

    /** The card list's menu only adds; a card's Show barcode button shows the member code drawn as a barcode filling its box. */
    @Test
    public void showMemberBarcode() throws Exception {
        barcodes(1, "777001");
        BarcodeActivity barcodes = barcodeScreen(launchSignedIn());
        assertFalse(texts(barcodes.getWindow().getDecorView()).contains("Update"));
        await(() -> texts(barcodes.getWindow().getDecorView()).contains("Show barcode"));
        tapInRow(barcodes, "Demo", R.id.button);
        await(() -> texts(barcodes.getWindow().getDecorView()).contains("777001"));
        android.widget.ImageView image = barcodes.findViewById(R.id.barcodeImageView);
        android.graphics.drawable.BitmapDrawable drawn = (android.graphics.drawable.BitmapDrawable) image.getDrawable();
        assertTrue(drawn.getBitmap().getWidth() > 0);
        await(() -> image.getHeight() > 1 && drawn.getBounds().height() == image.getHeight());
    }

    /** Tapping a card opens it for editing; a new code is saved on the server. */
    @Test
    public void editBarcode() throws Exception {
        barcodes(1, "555");
        BarcodeActivity barcodes = barcodeScreen(launchSignedIn());
        tapRow(barcodes, "Demo");
        await(() -> "555".equals(((EditText) barcodes.findViewById(R.id.codeText)).getText().toString()));
        ((EditText) barcodes.findViewById(R.id.codeText)).setText("556");
        menu(barcodes, R.id.save);
        await(() -> "556".equals(serverCode(1)));
    }

    /** Deleting a card from its menu removes it on the server and from the list. */
    @Test
    public void deleteBarcode() throws Exception {
        barcodes(1, "999");
        BarcodeActivity barcodes = barcodeScreen(launchSignedIn());
        tapInRow(barcodes, "Demo", R.id.moreButton);
        popupItem("Delete");
        await(() -> serverCode(1) == null);
        await(() -> row(barcodes, "Demo") == null);
    }

    /** A visit another user announced for today shows under its store on today's page, on a device whose digits are not ASCII. */
    @Test
    public void incomingShowsVisitorsByStore() throws Exception {
        java.util.Locale.setDefault(new java.util.Locale("ar", "EG"));
        String cara = follower("Cara");
        api(userToken("Cara"), "prediction/save", "store_id", "1", "in_time", "18:30", "target_date", today());
        MainActivity main = launchSignedIn();
        tabs(main).getTabAt(3).select();
        await(() -> texts(main.getWindow().getDecorView()).contains("Cara"));
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Granite Hall Granite Hall Central"));
        assertTrue(api(token("demo@example.com"), "prediction", "target_date", today()).toString().contains("\"user_id\":" + cara));
    }

    /** Announcing a visit saves it on the server and lists it; deleting it from its menu removes it. */
    @Test
    public void announceAndDeleteVisit() throws Exception {
        MainActivity main = launchSignedIn();
        profile(main);
        tabs(main).getTabAt(3).select();
        Fragment incoming = child(main, com.melretor.rocky.fragment.IncomingFragment.class);
        Toolbar toolbar = incoming.requireView().findViewById(R.id.toolBar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.announce_add, 0));
        Activity register = open(main, com.melretor.rocky.acitvity.IncomingRegisterActivity.class);
        await(() -> ((android.widget.TextView) register.findViewById(R.id.storeValueText)).getText().toString().endsWith("Granite Hall Central"));
        register.findViewById(R.id.addButton).performClick();
        await(register::isFinishing);
        assertTrue(api(token("demo@example.com"), "prediction", "target_date", today()).toString().contains("\"name\":\"Demo\""));
        shadowOf(main).receiveResult(new Intent(main, com.melretor.rocky.acitvity.IncomingRegisterActivity.class), Activity.RESULT_OK, null);
        await(() -> moreButtonOf(main, "Demo") != null);
        moreButtonOf(main, "Demo").performClick();
        popupItem("Delete");
        await(() -> !api(token("demo@example.com"), "prediction", "target_date", today()).toString().contains("\"name\":\"Demo\""));
    }

    /** A link that is no URL is refused with the code's message; a new bio and birthday are then saved on the server. */
    @Test
    public void editProfileChecksLinkAndSaves() throws Exception {
        java.util.Locale.setDefault(new java.util.Locale("ar", "EG"));
        SettingsActivity settings = settings(launchSignedIn());
        preference(settings, "edit_profile");
        Activity edit = open(settings, com.melretor.rocky.acitvity.UserEditActivity.class);
        EditText bio = edit.findViewById(R.id.bioText);
        await(() -> "Demo".equals(((EditText) edit.findViewById(R.id.usernameText)).getText().toString()));
        bio.setText("Bouldering, mostly.");
        ((EditText) edit.findViewById(R.id.webText)).setText("not a link");
        menu(edit, R.id.save);
        await(() -> dialogTexts().contains(edit.getString(R.string.edit_profile_alert_error_link_is_invalid)));
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) edit.findViewById(R.id.webText)).setText("https://demo.example/");
        edit.findViewById(R.id.birthdayText).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog);
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        menu(edit, R.id.save);
        await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Bouldering, mostly.", api(token("demo@example.com"), "user/detail").get("description").getAsString());
        // The birthday goes out with ASCII digits on a device whose digits are not.
        assertTrue(api(token("demo@example.com"), "user/detail").get("birth").getAsString().matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    /** The Twitter button opens the user's page; the icon opens the photo viewer. */
    @Test
    public void openUserLinksAndPhoto() throws Exception {
        MainActivity main = launchSignedIn();
        UserFragment profile = profile(main);
        JsonObject me = api(token("demo@example.com"), "user/detail");
        profile.requireView().findViewById(R.id.twitterButton).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals("https://twitter.com/" + me.get("twitter").getAsString(), web.getDataString());
        profile.requireView().findViewById(R.id.iconImageView).performClick();
        Activity photo = open(main, com.melretor.rocky.acitvity.ImagesActivity.class);
        assertFalse(photo.isFinishing());
    }


    /** The My Gym page lists the user's gym; tapping it opens that store. */
    @Test
    public void myGymSummaryOpensStore() throws Exception {
        MainActivity main = launchSignedIn();
        profile(main);
        tapRow(main, "Granite Hall Central");
        Activity store = open(main, com.melretor.rocky.acitvity.StoreDetailActivity.class);
        assertNotNull(store);
        assertTrue(api(token("demo@example.com"), "user/summary").toString().contains("\"store_id\":1,"));
    }

    /** After sending every problem of a grade, the drawer's badge page lists the store; a row opens its history. */
    @Test
    public void badgesListStoreAndHistory() throws Exception {
        sendAllOfGradeAtNorth();
        MainActivity main = launchSignedIn();
        drawer(main, "Badges");
        tapRow(main, "Granite Hall Granite Hall North");
        current(main, com.melretor.rocky.fragment.UserBadgeHistoryFragment.class);
        assertTrue(api(token("demo@example.com"), "user/badge").toString().contains("Granite Hall North"));
    }

    /** Rank-in stamps show on the drawer's stamp page; a gym opens its stamp products. */
    @Test
    public void stampsListGymAndProducts() throws Exception {
        sendAllOfGradeAtNorth();
        MainActivity main = launchSignedIn();
        drawer(main, "Stamps");
        JsonObject stamp = api(token("demo@example.com"), "user/stamp").getAsJsonArray("stamps").get(0).getAsJsonObject();
        assertEquals(1, stamp.get("gym_id").getAsInt());
        tapRow(main, stamp.get("stamp").getAsString());
        awaitText(main, "Stamp");
        RecyclerView products = (RecyclerView) find(((com.melretor.rocky.acitvity.ActivityBase<?>) main).getCurrentFragment().requireView(),
                v -> v instanceof RecyclerView, v -> v);
        // The products come below the stamp card once their answer arrives.
        await(() -> {
            products.scrollToPosition(products.getAdapter().getItemCount() - 1);
            return texts(main.getWindow().getDecorView()).contains("Chalk bag");
        });
    }



    /** When the published settings name a newer version, opening the profile prompts for it and OK opens the store page. */
    @Test
    public void appUpdatePromptOpensStore() throws Exception {
        byte[] file = ("{\"auto_update\": {\"type\": \"alert\", \"version\": \"99.0.0\", \"title\": \"Update\","
                + " \"message\": \"Version 99 is out.\", \"url_android\": \"https://store.example/rocky\"}}").getBytes(StandardCharsets.UTF_8);
        com.sun.net.httpserver.HttpServer site = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/config.json", ex -> {
            ex.sendResponseHeaders(200, file.length);
            ex.getResponseBody().write(file);
            ex.close();
        });
        site.start();
        System.setProperty("config.url", "http://127.0.0.1:" + site.getAddress().getPort() + "/config.json");
        try {
            MainActivity main = launchSignedIn();
            profile(main);
            BarcodeActivity prompt = open(main, BarcodeActivity.class);
            await(() -> dialogTexts().contains("Version 99 is out."));
            assertFalse(texts(prompt.getWindow().getDecorView()).contains("Add"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            (dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE)
                    : ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE)).performClick();
            await(() -> true);
            assertEquals("https://store.example/rocky", shadowOf(prompt).getNextStartedActivity().getDataString());
        } finally {
            site.stop(0);
        }
    }


    /** A send with a video shows on the Videos page; tapping it opens the problem. */
    @Test
    public void videosPageOpensProblem() throws Exception {
        String t = token("demo@example.com");
        api(t, "achieve/save", "project_id", "32");
        api(t, "achieve/set_video", "project_id", "32", "url", "https://video.example/v32");
        MainActivity main = launchSignedIn();
        profile(main).requireView().findViewById(R.id.user_tab_movie).performClick();
        tapRow(main, "Granite Hall Granite Hall North");
        Intent problem = shadowOf(main).getNextStartedActivity();
        assertEquals(com.melretor.rocky.acitvity.ChallengeDetailActivity.class.getName(), problem.getComponent().getClassName());
        assertTrue(api(t, "user/clear_history", "video_flg", "1").toString().contains("https://video.example/v32"));
    }

    /** A ticklisted problem's store shows on the Ticklist page; tapping it opens that store's ticklist. */
    @Test
    public void ticklistByStore() throws Exception {
        String t = token("demo@example.com");
        api(t, "ticklist/add", "project_id", "42");
        MainActivity main = launchSignedIn();
        profile(main).requireView().findViewById(R.id.user_tab_ticklist).performClick();
        tapRow(main, "BW");
        current(main, com.melretor.rocky.fragment.StoreTicklistFragment.class);
        assertTrue(api(t, "ticklist/all").toString().contains("\"project_id\":42,"));
    }


    /** Another user's spray route counts under MY SET on their Spray page; its gym opens their set list there. */
    @Test
    public void spraysListMySetsAndSetList() throws Exception {
        follower("Dan");
        api(userToken("Dan"), "spray/new_project", "store_id", "1", "grade_code", "1", "name", "Crimp line");
        MainActivity main = launchSignedIn();
        profile(main).requireView().findViewById(R.id.followerTextView).performClick();
        tapRow(main, "Dan");
        UserFragment dan = (UserFragment) current(main, UserFragment.class);
        await(() -> texts(dan.requireView()).contains("Dan"));
        dan.requireView().findViewById(R.id.user_tab_spray).performClick();
        tapRow(main, "GH");
        current(main, com.melretor.rocky.fragment.UserSpraySetListFragment.class);
        awaitText(main, "6Q / 1pt");
    }

    /**
     * A rank-in (sends at Basalt Works Osaka) earned after signing in shows the stamp popup screen when the profile
     * opens, once: the next visit asks for rank-ins after the server time the app then keeps, at the earliest the
     * stamp's own second (dates travel in whole seconds), and gets none.
     */
    @Test
    public void rankInPopupAtStart() throws Exception {
        MainActivity main = launchSignedIn();
        String t = token("demo@example.com");
        Thread.sleep(1000); // the sends come in a later second than the sign-in, which the app keeps as its last update
        for (String project : new String[] {"42", "43"}) api(t, "achieve/save", "project_id", project);
        profile(main);
        Activity popup = open(main, com.melretor.rocky.acitvity.StampDetailActivity.class);
        await(() -> texts(popup.getWindow().getDecorView()).toString().contains("Basalt Works Osaka"));
        String created = api(t, "user/rankin").getAsJsonArray("ranks").get(0).getAsJsonObject().get("created").getAsString();
        for (String since : new String[] {Config.getSharedInstance().getStampLastUpdate(main), created}) {
            assertEquals(since, 0, api(t, "user/rankin", "last_update_date", since).getAsJsonArray("ranks").size());
        }
    }

    @org.junit.After
    public void dropUpdateHost() {
        System.clearProperty("config.url");
    }

    // ---- helpers ----

    /** Taps the profile tab and waits for the signed-in user's name. */
    private static UserFragment profile(MainActivity main) {
        tabs(main).getTabAt(0).select();
        UserFragment profile = (UserFragment) current(main, UserFragment.class);
        await(() -> texts(profile.requireView()).contains("Demo"));
        return profile;
    }

    /** Opens Settings from the profile's drawer menu. */
    private static SettingsActivity settings(MainActivity main) {
        drawer(main, "Settings");
        return open(main, SettingsActivity.class);
    }

    private static void preference(Activity settings, String key) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) settings).getSupportFragmentManager().getFragments()) {
            if (f instanceof PreferenceFragmentCompat) {
                ((PreferenceFragmentCompat) f).findPreference(key).performClick();
                await(() -> true);
                return;
            }
        }
        throw new AssertionError("no settings list");
    }

    /** Taps a toolbar menu item of the screen's top fragment (or of the activity's own toolbar). */
    private static void menu(Activity activity, int id) {
        await(() -> true);
        Toolbar toolbar = null;
        Fragment top = ((com.melretor.rocky.acitvity.ActivityBase<?>) activity).getCurrentFragment();
        if (top != null && top.getView() != null) toolbar = top.getView().findViewById(R.id.toolBar);
        if (toolbar == null) toolbar = activity.findViewById(R.id.toolBar);
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
        await(() -> true);
    }

    private static Fragment current(com.melretor.rocky.acitvity.ActivityBase<?> activity, Class<?> type) {
        await(() -> type.isInstance(activity.getCurrentFragment()) && activity.getCurrentFragment().getView() != null);
        return activity.getCurrentFragment();
    }

    /** Waits for a row showing the text in the top fragment's list, then taps it. */
    private static void tapRow(Activity activity, String text) {
        View[] row = new View[1];
        try {
            await(() -> (row[0] = row(activity, text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no row " + text + " in " + texts(activity.getWindow().getDecorView()));
        }
        row[0].performClick();
        await(() -> true);
    }

    private static View row(Activity activity, String text) {
        Fragment top = ((com.melretor.rocky.acitvity.ActivityBase<?>) activity).getCurrentFragment();
        if (top == null || top.getView() == null) return null;
        return find(top.getView(), v -> v instanceof RecyclerView, v -> {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                // Only rows on screen: the profile keeps its other pages laid out beside the current one.
                int[] at = new int[2];
                list.getChildAt(i).getLocationInWindow(at);
                if (texts(list.getChildAt(i)).contains(text) && at[0] >= 0 && at[0] < activity.getWindow().getDecorView().getWidth()) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
    }

    /** Starts the activity of the given type that the app asked for, skipping others started meanwhile. */
    private static <A extends Activity> A open(Activity from, Class<A> type) {
        Intent[] found = new Intent[1];
        List<String> others = new java.util.ArrayList<>();
        try {
            await(() -> {
                for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                    if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                        found[0] = i;
                        return true;
                    }
                    others.add(String.valueOf(i));
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError(type.getSimpleName() + " not started; started: " + others);
        }
        return launch(type, found[0]).get();
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? List.of() : texts(dialog.getWindow().getDecorView());
    }

    /** Like waitFor, but lets the app's clock run so posted frames and delayed messages happen too. */
    private static void await(BooleanSupplier condition) {
        int[] round = {0};
        waitFor(() -> {
            // Mostly answers only; every fifth round the clock runs on, for frames and delayed messages.
            if (++round[0] % 5 == 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }


    private static BarcodeActivity barcodeScreen(MainActivity main) {
        profile(main).requireView().findViewById(R.id.barcodeButton).performClick();
        return open(main, BarcodeActivity.class);
    }

    /** Sets the seed user's member codes on the server: none, or one code for one gym. */
    private static void barcodes(Integer gym, String code) {
        String t = token("demo@example.com");
        for (String g : new String[] {"1", "2"}) api(t, "account/set_barcode", "gym_id", g, "user_id", "1", "members_code", "");
        if (gym != null) api(t, "account/set_barcode", "gym_id", gym.toString(), "user_id", "1", "members_code", code);
    }

    /** The seed user's member code for the gym, as the server holds it (null: none). */
    private static String serverCode(int gym) {
        for (com.google.gson.JsonElement g : api(token("demo@example.com"), "account/barcode").getAsJsonArray("gyms")) {
            if (g.getAsJsonObject().get("gym_id").getAsInt() == gym) {
                for (com.google.gson.JsonElement b : g.getAsJsonObject().getAsJsonArray("barcodes")) {
                    if (b.getAsJsonObject().get("user_id").getAsInt() == 1) return b.getAsJsonObject().get("members_code").getAsString();
                }
            }
        }
        return null;
    }

    private static void tapInRow(Activity activity, String text, int id) {
        View[] row = new View[1];
        await(() -> (row[0] = row(activity, text)) != null);
        row[0].findViewById(id).performClick();
        await(() -> true);
    }

    /** The more button of the list row showing the text, anywhere on the screen. */
    private static View moreButtonOf(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), v -> v instanceof RecyclerView, list -> {
            RecyclerView rv = (RecyclerView) list;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View more = rv.getChildAt(i).findViewById(R.id.moreButton);
                if (more != null && more.getVisibility() == View.VISIBLE && texts(rv.getChildAt(i)).contains(text)) return more;
            }
            return null;
        });
    }

    private static View find(View view, java.util.function.Predicate<View> kind, java.util.function.Function<View, View> pick) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (kind.test(view)) {
            View found = pick.apply(view);
            if (found != null) return found;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), kind, pick);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the item with the title in the popup menu that is showing (its list in a window of its own). */
    private static void popupItem(String title) {
        android.widget.ListView[] list = new android.widget.ListView[1];
        int[] at = new int[1];
        await(() -> {
            android.view.WindowManagerGlobal wm = android.view.WindowManagerGlobal.getInstance();
            for (String name : wm.getViewRootNames()) {
                View hit = find(wm.getRootView(name), v -> v instanceof android.widget.ListView, v -> {
                    android.widget.ListView lv = (android.widget.ListView) v;
                    for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                        if (title.equals(String.valueOf(lv.getAdapter().getItem(i)))) {
                            at[0] = i;
                            return lv;
                        }
                    }
                    return null;
                });
                if (hit != null) {
                    list[0] = (android.widget.ListView) hit;
                    return true;
                }
            }
            return false;
        });
        list[0].performItemClick(list[0].getChildAt(at[0]), at[0], list[0].getAdapter().getItemId(at[0]));
        await(() -> true);
    }

    /** Waits for a fragment of the type anywhere under the screen's fragments. */
    private static Fragment child(androidx.fragment.app.FragmentActivity activity, Class<?> type) {
        Fragment[] found = new Fragment[1];
        await(() -> (found[0] = child(activity.getSupportFragmentManager(), type)) != null && found[0].getView() != null);
        return found[0];
    }

    private static Fragment child(androidx.fragment.app.FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = f.isAdded() ? child(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
    }

    /** A token of a user made by follower(name). */
    private static String userToken(String name) {
        return api(null, "user/social_login", "social_type", "1", "token", "t-" + name).get("access_token_seed").getAsString();
    }


    /** The seed user sends both live grade-1 problems of Granite Hall North (store 2): a badge and rank-in stamps. */
    private static void sendAllOfGradeAtNorth() {
        String t = token("demo@example.com");
        for (String project : new String[] {"30", "31"}) api(t, "achieve/save", "project_id", project);
    }

    /** Opens an entry of the profile's drawer menu by its title. */
    private static void drawer(MainActivity main, String title) {
        profile(main).requireView().findViewById(R.id.drawerButton).performClick();
        popupItem(title);
    }


    /** The main screen's tab bar (the profile has a row of its own under the same id). */
    private static com.google.android.material.tabs.TabLayout tabs(MainActivity main) {
        return (com.google.android.material.tabs.TabLayout) find(main.getWindow().getDecorView(),
                v -> v instanceof com.google.android.material.tabs.TabLayout
                        && ((com.google.android.material.tabs.TabLayout) v).getTabCount() == 5, v -> v);
    }

    private static void awaitText(Activity activity, String text) {
        try {
            await(() -> texts(activity.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            Fragment top = ((com.melretor.rocky.acitvity.ActivityBase<?>) activity).getCurrentFragment();
            throw new AssertionError("no " + text + " in " + texts(activity.getWindow().getDecorView()) + " top " + top
                    + (top != null && top.getView() != null ? texts(top.getView()) + " visibility " + top.getView().getVisibility() : "") + " dialog " + dialogTexts());
        }
    }

    /** A new user (social sign-in on the server) who follows the seed user; returns the new user's id. */
    private static String follower(String name) {
        JsonObject made = api(null, "user/social_login", "social_type", "1", "token", "t-" + name, "name", name);
        api(made.get("access_token_seed").getAsString(), "account/set_follow", "user_id", "1", "follow", "1");
        return made.get("user_id").getAsString();
    }

    private static String token(String login) {
        return api(null, "user/login", "login_id", login, "password", "password1").get("access_token_seed").getAsString();
    }

    /** Asks the API server replacement directly (as another client would) what it holds. */
    private static JsonObject api(String token, String route, String... fields) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/Api/" + route).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
