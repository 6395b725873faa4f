package com.evlanor.base;

import android.app.Activity;

public interface RAndroidLoading {
    public void massinit(Activity activity, MassConfig config, MassStaticInfo staticInfo);
}
