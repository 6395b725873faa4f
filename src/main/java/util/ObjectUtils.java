package util;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Returns the value as is, declared non-null for the caller. */
    public static <T> T castNonNull(T value) {
        return value;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
