/*
 * View-backed plugin component with an id that is told of configuration changes and of each
 * lifecycle stage from start through destroy.
 */
package app.plugin.bridge;

import android.content.res.Configuration;
import android.view.View;

public interface PluginView {
    int getId();

    View getView();

    void onConfigurationChanged(Configuration newConfig);

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    void onDestroy();
}
