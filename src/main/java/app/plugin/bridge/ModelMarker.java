/*
 * Marker interface declaring nothing, so implementing it adds no obligations.
 */
package app.plugin.bridge;

public interface ModelMarker {
}
