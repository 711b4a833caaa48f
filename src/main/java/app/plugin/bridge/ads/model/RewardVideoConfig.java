/*
 * Holds a single public field, which stays null when not given.
 */
package app.plugin.bridge.ads.model;

import com.lt.plugin.IPluginModel;

/**
 * Reward video ad call: unit.
 */
public class RewardVideoConfig implements IPluginModel {
    public String unit_id;
}
