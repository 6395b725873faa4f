/*
 * Implements Lockable around a private monitor object that callers cannot reach.
 */
package media.drm;

public final class SynchronizedLock implements Lockable {
   private final Object lock = new Object();
}
