/*
 * Holds the ad-type names as static strings copied from MassStrings when the class loads, plus
 * several volatile instance fields that the code here never reads.
 */
package com.evlanor.base;

import com.evlanor.base.util.MassStrings;

public class MassAdType {

    /**
     * Static but not final, so any code can reassign these at runtime.
     */
    public static String massAD_TYPE_REWARD = MassStrings.ad_type_reward;
    public static String massAD_TYPE_INTERSTITIAL = MassStrings.ad_type_interstitial;
    public static String massAD_TYPE_BANNER= MassStrings.ad_type_banner;
    public static String massAD_TYPE_APPOPEN= MassStrings.ad_type_appopen;
    public static String massAD_TYPE_NATIVE= MassStrings.ad_type_native;

    public volatile double buttonOriginal_margin = 0;
    private volatile long attributeRemovePuzzleMark = 0;
    public volatile long moduleFinishTag = 0;
    public volatile int lastPointRectFlag = 0;
}
