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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

import com.melretor.rocky.acitvity.LoginActivity;
import com.melretor.rocky.acitvity.MainActivity;
import com.melretor.rocky.acitvity.StoreDetailActivity;
import com.melretor.rocky.api.Service;
import com.melretor.rocky.db.NewSetCache;
import com.melretor.rocky.db.StoreCache;
import com.melretor.rocky.model.list.ModelList;
import com.melretor.rocky.view.TabItemCurrentView;

/**
 * Starts the API server replacement on a free port of 127.0.0.1 for each test class and points the app at it
 * (the api.host setting that Api.setup reads when App starts), then drives the app as Android would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ApiServer server;
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer(0);
        server.start();
        System.setProperty("api.host", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Robolectric installs none of the manifest's content providers; lifecycle-process's, which starts the
     * process lifecycle that App observes, is set up here as Android would at the process's start. FileProvider
     * keeps the folders of the first app it served in a static cache, which outlives that test's app folders: each
     * test starts with none, as a new process would.
     */
    @Before
    public void signedOut() throws ReflectiveOperationException {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Lets the answers of requests still on their way arrive before the test's looper goes: the caches
     * (StoreCache, NewSetCache) are singletons that would otherwise stay "loading" for the next test. Then the
     * next test starts as a new install: Service keeps the tokens it read in statics, which outlive a test and
     * which the next test's App would start with.
     */
    @After
    public void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        leaveApp();
        waitFor(() -> !loading(StoreCache.INSTANCE) && !loading(NewSetCache.INSTANCE));
        ProcessLifecycleOwner.get().getLifecycle().removeObserver((App) RuntimeEnvironment.getApplication());
        Service.logout(RuntimeEnvironment.getApplication());
    }

    /** Whether the cache's list (a singleton's) still waits for an answer, which the next test's looper would drop. */
    private static boolean loading(Object cache) {
        try {
            Field list = cache.getClass().getDeclaredField("list");
            list.setAccessible(true);
            return ((ModelList<?, ?>) list.get(cache)).isLoading();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The user leaves the app: every activity the test started closes, and a second later the process
     * lifecycle (ProcessLifecycleOwner, a singleton that outlives the test) sends its ON_STOP. When the test
     * ends, its App stops observing it, as its process would end.
     */
    protected static void leaveApp() {
        try {
            for (int i = launched.size() - 1; i >= 0; i--) {
                ActivityController<?> controller = launched.get(i);
                if (controller.get().isDestroyed()) continue;
                if (controller.get().isResumed()) controller.pause();
                controller.stop().destroy();
            }
        } finally {
            launched.clear();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts an activity as Android would; it closes when the test ends. */
    protected static <A extends Activity> ActivityController<A> launch(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller;
    }

    protected static <A extends Activity> ActivityController<A> launch(Class<A> type) {
        return launch(type, null);
    }

    /** Posts a form to the server's API as the holder of the token, as the app does. */
    protected static JsonObject post(String path, String token, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/Api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new Gson().fromJson(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** Runs the main looper until the condition holds, while the app's network calls finish on their threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the activity that the given one started last, as Android would. */
    protected static <A extends Activity> A startNext(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return launch(type, intent).get();
    }

    /** Waits until the app starts an activity of the type (passing over others it started), then starts it. */
    protected static <A extends Activity> A openNext(Activity from, Class<A> type) {
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next == null) return false;
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return true;
            shadowOf(from).getNextStartedActivity();
            return false;
        });
        return startNext(from, type);
    }

    /** Starts the app from the launcher and signs in as the seed user on the login screen. */
    protected static MainActivity launchSignedIn() {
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

    /** As launchSignedIn, standing in store 1 (Granite Hall Central) with location and the given permissions allowed. */
    protected static MainActivity launchInGym(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        System.setProperty("stub.location", "35.6812,139.7671");
        return launchSignedIn();
    }

    /** The main screen's tab bar (pages hold views with the same id). */
    protected static TabLayout tabBar(MainActivity main) {
        ViewGroup shell = (ViewGroup) main.findViewById(R.id.contents).getParent();
        for (int i = 0; ; i++) {
            if (shell.getChildAt(i).getId() == R.id.tabLayout) return (TabLayout) shell.getChildAt(i);
        }
    }

    /** Taps the current-gym tab once the app knows the store it stands in. */
    protected static StoreDetailActivity openStore(MainActivity main) {
        TabLayout tabs = tabBar(main);
        TabItemCurrentView current = (TabItemCurrentView) tabs.getTabAt(2).getCustomView();
        waitFor(() -> current.getStoreId() != null);
        tabs.getTabAt(2).select();
        return openNext(main, StoreDetailActivity.class);
    }

    protected static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Waits for a visible text that starts with the prefix, and gives its view. */
    protected static TextView waitText(View root, String prefix) {
        TextView[] found = new TextView[1];
        try {
            waitFor(() -> (found[0] = findText(root, prefix)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no text '" + prefix + "' in " + texts(root));
        }
        return found[0];
    }

    private static TextView findText(View view, String prefix) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) view).getChildAt(i), prefix);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The list row that holds the view. */
    protected static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The nearest clickable view around a shown TextView showing the text. */
    protected static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View v = view;
            while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of the type in the tree, the view itself included. */
    protected static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for a shown alert, and gives it. */
    protected static AlertDialog waitDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses (if asked) the menu item of the last shown toolbar that has it; gives the item. */
    protected static MenuItem menu(Activity activity, int itemId, boolean press) {
        List<View> bars = new ArrayList<>();
        collectShown(decor(activity), v -> v instanceof Toolbar, bars);
        for (int i = bars.size() - 1; i >= 0; i--) {
            MenuItem item = ((Toolbar) bars.get(i)).getMenu().findItem(itemId);
            if (item != null) {
                if (press) ((Toolbar) bars.get(i)).getMenu().performIdentifierAction(itemId, 0);
                return item;
            }
        }
        throw new AssertionError("no menu item " + itemId);
    }

    /** The last shown view with the id. */
    protected static View last(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collectShown(decor(activity), v -> v.getId() == id, found);
        if (found.isEmpty()) throw new AssertionError("no view " + id + " in " + texts(decor(activity)));
        return found.get(found.size() - 1);
    }

    /** Whether a view with the id is shown. */
    protected static boolean shown(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        collectShown(decor(activity), v -> v.getId() == id, found);
        return !found.isEmpty();
    }

    private static void collectShown(View view, Predicate<View> kind, List<View> out) {
        if (!view.isShown()) return;
        if (kind.test(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectShown(((ViewGroup) view).getChildAt(i), kind, out);
        }
    }

    /** A finger's tap in the middle of the view. */
    protected static void tap(View view) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static final Map<Activity, Object[]> requests = new HashMap<>();

    /** Starts the activity the given one asked for a result from; handBack returns its result when it finishes. */
    protected static <A extends Activity> A startForResult(Activity from, Class<A> type) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        A activity = launch(type, request.intent).get();
        requests.put(activity, new Object[] {from, request.intent});
        return activity;
    }

    protected static void handBack(Activity finished) {
        waitFor(finished::isFinishing);
        Object[] request = requests.remove(finished);
        shadowOf((Activity) request[0]).receiveResult((Intent) request[1], shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Presses the share screen's share button with a chooser on the device; gives the file the chooser is handed. */
    protected static Uri share(Activity imaging) {
        ResolveInfo chooserApp = new ResolveInfo();
        chooserApp.activityInfo = new ActivityInfo();
        chooserApp.activityInfo.packageName = "android";
        chooserApp.activityInfo.name = "Chooser";
        chooserApp.activityInfo.applicationInfo = new ApplicationInfo();
        chooserApp.activityInfo.applicationInfo.packageName = "android";
        shadowOf(imaging.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooserApp);
        menu(imaging, R.id.share, true);
        Intent[] started = new Intent[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (started[0] = shadowOf(imaging).getNextStartedActivity()) != null;
        });
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        return ((Intent) started[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    private static final int PICKED = Color.rgb(0, 160, 255);

    /** A picture the user picks from the gallery: 180x320 pixels of one colour, as a PNG file in the folder. */
    protected static File picture(File folder) throws IOException {
        Bitmap picture = Bitmap.createBitmap(180, 320, Bitmap.Config.ARGB_8888);
        picture.eraseColor(PICKED);
        File file = new File(folder, "picked_image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The middle of the shared JPEG shows the picked picture's colour. */
    protected static void assertShowsPicture(File jpeg) {
        Bitmap shared = BitmapFactory.decodeFile(jpeg.getPath());
        int pixel = shared.getPixel(shared.getWidth() / 2, shared.getHeight() / 2);
        assertTrue(shared.getWidth() + "x" + shared.getHeight() + " #" + Integer.toHexString(pixel),
                Math.abs(Color.red(pixel) - Color.red(PICKED)) + Math.abs(Color.green(pixel) - Color.green(PICKED))
                        + Math.abs(Color.blue(pixel) - Color.blue(PICKED)) < 30);
    }

    /** The colour a view draws 2 px in from the middle of its left edge, beside its word or icon. */
    protected static int drawnColour(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(2, view.getHeight() / 2);
    }

    /** The texts of the visible TextViews under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
