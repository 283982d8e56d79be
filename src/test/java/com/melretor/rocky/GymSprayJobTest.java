package com.melretor.rocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.melretor.rocky.acitvity.CreateNewChallengeActivity;
import com.melretor.rocky.acitvity.StoreDetailActivity;
import com.melretor.rocky.view.SelectableImageView;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A gym spray challenge drawn with the pen on a picked wall photo, from the store's Spray tab. It needs the
 * native graphics that robolectric.properties sets:
 * the legacy ones draw no pen strokes, so the drawn hold would leave no contours.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class GymSprayJobTest extends AppTestBase {

    /** Picks the item of a choice dialog and confirms it; waits until the field shows the choice. */
    private static void choose(Activity activity, int field, int item) {
        activity.findViewById(field).performClick();
        AlertDialog dialog = waitDialog();
        dialog.getListView().performItemClick(null, item, item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((android.widget.TextView) activity.findViewById(field)).getText().length() > 0);
    }

    /** A touch on the view: down at the first point, moves through the others, up at the last. */
    private static void touch(View view, float... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(0, i, action, xy[i], xy[i + 1], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /**
     * The store's Spray tab (standing in the store) takes a library photo through the crop screen to the
     * pen, shown as the active tool; Next does nothing before a hold is drawn. A drawn hold gets a Start stamp, and the challenge
     * registers, with its image, only once grade, genre and area are chosen, and after a failed try.
     */
    @Test
    public void createGymSprayChallenge() throws Exception {
        StoreDetailActivity store = openStore(launchInGym());
        waitFor(() -> store.findViewById(R.id.store_tab_spray).isShown());
        store.findViewById(R.id.store_tab_spray).performClick();
        waitFor(() -> shown(store, R.id.addButton));
        last(store, R.id.addButton).performClick();
        AlertDialog source = waitDialog();
        source.getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(store).getNextStartedActivityForResult();
        assertTrue(Intent.ACTION_OPEN_DOCUMENT.equals(pick.intent.getAction()));
        File photo = new File(store.getCacheDir(), "wall_image.png");
        BufferedImage wall = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 300; y++) wall.setRGB(x, y, 0x404060 + (x / 40) * 0x100000);
        ImageIO.write(wall, "png", photo);
        shadowOf(store).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        handBack(startForResult(store, CropImageActivity.class));
        CreateNewChallengeActivity create = startForResult(store, CreateNewChallengeActivity.class);

        menu(create, R.id.next, true);
        waitFor(() -> true);
        assertNull(create.findViewById(R.id.startButton));
        assertEquals(create.getColor(R.color.common_accent), drawnColour(create.findViewById(R.id.penButton)));
        SelectableImageView pen = (SelectableImageView) last(create, R.id.imageView);
        float medium = pen.getDrawingBrushSize();
        create.findViewById(R.id.popoverPen).findViewById(R.id.lBrushButton).performClick();
        assertEquals(medium * 1.5f, pen.getDrawingBrushSize(), 0.01f);
        create.findViewById(R.id.popoverPen).findViewById(R.id.mBrushButton).performClick();
        float x = pen.getWidth() / 2f, y = pen.getHeight() / 2f;
        touch(pen, x - 20, y - 10, x, y - 12, x + 20, y - 10, x + 22, y, x + 20, y + 10, x, y + 12, x - 20, y + 10, x - 22, y, x - 20, y - 10);
        menu(create, R.id.next, true);
        waitFor(() -> create.findViewById(R.id.startButton) != null);
        touch(last(create, R.id.imageView), x, y, x, y);
        assertTrue(create.findViewById(R.id.startButton).isEnabled());
        create.findViewById(R.id.startButton).performClick();
        menu(create, R.id.next, true);
        waitFor(() -> create.findViewById(R.id.gradeText) != null);
        // The user leaves the app here: Android writes the screen's saved state into a parcel.
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(create, state);
        Parcel.obtain().writeBundle(state);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(create);

        assertFalse(menu(create, R.id.register, false).isEnabled());
        // OK with no grade ticked leaves the grade unset.
        create.findViewById(R.id.gradeText).performClick();
        waitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        choose(create, R.id.gradeText, 1);
        choose(create, R.id.genreText, 0);
        assertFalse(menu(create, R.id.register, false).isEnabled());
        choose(create, R.id.areaText, 1);
        assertTrue(menu(create, R.id.register, false).isEnabled());
        ((EditText) create.findViewById(R.id.nameText)).setText("Crimp line");
        // With the server out of reach the registration fails; the retry still sends the photo.
        server.stop();
        menu(create, R.id.register, true);
        AlertDialog confirm = waitDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> waitDialog() != confirm);
        waitDialog().dismiss();
        server.start();
        menu(create, R.id.register, true);
        waitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        handBack(create);
        waitFor(() -> server.sprays(1).size() == 1);
        assertTrue(server.sprays(1).get(0), server.sprays(1).get(0).matches("id \\d+ type \\d+ grade \\d+ area 2 image yes deleted false"));
    }

    /** The Spray tab's camera item: without the camera permission the app asks for it, and once it is granted the camera opens. */
    @Test
    public void cameraOpensOnceAllowed() {
        StoreDetailActivity store = openStore(launchInGym());
        waitFor(() -> store.findViewById(R.id.store_tab_spray).isShown());
        store.findViewById(R.id.store_tab_spray).performClick();
        waitFor(() -> shown(store, R.id.addButton));
        last(store, R.id.addButton).performClick();
        waitDialog().getListView().performItemClick(null, 1, 1);
        ShadowActivity.PermissionsRequest asked = shadowOf(store).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(store.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        store.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        waitFor(() -> shadowOf(store).peekNextStartedActivityForResult() != null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(store).getNextStartedActivityForResult().intent.getAction());
    }
}
