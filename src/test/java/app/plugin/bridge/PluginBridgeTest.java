/*
 * Robolectric tests of the page-to-plugin bridge. Each test starts the main activity, then drives
 * plugins in one of two ways: through Pages.call, which returns the result script a page would
 * receive, or by calling plugin methods directly with a Recorder as the result listener. The
 * expected script has the form LT.onResult("7",code,data,keep). Code 0 means success and 1 a
 * plugin error, while 404, 405 and 400 mean an unknown plugin, an unknown method and unreadable
 * JSON. The bm plugin is taken from the registry so its state and stored listener can be checked.
 */
package app.plugin.bridge;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lt.app.MainActivity;
import com.lt.app.Pages;
import com.lt.plugin.bm.Bm;
import com.lt.plugin.bm.CpaActivity;
import com.lt.plugin.bm.FeedVideoActivity;
import com.lt.plugin.bm.HVideoActivity;
import com.lt.plugins.comm_sdk.oaidsdk.OaidIdentifierListener;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import sdk.plugin.device.id.oaid.OaidHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PluginBridgeTest {

    /**
     * Keeps what a listener gets: "code|data|keep".
     */
    static class Recorder extends ResultListener {
        /**
         * Each result is joined as code|data|keep, so a test can split on the bar or match the
         * text.
         */
        final List<String> got = new ArrayList<>();

        @Override
        public void onResult(int code, String data, boolean keepCallback) {
            got.add(code + "|" + data + "|" + keepCallback);
        }

        /**
         * The results are joined with newlines so that one contains check can search everything
         * received.
         */
        String events() {
            return String.join("\n", got);
        }
    }

    MainActivity main;
    Bm bm;
    /**
     * Shared recorder that becomes bm's stored listener in configureBm and in the listener test.
     */
    Recorder events = new Recorder();

    @Before
    public void start() {
        // A fresh main activity for each test. The registry lookup gives the same Bm instance that
        // the bridge calls.
        main = Pages.startMain();
        bm = (Bm) PluginRegistry.plugins.get("bm");
    }

    /**
     * Configures bm with an app id and expects plain success. It then stores events as bm's
     * listener, so ad events sent later land there.
     */
    void configureBm() {
        assertEquals("LT.onResult(\"7\",0,\"\",false)", Pages.call(main, "bm", "config", "{\"app_id\":\"a1\"}"));
        bm.setListener(new JSONObject(), main, events);
    }

    @Test
    public void aPageCallReachesItsPluginMethodAndTheResultComesBack() {
        // A valid call answers code 0 with empty data. The same method without a name answers code
        // 1, with its message as the data.
        assertEquals("LT.onResult(\"7\",0,\"\",false)", Pages.call(main, "uapp", "onEvent", "{\"name\":\"open\",\"data\":{\"n\":3}}"));
        assertEquals("LT.onResult(\"7\",1,\"缺少 name 参数\",false)", Pages.call(main, "uapp", "onEvent", "{}"));
    }

    @Test
    public void unknownPluginsMethodsAndBadArgumentsAnswerErrorCodes() {
        // Only prefixes are checked, since the message after the code is not pinned. "{bad" is
        // unreadable JSON and so gives 400.
        assertTrue(Pages.call(main, "nope", "x", "{}").startsWith("LT.onResult(\"7\",404,"));
        assertTrue(Pages.call(main, "bm", "nope", "{}").startsWith("LT.onResult(\"7\",405,"));
        assertTrue(Pages.call(main, "bm", "config", "{bad").startsWith("LT.onResult(\"7\",400,"));
        // a public method of another shape is not a page method
        assertTrue(Pages.call(main, "bm", "init2", "{}").startsWith("LT.onResult(\"7\",405,"));
    }

    @Test
    public void aStoredListenerGetsEventsUntilRemoved() throws Exception {
        // Through the bridge, setListener answers with keep true, which marks the callback as one
        // to hold.
        assertEquals("LT.onResult(\"7\",0,\"\",true)", Pages.call(main, "bm", "setListener", "{}"));
        bm.setListener(new JSONObject(), main, events);
        bm.sendCallback("BannerAd", "onAdShow", "r1");
        // Index 1 is the first event, because index 0 holds the answer to the direct setListener
        // call. The data part is a JSON object with target, action and message.
        JSONObject event = new JSONObject(events.got.get(1).split("\\|")[1]);
        assertEquals("BannerAd", event.getString("target"));
        assertEquals("onAdShow", event.getString("action"));
        assertEquals("r1", event.getString("message"));
        assertTrue(events.got.get(1).endsWith("|true"));

        Recorder caller = new Recorder();
        // A different recorder receives the removal's answer, code 0 with keep false, while events
        // gets nothing more.
        bm.removeListener(new JSONObject(), main, caller);
        bm.sendCallback("BannerAd", "onAdShow", "r2");
        // There are still two entries, so the event sent after removal was not delivered.
        assertEquals(2, events.got.size());
        assertEquals("0||false", caller.events());
    }

    @Test
    public void adCallsBeforeConfigAnswerOneWithAToast() {
        // Ad calls before config fail with code 1, show the same text as a toast and add no banner
        // view.
        assertEquals("LT.onResult(\"7\",1,\"没有初始化配置广告\",false)", Pages.call(main, "bm", "bannerAd", "{\"unit_id\":\"u\"}"));
        assertEquals("没有初始化配置广告", ShadowToast.getTextOfLatestToast());
        assertNull(main.getWebViewContainer().findViewById(222));
    }

    @Test
    public void configInAnotherProcessSavesTheAppIdWithoutStartingTheSdk() {
        // In a process other than the main one, config only saves the app id in the preferences;
        // bm stays not ready.
        ShadowApplication.setProcessName("com.ymingygou190:other");
        Pages.call(main, "bm", "config", "{\"app_id\":\"a2\"}");
        assertFalse(bm.ready);
        assertEquals("a2", bm.getPreferences(main).getString("bm_appid", null));
        // an app id that is no string leaves the saved one
        assertEquals("LT.onResult(\"7\",0,\"\",false)", Pages.call(main, "bm", "config", "{\"app_id\":{}}"));
        assertEquals("a2", bm.getPreferences(main).getString("bm_appid", null));
    }

    @Test
    public void bannerShowsInView222IsReusedAndRemoved() {
        configureBm();
        ViewGroup container = main.getWebViewContainer();
        // A banner with top 10 adds a view with id 222 to the web view container and reports
        // onAdLoad to the stored listener.
        assertEquals("LT.onResult(\"7\",0,\"\",false)", Pages.call(main, "bm", "bannerAd", "{\"unit_id\":\"b\",\"top\":10}"));
        View banner = container.findViewById(222);
        assertNotNull(banner);
        assertTrue(events.events().contains("\"action\":\"onAdLoad\""));
        // The top value is in dp, so the margin is 10 dp converted to pixels.
        assertEquals(FileUtils.dp2px(main, 10), ((FrameLayout.LayoutParams) banner.getLayoutParams()).topMargin);

        // A second call reuses the same view and clamps the negative top to a zero margin. The
        // container still holds just one child with that id.
        Pages.call(main, "bm", "bannerAd", "{\"unit_id\":\"b\",\"top\":-5}");
        assertSame(banner, container.findViewById(222));
        assertEquals(0, ((FrameLayout.LayoutParams) banner.getLayoutParams()).topMargin);
        assertEquals(1, countChildrenWithId(container, 222));

        // remove true takes the banner out and reports onAdClose.
        assertEquals("LT.onResult(\"7\",0,\"\",false)", Pages.call(main, "bm", "bannerAd", "{\"remove\":true}"));
        assertNull(container.findViewById(222));
        assertTrue(events.events().contains("\"action\":\"onAdClose\""));
    }

    /**
     * Counts direct children only. That is enough here because the banner is added straight to the
     * container.
     */
    static int countChildrenWithId(ViewGroup group, int id) {
        int n = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            n += group.getChildAt(i).getId() == id ? 1 : 0;
        }
        return n;
    }

    @Test
    public void interstitialRewardInteractiveAndUserIdAnswerAndForwardEvents() {
        configureBm();
        // All four calls answer plain success. The ad outcomes arrive only as events on the stored
        // listener.
        assertEquals("LT.onResult(\"7\",0,\"\",false)", Pages.call(main, "bm", "interstitialAd", "{\"unit_id\":\"i\"}"));
        assertEquals("LT.onResult(\"7\",0,\"\",false)", Pages.call(main, "bm", "rewardVideoAd", "{\"unit_id\":\"r\"}"));
        assertEquals("LT.onResult(\"7\",0,\"\",false)", Pages.call(main, "bm", "interactive", "{}"));
        assertEquals("LT.onResult(\"7\",0,\"\",false)", Pages.call(main, "bm", "setUserId", "{\"user_id\":\"\"}"));
        String got = events.events();
        // The interstitial shows with a message starting req- and the reward video reports
        // caching. Interactive reports an error event even though its call succeeded.
        assertTrue(got, got.contains("\"action\":\"onAdShow\",\"message\":\"req-") && got.contains("\"target\":\"InterstitialAd\""));
        assertTrue(got, got.contains("\"action\":\"onVideoCached\"") && got.contains("\"target\":\"RewardVideoAd\""));
        assertTrue(got, got.contains("\"target\":\"Interactive\"") && got.contains("\"action\":\"onError\""));
    }

    @Test
    public void adPagesOpenWithTheirExtrasAndReportToTheStoredListener() {
        configureBm();
        // cpa starts CpaActivity, and theme dark becomes the k_dark_theme extra.
        Pages.call(main, "bm", "cpa", "{\"url\":\"https://example.org/cpa\",\"title\":\"Cpa\",\"theme\":\"dark\"}");
        Intent cpa = shadowOf(main).getNextStartedActivity();
        assertEquals(CpaActivity.class.getName(), cpa.getComponent().getClassName());
        assertTrue(cpa.getBooleanExtra("k_dark_theme", false));
        // Building the started activity checks that it takes its title and url from the intent.
        CpaActivity page = Robolectric.buildActivity(CpaActivity.class, cpa).setup().get();
        assertEquals("Cpa", page.getTitle().toString());
        assertEquals("https://example.org/cpa", shadowOf(page.webView).getLastLoadedUrl());

        // feedVideo passes the unit id in k_extra. Once that activity is built and the looper
        // idles, the stored listener gets a FeedVideo onShow event.
        Pages.call(main, "bm", "feedVideo", "{\"unit_id\":\"f\"}");
        Intent feed = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedVideoActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals("f", feed.getStringExtra("k_extra"));
        Robolectric.buildActivity(FeedVideoActivity.class, feed).setup();
        Pages.idle();
        assertTrue(events.events(), events.events().contains("\"target\":\"FeedVideo\""));
        assertTrue(events.events().contains("\"action\":\"onShow\""));

        // An empty unit id still opens HVideoActivity, with the title in k_title.
        Pages.call(main, "bm", "hVideo", "{\"unit_id\":\"\",\"title\":\"H\"}");
        Intent h = shadowOf(main).getNextStartedActivity();
        assertEquals(HVideoActivity.class.getName(), h.getComponent().getClassName());
        assertEquals("H", h.getStringExtra("k_title"));
        Robolectric.buildActivity(HVideoActivity.class, h).setup();
        Pages.idle();
        assertTrue(events.events().contains("\"target\":\"HVideo\""));
    }

    @Test
    public void deviceInfoAnswersAMap() throws Exception {
        String script = Pages.call(main, "uapp", "getDeviceInfo", "{}");
        assertTrue(script, script.startsWith("LT.onResult(\"7\",0,"));
        // The data between code 0 and keep false is cut out of the script.
        String data = script.substring(script.indexOf(",0,") + 3, script.lastIndexOf(",false)"));
        // That data is a JSON string literal holding JSON. Wrapping it as {"d":...} unquotes it,
        // the result is parsed again, and the map must contain device_id.
        assertTrue(new JSONObject(new JSONObject("{\"d\":" + data + "}").getString("d")).has("device_id"));
    }

    @Test
    public void oaidListenerStoresAndHandsOnTheDeviceOaid() {
        List<Object> got = new ArrayList<>();
        // The listener hands each id it stores to the consumer, which here appends it to got.
        OaidIdentifierListener listener = new OaidIdentifierListener(got::add);
        // Supported with an id stores that id.
        listener.OnSupport(true, () -> "oaid-1");
        assertEquals("oaid-1", OaidHolder.getOaid());
        // Not supported stores an empty string, not null, whatever the supplier gives.
        listener.OnSupport(false, () -> "oaid-2");
        assertEquals("", OaidHolder.getOaid());
        // A null id is also stored as an empty string; the consumer list shows these as blanks
        // after oaid-1.
        listener.OnSupport(true, () -> null);
        assertEquals("", OaidHolder.getOaid());
        assertEquals("[oaid-1, , ]", got.toString());
    }
}
