package core.net.async.future;

import android.os.Handler;
import android.os.Looper;

import core.net.http.builder.DownloadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CancellationException;

/**
 * A running download of a URL into a file; its result arrives once, on the main thread.
 */
public class DownloadTask {

    /**
     * Receives the outcome: {@code e} null and the file on success, else the error and null.
     * A cancelled download ends with a {@link CancellationException}.
     */
    public interface ResultCallback {
        void onResult(Exception e, File file);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private final File file;
    private final DownloadRequest.ProgressListener progressListener;
    private volatile boolean cancelled;
    private volatile ResultCallback resultCallback;
    // Touched on the main thread only.
    private boolean finished;
    private boolean delivered;
    private Exception resultError;
    private File resultFile;

    private DownloadTask(String url, File file, DownloadRequest.ProgressListener progressListener) {
        this.url = url;
        this.file = file;
        this.progressListener = progressListener;
    }

    /**
     * Starts a GET of {@code url} into {@code file} on a new thread.
     */
    public static DownloadTask start(String url, File file, DownloadRequest.ProgressListener progressListener) {
        DownloadTask task = new DownloadTask(url, file, progressListener);
        new Thread(task::run, "DownloadTask").start();
        return task;
    }

    /**
     * Stops the download; the partial file is deleted and the result is a CancellationException.
     */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Sets the callback; a result that is already in is delivered to it too.
     */
    public DownloadTask setResultCallback(ResultCallback callback) {
        resultCallback = callback;
        mainHandler.post(this::deliver);
        return this;
    }

    private void run() {
        Exception error = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP status " + status + " for " + url);
            }
            long total = connection.getContentLengthLong();
            long loaded = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while (!cancelled && (count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    loaded += count;
                    if (progressListener != null) {
                        long progress = loaded;
                        mainHandler.post(() -> progressListener.onProgress(progress, total));
                    }
                }
            }
        } catch (Exception e) {
            error = e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (cancelled) {
            error = new CancellationException("Download cancelled");
        }
        if (error != null) {
            file.delete();
        }
        Exception e = error;
        mainHandler.post(() -> {
            finished = true;
            resultError = e;
            resultFile = e == null ? file : null;
            deliver();
        });
    }

    private void deliver() {
        ResultCallback callback = resultCallback;
        if (finished && !delivered && callback != null) {
            delivered = true;
            callback.onResult(resultError, resultFile);
        }
    }
}
