/*
 * Holds one pending permission callback and one activity result listener in fields.
 * requestPermissions stores the callback and asks the system, and onRequestPermissionsResult takes
 * it back, clears the slot and answers. Activity results of every request code go to the single
 * listener, which must filter out its own. Subclasses must supply inX.
 */
package com.lt.plugin;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Base of every activity a plugin is handed: permission requests with a callback, activity
 * results passed on to one listener, and the container that holds the page.
 */
public abstract class ActivityBase extends AppCompatActivity {

    public interface PermissionCallback {
        void onPermissionResult(boolean granted);
    }

    public interface OnActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Marks this class's own permission requests when the results come back.
     */
    public static final int REQUEST_PERMISSIONS = 7301;

    public PermissionCallback permissionCallback;
    public int permissionMessage;
    public OnActivityResultListener onActivityResultListener;

    /**
     * Whether the item id is bought for this app.
     */
    public abstract boolean inX(int id, boolean full);

    /**
     * The view group that holds the page, or null where there is none.
     */
    public ViewGroup getWebViewContainer() {
        return null;
    }

    /**
     * Answers true at once when every permission is held; otherwise asks for them, and on a
     * refusal shows messageRes before answering false.
     */
    public void requestPermissions(PermissionCallback callback, int messageRes, String... permissions) {
        // An empty permission list counts as granted.
        boolean granted = true;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            callback.onPermissionResult(true);
            return;
        }
        // Only one request can wait at a time: a second request before the answer replaces the
        // first callback, which is then never called.
        permissionCallback = callback;
        permissionMessage = messageRes;
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || permissionCallback == null) {
            return;
        }
        // An empty result, which the system sends when the request is interrupted, counts as
        // refused.
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) {
            granted &= r == PackageManager.PERMISSION_GRANTED;
        }
        PermissionCallback callback = permissionCallback;
        // The slot is cleared before the callback runs, so the callback can start a new request.
        permissionCallback = null;
        // A message id of 0 shows nothing.
        if (!granted && permissionMessage != 0) {
            Toast.makeText(this, permissionMessage, Toast.LENGTH_LONG).show();
        }
        callback.onPermissionResult(granted);
    }

    public void setOnActivityResultListener(OnActivityResultListener listener) {
        onActivityResultListener = listener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // setOnActivityResultListener replaces the listener rather than adding one, and results
        // that arrive before one is set are dropped.
        if (onActivityResultListener != null) {
            onActivityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
