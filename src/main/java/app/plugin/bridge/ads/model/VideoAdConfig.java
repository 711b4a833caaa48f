/*
 * Adds the unit id to the ThemeConfig fields; it is null when not given.
 */
package app.plugin.bridge.ads.model;

import app.plugin.bridge.ThemeConfig;

/**
 * Video ad call: unit.
 */
public class VideoAdConfig extends ThemeConfig {
    public String unit_id;
}
