/*
 * Data holder for one present page. Call prepare after reading it, so that code reading statusBar
 * or navigationBar, such as PresentNavigationBar.setModel, never finds them null.
 */
package core.app.base.model;

/**
 * A present page as read from JSON: its status bar, navigation bar and the url it loads.
 */
public class PresentModel {
    public StatusBar statusBar;
    public NavigationBar navigationBar;
    public String url;

    /**
     * Gives a default status bar and navigation bar where the JSON had none; url stays as given.
     */
    public void prepare() {
        if (null == statusBar) {
            statusBar = new StatusBar();
        }
        if (null == navigationBar) {
            navigationBar = new NavigationBar();
        }
    }
}
