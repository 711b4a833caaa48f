/*
 * Callback for a present page's web view. PresentContentView forwards the page title and each page
 * start here, but only when its listener also implements this interface.
 */
package core.app.base.listener;

import core.web.WebView;

/**
 * Receives the title and page starts of a present page's web view.
 */
public interface PresentPageListener {
    void onReceivedTitle(WebView view, String title);

    void onPageStarted(WebView view, String url);
}
