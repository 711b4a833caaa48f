/*
 * Plugin hook that receives the Application object through init2 for setup.
 */
package com.lt.plugin;

import android.app.Application;

import app.plugin.bridge.Plugin;

public interface IPluginApplicationInit extends Plugin {
    void init2(Application context);
}
