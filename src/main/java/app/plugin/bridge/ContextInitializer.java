/*
 * Contract for setting something up from a Context through one initialize call.
 */
package app.plugin.bridge;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
