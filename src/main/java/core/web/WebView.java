/*
 * Subclass of the platform web view whose constructor turns on JavaScript, DOM storage and file
 * access, so every page built with it gets the same settings.
 */
package core.web;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The app's web view: the platform's, with the settings a web app needs.
 */
public class WebView extends android.webkit.WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public WebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAllowFileAccess(true);
    }
}
