/*
 * Generic callback that receives two results together and returns nothing.
 */
package app.plugin.bridge;

public interface BiResultCallback<TResult1, TResult2> {
    void accept(TResult1 first, TResult2 second);
}
