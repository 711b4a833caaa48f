/*
 * Abstract receiver whose default onResult ignores the code, data and keep flag.
 */
package app.plugin.bridge;

public abstract class ResultListener {
    public void onResult(int code, String data, boolean keepCallback) {
    }
}
