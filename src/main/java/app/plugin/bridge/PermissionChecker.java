/*
 * Tests whether a Context holds a permission; checkPermission also takes a title, a message and a
 * required flag.
 */
package app.plugin.bridge;

import android.content.Context;

public interface PermissionChecker {
    boolean hasPermission(Context context, String permission);

    boolean checkPermission(Context context, String permission, String title, String message, boolean required);
}
