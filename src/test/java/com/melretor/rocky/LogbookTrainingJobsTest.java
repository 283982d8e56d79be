package com.melretor.rocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melretor.rocky.acitvity.LogbookImagingActivity;
import com.melretor.rocky.acitvity.MainActivity;
import com.melretor.rocky.acitvity.StoreDetailActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Logbook and training mode, from the launcher. */
@Config(qualifiers = "w400dp-h2000dp")
public class LogbookTrainingJobsTest extends AppTestBase {

    /** Logs an RP send of a 1Q problem in the gym the app stands in, then opens today's day of my logbook. */
    private MainActivity logbookDay() {
        StoreDetailActivity store = openStore(launchInGym(Manifest.permission.READ_EXTERNAL_STORAGE));
        row(waitText(decor(store), "1Q")).performClick();
        row(waitText(decor(store), "1Q / ")).findViewById(R.id.check).performClick();
        waitDialog().getListView().performItemClick(null, 0, 0);
        waitFor(() -> !server.logbookDays(1).isEmpty());
        store.finish();

        MainActivity main = launch(MainActivity.class).get();
        tabBar(main).getTabAt(0).select();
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
        menu(main, R.id.share, true);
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
     * A file that is no video gets the app's thumbnail error; a real video, Story-sized, is cropped from its
     * frame, set on black with the label hidden, and composited by ffmpeg into the 9:16 video handed to the chooser;
     * a picked picture, cropped square, is what the shared JPEG shows under the label and the banner.
     */
    @Test
    public void shareLogbookDayAsVideoAndImage() throws Exception {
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

        assertTrue(share(imaging).toString().endsWith("share_video.mp4"));
        File shared = new File(imaging.getExternalCacheDir(), "share_video.mp4");
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height", "-of", "csv=p=0", shared.getPath()).start();
        String size = new String(probe.getInputStream().readAllBytes()).trim();
        assertEquals("135,240", size);

        crop = pick(main, 0, picture(main.getCacheDir()));
        cropper = launch(CropImageActivity.class, crop.intent).get();
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        imaging = openNext(main, LogbookImagingActivity.class);
        assertTrue(share(imaging).toString().endsWith("share_image.jpg"));
        assertShowsPicture(new File(imaging.getExternalCacheDir(), "share_image.jpg"));
    }
}
