/*
 * Test helpers that build MainActivity from a launcher intent, run the paused main looper, move
 * its clock to a set uptime, and send a plugin call through the web view's bridge. Each entry
 * point ends by running the main looper. That way, work posted by onCreate or by a bridge answer
 * has already run before a test looks at the result.
 */
package com.lt.app;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's pages as Android does and runs the main thread's queue.
 */
public final class Pages {

    public static ActivityController<MainActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.ymingygou190", MainActivity.class.getName());
        // setup() runs create, start, post-create, resume and visible, and the idle that follows
        // runs whatever those callbacks posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        idle();
        return controller;
    }

    public static MainActivity startMain() {
        return launch().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main thread's queue until the clock reads uptimeMillis.
     */
    public static void idleUntil(long uptimeMillis) {
        // The duration is the target minus the current uptime, so callers name an absolute time
        // rather than a step; for example, target 5800 at uptime 5000 runs 800 ms of queued work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptimeMillis - SystemClock.uptimeMillis()));
    }

    /**
     * A page's plugin call through the web view's bridge; answers the script the page got back.
     */
    public static String call(WebActivity activity, String plugin, String method, String args) {
        WebActivity.Bridge bridge = (WebActivity.Bridge) shadowOf(activity.webView).getJavascriptInterface(WebActivity.BRIDGE);
        // "7" is passed as the callback id. The bridge's answer comes back as evaluated script,
        // and the idle lets it run before it is read back.
        bridge.call(plugin, method, args, "7");
        idle();
        return shadowOf(activity.webView).getLastEvaluatedJavascript();
    }
}
