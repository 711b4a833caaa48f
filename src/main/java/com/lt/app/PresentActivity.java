/*
 * Displays a web page in its own screen, configured by a PresentModel passed as JSON in the
 * K_MODEL intent extra. onCreate parses and prepares the model before initViews uses it to choose
 * a theme and layout and to wire a navigation bar and content view, which call back into this
 * class through the listener interfaces.
 */
package com.lt.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lt.plugin.ActivityBase;
import com.ymingygou190.R;

import core.web.WebView;
import core.app.base.listener.PresentPageListener;
import core.app.base.model.PageProgress;
import core.app.base.model.PresentModel;
import core.app.base.model.StatusBar;
import core.app.base.view.PresentActionListener;
import core.app.base.view.PresentContentView;
import core.app.base.view.PresentNavigationBar;
import app.plugin.bridge.FileUtils;

public class PresentActivity extends ActivityBase implements PresentActionListener, PresentPageListener, PresentContentView.Listener {

    public static final int REQUEST_CODE = 234;

    public static final String K_MODEL = "present_model";
    public static final String K_RESULT = "present_result";

    public PresentModel model;
    public PresentNavigationBar navigationBar;
    public PresentContentView contentView;

    @Override
    public boolean inX(int id, boolean full) {
        return App.inX(id, full);
    }

    @Override
    public void finish() {
        super.finish();
        // The slide_down exit animation is applied on each call to finish, including the close
        // action.
        overridePendingTransition(R.anim.nothing, R.anim.slide_down);
    }

    private void initViews() {
        StatusBar sb = model.statusBar;
        if (sb.hidden) {
            // The theme is set before setContentView inflates the layout, so the views are built
            // with it.
            setTheme(R.style.PresentTheme_FullScreen);
        } else if (sb.translucent) {
            setTheme(R.style.PresentTheme_TranslucentStatusBar);
        } else {
            setTheme(R.style.PresentTheme);
        }

        if (model.statusBar.translucent || model.navigationBar.hidden) {
            setContentView(R.layout.activity_present_nobar);
        } else {
            setContentView(R.layout.activity_present);
        }

        navigationBar = new PresentNavigationBar(this);
        navigationBar.setListener(this);
        navigationBar.setModel(model);

        contentView = new PresentContentView(this, findViewById(R.id.content));
        contentView.setListener(this);
        contentView.load(App.getLT(), false, null);
        contentView.setModel(model);
    }

    @Override
    public void onAction(int action) {
        switch (action) {
            // Action 3 closes the screen and action 1 reloads the model's url in the web view;
            // other values are ignored.
            case 3:
                finish();
                break;
            case 1:
                contentView.getWebView().loadUrl(model.url, null);
                break;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // A title set in the model wins; the page title is used only when that one is empty.
        if (TextUtils.isEmpty(model.navigationBar.title)) {
            navigationBar.setTitle(title);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String json = getIntent().getStringExtra(K_MODEL);
        model = FileUtils.fromJson(json, PresentModel.class);
        // When parsing yields null, a default model is used so initViews still has one to read.
        if (null == model) {
            model = new PresentModel();
        }
        // prepare runs before initViews, which reads statusBar and navigationBar from the model.
        model.prepare();
        initViews();
    }

    @Override
    public void progress(PageProgress progress) {
        // Guards against calls made before initViews has created the content view.
        if (null != contentView) {
            contentView.setProgress(progress);
        }
    }

}
