/*
 * Decides whether a URL string matches, given a Context.
 */
package app.plugin.bridge;

import android.content.Context;

public interface UrlHandler {
    boolean matches(Context context, String url);
}
