/*
 * Static helpers around ACTION_VIEW intents and alert dialogs. openUrl and openFile both go
 * through tryOpenUrl, which reports whether any app took the intent.
 */
package core.app.base;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ymingygou190.R;

import app.plugin.bridge.VoidCallback;

/**
 * Opens links and files in the apps that handle them, and shows plain messages.
 */
public final class FileHandler {

    /**
     * A message with an OK button; onClose, if given, runs when it is pressed.
     */
    public static void showMessage(Context context, String title, String message, VoidCallback onClose) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onClose != null) {
                        onClose.run();
                    }
                });
        // A null title leaves the dialog without a title.
        if (title != null) {
            builder.setTitle(title);
        }
        builder.show();
    }

    public static void openUrl(Context context, String url) {
        // The result is dropped, so a url that no app opens fails silently.
        tryOpenUrl(context, url, null, true);
    }

    /**
     * Opens url in the app that handles it (in packageName alone, where given); false when no
     * app does.
     */
    public static boolean tryOpenUrl(Context context, String url, String packageName, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (packageName != null) {
            // With a package set, only that app is asked; if it isn't installed or can't handle
            // the url, the answer is false.
            intent.setPackage(packageName);
        }
        if (newTask) {
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Hands a file's url to the app that opens it; with showError, says so when none does.
     */
    public static void openFile(Context context, String url, boolean showError) {
        // showError only matters when no app takes the url; the toast uses the down_file_fail
        // string.
        if (!tryOpenUrl(context, url, null, true) && showError) {
            Toast.makeText(context, R.string.down_file_fail, Toast.LENGTH_LONG).show();
        }
    }
}
