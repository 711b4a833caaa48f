/*
 * Reacts to an activity's request and result codes, and pulls an array of Uris out of a returned
 * Intent.
 */
package app.plugin.bridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public interface ActivityResultHandler {
    void onResult(Activity activity, int requestCode, int resultCode);

    Uri[] parseUris(Intent data);
}
