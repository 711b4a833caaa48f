package app.plugin.bridge;

/**
 * Base type of the player plugin contracts.
 */
public interface IPlayer extends Plugin {
}
