/*
 * Holds no logic, only public fields filled for a plugin; any value left out stays at 0, false or
 * null.
 */
package app.plugin.bridge.ads.model;

import com.lt.plugin.IPluginModel;

/**
 * Banner ad call: unit, size in px, top margin in dp, or remove the banner.
 */
public class BannerAdConfig implements IPluginModel {
    public String unit_id;
    public int width;
    public int height;
    public int top;
    public boolean remove;
}
