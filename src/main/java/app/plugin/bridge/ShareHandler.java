/*
 * Shares a title, content, link and image to a target, reporting a string result.
 */
package app.plugin.bridge;

import com.lt.plugin.ActivityBase;

public interface ShareHandler {
    void share(ActivityBase activity, String title, String content, String url, String imageUrl, String target, ResultCallback<String> callback);
}
