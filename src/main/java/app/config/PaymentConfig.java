package app.config;

/**
 * The config handed to the app.config and app.defaults holders.
 */
public class PaymentConfig {
}
