/*
 * Receives the host, a string request code and a list of strings after a permission request.
 */
package app.plugin.bridge;

import com.lt.plugin.ActivityBase;

import java.util.List;

public interface PermissionResultHandler {
    void onPermissionResult(ActivityBase host, String requestCode, List<String> list);
}
