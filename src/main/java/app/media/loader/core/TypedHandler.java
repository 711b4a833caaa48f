package app.media.loader.core;

/**
 * Marks a handler of loaded media of type T.
 */
public interface TypedHandler<T> {
}
