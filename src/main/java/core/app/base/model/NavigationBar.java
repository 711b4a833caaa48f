/*
 * Plain data holder; PresentModel.prepare supplies a default instance when the JSON had none.
 */
package core.app.base.model;

/**
 * Navigation bar of a present page: hidden, and the title it shows (null or empty: the page's).
 */
public class NavigationBar {
    public boolean hidden;
    public String title;
}
