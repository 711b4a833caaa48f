/*
 * Plain data holder; a new instance has both flags false.
 */
package core.app.base.model;

/**
 * Status bar of a present page: hidden (full screen) or translucent (page drawn under it).
 */
public class StatusBar {
    public boolean hidden;
    public boolean translucent;
}
