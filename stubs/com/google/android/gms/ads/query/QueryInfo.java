// Stand-in for AdMob's QueryInfo as SCAR passes it (a type only).
package com.google.android.gms.ads.query;

public class QueryInfo {
}
