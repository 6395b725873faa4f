// Stand-in for Unity Ads' SCAR load listener (IScarLoadListener) (a type only).
package adcore;

public interface PaymentConfig {
}
