/*
 * Passes a login request's outcome on to the callback held by a LoginTask. On failure it logs a
 * client-login-fail event with the code and message, then forwards the state. On success it sets
 * up PaymentShopManager with the account and session data, tags the logger with the account id,
 * logs registration events for new accounts and login events for every account, and only then
 * forwards the result.
 */
package com.evlanor.massuserpayment;

import com.masssdk.massuserpayment.MassUserPaymentSDK;
import android.util.Log;

import com.evlanor.base.log.MassThirdUploadLoggerService;
import com.evlanor.base.log.MassLogger;
import com.evlanor.base.userpayment.MassLoginResult;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;
import com.evlanor.base.util.MassStringsNext;

import app.payment.MapUtils;
import app.payment.PaymentLogKeys;
import app.payment.PaymentShopManager;

import java.util.HashMap;

public class LoginCallback implements EvlaNorCallback {
    /**
     * Supplies the loginType copied into each event and the callback that receives the final
     * outcome.
     */
    public final MassUserPaymentSDK.LoginTask delegate;

    public LoginCallback(MassUserPaymentSDK.LoginTask task) {
        this.delegate = task;
    }

    @Override
    public void fail(MassState massState) {
        HashMap<String, String> failInfo = new HashMap<>();
        // relogin is always "0" from this class, in both the failure and the success events.
        failInfo.put(MassStrings.relogin, "0");
        failInfo.put(MassStrings.login_type, delegate.loginType);
        failInfo.put(MassStrings.code, Integer.toString(massState.massgetCode()));
        failInfo.put(MassStrings.msg, massState.massgetMsg());
        MassLogger.masslog(PaymentLogKeys.clientLoginFail, failInfo);
        delegate.callback.fail(massState);
    }

    @Override
    public void success(Object obj) {
        // Any other non-null type throws ClassCastException before anything is logged or set up.
        MassLoginResult result = (MassLoginResult) obj;

        // only the account id is logged, the result carries the session token
        Log.i(MassUserPaymentSDK.logTag, String.format(MassStringsNext.test_login, Long.toString(result.massgetGameAccountId())));

        // This runs before delegate.callback.success, so the caller's handler runs after the shop
        // manager holds the session token.
        PaymentShopManager.instance.init(result.massgetGameAccountId(), result.massgetSaveGameId(),
                result.massgetSaveId(), result.massgetLoginType(),
                result.massgetSessionToken(), true);

        HashMap map = new HashMap<>();
        MapUtils.putLongs(952L, map, "fails", 208L, "dynamics", 464L, "cpplint");

        MassLogger.masssetUid(Long.toString(result.massgetGameAccountId()));


        // Only new accounts get the registration events, and they are logged before the login
        // event.
        if (result.massisNew()) {
            HashMap<String, String> regInfo = new HashMap<>();
            regInfo.put(MassStrings.login_type, delegate.loginType);
            MassLogger.masslog(PaymentLogKeys.clientReg, regInfo);

            MassThirdUploadLoggerService.massregisterEvent();
        }

        HashMap<String, String> loginInfo = new HashMap<>();
        loginInfo.put(MassStrings.relogin, "0");
        loginInfo.put(MassStrings.login_type, delegate.loginType);
        MassLogger.masslog(PaymentLogKeys.clientLogin, loginInfo);
        MassThirdUploadLoggerService.masslogin();

        delegate.callback.success(result);
    }
}
