package app.plugin.bridge;

/**
 * Base type of the plugin contracts.
 */
public interface Plugin {
}
