/*
 * Receives the host ActivityBase at five lifecycle stages: create, start, resume, pause and stop.
 */
package app.plugin.bridge;

import com.lt.plugin.ActivityBase;

public interface ActivityLifecycleListener {
    void onCreate(ActivityBase host);

    void onStart(ActivityBase host);

    void onResume(ActivityBase host);

    void onPause(ActivityBase host);

    void onStop(ActivityBase host);
}
