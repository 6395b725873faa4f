package app.payment;

import java.util.HashSet;
import java.util.Set;

/**
 * ids of game orders whose items still have to be consumed by the server
 */
public class PendingOrderIds{

    /**
     * This is a plain HashSet. Every write is made while holding the lock on
     * PendingOrderIds.class.
     */
    public static Set<Long> pendingIds = new HashSet<Long>();

}
