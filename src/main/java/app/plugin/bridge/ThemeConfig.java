/*
 * Plugin model holding a theme name and a title.
 */
package app.plugin.bridge;

import com.lt.plugin.IPluginModel;

public class ThemeConfig implements IPluginModel {
    public String theme;
    public String title;

    /**
     * Compares ignoring case, so "Dark" counts too; a null theme gives false.
     */
    public boolean isDarkTheme() {
        return "dark".equalsIgnoreCase(this.theme);
    }
}
