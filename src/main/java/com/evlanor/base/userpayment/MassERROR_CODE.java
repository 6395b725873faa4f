/*
 * Fixed client-side failure states, each pairing a negative code with a message from MassStrings
 * and handed to EvlaNorCallback.fail. Each one is a single shared static instance.
 */
package com.evlanor.base.userpayment;

import com.evlanor.base.util.MassStrings;

/**
 * Error states the client side gives back through EvlaNorCallback.fail.
 */
public class MassERROR_CODE {

    /**
     * Codes start at -1001 and count down. -1005 and -1011 are not used here, so a new state needs
     * a code that is not listed.
     */
    public static final MassState massCLIENT_CONNECTION_ERROR = new MassState(-1001, MassStrings.client_connection_error);
    public static final MassState massCLIENT_CODE_NOT_SUCCESS = new MassState(-1002, MassStrings.client_code_not_success);
    /**
     * -1003 and -1010 are opposites: one marks a call that needs a login, the other a login
     * attempted while already logged in.
     */
    public static final MassState massCLIENT_HAS_NOT_LOGIN = new MassState(-1003, MassStrings.client_has_not_login);
    public static final MassState massCLIENT_NOT_SUPPORT_THIS_LOGINTYPE = new MassState(-1004, MassStrings.client_not_support_this_logintype);
    public static final MassState massCLIENT_NOT_FIND_ITEM = new MassState(-1006, MassStrings.client_not_find_item);
    public static final MassState massCLIENT_ITEMS_IS_NULL = new MassState(-1007, MassStrings.client_items_is_null);
    /**
     * -1008 marks a call made before the SDK finished its setup.
     */
    public static final MassState massCLIENT_SDK_NOT_INIT = new MassState(-1008, MassStrings.client_sdk_not_init);
    public static final MassState massCLIENT_AUTO_LOGIN_FAIL = new MassState(-1009, MassStrings.client_auto_login_fail);
    public static final MassState massCLIENT_HAS_LOGIN = new MassState(-1010, MassStrings.client_has_login);
    /**
     * Codes -1012 to -1017 cover Google Play billing: no connection, a non-OK response, an unknown
     * SKU, a failed purchase, a failed query and an uninitialised client.
     */
    public static final MassState massCLIENT_GOOGLE_PAY_NOT_CONNECT = new MassState(-1012, MassStrings.client_google_pay_not_connect);
    public static final MassState massCLIENT_GOOGLE_PAY_RESPONSE_NOTOK = new MassState(-1013, MassStrings.client_google_pay_response_notok);
    public static final MassState massCLIENT_GOOGLE_PAY_SKU_NOT_FOUND = new MassState(-1014, MassStrings.client_google_pay_sku_not_found);
    public static final MassState massCLIENT_GOOGLE_PAY_BUY_FAIL = new MassState(-1015, MassStrings.client_google_pay_buy_fail);
    public static final MassState massCLIENT_GOOGLE_QUERY_FAIL = new MassState(-1016, MassStrings.client_google_query_fail);
    public static final MassState massCLIENT_GOOGLE_NOT_INIT = new MassState(-1017, MassStrings.client_google_not_init);
    /**
     * -1018 is the catch-all for unexpected exceptions on the client side.
     */
    public static final MassState massCLIENT_UNKNOW_EXCEPTION = new MassState(-1018, MassStrings.client_unknow_exception);
    /**
     * -1019 reports a failed Google review flow.
     */
    public static final MassState massCLIENT_GOOGLE_REVIEW_FAIL = new MassState(-1019, MassStrings.client_google_review_fail);
}
