/*
 * Reads two extras: K_DARK_THEME picks the dark or light plugin theme, light by default, and
 * K_TITLE sets the title, which stays null when missing. inX is answered by App.
 */
package com.lt.plugin;

import android.os.Bundle;

import com.lt.app.App;

/**
 * A plugin page with a title bar, light or dark as the caller asks, and its content in
 * R.id.container.
 */
public abstract class GeneralActivityBase extends ActivityBase {
    public static final String K_TITLE = "k_title";
    public static final String K_DARK_THEME = "k_dark_theme";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme goes before super.onCreate so that the title bar takes it.
        setTheme(getIntent().getBooleanExtra(K_DARK_THEME, false) ? R.style.PlgTheme_Dark : R.style.PlgTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plg_general_activity);
        setTitle(getIntent().getStringExtra(K_TITLE));
    }

    @Override
    public boolean inX(int id, boolean full) {
        // Delegates to App.inX, so App's config must already be loaded.
        return App.inX(id, full);
    }
}
