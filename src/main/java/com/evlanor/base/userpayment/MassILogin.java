package com.evlanor.base.userpayment;

import android.app.Activity;

import com.evlanor.base.MassConfig;

/**
 * A login provider of one login type.
 */
public interface MassILogin {

    void massinit(Activity activity, MassConfig gameInfo);

    void massgetLoginParams(EvlaNorCallback<MassClientLoginParams> callback);
}
