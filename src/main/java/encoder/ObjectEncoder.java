package encoder;

import java.io.IOException;

/**
 * Encodes a value as a JSON object through the context.
 */
public interface ObjectEncoder<T> {
    void encode(T obj, ObjectEncoderContext context) throws IOException;
}
