/*
 * Image picking from an Activity with a string result by callback; tryPick also returns a boolean.
 */
package app.plugin.bridge;

import android.app.Activity;

public interface ImageSelector {
    void pick(Activity activity, String value, ResultCallback<String> callback);

    boolean tryPick(Activity activity, String value, ResultCallback<String> callback);
}
