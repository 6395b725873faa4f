package config;

/**
 * Registers a set of encoders on a configurator.
 */
public interface ConfigModule {
    void configure(EncoderConfig<?> config);
}
