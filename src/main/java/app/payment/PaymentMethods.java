package app.payment;

import java.util.HashSet;
import java.util.Set;

public class PaymentMethods {
    /**
     * Every payment method named in a loaded shop list.
     * HashSet is not thread-safe, so access from several threads needs outside locking.
     */
    public static Set<String> names = new HashSet<>();
}
