/*
 * PluginRegistry.init calls both hooks in that order and passes the Application as the context.
 */
package com.lt.plugin;

import android.app.Application;
import android.content.Context;

import app.plugin.bridge.Plugin;

/**
 * Analytics plugin hooks, run once at start: preInit, then initAnalytics.
 */
public interface IUApp extends Plugin {
    void preInit(Application application);

    void initAnalytics(Context context);
}
