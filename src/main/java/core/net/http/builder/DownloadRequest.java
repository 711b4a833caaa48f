package core.net.http.builder;

import core.net.async.future.DownloadTask;

import java.io.File;

/**
 * A GET request whose response body is saved to a file.
 */
public class DownloadRequest extends RequestBuilder {

    /**
     * Receives download progress on the main thread.
     */
    public interface ProgressListener {
        /**
         * @param loadedBytes bytes written so far
         * @param totalBytes  the Content-Length, or -1 if unknown
         */
        void onProgress(long loadedBytes, long totalBytes);
    }

    private ProgressListener progressListener;

    /**
     * Sets the listener told about progress; may be null.
     */
    public DownloadRequest setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    /**
     * Starts downloading the URL into {@code file} in the background.
     */
    public DownloadTask into(File file) {
        return DownloadTask.start(url, file, progressListener);
    }
}
