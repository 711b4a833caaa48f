/*
 * Single-method callback that PresentNavigationBar calls when its close or reload view is tapped.
 */
package core.app.base.view;

/**
 * Receives the actions of a present page's navigation bar: 3 closes, 1 reloads.
 */
public interface PresentActionListener {
    void onAction(int action);
}
