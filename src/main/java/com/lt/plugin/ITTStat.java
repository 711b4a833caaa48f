/*
 * Plugin contract with a single init method that takes a Context.
 */
package com.lt.plugin;

import android.content.Context;

import app.plugin.bridge.Plugin;

public interface ITTStat extends Plugin {
    void init(Context context);
}
