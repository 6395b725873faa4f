package app.payment;

import java.util.HashSet;
import java.util.Set;

public class ConsumedOrderIds {
    /**
     * HashSet is not thread-safe, so access from several threads needs outside locking.
     */
    public static Set<String> orderIds = new HashSet<>();
}
