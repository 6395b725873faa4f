package config;

import androidx.annotation.NonNull;

import encoder.ObjectEncoder;

/**
 * Takes encoder registrations; T is the configurator itself, for chained calls.
 */
public interface EncoderConfig<T extends EncoderConfig<T>> {
    @NonNull
    <U> T registerEncoder(@NonNull Class<U> cls, @NonNull ObjectEncoder<? super U> encoder);
}
