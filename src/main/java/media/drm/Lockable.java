package media.drm;

/**
 * Marks a type that serves as a lock.
 */
public interface Lockable {
}
