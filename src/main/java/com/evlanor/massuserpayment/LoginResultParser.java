/*
 * Turns a JSON element from a login response into a MassLoginResult with the SDK's shared Gson; a
 * null element yields null.
 */
package com.evlanor.massuserpayment;

import com.masssdk.massuserpayment.MassUserPaymentSDK;
import com.google.gson.JsonElement;
import com.evlanor.base.userpayment.MassLoginResult;
import com.evlanor.massuserpayment.inter.ElementParser;

public class LoginResultParser implements ElementParser {
    @Override
    public Object parse(JsonElement parsed) {
        return MassUserPaymentSDK.gson.fromJson(parsed, MassLoginResult.class);
    }

    /**
     * The task argument is not stored.
     */
    public LoginResultParser(MassUserPaymentSDK.LoginTask task) {
    }
}
