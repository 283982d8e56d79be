package com.melretor.rocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;


import androidx.appcompat.app.AlertDialog;

import com.melretor.rocky.acitvity.ChallengeDetailActivity;
import com.melretor.rocky.acitvity.ChallengeImagingActivity;
import com.melretor.rocky.acitvity.StoreDetailActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Sharing a send of a challenge as a video, from the launcher. */
@Config(qualifiers = "w400dp-h2000dp")
public class ShareSendJobTest extends AppTestBase {

    /** Waits for a shown alert, and taps its list item. */
    private static void choose(int item) {
        waitDialog().getListView().performItemClick(null, item, item);
    }

    /** Sends a 1Q challenge from the current gym and asks to share the send Story-sized, which opens the picker. */
    private static ChallengeDetailActivity shareNewSend() {
        StoreDetailActivity store = openStore(launchInGym(Manifest.permission.READ_EXTERNAL_STORAGE));
        row(waitText(decor(store), "1Q")).performClick();
        row(waitText(decor(store), "1Q / ")).performClick();
        ChallengeDetailActivity detail = openNext(store, ChallengeDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.achieveButton).isEnabled());
        int before = server.sentProjects(1).size();
        detail.findViewById(R.id.achieveButton).performClick();
        choose(0);
        waitFor(() -> server.sentProjects(1).size() == before + 1);
        waitText(decor(detail), "Add a repeat");
        while (shadowOf(detail).getNextStartedActivityForResult() != null) {
            // screens the send started (its badge) are not part of the share
        }

        waitFor(() -> detail.findViewById(R.id.moreButton) != null);
        row(detail.findViewById(R.id.moreButton)).performClick();
        choose(2);
        return detail;
    }

    /**
     * A redpoint send of a 1Q challenge, tapped under My sends, is shared Story-sized from a picked video: the
     * crop of its frame opens the share screen with the Redpoint label, and ffmpeg composites the 9:16 video that
     * goes to the chooser.
     */
    @Test
    public void shareSendAsVideo() throws Exception {
        ChallengeDetailActivity detail = shareNewSend();
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File video = new File(detail.getCacheDir(), "send video.mp4");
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

        Uri stream = share(imaging);
        assertTrue(stream.toString(), stream.toString().endsWith("share_video.mp4"));
        File shared = new File(imaging.getExternalCacheDir(), "share_video.mp4");
        assertTrue(shared.isFile());
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height", "-of", "csv=p=0", shared.getPath()).start();
        assertEquals("135,240", new String(probe.getInputStream().readAllBytes()).trim());
    }

    /** A picked picture, cropped Story-sized, is what the shared JPEG shows under the label and the banner. */
    @Test
    public void shareSendAsImage() throws Exception {
        ChallengeDetailActivity detail = shareNewSend();
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(detail.getCacheDir()))));
        handBack(startForResult(detail, CropImageActivity.class));
        ChallengeImagingActivity imaging = openNext(detail, ChallengeImagingActivity.class);
        assertTrue(share(imaging).toString().endsWith("share_image.jpg"));
        assertShowsPicture(new File(imaging.getExternalCacheDir(), "share_image.jpg"));
    }

    /** A picked video that is broken gets the code's own message instead of the crop screen. */
    @Test
    public void brokenVideoIsRefused() throws Exception {
        ChallengeDetailActivity detail = shareNewSend();
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        File video = new File(detail.getCacheDir(), "broken_video.mp4");
        Files.write(video.toPath(), "not a video".getBytes(StandardCharsets.UTF_8));
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        AlertDialog alert = waitDialog();
        assertTrue(texts(alert.getWindow().getDecorView()).contains(detail.getString(R.string.logbook_detail_alert_message_error_thumbnail)));
    }
}
