/*
 * Holds an integer type that defaults to 1; the PaymentConfig argument is accepted but not stored.
 */
package app.config;

public final class ValueHolder implements DimenRes {
    private final int type;

    public ValueHolder(PaymentConfig config) {
        this(config, 1);
    }

    public ValueHolder(PaymentConfig config, int type) {
        this.type = type;
    }
}
