package com.evlanor.base.userpayment;

import android.app.Activity;

import com.evlanor.base.IYPPlay;

/**
 * A login provider of one login type.
 */
public interface MassILogin {

    void massinit(Activity activity, IYPPlay gameInfo);

    void massgetLoginParams(EvlaNorCallback<MassClientLoginParams> callback);
}
