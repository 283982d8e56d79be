package com.melretor.rocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melretor.rocky.acitvity.LoginActivity;
import com.melretor.rocky.acitvity.LogbookImagingActivity;
import com.melretor.rocky.acitvity.MainActivity;
import com.melretor.rocky.acitvity.StoreDetailActivity;
import com.melretor.rocky.view.TabItemCurrentView;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Logbook and training mode, from the launcher. */
@Config(qualifiers = "w400dp-h2000dp")
public class LogbookTrainingJobsTest extends AppTestBase {

    /** Starts the app standing in store 1 (Granite Hall Central) with location allowed, and signs in. */
    private MainActivity signIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        System.setProperty("stub.location", "35.6812,139.7671");
        MainActivity main = launch(MainActivity.class).get();
        Intent loginIntent = shadowOf(main).peekNextStartedActivityForResult().intent;
        LoginActivity login = startNext(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.emailEditText)).setText("demo@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("password1");
        login.findViewById(R.id.loginButton).performClick();
        waitFor(login::isFinishing);
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null);
        return main;
    }

    /** The main screen's tab bar (pages hold views with the same id). */
    private static TabLayout tabs(MainActivity main) {
        ViewGroup shell = (ViewGroup) main.findViewById(R.id.contents).getParent();
        for (int i = 0; ; i++) {
            if (shell.getChildAt(i).getId() == R.id.tabLayout) return (TabLayout) shell.getChildAt(i);
        }
    }

    /** Waits for a visible text that starts with the prefix, and gives its view. */
    private static TextView waitText(View root, String prefix) {
        TextView[] found = new TextView[1];
        try {
            waitFor(() -> (found[0] = find(root, prefix)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no text '" + prefix + "' in " + texts(root));
        }
        return found[0];
    }

    private static TextView find(View view, String prefix) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), prefix);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Waits for a shown alert, and gives it. */
    private static AlertDialog waitDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Presses the item of the last shown toolbar that has it. */
    private static void menu(Activity activity, int itemId) {
        java.util.List<Toolbar> bars = new java.util.ArrayList<>();
        bars(decor(activity), bars);
        for (int i = bars.size() - 1; i >= 0; i--) {
            if (bars.get(i).getMenu().findItem(itemId) != null) {
                bars.get(i).getMenu().performIdentifierAction(itemId, 0);
                return;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    private static void bars(View view, java.util.List<Toolbar> out) {
        if (view instanceof Toolbar && view.isShown()) out.add((Toolbar) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) bars(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Logs an RP send of a 1Q problem in the gym the app stands in, then opens today's day of my logbook. */
    private MainActivity logbookDay() {
        MainActivity first = signIn();
        TabLayout tabs = tabs(first);
        TabItemCurrentView current = (TabItemCurrentView) tabs.getTabAt(2).getCustomView();
        waitFor(() -> current.getStoreId() != null);
        tabs.getTabAt(2).select();
        StoreDetailActivity store = openNext(first, StoreDetailActivity.class);
        row(waitText(decor(store), "1Q")).performClick();
        row(waitText(decor(store), "1Q / ")).findViewById(R.id.check).performClick();
        waitDialog().getListView().performItemClick(null, 0, 0);
        waitFor(() -> !server.logbookDays(1).isEmpty());
        store.finish();

        MainActivity main = launch(MainActivity.class).get();
        tabs(main).getTabAt(0).select();
        waitFor(() -> main.findViewById(R.id.user_tab_logbook) != null);
        main.findViewById(R.id.user_tab_logbook).performClick();
        RecyclerView days = (RecyclerView) row(waitText(decor(main), "More")).getParent();
        for (int i = 0; i < days.getChildCount(); i++) {
            if (texts(days.getChildAt(i)).contains("BOULDER")) days.getChildAt(i).performClick();
        }
        waitText(decor(main), "1Q / ");
        return main;
    }

    /** Shares the day: picks a format, hands the picker's answer back, and gives what the crop screen is asked. */
    private static ShadowActivity.IntentForResult pick(MainActivity main, int format, File media) {
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // earlier screens (the send's stamp) are not part of the share
        }
        menu(main, R.id.share);
        waitDialog().getListView().performItemClick(null, format, format);
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(media)));
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private static File ffmpeg(File dir, String name, String... args) throws Exception {
        File out = new File(dir, name);
        java.util.List<String> command = new java.util.ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-loglevel", "error"));
        command.addAll(Arrays.asList(args));
        command.add(out.getPath());
        Process p = new ProcessBuilder(command).inheritIO().start();
        assertEquals(0, p.waitFor());
        return out;
    }

    /**
     * J53: a file that is no video gets the app's thumbnail error; a real video, Story-sized, is cropped from its
     * frame, set on black with the label hidden, and composited by ffmpeg into the 9:16 video handed to the chooser.
     */
    @Test
    public void shareLogbookDayAsVideo() throws Exception {
        MainActivity main = logbookDay();
        assertTrue(server.logbookDays(1).get(0), server.logbookDays(1).get(0).matches("store 1 date \\S+ sends 1"));

        File broken = new File(main.getCacheDir(), "broken_video.mp4");
        java.nio.file.Files.write(broken.toPath(), "not a video".getBytes());
        assertEquals(null, pick(main, 2, broken));
        assertTrue(texts(waitDialog().getWindow().getDecorView()).contains("The video thumbnail could not be made."));
        waitDialog().dismiss();

        File video = ffmpeg(main.getCacheDir(), "climb_video.mp4", "-f", "lavfi", "-i", "testsrc=duration=2:size=320x240:rate=10");
        ShadowActivity.IntentForResult crop = pick(main, 2, video);
        Activity cropper = launch(CropImageActivity.class, crop.intent).get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        LogbookImagingActivity imaging = openNext(main, LogbookImagingActivity.class);
        View root = decor(imaging);
        waitText(root, "Share log");
        imaging.findViewById(R.id.blackButton).performClick();
        imaging.findViewById(R.id.labelButton).performClick();
        waitDialog().getListView().performItemClick(null, 1, 1);
        waitText(root, "Hide label");
        assertTrue(((com.google.android.material.button.MaterialButton) imaging.findViewById(R.id.blackButton)).isChecked());

        android.content.pm.ResolveInfo chooserApp = new android.content.pm.ResolveInfo();
        chooserApp.activityInfo = new android.content.pm.ActivityInfo();
        chooserApp.activityInfo.packageName = "android";
        chooserApp.activityInfo.name = "Chooser";
        chooserApp.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        chooserApp.activityInfo.applicationInfo.packageName = "android";
        shadowOf(imaging.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooserApp);
        menu(imaging, R.id.share);
        File shared = new File(imaging.getExternalCacheDir(), "share_video.mp4");
        Intent[] started = new Intent[1];
        waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return (started[0] = shadowOf(imaging).getNextStartedActivity()) != null;
        });
        Intent chooser = started[0];
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().endsWith("share_video.mp4"));
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height", "-of", "csv=p=0", shared.getPath()).start();
        String size = new String(probe.getInputStream().readAllBytes()).trim();
        assertEquals("135,240", size);
    }
}
