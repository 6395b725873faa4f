/*
 * Picks an index as random modulo the larger of desired and the list size.
 */
package app.payment;

import java.util.List;

public final class IndexUtils {
    public static int computeIndex(List list, int desired, int random) {
        int max = Math.max(desired, list.size());
        // For an empty list with desired 1, max is 1, so any random gives 0.
        return random % max;
    }
}
