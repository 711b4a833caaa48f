package core.net.http.builder;

/**
 * The common part of an HTTP request: its URL.
 */
public abstract class RequestBuilder {

    protected String url;

    /**
     * Sets the URL to request.
     */
    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }
}
