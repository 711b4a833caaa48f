/*
 * Yes-or-no check for a Context whose answer is handed to a ResultCallback instead of being
 * returned.
 */
package app.plugin.bridge;

import android.content.Context;

public interface BooleanCheck {
    void check(Context context, ResultCallback<Boolean> callback);
}
