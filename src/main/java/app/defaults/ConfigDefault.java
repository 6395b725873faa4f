package app.defaults;

import n0.PaymentConfig;

public final class ConfigDefault implements AdState {
    /**
     * The config argument is ignored; the constructor keeps no state.
     */
    public ConfigDefault(PaymentConfig easyConfig) {
    }
}
