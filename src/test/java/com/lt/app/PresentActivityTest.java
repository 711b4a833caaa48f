/*
 * Tests that PresentActivity loads the URL from a JSON model passed as an intent extra and prefers
 * the model's title over the page's own. They also check that it drives the progress bar from the
 * chrome client. When the model asks for it or cannot be read, the page switches to a layout
 * without a bar, or to defaults. Every test builds the page through open, which runs the main
 * looper so the first load has already been issued.
 */
package com.lt.app;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ymingygou190.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PresentActivityTest {
    static final String URL = "https://example.com/p";

    static PresentActivity open(String json) {
        Intent intent = new Intent(App.getInstance(), PresentActivity.class);
        intent.putExtra(PresentActivity.K_MODEL, json);
        // The model is passed as a raw string under K_MODEL, so unreadable text reaches the
        // activity unchanged and its own parsing is what gets tested.
        PresentActivity a = Robolectric.buildActivity(PresentActivity.class, intent).setup().get();
        Pages.idle();
        return a;
    }

    static WebChromeClient chrome(PresentActivity a) {
        // The chrome client is read from the web view's shadow, so tests can feed title and
        // progress callbacks without a real page behind them.
        return shadowOf(a.contentView.getWebView()).getWebChromeClient();
    }

    static String title(PresentActivity a) {
        return ((TextView) a.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void loadsUrlShowsModelTitleAndBarActionsWork() {
        PresentActivity a = open("{\"url\":\"" + URL + "\",\"navigationBar\":{\"title\":\"Mine\"}}");
        WebView web = a.contentView.getWebView();
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertEquals("Mine", title(a));
        // A model title wins: the page title "Page" that arrives later leaves "Mine" in place.
        chrome(a).onReceivedTitle(web, "Page");
        assertEquals("Mine", title(a));

        // Loading about:blank first means the next assertion proves that reload goes back to the
        // model URL, not just to whatever is loaded now.
        web.loadUrl("about:blank");
        a.findViewById(R.id.reload).performClick();
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        a.findViewById(R.id.close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutModelTitlePageTitleShowsAndProgressReachesBar() {
        PresentActivity a = open("{\"url\":\"" + URL + "\"}");
        WebView web = a.contentView.getWebView();
        chrome(a).onReceivedTitle(web, "Page");
        assertEquals("Page", title(a));

        ProgressBar bar = a.findViewById(R.id.progress);
        // 40 is passed to the bar unchanged and keeps it visible; 100 hides it.
        chrome(a).onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        chrome(a).onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void hiddenBarOrTranslucentStatusBarUsesNoBarLayout() {
        for (String extra : new String[]{"\"navigationBar\":{\"hidden\":true}", "\"statusBar\":{\"translucent\":true}"}) {
            PresentActivity a = open("{\"url\":\"" + URL + "\"," + extra + "}");
            // A hidden navigation bar and a translucent status bar both choose a layout with no
            // title or close view, yet the URL still loads.
            assertNull(extra, a.findViewById(R.id.title));
            assertNull(extra, a.findViewById(R.id.close));
            assertEquals(URL, shadowOf(a.contentView.getWebView()).getLastLoadedUrl());
            // The title arrives when no title view exists, and the test passes only if that does
            // not throw.
            chrome(a).onReceivedTitle(a.contentView.getWebView(), "Page");
        }
    }

    @Test
    public void emptyOrBadModelOpensWithDefaults() {
        for (String json : new String[]{"{}", "not json"}) {
            PresentActivity a = open(json);
            assertNotNull(json, a.findViewById(R.id.title));
            // Both "{}" and unreadable text still get the bar layout but load no URL.
            assertNull(json, shadowOf(a.contentView.getWebView()).getLastLoadedUrl());
        }
    }
}
