package com.melretor.rocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melretor.rocky.acitvity.ChallengeDetailActivity;
import com.melretor.rocky.acitvity.ChallengeImagingActivity;
import com.melretor.rocky.acitvity.LoginActivity;
import com.melretor.rocky.acitvity.MainActivity;
import com.melretor.rocky.acitvity.StoreDetailActivity;
import com.melretor.rocky.view.TabItemCurrentView;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Sharing a send of a challenge as a video, from the launcher. */
@Config(qualifiers = "w400dp-h2000dp")
public class ShareSendJobTest extends AppTestBase {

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

    /** Waits for a shown alert, and taps its list item. */
    private static void choose(int item) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Presses the item of the last shown toolbar that has it. */
    private static void menu(Activity activity, int itemId) {
        List<Toolbar> bars = new ArrayList<>();
        bars(decor(activity), bars);
        for (int i = bars.size() - 1; i >= 0; i--) {
            if (bars.get(i).getMenu().findItem(itemId) != null) {
                bars.get(i).getMenu().performIdentifierAction(itemId, 0);
                return;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    private static void bars(View view, List<Toolbar> out) {
        if (view instanceof Toolbar && view.isShown()) out.add((Toolbar) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) bars(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * J46: a redpoint send of a 1Q challenge, tapped under My sends, is shared Story-sized from a picked video: the
     * crop of its frame opens the share screen with the Redpoint label, and ffmpeg composites the 9:16 video that
     * goes to the chooser.
     */
    @Test
    public void shareSendAsVideo() throws Exception {
        MainActivity main = signIn();
        TabLayout tabs = tabs(main);
        TabItemCurrentView current = (TabItemCurrentView) tabs.getTabAt(2).getCustomView();
        waitFor(() -> current.getStoreId() != null);
        tabs.getTabAt(2).select();
        StoreDetailActivity store = openNext(main, StoreDetailActivity.class);
        row(waitText(decor(store), "1Q")).performClick();
        row(waitText(decor(store), "1Q / ")).performClick();
        ChallengeDetailActivity detail = openNext(store, ChallengeDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.achieveButton).isEnabled());
        detail.findViewById(R.id.achieveButton).performClick();
        choose(0);
        waitFor(() -> !server.sentProjects(1).isEmpty());
        waitText(decor(detail), "Add a repeat");
        while (shadowOf(detail).getNextStartedActivityForResult() != null) {
            // screens the send started (its badge) are not part of the share
        }

        waitFor(() -> detail.findViewById(R.id.moreButton) != null);
        row(detail.findViewById(R.id.moreButton)).performClick();
        choose(2);
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File video = new File(detail.getCacheDir(), "send_video.mp4");
        Process make = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=2:size=320x240:rate=10", video.getPath()).inheritIO().start();
        assertEquals(0, make.waitFor());
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        ShadowActivity.IntentForResult crop = shadowOf(detail).getNextStartedActivityForResult();
        Activity cropper = launch(CropImageActivity.class, crop.intent).get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(detail).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        ChallengeImagingActivity imaging = openNext(detail, ChallengeImagingActivity.class);
        waitText(decor(imaging), "Share image");
        assertEquals("Redpoint", ((TextView) imaging.findViewById(R.id.labelButton)).getText().toString());

        ResolveInfo chooserApp = new ResolveInfo();
        chooserApp.activityInfo = new ActivityInfo();
        chooserApp.activityInfo.packageName = "android";
        chooserApp.activityInfo.name = "Chooser";
        chooserApp.activityInfo.applicationInfo = new ApplicationInfo();
        chooserApp.activityInfo.applicationInfo.packageName = "android";
        shadowOf(imaging.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooserApp);
        menu(imaging, R.id.share);
        Intent[] started = new Intent[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (started[0] = shadowOf(imaging).getNextStartedActivity()) != null;
        });
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Uri stream = ((Intent) started[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString(), stream.toString().endsWith("share_video.mp4"));
        File shared = new File(imaging.getExternalCacheDir(), "share_video.mp4");
        assertTrue(shared.isFile());
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height", "-of", "csv=p=0", shared.getPath()).start();
        assertEquals("135,240", new String(probe.getInputStream().readAllBytes()).trim());
    }
}
