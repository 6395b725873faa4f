package app.config;

import n0.PaymentConfig;

public final class ValueHolder implements DimenRes {
    private final int type;

    public ValueHolder(PaymentConfig easyConfig) {
        this(easyConfig, 1);
    }

    /**
     * The config argument is not stored; only the type value is kept.
     */
    public ValueHolder(PaymentConfig easyConfig, int type) {
        this.type = type;
    }
}
