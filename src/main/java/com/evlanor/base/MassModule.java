/*
 * Entry point a feature module implements, given the activity, config and static info.
 */
package com.evlanor.base;

import android.app.Activity;

public interface MassModule {
    public void massinit(Activity activity, MassConfig config, MassStaticInfo staticInfo);
}
