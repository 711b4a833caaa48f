/*
 * Tests SplashFragmentBase through Sub, which records the container, ad id and timeout that its
 * fetchSplash hook receives. show records the uptime t0 just before SplashFragmentBase.show and
 * then runs the looper. at moves the clock to offsets from t0, so the tests can fix the fetch
 * delay, the raised timeout and when the fragment closes.
 */
package com.lt.plugin;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lt.app.MainActivity;
import com.lt.app.Pages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class SplashFragmentBaseTest {

    public static class Sub extends SplashFragmentBase {
        public ViewGroup container;
        public String id;
        /**
         * -1 means fetchSplash has not been called yet, since 0 is a real timeout for an empty ad
         * id.
         */
        public int fetchTimeout = -1;

        @Override
        public void fetchSplash(ViewGroup adContainer, String splashAdId, int timeout) {
            container = adContainer;
            id = splashAdId;
            fetchTimeout = timeout;
        }
    }

    static Sub shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only an added Sub counts as shown; null means the fragment has been closed.
            if (f instanceof Sub && f.isAdded()) return (Sub) f;
        }
        return null;
    }

    static long t0;

    static Sub show(MainActivity main, boolean bottom, String adId) {
        t0 = SystemClock.uptimeMillis();
        // 3000 is requested, yet the tests expect fetchSplash to receive 5000, so the base raises
        // short timeouts.
        SplashFragmentBase.show(main, Sub.class, bottom, 3000, adId);
        Pages.idle();
        return shown(main);
    }

    /** Runs the main looper until t0 + ms (the dialog's views are made at t0). */
    static void at(long ms) {
        Pages.idleUntil(t0 + ms);
    }

    @Test
    public void fetchesAfterDelayWithMinimumTimeoutAndSuccessKeepsIt() {
        MainActivity main = Pages.startMain();
        Sub s = show(main, true, "unit");
        assertNotNull(s);
        assertEquals("splash", s.getTag());
        // At 799 ms the fetch has not run yet; at 800 it has.
        at(799);
        assertEquals(-1, s.fetchTimeout);
        at(800);
        assertSame(s.view.findViewById(R.id.container), s.container);
        assertEquals("unit", s.id);
        assertEquals(5000, s.fetchTimeout);

        s.setFetchStatus(true);
        assertEquals(View.GONE, s.view.findViewById(R.id.progressBar).getVisibility());
        // After a successful fetch nothing closes the fragment, even 20 s later.
        at(20000);
        assertSame(s, shown(main));
    }

    @Test
    public void timeoutOrFailedFetchClosesIt() {
        MainActivity main = Pages.startMain();
        Sub s = show(main, true, "unit");
        // The timeout counts from the fetch at 800: 4999 ms later the fragment is still shown, and
        // at 5000 it is gone.
        at(800 + 4999);
        assertSame(s, shown(main));
        at(800 + 5000);
        assertNull(shown(main));

        s = show(main, true, "unit");
        at(800);
        // A failed fetch closes the fragment on the next looper pass.
        s.setFetchStatus(false);
        Pages.idle();
        assertNull(shown(main));
    }

    @Test
    public void emptyAdIdFetchesAtOnceWithoutTimeout() {
        MainActivity main = Pages.startMain();
        Sub s = show(main, false, "");
        assertEquals("", s.id);
        // An empty ad id fetches during show with timeout 0, and bottom=false hides the bottom
        // view.
        assertEquals(0, s.fetchTimeout);
        assertNotNull(s.container);
        assertEquals(View.GONE, s.view.findViewById(R.id.bottom).getVisibility());
        at(20000);
        assertSame(s, shown(main));
    }
}
