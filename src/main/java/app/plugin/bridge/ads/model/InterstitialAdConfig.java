/*
 * Holds public fields only; a width left out stays 0 and unit_id null.
 */
package app.plugin.bridge.ads.model;

import com.lt.plugin.IPluginModel;

/**
 * Interstitial ad call: unit and width in px.
 */
public class InterstitialAdConfig implements IPluginModel {
    public String unit_id;
    public int width;
}
