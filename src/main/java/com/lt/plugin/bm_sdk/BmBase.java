/*
 * Abstract base joining the callback bridge plugin and application-init interface.
 */
package com.lt.plugin.bm_sdk;

import com.lt.plugin.IPluginApplicationInit;

import app.plugin.bridge.CallbackPlugin;

public abstract class BmBase extends CallbackPlugin implements IPluginApplicationInit {
}
