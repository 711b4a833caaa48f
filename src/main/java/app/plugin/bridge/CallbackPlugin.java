/*
 * Base for plugins that keep one ResultListener and push action and message pairs to it.
 * setListener stores the listener and acknowledges with code 0 and a true flag. removeListener
 * clears it, so later sendCallback calls send nothing until a listener is set again.
 */
package app.plugin.bridge;

import android.content.Context;
import android.content.SharedPreferences;

import com.lt.plugin.ActivityBase;

import org.json.JSONObject;

public abstract class CallbackPlugin {
    public ResultListener listener;

    public void removeListener(JSONObject data, ActivityBase ctx, ResultListener resultListener) {
        this.listener = null;
        // Acknowledges to the caller's listener, because the field has just been cleared.
        PluginRegistry.sendResult(0, "", resultListener);
    }

    public void setListener(JSONObject data, ActivityBase ctx, ResultListener resultListener) {
        this.listener = resultListener;
        PluginRegistry.sendResult(0, "", resultListener, true);
    }

    // Forwards an action and its message to the registered listener, if any.
    public void sendCallback(String target, String name, String message) {
        if (listener != null) {
            FileUtils.Params params = FileUtils.create(2);
            params.put("action", name);
            params.put("message", message);
            PluginRegistry.send(target, params.build(), this.listener);
        }
    }

    public SharedPreferences getPreferences(Context ctx) {
        // Every subclass shares one "plugin" file.
        return ctx.getSharedPreferences("plugin", Context.MODE_PRIVATE);
    }
}
