package app.defaults;

/**
 * Marks a default built from a config.
 */
public interface AdState {
}
