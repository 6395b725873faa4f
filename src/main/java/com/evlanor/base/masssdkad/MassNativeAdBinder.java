package com.evlanor.base.masssdkad;

import android.view.View;

/**
 * The game's description of a manual native ad layout: a layout resource id (or -1 for none) or a
 * ready main view, and the ids of the views the ad fills in.
 */
public class MassNativeAdBinder {
    public int masslayoutResourceId = -1;
    public View massmainView;
    public int masstitleTextViewId;
    public int massadvertiserTextViewId;
    public int massbodyTextViewId;
    public int massiconImageViewId;
    public int massmediaContentViewGroupId;
    public int masscallToActionButtonId;
    public int massoptionsContentViewGroupId;
    public int massstarRatingContentViewGroupId;
}
