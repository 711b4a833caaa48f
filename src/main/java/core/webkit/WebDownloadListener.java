package core.webkit;

/**
 * The platform's download listener under the app's name.
 */
public interface WebDownloadListener extends android.webkit.DownloadListener {
}
