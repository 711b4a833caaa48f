package core.net.http;

import android.content.Context;

import core.net.http.builder.DownloadRequest;
import core.net.http.builder.RequestBuilder;

/**
 * Entry point for building HTTP requests.
 */
public final class HttpFactory {

    private HttpFactory() {
    }

    /**
     * A new request builder; it is a {@link DownloadRequest}.
     */
    public static RequestBuilder requestBuilder(Context context) {
        return new DownloadRequest();
    }
}
