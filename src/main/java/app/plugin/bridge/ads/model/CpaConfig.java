/*
 * Adds the page url to the ThemeConfig fields; it is null when not given.
 */
package app.plugin.bridge.ads.model;

import app.plugin.bridge.ThemeConfig;

/**
 * Cpa page call: the page to show.
 */
public class CpaConfig extends ThemeConfig {
    public String url;
}
