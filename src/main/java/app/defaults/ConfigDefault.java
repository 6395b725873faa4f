/*
 * Implements AdState with a constructor that takes a PaymentConfig and keeps nothing from it.
 */
package app.defaults;

import app.config.PaymentConfig;

public final class ConfigDefault implements AdState {
    public ConfigDefault(PaymentConfig config) {
    }
}
