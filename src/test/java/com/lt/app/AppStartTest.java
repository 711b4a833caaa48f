/*
 * Robolectric tests of app start. They cover the main activity's first page and intents, the ad
 * plugin started from a saved app id, the splash countdown and guide, splash ads and crop modes,
 * the crop math of ImageViewEx, full-screen page video and the crash log. Time is moved on the
 * main looper through wait and Pages.idle, so countdowns run without real delays. Several tests
 * change App.getLT() fields before Pages.startMain, so the splash built by that start sees the
 * changed config.
 */
package com.lt.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.lt.app.fragment.GuideFragment;
import com.lt.app.fragment.SplashFragment;
import com.lt.app.views.ImageViewEx;
import com.lt.plugin.bm.Bm;
import com.lt.plugin.uapp.UApp;
import com.ymingygou190.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import app.plugin.bridge.PluginRegistry;
import core.app.base.model.SplashConfig;
import core.app.helper.web.CrashHandler;
import core.app.helper.web.CrashLogWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The splash is found by its tag; null means it has been removed.
     */
    static SplashFragment splash(MainActivity activity) {
        return (SplashFragment) activity.getSupportFragmentManager().findFragmentByTag("splash");
    }

    /**
     * Advances the main looper's clock, running every task due within that many seconds.
     */
    static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startShowsTheConfigPageAndTheTrialNotice() {
        ActivityController<MainActivity> controller = Pages.launch();
        MainActivity activity = controller.get();

        // Start loads the config's page and shows the trial notice. The crash handler becomes the
        // default handler, and both plugins are registered.
        assertEquals("file:///android_asset/index.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertSame(activity.container, activity.getWebViewContainer());
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.trail), shadowOf(notice).getMessage().toString());
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertTrue(PluginRegistry.plugins.get("bm") instanceof Bm);
        assertTrue(PluginRegistry.plugins.get("uapp") instanceof UApp);
        // the trial build buys nothing
        assertFalse(App.inX(87, true));

        // A view intent with data loads that url in the same web view.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/next")));
        assertEquals("https://example.org/next", shadowOf(activity.webView).getLastLoadedUrl());
        // The exit extra finishes the activity.
        controller.newIntent(new Intent().putExtra(MainActivity.K_EXIT, true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAdAppIdSavedByConfigStartsTheAdPluginAtAppStart() {
        App app = App.getInstance();
        // Before any id is saved, bm is not ready.
        assertFalse(((Bm) PluginRegistry.plugins.get("bm")).ready);
        app.getSharedPreferences("plugin", 0).edit().putString("bm_appid", "a1").apply();
        // Running App.onCreate again reads the saved bm_appid from the plugin preferences and
        // starts the plugin.
        app.onCreate();
        assertTrue(((Bm) PluginRegistry.plugins.get("bm")).ready);
    }

    @Test
    public void splashCountsDownThenTheNewGuideRunsToItsStartButton() {
        MainActivity activity = Pages.startMain();
        SplashFragment splash = splash(activity);
        // With the bundled config the guide is due, and the countdown starts at 3 after the skip
        // text. The waiting view is hidden because no ad image loads.
        assertTrue(splash.showGuide);
        assertEquals(activity.getString(R.string.skip) + " 3", splash.tickDown.getText().toString());
        assertEquals(View.GONE, splash.waiting.getVisibility());

        // After three seconds the splash hands over to the guide in its own container. The guide
        // has two pages, and guide version 1 is now stored.
        wait(3);
        GuideFragment guide = (GuideFragment) splash.getChildFragmentManager().findFragmentById(R.id.container);
        ViewPager pager = guide.getView().findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, App.getInstance().getSharedPreferences().getInt(GuideFragment.K_GUIDE_VER, -1));

        // The start button shows on the last page, and tapping it removes the splash.
        pager.setCurrentItem(1);
        Pages.idle();
        View start = pager.getChildAt(1).findViewById(R.id.btnStart);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        Pages.idle();
        assertNull(splash(activity));
    }

    @Test
    public void splashClosesWithoutGuideOnceItsVersionIsStoredAndSkipClosesAtOnce() {
        // With version 1 already stored, the guide is not shown again.
        App.getInstance().getSharedPreferences().edit().putInt(GuideFragment.K_GUIDE_VER, 1).apply();
        MainActivity activity = Pages.startMain();
        assertFalse(splash(activity).showGuide);
        // The splash is still there at two seconds and gone at three, matching the configured
        // time.
        wait(2);
        assertTrue(splash(activity).isAdded());
        wait(1);
        assertNull(splash(activity));

        MainActivity second = Pages.startMain();
        // Tapping the countdown closes a new splash at once.
        splash(second).tickDown.performClick();
        Pages.idle();
        assertNull(splash(second));
    }

    @Test
    public void guideIsSkippedWithFewerThanTwoImagesAndDelayBelowOneIsThreeSeconds() {
        // One image is too few for the guide, and sd 0 falls back to a three-second delay.
        App.getLT().guide.imgs = Collections.singletonList("file:///android_asset/guide/1.png");
        App.getLT().sd = 0;
        MainActivity activity = Pages.startMain();
        SplashFragment splash = splash(activity);
        assertFalse(splash.showGuide);
        assertEquals(3, splash.delay);

        // started begins non-null, so the null check proves the listener ran: a one-image guide
        // calls its start listener at once with a null view.
        View[] started = {new View(activity)};
        GuideFragment guide = GuideFragment.newInstance(true);
        guide.setOnStartClickListener(v -> started[0] = v);
        activity.getSupportFragmentManager().beginTransaction().add(guide, "guide").commitNow();
        assertNull(started[0]);
    }

    @Test
    public void anAdSplashShowsItsImageForItsOwnTimeAndATapOpensItsLink() throws Exception {
        // The ad has a five-second delay, ds 1 and a link.
        SplashConfig ad = new SplashConfig();
        ad.img = "file:///android_asset/guide/1.png";
        ad.delay = 5;
        ad.ds = 1;
        ad.url = "https://example.org/ad";
        App.getLT().splash = ad;
        MainActivity activity = Pages.startMain();
        SplashFragment splash = splash(activity);
        // The image load needs real time as well as looper idling. The loop therefore sleeps 10 ms
        // and idles, up to 1000 rounds, until the waiting view is hidden.
        for (int i = 0; i < 1000 && splash.waiting.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            Pages.idle();
        }
        // The ad shows with its own time as "5s". ds 1 leaves the countdown without a click
        // listener, so the ad cannot be skipped.
        assertEquals(View.VISIBLE, splash.top.getVisibility());
        assertEquals("5s", splash.tickDown.getText().toString());
        assertFalse(splash.tickDown.hasOnClickListeners());

        // A tap on the splash closes it and opens the ad url from the application context.
        splash.getView().performClick();
        Pages.idle();
        assertNull(splash(activity));
        assertEquals(ad.url, shadowOf(App.getInstance()).getNextStartedActivity().getDataString());
    }

    @Test
    public void cropCasesAlignTheBottomArtAndOtherCasesStretchIt() {
        // Cases 30 to 34 set cropAlign 0 to 4 with a MATRIX scale; case 0 stretches with FIT_XY.
        for (int cropCase = 30; cropCase <= 34; cropCase++) {
            App.getLT().crop = cropCase;
            ImageViewEx bottom = splash(Pages.startMain()).getView().findViewById(R.id.bottom);
            assertEquals(cropCase - 30, bottom.cropAlign);
            assertEquals(ImageView.ScaleType.MATRIX, bottom.getScaleType());
        }
        App.getLT().crop = 0;
        ImageViewEx bottom = splash(Pages.startMain()).getView().findViewById(R.id.bottom);
        assertEquals(ImageView.ScaleType.FIT_XY, bottom.getScaleType());
    }

    @Test
    public void cropKeepsTheAlignedPartOfTheImage() {
        ImageViewEx view = new ImageViewEx(App.getInstance());
        view.setImageDrawable(new android.graphics.drawable.ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return 100;
            }

            @Override
            public int getIntrinsicHeight() {
                return 100;
            }
        });
        // A 100 by 100 image with crop type 1. assertShift reads the image matrix after each
        // align.
        view.setCropType(1);
        // a square image in a tall view overflows sideways, in a wide view up and down
        view.layout(0, 0, 100, 200);
        // In a 100 by 200 view the scale is 2, so the image is 200 wide, 100 more than the view.
        // Align 0 centres it at -50, 3 keeps the left edge and 4 the right edge at -100.
        assertShift(view, 0, -50, 0);
        assertShift(view, 3, 0, 0);
        assertShift(view, 4, -100, 0);
        // In a 200 by 100 view the same scale makes the image 100 too tall. Align 0 centres it at
        // -50, 1 keeps the top and 2 the bottom at -100.
        view.layout(0, 0, 200, 100);
        assertShift(view, 0, 0, -50);
        assertShift(view, 1, 0, 0);
        assertShift(view, 2, 0, -100);
    }

    static void assertShift(ImageViewEx view, int align, float dx, float dy) {
        view.setCropAlign(align);
        float[] values = new float[9];
        // Matrix values 0, 2 and 5 are the x scale, x translation and y translation.
        view.getImageMatrix().getValues(values);
        assertEquals(2f, values[0], 0.001f);
        assertEquals(dx, values[2], 0.001f);
        assertEquals(dy, values[5], 0.001f);
    }

    @Test
    public void pageVideoGoesFullScreenAndIsRestored() {
        ActivityController<MainActivity> controller = Pages.launch();
        MainActivity activity = controller.get();
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        View video = new View(activity);
        boolean[] hidden = {false};

        // Showing a custom view puts it in the full-screen fragment's frame, keeps the screen on
        // and locks landscape.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        Pages.idle();
        FrameLayout frame = (FrameLayout) video.getParent();
        assertSame(frame, activity.fullScreenFragment.getView());
        assertTrue(frame.getKeepScreenOn());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // Hiding runs the custom view callback, drops the fragment, clears keep-screen-on and
        // frees the orientation.
        chrome.onHideCustomView();
        Pages.idle();
        assertTrue(hidden[0]);
        assertNull(activity.fullScreenFragment);
        assertFalse(frame.getKeepScreenOn());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());

        // The page recreated while the video is full screen: the restored dialog has no video, so it closes.
        hidden[0] = false;
        chrome.onShowCustomView(new View(activity), () -> hidden[0] = true);
        Pages.idle();
        controller.recreate();
        Pages.idle();
        // After recreation the callback has run, no fullscreen fragment is left, and the
        // orientation is free again.
        assertTrue(hidden[0]);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("fullscreen"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, controller.get().getRequestedOrientation());
    }

    @Test
    public void anUncaughtExceptionLeavesACrashLog() throws Exception {
        // The log lands at CrashLogWriter.file. It starts with the package and version map, then
        // has a MODEL line and the exception text.
        CrashHandler.getInstance().saveCrashLog(new IllegalStateException("boom"));
        String log = new String(Files.readAllBytes(CrashLogWriter.file().toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.startsWith("{package=com.ymingygou190, versionName=1.0, versionCode=1"));
        assertTrue(log, log.contains("\nMODEL:"));
        assertTrue(log, log.contains("java.lang.IllegalStateException: boom"));
    }
}
