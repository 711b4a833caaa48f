/*
 * Holds public fields only; user_id is null when the call leaves it out.
 */
package app.plugin.bridge.sdk.model;

import com.lt.plugin.IPluginModel;

/**
 * SDK config call: app id and optional user id.
 */
public class AppConfig implements IPluginModel {
    public String app_id;
    public String user_id;
}
