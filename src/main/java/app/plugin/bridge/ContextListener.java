/*
 * Single-method hook that receives a Context through init.
 */
package app.plugin.bridge;

import android.content.Context;

public interface ContextListener {
    void init(Context context);
}
