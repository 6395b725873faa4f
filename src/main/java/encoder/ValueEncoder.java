package encoder;

import java.io.IOException;

/**
 * Encodes a value as a single JSON primitive through the context.
 */
public interface ValueEncoder<T> {
    void encode(T obj, ValueEncoderContext context) throws IOException;
}
