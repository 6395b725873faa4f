package encoder;

import java.io.IOException;

/**
 * A value could not be encoded.
 */
public class EncodingException extends IOException {
    public EncodingException(String message) {
        super(message);
    }
}
