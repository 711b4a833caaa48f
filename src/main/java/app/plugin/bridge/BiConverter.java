/*
 * Generic two-argument function that combines two inputs into a single TResult.
 */
package app.plugin.bridge;

public interface BiConverter<TArgument1, TArgument2, TResult> {
    TResult apply(TArgument1 first, TArgument2 second);
}
