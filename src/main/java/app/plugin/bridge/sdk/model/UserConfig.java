/*
 * Holds a single public field, which stays null when not given.
 */
package app.plugin.bridge.sdk.model;

import com.lt.plugin.IPluginModel;

/**
 * User id call.
 */
public class UserConfig implements IPluginModel {
    public String user_id;
}
