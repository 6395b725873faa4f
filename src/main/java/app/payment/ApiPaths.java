/*
 * Collects the server endpoint paths used by the payment code, each copied from a MassStrings
 * constant when the class is first initialised. ConsumeHandler, for example, passes
 * consumeItemPath to PaymentHttpClient.executeRequest. The fields are public, static and not
 * final, so any code can reassign a path, and every later request reads the new value.
 */
package app.payment;

import com.evlanor.base.util.MassStrings;

public class ApiPaths {


    public static String roleLoginPath = MassStrings.roleLogin_path;
    public static String loginPath =MassStrings.login_path;
    public static String deletePath=MassStrings.delete_path;
    public static String authPath = MassStrings.auth_path;
    public static String infoPath = MassStrings.info_path;
    public static String bindPath = MassStrings.bind_path;
    public static String unbindPath = MassStrings.unbind_path;
    public static String bindTransferCodePath = MassStrings.bind_transfer_code_path;
    public static String getBindTransferCodePath = MassStrings.get_bind_transfer_code_path;
    public static String generateTransferCodePath = MassStrings.generate_transfer_code_path;
    public static String shopItemsPath = MassStrings.shopitems_path;
    public static String paymentParamsPath = MassStrings.paymentparams_path;
    public static String getUnconsumePath = MassStrings.get_unconsume_path;
    public static String consumeItemPath = MassStrings.consume_item_path;
    public static String googleCheckPath = MassStrings.google_check_path;
    public static String googleSubCheckPath = MassStrings.google_sub_check_path;
    public static String googleQuerySubPath = MassStrings.google_query_sub_path;



}
