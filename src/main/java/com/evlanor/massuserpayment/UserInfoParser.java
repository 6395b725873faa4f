/*
 * Turns a JSON element from a user-info response into a MassUserInfoResult with the SDK's shared
 * Gson; a null element yields null.
 */
package com.evlanor.massuserpayment;

import com.masssdk.massuserpayment.MassUserPaymentSDK;
import com.google.gson.JsonElement;
import com.evlanor.base.userpayment.MassUserInfoResult;
import com.evlanor.massuserpayment.inter.ElementParser;

public class UserInfoParser implements ElementParser {
    @Override
    public Object parse(JsonElement parsed) {
        return MassUserPaymentSDK.gson.fromJson(parsed, MassUserInfoResult.class);
    }

    /**
     * The task argument is not stored.
     */
    public UserInfoParser(MassUserPaymentSDK.UserInfoTask task) {
    }
}
