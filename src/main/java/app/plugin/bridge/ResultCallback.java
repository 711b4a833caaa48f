/*
 * Generic single-result callback, the same shape as ArgumentCallback.
 */
package app.plugin.bridge;

public interface ResultCallback<TResult> {
    void accept(TResult result);
}
