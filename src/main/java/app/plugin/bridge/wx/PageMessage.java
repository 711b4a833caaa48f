package app.plugin.bridge.wx;

/**
 * Share content handed to an IWx plugin.
 */
public class PageMessage {
}
