/*
 * Contract for launching from an ActivityBase and reporting an integer version for a Context.
 */
package app.plugin.bridge;

import android.content.Context;

import com.lt.plugin.ActivityBase;

public interface ActivityLauncher {
    void launch(ActivityBase activity);

    int getVersion(Context context);
}
