package com.tortevo.mobile.start.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.standin.StandInServer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the program's start under Robolectric: points the running app at the stand-in server through the QA tools'
 * setting (as QAToolsActivity's Save does), opens the launcher, follows it to the screen it opens, and waits until
 * that screen shows its buttons.
 */
public final class StartHarness {

    public static final String LAUNCH_ACTIVITY = "com.tortevo.mobile.launch.LaunchActivity";

    private static final String QA_PREFS = "debugQaPrefs";
    private static final String QA_KEY_BASE_URL = "dynamicQaBePrefKey";
    private static final String QA_KEY_MOBILE_API_URL = "dynamicQaMobileApiBePrefKey";

    /** The screens opened here since the last {@link #leaveScreens()}. */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    private StartHarness() {
    }

    /**
     * Leaves the screens this test's app opened here (pauses those still resumed, as leaving them would): a screen
     * left resumed keeps its event bus listeners, and would answer the next test's events with this test's session.
     */
    public static void leaveScreens() {
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            Activity activity = SCREENS.get(i).get();
            if (activity.getApplication() == RuntimeEnvironment.getApplication() && activity instanceof LifecycleOwner
                    && ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                SCREENS.get(i).pause();
            }
        }
        SCREENS.clear();
    }


    /**
     * Saves the server's URL as the backend and mobile API URL in the QA tools' setting and applies it to the
     * running app through its URL use cases.
     */
    public static void pointAppAt(StandInServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(QA_PREFS, Context.MODE_PRIVATE).edit()
                .putString(QA_KEY_BASE_URL, server.url())
                .putString(QA_KEY_MOBILE_API_URL, server.url())
                .commit();
        Object component = app.getClass().getMethod("getComponent").invoke(null);
        Object urlUseCase = call(component, "tortevoUrlUseCase");
        call(urlUseCase, "updateBaseUrl");
        Object mobileApiUseCase = call(component, "mobileApiUrlUseCase");
        call(mobileApiUseCase, "updateMobileApiUrl");
        goOnline(app);
    }

    /**
     * As the start runs the app (not a unit test), the device's network is a phone's: connected and validated.
     * Robolectric's network lacks the validation that WorkManager's network constraint asks for (API 26+), and queued
     * work would wait for it for ever; the unit tests run their workers their own way.
     */
    private static void goOnline(Application app) {
        if (Boolean.getBoolean("tortevo.unitTest")) return;
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Opens the launcher and returns the intent of the screen it opened.
     */
    @SuppressWarnings("unchecked")
    public static Intent launch() throws Exception {
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(LAUNCH_ACTIVITY);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher).setup();
        SCREENS.add(controller);
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    /**
     * Opens the screen of this intent (resumed).
     */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        SCREENS.add(controller);
        return controller.get();
    }

    /**
     * Opens the screen of this intent (resumed) and waits until the view with this id shows, or 10 seconds.
     */
    @SuppressWarnings("unchecked")
    public static Activity openAndWaitFor(Intent intent, int viewId) throws Exception {
        Activity activity = open(intent);
        waitUntil(() -> {
            View view = activity.findViewById(viewId);
            return view != null && view.getVisibility() == View.VISIBLE && view.isShown();
        });
        return activity;
    }

    public interface Condition {
        boolean holds();
    }

    /**
     * Lets the main looper run (background work posts to it) until the condition holds; fails after 30 seconds.
     */
    public static void waitUntil(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.holds() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        if (!condition.holds()) throw new IllegalStateException("Timed out waiting");
    }

    /**
     * The texts of the visible text views and buttons under the view, in layout order.
     */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String kind = view instanceof android.widget.Button ? "[button] " : "";
            texts.add(kind + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The view and all the views under it, in layout order.
     */
    public static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return views;
    }

    /**
     * Taps the shown view with this text under the root: the nearest view up its parents that takes taps.
     */
    public static void tapText(View root, String text) {
        View view = views(root).stream().filter(v -> v.isShown() && v instanceof TextView
                && text.contentEquals(((TextView) v).getText())).findFirst()
                .orElseThrow(() -> new AssertionError("No view shows " + text + ": " + visibleTexts(root)));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static Object call(Object target, String method, Object... args) throws Exception {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + method);
    }
}
