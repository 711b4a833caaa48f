/*
 * Paired begin and end calls on an ActivityBase, each reporting to a ResultListener.
 */
package app.plugin.bridge;

import com.lt.plugin.ActivityBase;

public interface PluginEventHandler {
    void begin(ActivityBase activity, ResultListener listener);

    void end(ActivityBase activity, ResultListener listener);
}
