// Stand-in for AdMob's own mediation adapter class, the key under which a request carries AdMob's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
