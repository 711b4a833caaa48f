package app.web;

/**
 * The web view engine that IPluginWebView plugins register against.
 */
public interface WebViewEngine {
}
