/*
 * Puts a core.web.WebView into the title-bar page's R.id.container and loads the k_extra string as
 * its address; onDestroy destroys the view.
 */
package com.lt.plugin.bm;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.lt.plugin.GeneralActivityBase;

import core.web.WebView;

/**
 * Shows the cpa page of the extra k_extra.
 */
public class CpaActivity extends GeneralActivityBase {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // With a WebViewClient set, links the page opens load in this view instead of going to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        ViewGroup container = findViewById(R.id.container);
        container.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.loadUrl(getIntent().getStringExtra("k_extra"));
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
