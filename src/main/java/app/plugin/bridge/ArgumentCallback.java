/*
 * Generic callback that consumes one value of type TArgument and returns nothing.
 */
package app.plugin.bridge;

public interface ArgumentCallback<TArgument> {
    void accept(TArgument argument);
}
