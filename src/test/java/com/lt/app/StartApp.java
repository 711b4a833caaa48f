/*
 * Builds MainActivity from a launcher intent and runs the main looper. It then prints the
 * application class, the activity, the web view's URL, the dialogs still showing and the fragment
 * tree, moves the clock four seconds on, and prints again. It asserts nothing; the printout is its
 * only result.
 */
package com.lt.app;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the README's start command. Starts the app as Android would (the manifest's App,
 * then MainActivity from the launcher intent) and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.ymingygou190", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(activity, "started");
        // Four seconds of clock time let delayed posts, such as a splash countdown, run before the
        // second print.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        print(activity, "after the splash countdown");
    }

    static void print(MainActivity activity, String when) {
        System.out.println("== " + when + " ==");
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("web view page: " + shadowOf(activity.webView).getLastLoadedUrl());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also keeps dialogs that have since closed, so only those still
            // showing are printed.
            if (dialog.isShowing()) {
                // Only dialogs with a standard message view have android.R.id.message; the others
                // print their class name alone.
                TextView message = dialog.findViewById(android.R.id.message);
                System.out.println("dialog: " + dialog.getClass().getSimpleName()
                        + (message == null ? "" : " \"" + message.getText() + "\""));
            }
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            System.out.println("fragment: " + fragment.getClass().getSimpleName());
            // One level of child fragments is printed, which shows what a hosting fragment holds.
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                System.out.println("  in it: " + child.getClass().getSimpleName());
            }
        }
    }
}
