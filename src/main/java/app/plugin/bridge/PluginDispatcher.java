/*
 * Two-call contract: open takes extras and a flag and reports a boolean, while fetch reports a
 * JSONObject and a string together.
 */
package app.plugin.bridge;

import android.os.Bundle;

import com.lt.plugin.ActivityBase;

import org.json.JSONObject;

public interface PluginDispatcher {
    void open(ActivityBase activity, Bundle extras, boolean flag, ResultCallback<Boolean> callback);

    void fetch(ActivityBase activity, BiResultCallback<JSONObject, String> callback);
}
