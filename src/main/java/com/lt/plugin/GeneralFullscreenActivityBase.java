/*
 * Sets the full-screen theme before super.onCreate, the window flags after it, and then the shared
 * plugin layout; inX is left to subclasses.
 */
package com.lt.plugin;

import android.os.Bundle;

import app.plugin.bridge.FileUtils;

/**
 * A full-screen plugin page with its content in R.id.container.
 */
public abstract class GeneralFullscreenActivityBase extends ActivityBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.PlgTheme_Fullscreen);
        super.onCreate(savedInstanceState);
        FileUtils.setFullScreen(getWindow());
        setContentView(R.layout.plg_general_activity);
    }
}
