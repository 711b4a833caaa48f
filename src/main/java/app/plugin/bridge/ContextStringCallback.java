/*
 * Callback that receives a Context together with one string value.
 */
package app.plugin.bridge;

import android.content.Context;

public interface ContextStringCallback {
    void dispatch(Context context, String value);
}
