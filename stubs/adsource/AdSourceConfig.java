// Stand-in for AdMob's QueryInfo as SCAR passes it (a type only).
package adsource;

public class AdSourceConfig {
}
