package encoder;

/**
 * The context an ObjectEncoder writes into.
 */
public interface ObjectEncoderContext {
}
