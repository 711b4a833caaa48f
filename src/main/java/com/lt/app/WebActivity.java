/*
 * Hosts one core.web.WebView that fills R.id.web_container and loads the config's url into it. The
 * page's LTBridge.call goes through Bridge to PluginRegistry.call on the UI thread, and each
 * result comes back as an LT.onResult script. ChromeClient turns file inputs into FileChooser
 * requests and full-screen video into a FullScreenFragment. New intents that carry data load that
 * address in the same view, and onDestroy detaches and destroys the view.
 */
package com.lt.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.lt.app.fragment.FullScreenFragment;
import com.lt.app.fragment.SplashFragment;
import com.lt.plugin.ActivityBase;
import com.ymingygou190.R;

import org.json.JSONObject;

import app.plugin.bridge.ActivityCheck;
import app.plugin.bridge.PluginRegistry;
import app.plugin.bridge.ResultListener;
import core.app.helper.IntentUtils;
import core.app.helper.web.DownloadListener;
import core.app.helper.web.FileChooser;
import core.web.WebView;

/**
 * Shows the config's page in the app's web view: its file inputs, downloads, full-screen videos
 * and plugin calls go to the app's handlers.
 */
public class WebActivity extends ActivityBase {

    /**
     * The name the page reaches the plugins by: LTBridge.call(plugin, method, jsonArgs, callbackId).
     */
    public static final String BRIDGE = "LTBridge";

    public ViewGroup container;
    public WebView webView;
    public FullScreenFragment fullScreenFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        container = findViewById(R.id.web_container);
        webView = new WebView(this);
        container.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The clients and the bridge are set before loadUrl, because a JavaScript interface only
        // appears in pages loaded after it is added.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ChromeClient());
        webView.setDownloadListener(new DownloadListener(this));
        webView.addJavascriptInterface(new Bridge(), BRIDGE);
        webView.loadUrl(App.getLT().url);
        if (savedInstanceState == null && isRoot()) {
            showSplash();
        }
    }

    /**
     * A plugin's own splash ad goes first; else the app's splash.
     */
    public void showSplash() {
        // Each ActivityCheck plugin is asked in registration order; the first one that returns
        // true stops the search, and the app splash is not shown.
        for (ActivityCheck check : PluginRegistry.all(ActivityCheck.class)) {
            if (check.test(this)) {
                return;
            }
        }
        SplashFragment splash = new SplashFragment();
        splash.setLt(App.getLT());
        splash.show(getSupportFragmentManager(), "splash");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent from now on; an intent without data
        // keeps the current page.
        setIntent(intent);
        if (intent.getDataString() != null) {
            webView.loadUrl(intent.getDataString());
        }
    }

    @Override
    public void onDestroy() {
        // The view is taken out of its parent before destroy, because WebView.destroy expects a
        // detached view.
        container.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    /**
     * Whether this is the app's first page, which shows the splash.
     */
    public boolean isRoot() {
        return false;
    }

    /**
     * Closes this page; with all, every page of the app.
     */
    public void finish(boolean all) {
        if (all) {
            // finishAffinity closes this activity and every activity below it in the task that
            // shares its affinity.
            finishAffinity();
        } else {
            finish();
        }
    }

    @Override
    public boolean inX(int id, boolean full) {
        return App.inX(id, full);
    }

    @Override
    public ViewGroup getWebViewContainer() {
        return container;
    }

    /**
     * Runs a page's plugin call and hands each result to LT.onResult(callbackId, code, data,
     * keepCallback) in the page.
     */
    public class Bridge {
        @JavascriptInterface
        public void call(String plugin, String method, String args, String callbackId) {
            // JavascriptInterface methods run on a WebView background thread, so the call moves to
            // the UI thread, where the plugin is handed this activity.
            runOnUiThread(() -> PluginRegistry.call(plugin, method, args, WebActivity.this, new ResultListener() {
                @Override
                public void onResult(int code, String data, boolean keepCallback) {
                    // Both strings go through JSONObject.quote, so quotes or line breaks in them
                    // can't break the script. Example: callback id cb1, code 0, data {"a":1} and
                    // no keep give LT.onResult("cb1",0,"{\"a\":1}",false).
                    String js = "LT.onResult(" + JSONObject.quote(callbackId) + "," + code + ","
                            + JSONObject.quote(data) + "," + keepCallback + ")";
                    // A result may arrive on any thread, and evaluateJavascript must be called on
                    // the UI thread.
                    runOnUiThread(() -> webView.evaluateJavascript(js, null));
                }
            }));
        }
    }

    public class ChromeClient extends WebChromeClient {
        /**
         * Accept flags for FileChooser: 1 pick a file (unless the input asks for capture), 2
         * photo, 4 audio, 8 video, by the accepted types.
         */
        @Override
        public boolean onShowFileChooser(android.webkit.WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            String[] types = params.getAcceptTypes();
            int flags = params.isCaptureEnabled() ? 0 : 1;
            for (String type : types) {
                if (type.startsWith("image")) {
                    flags |= 2;
                } else if (type.startsWith("audio")) {
                    flags |= 4;
                } else if (type.startsWith("video")) {
                    flags |= 8;
                }
            }
            // Only multiple selection gets a prepared intent that allows several picks; single
            // mode hands FileChooser null.
            Intent intent = params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE
                    ? IntentUtils.withAcceptTypes(null, types).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    : null;
            FileChooser.create(WebActivity.this, flags, intent, types, filePathCallback::onReceiveValue);
            // Returning true tells the web view that filePathCallback will be answered.
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            fullScreenFragment = new FullScreenFragment();
            // The callback given to show clears the field and tells the web view that the custom
            // view is hidden.
            fullScreenFragment.show(getSupportFragmentManager(), view, fragment -> {
                fullScreenFragment = null;
                callback.onCustomViewHidden();
            });
        }

        @Override
        public void onHideCustomView() {
            // The field may already be null when the fragment is gone; dismissAllowingStateLoss
            // also works after the activity's state is saved.
            if (fullScreenFragment != null) {
                fullScreenFragment.dismissAllowingStateLoss();
            }
        }
    }
}
