package app.plugin.bridge.scan;

/**
 * Scan settings handed to an IScan plugin.
 */
public class ScanParams {
}
