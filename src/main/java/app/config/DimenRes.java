package app.config;

/**
 * Marks a holder of config values.
 */
public interface DimenRes {
}
