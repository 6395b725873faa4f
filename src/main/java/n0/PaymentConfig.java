package n0;

/**
 * The config handed to the app.config and app.defaults holders.
 */
public class PaymentConfig {
}
