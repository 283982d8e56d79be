package com.melretor.rocky;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.melretor.rocky.acitvity.CreateNewChallengeActivity;
import com.melretor.rocky.acitvity.LoginActivity;
import com.melretor.rocky.acitvity.MainActivity;
import com.melretor.rocky.acitvity.StoreDetailActivity;
import com.melretor.rocky.view.TabItemCurrentView;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * J48: a gym spray challenge drawn with the pen on a picked wall photo, from the store's Spray tab. It needs the
 * native graphics that robolectric.properties sets:
 * the legacy ones draw no pen strokes, so the drawn hold would leave no contours.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class GymSprayJobTest extends AppTestBase {

    /** Starts the app standing in store 1 (Granite Hall Central) with location allowed, and signs in. */
    private MainActivity signIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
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

    /** Taps the current-gym tab once the app knows the store it stands in. */
    private static StoreDetailActivity openStore(MainActivity main) {
        ViewGroup shell = (ViewGroup) main.findViewById(R.id.contents).getParent();
        TabLayout tabs = null;
        for (int i = 0; tabs == null; i++) {
            if (shell.getChildAt(i).getId() == R.id.tabLayout) tabs = (TabLayout) shell.getChildAt(i);
        }
        TabItemCurrentView current = (TabItemCurrentView) tabs.getTabAt(2).getCustomView();
        waitFor(() -> current.getStoreId() != null);
        tabs.getTabAt(2).select();
        return openNext(main, StoreDetailActivity.class);
    }

    private static AlertDialog waitDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks the item of a choice dialog and confirms it; waits until the field shows the choice. */
    private static void choose(Activity activity, int field, int item) {
        activity.findViewById(field).performClick();
        AlertDialog dialog = waitDialog();
        dialog.getListView().performItemClick(null, item, item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((android.widget.TextView) activity.findViewById(field)).getText().length() > 0);
    }

    private static final Map<Activity, Object[]> requests = new HashMap<>();

    /** Starts the activity the given one asked for a result from; handBack returns its result when it finishes. */
    private static <A extends Activity> A startForResult(Activity from, Class<A> type) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        if (!type.getName().equals(request.intent.getComponent().getClassName())) throw new AssertionError(request.intent);
        A activity = launch(type, request.intent).get();
        requests.put(activity, new Object[] {from, request.intent});
        return activity;
    }

    private static void handBack(Activity finished) {
        waitFor(finished::isFinishing);
        Object[] request = requests.remove(finished);
        shadowOf((Activity) request[0]).receiveResult((Intent) request[1], shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Presses the menu item of the last shown toolbar that has it; gives the item. */
    private static MenuItem menu(Activity activity, int itemId, boolean press) {
        List<Toolbar> bars = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), 0, bars);
        for (int i = bars.size() - 1; i >= 0; i--) {
            MenuItem item = bars.get(i).getMenu().findItem(itemId);
            if (item != null) {
                if (press) bars.get(i).getMenu().performIdentifierAction(itemId, 0);
                return item;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    /** The last shown view with the id. */
    private static View last(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        if (found.isEmpty()) throw new AssertionError("no view " + id + " in " + texts(activity.getWindow().getDecorView()));
        return found.get(found.size() - 1);
    }

    /** Shown views with the id, or shown toolbars for id 0. */
    @SuppressWarnings("unchecked")
    private static <V extends View> void collect(View view, int id, List<V> out) {
        if (!view.isShown()) return;
        if (id == 0 ? view instanceof Toolbar : view.getId() == id) out.add((V) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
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
     * J48: the store's Spray tab (standing in the store) takes a library photo through the crop screen to the
     * pen; Next does nothing before a hold is drawn. A drawn hold gets a Start stamp, and the challenge
     * registers, with its image, only once grade, genre and area are chosen.
     */
    @Test
    public void createGymSprayChallenge() throws Exception {
        StoreDetailActivity store = openStore(signIn());
        waitFor(() -> store.findViewById(R.id.store_tab_spray).isShown());
        store.findViewById(R.id.store_tab_spray).performClick();
        waitFor(() -> last(store, R.id.addButton).isShown());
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
        View pen = last(create, R.id.imageView);
        float x = pen.getWidth() / 2f, y = pen.getHeight() / 2f;
        touch(pen, x - 20, y - 10, x, y - 12, x + 20, y - 10, x + 22, y, x + 20, y + 10, x, y + 12, x - 20, y + 10, x - 22, y, x - 20, y - 10);
        menu(create, R.id.next, true);
        waitFor(() -> create.findViewById(R.id.startButton) != null);
        touch(last(create, R.id.imageView), x, y, x, y);
        assertTrue(create.findViewById(R.id.startButton).isEnabled());
        create.findViewById(R.id.startButton).performClick();
        menu(create, R.id.next, true);
        waitFor(() -> create.findViewById(R.id.gradeText) != null);

        assertFalse(menu(create, R.id.register, false).isEnabled());
        choose(create, R.id.gradeText, 1);
        choose(create, R.id.genreText, 0);
        assertFalse(menu(create, R.id.register, false).isEnabled());
        choose(create, R.id.areaText, 1);
        assertTrue(menu(create, R.id.register, false).isEnabled());
        ((EditText) create.findViewById(R.id.nameText)).setText("Crimp line");
        menu(create, R.id.register, true);
        waitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        handBack(create);
        waitFor(() -> server.sprays(1).size() == 1);
        assertTrue(server.sprays(1).get(0), server.sprays(1).get(0).matches("id \\d+ type \\d+ grade \\d+ area 2 image yes deleted false"));
    }
}
