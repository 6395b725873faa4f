package encoder;

import java.io.IOException;

/**
 * The context a ValueEncoder writes its one value into.
 */
public interface ValueEncoderContext {
    ValueEncoderContext addString(String value) throws IOException;

    ValueEncoderContext addBoolean(boolean value) throws IOException;
}
