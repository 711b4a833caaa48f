/*
 * Plugin hook that is handed a WebViewEngine through register to attach itself.
 */
package com.lt.plugin;

import app.web.WebViewEngine;
import app.plugin.bridge.Plugin;

public interface IPluginWebView extends Plugin{
    void register(WebViewEngine engine);
}
