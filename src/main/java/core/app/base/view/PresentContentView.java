/*
 * Builds a present page's web view inside a given container and relays its events. load creates
 * the view and wires the platform web and chrome clients to the optional listener; setModel then
 * loads a url; setProgress draws progress on the activity's progress bar. load must run before
 * setModel or getWebView, because the web view only exists after it. The listener field is read
 * each time an event arrives, so setListener works both before and after load.
 */
package core.app.base.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ymingygou190.R;

import core.app.base.listener.PresentPageListener;
import core.app.base.model.LtConfig;
import core.app.base.model.PageProgress;
import core.app.base.model.PresentModel;
import core.web.WebView;

/**
 * The web page of a present page, held in the layout's content view group, with the layout's
 * progress bar if it has one.
 */
public class PresentContentView {

    /**
     * Receives the page's loading progress. A listener that is also a PresentPageListener gets
     * the page's title and page starts too.
     */
    public interface Listener {
        void progress(PageProgress progress);
    }

    private Activity activity;
    private ViewGroup content;
    private ProgressBar progressBar;
    private WebView webView;
    private Listener listener;

    /**
     * content must be a ViewGroup, since it is cast here. The progress bar is looked up in the
     * whole activity and is null when the layout has none.
     */
    public PresentContentView(Activity activity, View content) {
        this.activity = activity;
        this.content = (ViewGroup) content;
        progressBar = activity.findViewById(R.id.progress);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Adds the web view to the content view group, reporting to the listener. lt, isMain (whether
     * this is the app's main page) and userAgent (text added to the user agent) are unused in
     * this build.
     */
    public void load(LtConfig lt, boolean isMain, String userAgent) {
        webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The webView field is passed on rather than the platform view argument, so
                // listeners receive the app's own WebView type.
                if (listener instanceof PresentPageListener) {
                    ((PresentPageListener) listener).onPageStarted(webView, url);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                if (listener instanceof PresentPageListener) {
                    ((PresentPageListener) listener).onReceivedTitle(webView, title);
                }
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                // Without a listener, progress is dropped.
                if (null != listener) {
                    listener.progress(new PageProgress(newProgress));
                }
            }
        });
        // Filling the container in both directions makes the page take the whole content area.
        content.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Loads the model's url, if it has one.
     */
    public void setModel(PresentModel model) {
        // Null or empty urls are skipped, leaving whatever the view already shows.
        if (!TextUtils.isEmpty(model.url)) {
            webView.loadUrl(model.url);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Shows the progress in the progress bar, hiding it at 100.
     */
    public void setProgress(PageProgress progress) {
        if (null != progressBar) {
            progressBar.setProgress(progress.progress);
            // For example, 40 shows the bar at 40, and 100 or more hides it. A later lower value
            // shows the bar again.
            progressBar.setVisibility(progress.progress >= 100 ? View.GONE : View.VISIBLE);
        }
    }
}
