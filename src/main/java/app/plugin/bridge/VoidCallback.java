/*
 * Callback that takes no arguments and returns nothing.
 */
package app.plugin.bridge;

public interface VoidCallback {
    void run();
}
