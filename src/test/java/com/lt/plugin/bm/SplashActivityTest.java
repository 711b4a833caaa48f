/*
 * Tests SplashActivity, the bm plugin's splash page, against the ad SDK. Once the bm plugin is
 * configured, the next MainActivity launch starts this page instead of adding a splash fragment.
 * The page fetches the ad 800 ms after it is created and finishes when the ad ends, on a tap, on
 * an error or on timeout. start records t0, and at advances the looper relative to it.
 */
package com.lt.plugin.bm;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.lt.app.MainActivity;
import com.lt.app.Pages;
import com.lt.plugin.SplashActivityBase;
import com.mob.adsdk.AdConfig;
import com.mob.adsdk.AdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    static long t0;

    /** Runs the main looper until t0 + ms (the page is created at t0). */
    static void at(long ms) {
        Pages.idleUntil(t0 + ms);
    }

    static SplashActivity start(Intent intent) {
        t0 = SystemClock.uptimeMillis();
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Pages.idle();
        return a;
    }

    static Intent intent(String adId, int timeout) {
        return new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra(SplashActivityBase.K_AD_ID, adId).putExtra(SplashActivityBase.K_TIME_OUT, timeout);
    }

    static void initAds() {
        AdConfig config = new AdConfig();
        config.setAppId("a1");
        // Giving the SDK an app id lets fetches get an answer.
        AdSdk.getInstance().init(RuntimeEnvironment.getApplication(), config, null);
    }

    @Test
    public void configuredBmStartsSplashActivityWhichShowsTheAd() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Pages.startMain();
        Pages.call(main, "bm", "config", "{\"app_id\":\"a1\"}");
        // Empties the started-activity queue left by the first launch and the config call, so the
        // next read sees only what the second launch starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        // A second launch reads the stored config and starts SplashActivity with the plugin's
        // splash id and 5000 ms, adding no splash fragment.
        MainActivity again = Pages.startMain();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(app.getString(R.string.p_bm_splash_uid), started.getStringExtra(SplashActivityBase.K_AD_ID));
        assertEquals(5000, started.getIntExtra(SplashActivityBase.K_TIME_OUT, 0));
        assertNull(again.getSupportFragmentManager().findFragmentByTag("splash"));

        SplashActivity a = start(started);
        at(799);
        // Before 800 ms the container is empty; at 800 the ad view has been added and the progress
        // bar hidden.
        assertEquals(0, a.container.getChildCount());
        at(800);
        assertEquals(1, a.container.getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.progressBar).getVisibility());
        // The ad shows a frame after the fetch at 800 and ends 5000 ms after it shows.
        at(800 + 4999);
        assertFalse(a.isFinishing());
        // 5100 rather than 5000 leaves room for the delay of that first frame.
        at(800 + 5100);
        assertTrue(a.isFinishing());
    }

    @Test
    public void tapOnTheAdFinishesItAtOnce() {
        initAds();
        SplashActivity a = start(intent("splash", 5000));
        at(800);
        a.container.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void noAnswerFinishesAfterTimeout() throws Exception {
        // Clearing the SDK's config field by reflection leaves the fetch without an answer, so
        // only the page's own timeout can end it.
        Field config = AdSdk.class.getDeclaredField("config");
        config.setAccessible(true);
        config.set(AdSdk.getInstance(), null);

        // 3000 is requested, yet the page finishes at 800 + 5000, so the timeout is raised to 5000
        // here as well.
        SplashActivity a = start(intent("splash", 3000));
        at(800 + 4999);
        assertFalse(a.isFinishing());
        at(800 + 5000);
        assertTrue(a.isFinishing());
    }

    @Test
    public void errorAnswerFinishesIt() {
        initAds();
        // An empty ad id gets an error answer during setup, so the page is already finishing when
        // start returns.
        SplashActivity a = start(intent("", 5000));
        assertTrue(a.isFinishing());

        // the short form opens a page with the bottom art, 5000 ms and no ad id
        SplashActivityBase.show(a, SplashActivity.class, true);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertTrue(started.getBooleanExtra(SplashActivityBase.K_SHOW_BOTTOM, false));
        assertEquals(5000, started.getIntExtra(SplashActivityBase.K_TIME_OUT, 0));
        assertNull(started.getStringExtra(SplashActivityBase.K_AD_ID));
    }
}
