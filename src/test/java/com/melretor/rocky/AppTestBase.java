package com.melretor.rocky;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;

import com.melretor.rocky.api.Service;
import com.melretor.rocky.db.NewSetCache;
import com.melretor.rocky.db.StoreCache;
import com.melretor.rocky.model.list.ModelList;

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
     * Each test starts as a new install: Service keeps the tokens it read in statics, which outlive a test.
     * Robolectric installs none of the manifest's content providers; lifecycle-process's, which starts the
     * process lifecycle that App observes, is set up here as Android would at the process's start. FileProvider
     * keeps the folders of the first app it served in a static cache, which outlives that test's app folders: each
     * test starts with none, as a new process would.
     */
    @Before
    public void signedOut() throws ReflectiveOperationException {
        Service.logout(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Lets the answers of requests still on their way arrive before the test's looper goes: the caches
     * (StoreCache, NewSetCache) are singletons that would otherwise stay "loading" for the next test.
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
