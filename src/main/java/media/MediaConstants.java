package media;

import java.util.UUID;

public final class MediaConstants {
    /** The nil UUID; scheme data carrying it sort after all others. */
    public static final UUID RESERVED_UUID = new UUID(0L, 0L);

    private MediaConstants() {
    }
}
