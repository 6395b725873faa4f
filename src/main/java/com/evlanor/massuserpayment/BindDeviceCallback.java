/*
 * Logs the result of a device-binding request: a failure is logged with the state's text and a
 * success with a fixed message. Nothing is passed on to another callback.
 */
package com.evlanor.massuserpayment;

import com.masssdk.massuserpayment.MassUserPaymentSDK;
import android.util.Log;

import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.userpayment.MassUserInfoResult;
import com.evlanor.base.util.MassStringsNext;

public class BindDeviceCallback implements EvlaNorCallback {


    @Override
    public void fail(MassState massState) {
        Log.i(MassUserPaymentSDK.logTag, String.format(MassStringsNext.auto_login_bind_device_fail, massState.toString()));
    }

    @Override
    public void success(Object data) {
        // Any non-null data of another type throws ClassCastException here, while null passes the
        // cast.
        MassUserInfoResult userResult = (MassUserInfoResult) data;
        Log.i(MassUserPaymentSDK.logTag, MassStringsNext.auto_login_bind_device_success);
    }

    public BindDeviceCallback(MassUserPaymentSDK.BindDeviceTask task) {
    }
}
