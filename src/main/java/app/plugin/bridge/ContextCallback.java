/*
 * Callback that is handed a Context and returns nothing.
 */
package app.plugin.bridge;

import android.content.Context;

public interface ContextCallback {
    void onContext(Context context);
}
