/*
 * Serves as one shared table of String constants that the rest of the program reads as
 * MassStrings.name. One field holds a plain string literal; each of the others is filled by
 * passing an int array and an int key to StringDecoder.decodeXor, so its text appears in source
 * only as numbers. Because they are interface fields, all of them are implicitly public, static
 * and final, and the computed ones are set once, in declaration order, when the interface is first
 * initialized. No initializer reads another field, so each value depends only on its own array,
 * its own key and StringDecoder, never on a neighbouring field.
 */
package com.evlanor.base.util;

import com.evlanor.base.StringDecoder;

/**
 * 字符串加密存储工具类
 */
public interface MassStrings {

    /**
     * Unlike every other field here, this one is a string literal and so a compile-time constant.
     * The compiler copies its text into each class that reads it, so reading it neither
     * initializes the interface nor runs any decodeXor call. Editing this text therefore takes
     * effect in a reading class only after that class is recompiled; until then it keeps the old
     * copy.
     */
    String purchases_updated_developer_error = "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys.";

    /**
     * 消费密钥 null or length < 16
     */
    String secret_key_null_or_less_16 = StringDecoder.decodeXor(new int[]{184, 174, 168, 185, 174, 191, 235, 160, 174, 178, 235, 162, 184, 235, 165, 190, 167,
            167, 235, 164, 185, 235, 167, 174, 184, 184, 235, 250, 253, 203}, 203);

    /**
     * google_pay
     */
    String google_pay = StringDecoder.decodeXor(new int[]{176, 152, 152, 144, 155, 146, 167, 150, 142, 247}, 247);
    /**
     * find_item
     */
    String find_item = StringDecoder.decodeXor(new int[]{41, 38, 33, 43, 111, 38, 59, 42, 34, 111, 79}, 79);
    /**
     * in_api_onBillingSetupFinished
     */
    String in_api_onBillingSetupFinished = StringDecoder.decodeXor(new int[]{138, 141, 195, 130, 147, 138, 195, 140, 141, 161, 138, 143, 143, 138, 141,
            132, 176, 134, 151, 150, 147, 165, 138, 141, 138, 144, 139, 134, 135, 227}, 227);

    /**
     * queryTpye_is_null
     */
    String queryTpye_is_null = StringDecoder.decodeXor(new int[]{203, 207, 223, 200, 195, 238, 202, 195, 223, 154, 211, 201, 154, 212, 207, 214, 214, 186}, 186);

    /**
     * in_api_querySkuDetailsAsync
     */
    String in_api_querySkuDetailsAsync = StringDecoder.decodeXor(new int[]{255, 248, 182, 247, 230, 255, 182, 231, 227, 243, 228, 239, 197, 253, 227, 210, 243, 226,
            247, 255, 250, 229, 215, 229, 239, 248, 245, 150}, 150);

    /**
     * ackOneTimePurchase
     */
    String ackOneTimePurchase = StringDecoder.decodeXor(new int[]{60, 62, 54, 18, 51, 56, 9, 52, 48, 56, 13, 40, 47, 62, 53, 60, 46, 56, 103, 125, 93}, 93);
    /**
     * ackSubscription
     */
    String ackSubscription = StringDecoder.decodeXor(new int[]{135, 133, 141, 181, 147, 132, 149, 133, 148, 143, 150, 146, 143, 137, 136, 220, 198, 230}, 230);

    /**
     * not_find_item_in_google_sku
     */
    String not_find_item_in_google_sku = StringDecoder.decodeXor(new int[]{243, 242, 233, 189, 251, 244, 243, 249, 189, 184, 238, 189, 244, 243, 189, 250, 242, 242,
            250, 241, 248, 186, 238, 189, 238, 246, 232, 157}, 157);

    /**
     * querySkuDetailsAsync_return_fail
     */
    String querySkuDetailsAsync_return_fail = StringDecoder.decodeXor(new int[]{60, 56, 40, 63, 52, 30, 38, 56, 9, 40, 57, 44, 36, 33, 62, 12, 62, 52, 35, 46, 109, 63,
            40, 57, 56, 63, 35, 109, 43, 44, 36, 33, 77}, 77);

    /**
     * google_query_purchase_success
     */
    String google_query_purchase_success = StringDecoder.decodeXor(new int[]{165, 173, 173, 165, 174, 167, 226, 179, 183, 167, 176, 187, 226, 178, 183, 176, 161, 170,
            163, 177, 167, 226, 177, 183, 161, 161, 167, 177, 177, 194}, 194);

    /**
     * google_start_up_query_purchase_error
     */
    String google_start_up_query_purchase_error = StringDecoder.decodeXor(new int[]{40, 32, 32, 40, 35, 42, 111, 60, 59, 46, 61, 59, 111, 58, 63, 111, 62, 58, 42, 61, 54, 111,
            63, 58, 61, 44, 39, 46, 60, 42, 111, 42, 61, 61, 32, 61, 79}, 79);

    /**
     * google_query_subscription_success
     */
    String google_query_subscription_success = StringDecoder.decodeXor(new int[]{143, 135, 135, 143, 132, 141, 200, 153, 157, 141, 154, 145, 200, 155, 157, 138, 155, 139, 154,
            129, 152, 156, 129, 135, 134, 200, 155, 157, 139, 139, 141, 155, 155, 232}, 232);

    /**
     * google_query_subscription_error
     */
    String google_query_subscription_error = StringDecoder.decodeXor(new int[]{171, 163, 163, 171, 160, 169, 236, 189, 185, 169, 190, 181, 236, 191, 185, 174, 191, 175,
            190, 165, 188, 184, 165, 163, 162, 236, 169, 190, 190, 163, 190, 236, 233, 168, 236, 233, 191, 204}, 204);

    /**
     * google_query_subscription_error_response
     */
    String google_query_subscription_error_response = StringDecoder.decodeXor(new int[]{134, 142, 142, 134, 141, 132, 193, 144, 148, 132, 147, 152, 193, 146, 148, 131,
            146, 130, 147, 136, 145, 149, 136, 142, 143, 193, 132, 147, 147, 142, 147, 193, 147, 132, 146, 145, 142, 143, 146, 132, 193, 196, 133, 193, 196,
            146, 225}, 225);

    /**
     * find_purchase
     */
    String find_purchase = StringDecoder.decodeXor(new int[]{79, 64, 71, 77, 9, 89, 92, 91, 74, 65, 72, 90, 76, 9, 12, 90, 9, 12, 90, 41}, 41);

    /**
     * connect_to_google_ok
     */
    String connect_to_google_ok = StringDecoder.decodeXor(new int[]{194, 206, 207, 207, 196, 194, 213, 129, 213, 206, 129, 198, 206, 206, 198, 205, 196, 129, 206, 202,
            161}, 161);

    /**
     * not_find_item_match_to_sku
     */
    String not_find_item_match_to_sku = StringDecoder.decodeXor(new int[]{31, 16, 23, 29, 89, 23, 22, 89, 16, 13, 28, 20, 89, 20, 24, 13, 26, 17, 89, 13, 22, 89,
            10, 18, 12, 89, 92, 10, 121}, 121);

    /**
     * fail_to_consume_google_item
     */
    String fail_to_consume_google_item = StringDecoder.decodeXor(new int[]{85, 82, 90, 95, 19, 71, 92, 19, 80, 92, 93, 64, 70, 94, 86, 19, 84, 92, 92, 84, 95, 86, 19,
            90, 71, 86, 94, 19, 22, 87, 19, 22, 64, 51}, 51);

    /**
     * find_item_id_match_to_sku
     */
    String find_item_id_match_to_sku = StringDecoder.decodeXor(new int[]{228, 235, 236, 230, 162, 235, 246, 231, 239, 162, 167, 241, 162, 167, 241, 162, 239, 227,
            246, 225, 234, 162, 246, 237, 162, 241, 233, 247, 162, 167, 241, 130}, 130);

    /**
     * find_purchase_gameOrderId_not_long_and_skip
     */
    String find_purchase_gameOrderId_not_long_and_skip = StringDecoder.decodeXor(new int[]{45, 34, 37, 47, 107, 59, 62, 57, 40, 35, 42, 56, 46, 107, 60, 34, 63, 35,
            107, 59, 57, 36, 45, 34, 39, 46, 2, 47, 107, 110, 56, 107, 37, 36, 63, 107, 39, 36, 37, 44, 107, 42, 37, 47, 107, 56, 32, 34, 59, 75}, 75);

    /**
     * connect_fail_would_try_before_buying
     */
    String connect_fail_would_try_before_buying = StringDecoder.decodeXor(new int[]{228, 232, 233, 233, 226, 228, 243, 167, 225, 230, 238, 235, 167, 230,
            233, 227, 167, 240, 232, 242, 235, 227, 167, 243, 245, 254, 167, 229, 226, 225, 232, 245, 226,
            167, 229, 242, 254, 238, 233, 224, 135}, 135);

    /**
     * ready_to_processPurchases_with_items
     */
    String ready_to_processPurchases_with_items = StringDecoder.decodeXor(new int[]{126, 105, 109, 104, 117, 44, 120, 99, 44, 124, 126, 99, 111, 105, 127, 127,
            92, 121, 126, 111, 100, 109, 127, 105, 127, 44, 123, 101, 120, 100, 44, 41, 104, 44, 101, 120, 105, 97, 127, 12}, 12);

    /**
     * connect_success_return_not_ok
     */
    String connect_success_return_not_ok = StringDecoder.decodeXor(new int[]{86, 90, 91, 91, 80, 86, 65, 21, 70, 64, 86, 86, 80, 70, 70, 21, 87, 64, 65, 21, 71,
            80, 65, 64, 71, 91, 21, 16, 81, 21, 91, 90, 65, 21, 90, 94, 53}, 53);

    /**
     * connect_fail_would_try
     */
    String connect_fail_would_try = StringDecoder.decodeXor(new int[]{195, 207, 206, 206, 197, 195, 212, 128, 198, 193, 201, 204, 128, 193, 206,
            196, 128, 215, 207, 213, 204, 196, 128, 212, 210, 217, 128, 194, 197, 198, 207, 210,
            197, 128, 194, 213, 217, 201, 206, 199, 160}, 160);

    /**
     * purchases_updated_null_BillingResult
     */
    String purchases_updated_null_BillingResult = StringDecoder.decodeXor(new int[]{216, 217, 231, 194, 197, 212, 223, 214, 196, 210, 196, 226, 199, 211,
            214, 195, 210, 211, 141, 151, 217, 194, 219, 219, 151, 245, 222, 219, 219, 222,
            217, 208, 229, 210, 196, 194, 219, 195, 183}, 183);

    /**
     * purchases_updated_null_purchase_list
     */
    String purchases_updated_null_purchase_list = StringDecoder.decodeXor(new int[]{110, 111, 81, 116, 115, 98, 105, 96, 114, 100, 114, 84, 113, 101, 96, 117, 100, 101,
            59, 33, 111, 116, 109, 109, 33, 113, 116, 115, 98, 105, 96, 114, 100, 33, 109, 104, 114, 117, 1}, 1);

    /**
     * purchases_updated_response_code
     */
    String purchases_updated_response_code = StringDecoder.decodeXor(new int[]{142, 143, 177, 148, 147, 130, 137, 128, 146, 132, 146, 180, 145, 133, 128, 149, 132,
            133, 219, 193, 196, 146, 193, 196, 146, 225}, 225);

    /**
     * purchases_updated_user_canceled
     */
    String purchases_updated_user_canceled = StringDecoder.decodeXor(new int[]{105, 104, 86, 115, 116, 101, 110, 103, 117, 99, 117, 83, 118, 98, 103, 114, 99, 98,
            60, 38, 83, 117, 99, 116, 38, 101, 103, 104, 101, 99, 106, 99, 98, 38, 114, 110, 99, 38,
            118, 115, 116, 101, 110, 103, 117, 99, 6}, 6);

    /**
     * purchases_updated_item_already_owned
     */
    String purchases_updated_item_already_owned = StringDecoder.decodeXor(new int[]{96, 97, 95, 122, 125, 108, 103, 110, 124, 106, 124, 90, 127, 107, 110, 123, 106,
            107, 53, 47, 91, 103, 106, 47, 122, 124, 106, 125, 47, 110, 99, 125, 106, 110, 107, 118,
            47, 96, 120, 97, 124, 47, 123, 103, 102, 124, 47, 102, 123, 106, 98, 15}, 15);

    /**
     * querySkuDetailsAsync
     */
    String querySkuDetailsAsync = StringDecoder.decodeXor(new int[]{86, 82, 66, 85, 94, 116, 76, 82, 99, 66, 83, 70, 78, 75, 84, 102, 84, 94, 73, 68, 7, 2, 67, 29, 2,
            84, 7, 10, 7, 2, 67, 39}, 39);

    /**
     * startBilling getting_code
     */
    String startBilling_getting_code = StringDecoder.decodeXor(new int[]{217, 222, 203, 216, 222, 232, 195, 198, 198, 195, 196, 205, 138, 205, 207, 222, 222, 195,
            196, 205, 138, 201, 197, 206, 207, 138, 143, 206, 170}, 170);

    /**
     * getting_code
     */
    String getting_code = StringDecoder.decodeXor(new int[]{9, 11, 26, 26, 7, 0, 9, 78, 13, 1, 10, 11, 84, 78, 75, 10, 110}, 110);

    /**
     * fail_to_update_subscription
     */
    String fail_to_update_subscription = StringDecoder.decodeXor(new int[]{219, 220, 212, 209, 157, 201, 210, 157, 200, 205, 217, 220, 201, 216, 157, 206,
            200, 223, 206, 222, 207, 212, 205, 201, 212, 210, 211, 157, 152, 217, 157, 152,
            206, 189}, 189);

    /**
     * subscription_success_to_update
     */
    String subscription_success_to_update = StringDecoder.decodeXor(new int[]{111, 105, 127, 127, 121, 111, 111, 60, 104, 115, 60, 105, 108, 120, 125, 104, 121, 60,
            111, 105, 126, 111, 127, 110, 117, 108, 104, 117, 115, 114, 60, 57, 111, 60,
            57, 111, 28}, 28);

    /**
     * find_sku
     */
    String find_sku = StringDecoder.decodeXor(new int[]{61, 50, 53, 63, 123, 40, 48, 46, 123, 50, 40, 123, 91}, 91);

    /**
     * find_purchase_without_profileId
     */
    String find_purchase_without_profileId = StringDecoder.decodeXor(new int[]{157, 146, 149, 159, 219, 139, 142, 137, 152, 147, 154, 136, 158, 219, 140, 146, 143,
            147, 148, 142, 143, 219, 139, 137, 148, 157, 146, 151, 158, 178, 159, 219, 154, 149, 159, 219,
            136, 144, 146, 139, 251}, 251);

    /**
     * fail_to_acknowledge_purchase
     */
    String fail_to_acknowledge_purchase = StringDecoder.decodeXor(new int[]{134, 129, 137, 140, 192, 148, 143, 192, 129, 131, 139, 142, 143, 151, 140, 133, 132,
            135, 133, 192, 144, 149, 146, 131, 136, 129, 147, 133, 192, 197, 132, 192,
            197, 147, 224}, 224);

    /**
     * consume google item
     */
    String consume_google_item_success = StringDecoder.decodeXor(new int[]{17, 29, 28, 1, 7, 31, 23, 82, 21, 29, 29, 21, 30, 23, 82, 27, 6, 23, 31, 82, 87, 1, 82, 1, 7,
            17, 17, 23, 1, 1, 114}, 114);
    /**
     * Paired by name with consume_google_item_success above, yet the two have no link in code.
     * Both arrays have 31 elements, but the success field uses key 114 and this one uses key 251,
     * and their numbers differ throughout. Each field owns its array and key, so changing one pair
     * never alters another field.
     */
    String consume_google_item_fail = StringDecoder.decodeXor(new int[]{152, 148, 149, 136, 142, 150, 158, 219, 156, 148, 148, 156, 151, 158, 219, 146, 143,
            158, 150, 219, 222, 136, 219, 157, 154, 146, 151, 219, 222, 159, 251}, 251);

    /**
     * ready_to_ackOneTimePurchase_time
     */
    String ready_to_ackOneTimePurchase_time = StringDecoder.decodeXor(new int[]{85, 66, 70, 67, 94, 7, 83, 72, 7, 70, 68, 76, 104, 73, 66, 115, 78, 74, 66, 119, 82,
            85, 68, 79, 70, 84, 66, 7, 2, 67, 39}, 39);

    /**
     * ready_to_ackSubscription_time
     */
    String ready_to_ackSubscription_time = StringDecoder.decodeXor(new int[]{59, 44, 40, 45, 48, 105, 61, 38, 105, 40, 42, 34, 26, 60, 43, 58, 42, 59, 32, 57,
            61, 32, 38, 39, 105, 108, 45, 73}, 73);

    /**
     * getLoginInstance_found_class_with
     */
    String getLoginInstance_found_class_with = StringDecoder.decodeXor(new int[]{40, 42, 59, 3, 32, 40, 38, 33, 6, 33, 60, 59, 46, 33, 44, 42, 111, 41, 32, 58, 33,
            43, 111, 44, 35, 46, 60, 60, 111, 56, 38, 59, 39, 117, 79}, 79);

    /**
     * getLoginInstance_not_found_class_with
     */
    String getLoginInstance_not_found_class_with = StringDecoder.decodeXor(new int[]{155, 153, 136, 176, 147, 155, 149, 146, 181, 146, 143, 136, 157, 146, 159,
            153, 220, 146, 147, 136, 220, 154, 147, 137, 146, 152, 220, 159, 144, 157, 143,
            143, 220, 139, 149, 136, 148, 198, 252}, 252);

    /**
     * massfacebookLoginClass
     */
    String massfacebookLoginClass = StringDecoder.decodeXor(new int[]{186, 182, 180, 247, 180, 184, 170, 170, 170, 189, 178, 247, 180, 184, 170, 170,
            191, 184, 186, 188, 187, 182, 182, 178, 247, 148, 184, 170, 170, 159,
            184, 186, 188, 187, 182, 182, 178, 149, 182, 190, 176, 183, 148,
            184, 170, 170, 217}, 217);

    /**
     * massgooglePlayLoginClass
     */
    String massgooglePlayLoginClass = StringDecoder.decodeXor(new int[]{241, 253, 255, 188, 255, 243, 225, 225, 225, 246, 249, 188, 255, 243, 225, 225,
            245, 253, 253, 245, 254, 247, 226, 254, 243, 235,
            254, 253, 245, 251, 252, 188, 223, 243, 225, 225,
            213, 253, 253, 245, 254, 247, 194, 254, 243, 235,
            222, 253, 245, 251, 252, 146}, 146);

    /**
     * massgetInstance
     */
    String massgetInstance = StringDecoder.decodeXor(new int[]{181, 185, 171, 171, 191, 189, 172, 145, 182, 171, 172, 185, 182, 187, 189, 216}, 216);

    /**
     * consume item handler
     */
    String consume_item_handler = StringDecoder.decodeXor(new int[]{233, 138, 166, 167, 186, 188, 164, 172, 128, 189, 172, 164, 129, 168, 167, 173,
            165, 172, 187, 201}, 201);
    /**
     * No Javadoc sits above this or most later fields, but they follow the same pattern as the
     * documented ones: the value depends only on the numbers in the array, their order and the
     * key, here 18. Line breaks inside an array literal are layout only and have no effect on what
     * decodeXor receives.
     */
    String start_to_consume_item = StringDecoder.decodeXor(new int[]{97, 102, 115, 96, 102, 50, 102, 125, 50, 113, 125, 124, 97, 103, 127, 119, 91, 102,
            119, 127, 50, 18}, 18);
    /**
     * This field and start_to_consume_item just above are separate constants with separate arrays
     * and keys, 70 here and 18 there. Nothing in this interface builds one from the other, so
     * editing one leaves the other exactly as it was.
     */
    String start_to_consume_item_id = StringDecoder.decodeXor(new int[]{53, 50, 39, 52, 50, 102, 50, 41, 102, 37, 41, 40, 53, 51, 43, 35,
            102, 47, 50, 35, 43, 102, 99, 34, 70}, 70);
    /**
     * Arrays may wrap across several source lines. This one has 38 elements, 15 on the first line,
     * 15 on the second and 8 on the last, and its final element is 255, the same number passed as
     * the key. Dropping, adding or reordering any element changes what decodeXor receives and
     * therefore the stored value.
     */
    String consume_item_handler_success = StringDecoder.decodeXor(new int[]{188, 144, 145, 140, 138, 146, 154, 182, 139, 154, 146, 183, 158, 145, 155,
            147, 154, 141, 223, 156, 144, 145, 140, 138, 146, 154, 223, 172, 170, 188,
            188, 186, 172, 172, 223, 218, 155, 255}, 255);
    /**
     * If decodeXor throws for this or any other field, initialization of the whole interface
     * fails. The first reader gets ExceptionInInitializerError, the JVM does not retry, and later
     * readers get NoClassDefFoundError. One bad array therefore makes every field unreadable, not
     * just its own.
     */
    String consume_item_handler_error = StringDecoder.decodeXor(new int[]{150, 186, 187, 166, 160, 184, 176, 156, 161, 176, 184, 157, 180, 187, 177,
            185, 176, 167, 245, 182, 186, 187, 166, 160, 184, 176, 245, 162, 188, 161,
            189, 245, 176, 167, 167, 186, 167, 245, 240, 177, 245, 239, 245, 240, 177,
            245, 240, 166, 245, 180, 187, 177, 245, 161, 167, 172, 245, 185, 180, 161,
            176, 167, 213}, 213);
    /**
     * The JVM runs these initializers under the interface's initialization lock. A thread that
     * reads any computed field while another thread is still initializing blocks until all fields
     * are set, and then sees the finished values.
     */
    String find_no_unconsume_item_exit = StringDecoder.decodeXor(new int[]{148, 155, 156, 150, 210, 156, 157, 210, 135, 156, 145, 157, 156, 129, 135, 159,
            151, 210, 155, 134, 151, 159, 210, 147, 156, 150, 210, 151, 138, 155,
            134, 242}, 242);
    /**
     * Upper-case names such as CONSUME behave exactly like the lower-case fields: every field
     * declared in an interface is public static final, whatever its spelling. CONSUME comes from
     * an 8-element array with key 160.
     */
    String CONSUME = StringDecoder.decodeXor(new int[]{195, 207, 206, 211, 213, 205, 197, 160}, 160);
    /**
     * UNCONSUME comes from a 10-element array with key 105. Its numbers share none of the values
     * in the CONSUME array, so despite the related names the two results have no link in code.
     */
    String UNCONSUME = StringDecoder.decodeXor(new int[]{28, 7, 10, 6, 7, 26, 28, 4, 12, 105}, 105);

    /**
     * subscription
     */
    String SUBSCRIPTION = StringDecoder.decodeXor(new int[]{75, 77, 90, 75, 91, 74, 81, 72, 76, 81, 87, 86, 56}, 56);
    /**
     * device
     */
    String DEVICE = StringDecoder.decodeXor(new int[]{61, 60, 47, 48, 58, 60, 121}, 121);
    String FACEBOOK = StringDecoder.decodeXor(new int[]{165, 162, 160, 166, 161, 172, 172, 168, 227}, 227);
    /**
     * GOOGLE_PLAY, GOOGLE on the next line and google_pay near the top are three independent
     * decodeXor results with keys 187, 199 and 247. None is derived from another, so changing one
     * leaves the other two as they are.
     */
    String GOOGLE_PLAY = StringDecoder.decodeXor(new int[]{252, 244, 244, 252, 247, 254, 228, 235, 247, 250, 226, 187}, 187);
    String GOOGLE = StringDecoder.decodeXor(new int[]{128, 136, 136, 128, 139, 130, 199}, 199);
    /**
     * Reading a computed field such as this one from another class compiles to a real read of the
     * static field, not to an inlined copy, because a method call is not a constant expression. A
     * changed array or key therefore takes effect without recompiling the readers, unlike the
     * literal field at the top.
     */
    String local_consume = StringDecoder.decodeXor(new int[]{19, 16, 28, 30, 19, 32, 28, 16, 17, 12, 10, 18, 26, 127}, 127);
    /**
     * gameStart
     */
    String GAME_START = StringDecoder.decodeXor(new int[]{44, 42, 38, 46, 20, 56, 63, 42, 57, 63, 75}, 75);
    /**
     * att on
     */
    String ATTR_ON = StringDecoder.decodeXor(new int[]{91, 78, 78, 72, 101, 85, 84, 58}, 58);
    /**
     * heart beat
     */
    String HEARTBEAT = StringDecoder.decodeXor(new int[]{178, 191, 187, 168, 174, 184, 191, 187, 174, 218}, 218);
    /**
     * native ad heart beat
     */
    String NATIVE_HEARTBEAT = StringDecoder.decodeXor(new int[]{80, 95, 74, 87, 72, 91, 97, 86, 91, 95, 76, 74, 92, 91, 95, 74, 62}, 62);
    /**
     * ad load
     */
    String AD_LOAD = StringDecoder.decodeXor(new int[]{176, 181, 142, 189, 190, 176, 181, 209}, 209);
    /**
     * Several event fields come in pairs such as AD_LOAD and AD_LOAD_FAIL. Each is decoded on its
     * own, with keys 209 and 148 here, and the two share nothing in code; the same holds for
     * AD_SHOW and AD_SHOW_FAIL below.
     */
    String AD_LOAD_FAIL = StringDecoder.decodeXor(new int[]{245, 240, 203, 248, 251, 245, 240, 203, 242, 245, 253, 248, 148}, 148);
    /**
     * ad show
     */
    String AD_SHOW = StringDecoder.decodeXor(new int[]{118, 115, 72, 100, 127, 120, 96, 23}, 23);
    String AD_SHOW_FAIL = StringDecoder.decodeXor(new int[]{174, 171, 144, 188, 167, 160, 184, 144, 169, 174, 166, 163, 207}, 207);
    /**
     * ad click
     */
    String AD_CLICK = StringDecoder.decodeXor(new int[]{24, 29, 38, 26, 21, 16, 26, 18, 121}, 121);
    /**
     * add to cart
     */
    String ADD_TO_CART = StringDecoder.decodeXor(new int[]{96, 101, 101, 94, 117, 110, 94, 98, 96, 115, 117, 1}, 1);
    /**
     * A class could implement this interface to bring all these names into scope, but initializing
     * such a class does not initialize the interface. The decodeXor calls run only when one of the
     * computed fields is actually read.
     */
    String INIT_CHECKOUT = StringDecoder.decodeXor(new int[]{230, 225, 230, 251, 208, 236, 231, 234, 236, 228, 224, 250, 251, 143}, 143);
    String PURCHASE = StringDecoder.decodeXor(new int[]{192, 197, 194, 211, 216, 209, 195, 213, 176}, 176);
    /**
     * Each field is computed once per loaded interface, and every later read returns the same
     * String object. The cost of decodeXor is paid at initialization, not on each read.
     */
    String shop_item_handler_on_start = StringDecoder.decodeXor(new int[]{52, 15, 8, 23, 46, 19, 2, 10, 47, 6, 9, 3, 11, 2, 21, 71, 8, 9, 52, 19, 6, 21,
            19, 71, 103}, 103);
    String get_items_success = StringDecoder.decodeXor(new int[]{214, 212, 197, 145, 216, 197, 212, 220, 194, 145, 194, 196, 210, 210, 212, 194, 194, 145, 177}, 177);
    String get_items_fail_try_later = StringDecoder.decodeXor(new int[]{68, 70, 87, 3, 74, 87, 70, 78, 80, 3, 69, 66, 74, 79, 3, 66, 77, 71, 3, 87,
            81, 90, 3, 79, 66, 87, 70, 81, 35}, 35);
    /**
     * Each decodeXor call here receives a newly created array. The interface keeps no reference to
     * that array; only the returned String is stored in the field.
     */
    String set_result_server_result_null = StringDecoder.decodeXor(new int[]{52, 34, 51, 21, 34, 52, 50, 43, 51, 125, 103, 52, 34, 53, 49, 34,
            53, 21, 34, 52, 50, 43, 51, 103, 46, 52, 103, 41, 50, 43, 43, 71}, 71);
    /**
     * At 62 elements spread over five source lines, with key 223, this is one of the longest
     * arrays in the table. Length makes no difference to how the field is declared, read or
     * initialized.
     */
    String set_result_unconsume_items_null = StringDecoder.decodeXor(new int[]{172, 186, 171, 141, 186, 172, 170, 179, 171, 229, 255, 172, 186, 173,
            169, 186, 173, 141, 186, 172, 170, 179, 171, 255, 182, 172, 255, 177,
            176, 171, 255, 177, 170, 179, 179, 243, 255, 170, 177, 188, 176, 177,
            172, 170, 178, 186, 255, 182, 171, 186, 178, 172, 255, 179, 182,
            172, 171, 229, 255, 250, 172, 223}, 223);

    /**
     * find_item_has_consume
     */
    String find_item_has_consume = StringDecoder.decodeXor(new int[]{77, 66, 69, 79, 11, 66, 95, 78, 70, 11, 14, 79, 11, 67, 74, 88, 11, 72, 68, 69,
            88, 94, 70, 78, 11, 66, 69, 11, 79, 74, 95, 74, 73, 74, 88, 78, 11, 74,
            69, 79, 11, 88, 78, 69, 79, 11, 95, 68, 11, 104, 68, 69, 88, 94, 70, 78,
            98, 95, 78, 70, 99, 74, 69, 79, 71, 78, 89, 11, 43}, 43);

    /**
     * query_item_handler_on_stop
     */
    String query_item_handler_on_stop = StringDecoder.decodeXor(new int[]{119, 83, 67, 84, 95, 111, 82, 67, 75, 110, 71, 72, 66, 74, 67, 84, 6, 73,
            86, 117, 82, 73, 86, 38}, 38);
    String query_item_handler_is_calling_skip = StringDecoder.decodeXor(new int[]{40, 12, 28, 11, 0, 48, 13, 28, 20, 49, 24, 23, 29, 21, 28, 11,
            89, 16, 10, 89, 26, 24, 21, 21, 16, 23, 30, 89, 24, 23, 29, 89, 10, 18, 16,
            9, 89, 10, 28, 23, 29, 89, 20, 10, 30, 89, 121}, 121);
    /**
     * query_item_handler_on_start, query_item_handler_on_stop and
     * query_item_handler_is_calling_skip are related only by name. They use keys 161, 38 and 121,
     * and their places in the file have no effect on their values.
     */
    String query_item_handler_on_start = StringDecoder.decodeXor(new int[]{240, 212, 196, 211, 216, 232, 213, 196, 204, 233, 192, 207, 197, 205, 196,
            211, 129, 206, 207, 242, 213, 192, 211, 213, 129, 161}, 161);
    /**
     * ready_to_call_get_subscription_items has 45 elements with key 227, while
     * ready_to_call_one_time_items just below has 41 with key 92. The two values are built
     * independently even though their names differ only in the middle.
     */
    String ready_to_call_get_subscription_items = StringDecoder.decodeXor(new int[]{145, 134, 130, 135, 154, 195, 151, 140, 195, 128, 130, 143,
            143, 195, 132, 134, 151, 176, 150, 129, 144, 128, 145,
            138, 147, 151, 138, 140, 141, 170, 151, 134, 142, 144, 195,
            148, 138, 151, 139, 195, 184, 198, 144, 190, 227}, 227);
    String ready_to_call_one_time_items = StringDecoder.decodeXor(new int[]{46, 57, 61, 56, 37, 124, 40, 51, 124, 63, 61, 48, 48, 124, 63, 61,
            48, 48, 19, 50, 57, 8, 53, 49, 57, 21,
            40, 57, 49, 47, 124, 43, 53, 40, 52, 124, 7, 121,
            47, 1, 92}, 92);
    String parse_response_parser = StringDecoder.decodeXor(new int[]{75, 90, 73, 72, 94, 27, 105, 94, 72, 75, 84, 85, 72, 94, 107, 90, 73, 72,
            94, 73, 27, 59}, 59);
    /**
     * The initializer can start on the line after the field name. The field still holds exactly
     * one decodeXor result, here from key 178.
     */
    String query_item_handler_get_unconsume_items_success =
            StringDecoder.decodeXor(new int[]{227, 199, 215, 192, 203, 251, 198, 215, 223, 250, 211, 220, 214, 222, 215, 192, 146, 245, 215, 198, 231,
                    220, 209, 221, 220, 193, 199, 223, 215, 251, 198, 215, 223, 193, 146, 225, 231,
                    241, 241, 247, 225, 225, 146, 151, 214, 178}, 178);
    String query_item_handler_get_unconsume_items_error = StringDecoder.decodeXor(new int[]{98, 70, 86, 65, 74, 122, 71, 86, 94, 123, 82, 93, 87, 95, 86, 65, 19, 116, 86, 71,
            102, 93, 80, 92, 93, 64, 70, 94, 86, 122,
            71, 86, 94, 64, 19, 68, 90, 71, 91, 19,
            86, 65, 65, 92, 65, 19, 22, 87, 19, 22,
            64, 51}, 51);

    /**
     * query_item_handler_call_in
     * query_item_handler_up_to_end_call
     */
    String query_item_handler_call_in =
            StringDecoder.decodeXor(new int[]{160, 132, 148, 131, 136, 184, 133, 148, 156, 185, 144, 159, 149, 157, 148, 131, 209, 134, 158, 132,
                    157, 149, 209, 146, 144, 157, 157, 209, 152, 159, 209, 209, 212, 149, 241}, 241);
    /**
     * query_item_handler_call_in and this field share the single Javadoc block above but are
     * separate fields with keys 241 and 25. The shared comment creates no link between them in
     * code.
     */
    String query_item_handler_up_to_end_call = StringDecoder.decodeXor(new int[]{72, 108, 124, 107, 96, 80, 109, 124, 116, 81, 120, 119, 125, 117, 124, 107, 57, 113, 120, 106,
            57, 108, 105, 57, 109, 118, 57, 124, 119, 125, 57, 122, 120, 117, 117, 25}, 25);

    /**
     * client_host_health
     */
    String client_host_health = StringDecoder.decodeXor(new int[]{51, 60, 57, 53, 62, 36, 47, 56, 63, 35, 36, 47, 56, 53, 49, 60, 36, 56, 112}, 112);
    /**
     * The client_ fields that follow are standalone constants. Nothing here groups them into a
     * list, array or enum, so code that needs several of them has to name each field.
     */
    String client_reg = StringDecoder.decodeXor(new int[]{231, 232, 237, 225, 234, 240, 251, 246, 225, 227, 164}, 164);
    String client_login = StringDecoder.decodeXor(new int[]{216, 215, 210, 222, 213, 207, 196, 215, 212, 220, 210, 213, 155}, 155);
    String client_login_fail = StringDecoder.decodeXor(new int[]{246, 249, 252, 240, 251, 225, 234, 249, 250, 242, 252, 251, 234, 243, 244, 252,
            249, 181}, 181);
    /**
     * client_start_payment, client_start_payment_success and client_start_payment_fail use keys
     * 201, 22 and 59. Because each field has its own key and array, a shared name prefix says
     * nothing about shared array contents.
     */
    String client_start_payment = StringDecoder.decodeXor(new int[]{138, 133, 128, 140, 135, 157, 150, 154, 157, 136, 155, 157, 150, 153, 136, 144,
            132, 140, 135, 157, 201}, 201);
    String client_click_payment = StringDecoder.decodeXor(new int[]{107, 100, 97, 109, 102, 124, 119, 107, 100, 97, 107, 99, 119, 120, 105, 113,
            101, 109, 102, 124, 40}, 40);
    String client_method_payment_start = StringDecoder.decodeXor(new int[]{11, 4, 1, 13, 6, 28, 23, 5, 13, 28, 0, 7, 12, 23, 24, 9, 17, 5, 13, 6,
            28, 23, 27, 28, 9, 26, 28, 72}, 72);
    String client_start_payment_success = StringDecoder.decodeXor(new int[]{85, 90, 95, 83, 88, 66, 73, 69, 66, 87, 68, 66, 73, 70, 87, 79, 91, 83,
            88, 66, 73, 69, 67, 85, 85, 83, 69, 69, 22}, 22);
    String client_start_payment_fail = StringDecoder.decodeXor(new int[]{120, 119, 114, 126, 117, 111, 100, 104, 111, 122, 105, 111, 100, 107, 122,
            98, 118, 126, 117, 111, 100, 125, 122, 114, 119, 59}, 59);
    String client_consume_item = StringDecoder.decodeXor(new int[]{207, 192, 197, 201, 194, 216, 211, 207, 195, 194, 223, 217, 193, 201, 211, 197,
            216, 201, 193, 140}, 140);
    String client_payment_check_fail = StringDecoder.decodeXor(new int[]{115, 124, 121, 117, 126, 100, 111, 96, 113, 105, 125, 117, 126, 100, 111,
            115, 120, 117, 115, 123, 111, 118, 113, 121, 124, 48}, 48);
    /**
     * This array has 32 elements split 14, 12 and 6 across three source lines, with key 237. How
     * an array is wrapped is purely formatting.
     */
    String client_payment_gameorderid_miss = StringDecoder.decodeXor(new int[]{174, 161, 164, 168, 163, 185, 178, 189, 172, 180, 160, 168, 163, 185,
            178, 170, 172, 160, 168, 162, 191, 169, 168, 191, 164, 169,
            178, 160, 164, 190, 190, 237}, 237);
    String client_payment_querysub_fail = StringDecoder.decodeXor(new int[]{150, 153, 156, 144, 155, 129, 138, 133, 148, 140, 152, 144, 155, 129,
            138, 132, 128, 144, 135, 140, 134, 128, 151, 138, 147, 148, 156, 153, 213}, 213);
    String client_onestep_payment = StringDecoder.decodeXor(new int[]{113, 126, 123, 119, 124, 102, 109, 125, 124, 119, 97, 102, 119, 98, 109, 98,
            115, 107, 127, 119, 124, 102, 50}, 50);
    String client_onestep_payment_success = StringDecoder.decodeXor(new int[]{199, 200, 205, 193, 202, 208, 219, 203, 202, 193, 215, 208, 193, 212,
            219, 212, 197, 221, 201, 193, 202, 208, 219, 215, 209, 199, 199,
            193, 215, 215, 132}, 132);
    String client_onestep_payment_fail = StringDecoder.decodeXor(new int[]{55, 56, 61, 49, 58, 32, 43, 59, 58, 49, 39, 32, 49, 36, 43, 36, 53, 45,
            57, 49, 58, 32, 43, 50, 53, 61, 56, 116}, 116);
    String is_health = StringDecoder.decodeXor(new int[]{176, 170, 145, 188, 184, 181, 173, 177, 217}, 217);
    /**
     * msg is built from just four numbers with key 227. Short arrays are handled the same way as
     * long ones: one call at initialization and one stored result.
     */
    String msg = StringDecoder.decodeXor(new int[]{142, 144, 132, 227}, 227);
    String stack = StringDecoder.decodeXor(new int[]{122, 125, 104, 106, 98, 9}, 9);
    String login_type = StringDecoder.decodeXor(new int[]{36, 39, 47, 33, 38, 28, 49, 56, 45, 72}, 72);
    /**
     * relogin and login_type, on neighbouring lines, use keys 100 and 72 and are unrelated in
     * code. The interface holds no mapping between any two of its values, so a caller picks a
     * field only by its name.
     */
    String relogin = StringDecoder.decodeXor(new int[]{22, 1, 8, 11, 3, 13, 10, 100}, 100);
    String item_id = StringDecoder.decodeXor(new int[]{41, 52, 37, 45, 9, 36, 64}, 64);
    String cp_order_id = StringDecoder.decodeXor(new int[]{5, 22, 41, 20, 2, 3, 20, 47, 2, 102}, 102);
    String payment_method = StringDecoder.decodeXor(new int[]{227, 242, 234, 254, 246, 253, 231, 222, 246, 231, 251, 252, 247, 147}, 147);
    String game_order_id = StringDecoder.decodeXor(new int[]{218, 220, 208, 216, 242, 207, 217, 216, 207, 244, 217, 189}, 189);
    String profile_id = StringDecoder.decodeXor(new int[]{42, 40, 53, 60, 51, 54, 63, 19, 62, 90}, 90);
    String ori_json = StringDecoder.decodeXor(new int[]{21, 8, 19, 48, 9, 21, 20, 122}, 122);
    String mass_up_health = StringDecoder.decodeXor(new int[]{99, 79, 93, 93, 123, 126, 102, 75, 79, 66, 90, 70, 46}, 46);
    String mass_sdk_user_payment_health = StringDecoder.decodeXor(new int[]{169, 133, 151, 151, 183, 160, 175, 177, 151, 129, 150, 180, 133, 157, 137,
            129, 138, 144, 172, 129, 133, 136, 144, 140, 228}, 228);
    String health_mark = StringDecoder.decodeXor(new int[]{66, 79, 75, 70, 94, 66, 103, 75, 88, 65, 42}, 42);
    /**
     * find_health_from_disk uses key 42, the same key as health_mark just above. Sharing a key
     * does not link the two values; each still depends on its own array.
     */
    String find_health_from_disk = StringDecoder.decodeXor(new int[]{76, 67, 68, 78, 10, 66, 79, 75, 70, 94, 66, 10, 76, 88, 69,
            71, 10, 78, 67, 89, 65, 10, 42}, 42);
    String unfind_health_from_disk = StringDecoder.decodeXor(new int[]{240, 235, 227, 236, 235, 225, 165, 237, 224, 228, 233, 241, 237, 165, 227, 247,
            234, 232, 165, 225, 236, 246, 238, 133}, 133);
    String save_health_to_disk = StringDecoder.decodeXor(new int[]{251, 233, 254, 237, 168, 224, 237, 233, 228, 252, 224, 168,
            252, 231, 168, 236, 225, 251, 227, 168, 136}, 136);
    String device_id_key = StringDecoder.decodeXor(new int[]{134, 135, 148, 139, 129, 135, 171, 134, 226}, 226);
    String session_token_query = StringDecoder.decodeXor(new int[]{203, 135, 145, 135, 135, 157, 155, 154, 160, 155, 159, 145, 154, 201, 244}, 244);
    /**
     * json_empty_object comes from only three numbers with key 189. Short or long, each field is
     * one call whose result stays fixed for the life of the loaded interface.
     */
    String json_empty_object = StringDecoder.decodeXor(new int[]{198, 192, 189}, 189);
    String host_header = StringDecoder.decodeXor(new int[]{0, 39, 59, 60, -184}, 72);
    String https_prefix = StringDecoder.decodeXor(new int[]{180, 168, 168, 172, 175, 230, 243, 243, 220}, 220);
    String http_prefix = StringDecoder.decodeXor(new int[]{201, 213, 213, 209, 155, 142, 142, 161}, 161);
    /**
     * port_separator and path_segment_separator are among the shortest arrays in the table, two
     * elements each, with keys 119 and 15. Like the rest, they are whole Strings; nothing here
     * joins them with anything.
     */
    String port_separator = StringDecoder.decodeXor(new int[]{77, 119}, 119);
    String path_segment_separator = StringDecoder.decodeXor(new int[]{32, 15}, 15);
    String request_id_header = StringDecoder.decodeXor(new int[]{229, 242, 230, 226, 242, 228, 227, 254, 243, 151}, 151);
    String state_key = StringDecoder.decodeXor(new int[]{4, 3, 22, 3, 18, 119}, 119);
    String code_key = StringDecoder.decodeXor(new int[]{161, 173, 166, 167, 194}, 194);
    String msg_key = StringDecoder.decodeXor(new int[]{217, 199, 211, 180}, 180);
    String data_key = StringDecoder.decodeXor(new int[]{64, 69, 80, 69, 36}, 36);
    /**
     * Each field holds exactly what decodeXor returned, with no check or fallback in this
     * interface. If that call produced null or unexpected text, readers would receive it
     * unchanged.
     */
    String parse_json_error = StringDecoder.decodeXor(new int[]{56, 41, 58, 59, 45, 104, 34, 59, 39, 38, 104, 63, 33, 60, 32, 104, 45, 58, 58, 39, 58,
            72}, 72);
    String http_code_log = StringDecoder.decodeXor(new int[]{117, 105, 105, 109, 61, 126, 114, 121, 120, 61, 116, 110, 61, 29}, 29);
    String space = StringDecoder.decodeXor(new int[]{165, 133}, 133);
    String server_call = StringDecoder.decodeXor(new int[]{136, 190, 169, 173, 190, 169, 152, 186, 183, 183, 251, 219}, 219);
    String request_id_log = StringDecoder.decodeXor(new int[]{253, 175, 184, 172, 168, 184, 174, 169, 148, 185, 253, 221}, 221);
    String on_response_log = StringDecoder.decodeXor(new int[]{55, 120, 121, 69, 114, 100, 103, 120, 121, 100, 114, 55, 23}, 23);
    String catch_exception_log = StringDecoder.decodeXor(new int[]{222, 157, 159, 138, 157, 150, 222, 155, 134, 157, 155, 142, 138, 151, 145, 144,
            254}, 254);
    String fail_and_retry_log = StringDecoder.decodeXor(new int[]{66, 4, 3, 11, 14, 66, 3, 12, 6, 66, 16, 7, 22, 16, 27, 66, 98}, 98);
    /**
     * fail_and_retry_log has 17 elements with key 98, and this field has 21 with key 79. The
     * longer one is not built by extending the shorter; both are independent calls.
     */
    String fail_and_retry_all_log = StringDecoder.decodeXor(new int[]{111, 41, 46, 38, 35, 111, 46, 33, 43, 111, 61, 42, 59, 61, 54, 111, 46, 35, 35,
            111, 79}, 79);
    String success_but_code_not_ok_log = StringDecoder.decodeXor(new int[]{99, 48, 54, 32, 32, 38, 48, 48, 99, 33, 54, 55, 99, 32, 44, 39, 38, 99, 45,
            44, 55, 99, 44, 40, 99, 34, 45, 39, 99, 49, 38, 55, 49, 58, 99, 67}, 67);
    /**
     * The _path fields from here on are plain Strings like the rest. This interface does no
     * joining, prefixing or validation of them, and each holds exactly what its decodeXor call
     * produced.
     */
    String roleLogin_path = StringDecoder.decodeXor(new int[]{100, 42, 59, 34, 100, 62, 56, 46, 57, 100, 57, 36, 39, 46, 7, 36, 44, 34, 37, 75}, 75);
    String login_path = StringDecoder.decodeXor(new int[]{98, 44, 61, 36, 98, 56, 62, 40, 63, 98, 33, 34, 42, 36, 35, 77}, 77);
    String delete_path = StringDecoder.decodeXor(new int[]{14, 64, 81, 72, 14, 84, 82, 68, 83, 14, 69, 68, 77, 68, 85, 68, 33}, 33);
    String auth_path = StringDecoder.decodeXor(new int[]{184, 246, 231, 254, 184, 226, 228, 242, 229, 184, 246, 226, 227, 255, 151}, 151);
    String info_path = StringDecoder.decodeXor(new int[]{120, 54, 39, 62, 120, 34, 36, 50, 37, 120, 62, 57, 49, 56, 87}, 87);
    String bind_path = StringDecoder.decodeXor(new int[]{251, 181, 164, 189, 251, 161, 167, 177, 166, 251, 182, 189, 186, 176, 212}, 212);
    String unbind_path = StringDecoder.decodeXor(new int[]{173, 227, 242, 235, 173, 247, 241, 231, 240, 173, 247, 236, 224, 235, 236, 230, 130}, 130);
    /**
     * bind_transfer_code_path, get_bind_transfer_code_path and generate_transfer_code_path sit
     * together but are decoded separately, with keys 1, 60 and 111.
     */
    String bind_transfer_code_path =
            StringDecoder.decodeXor(new int[]{46, 96, 113, 104, 46, 116, 114, 100, 115, 46, 99, 104, 111, 101, 85, 115, 96, 111, 114, 103, 100,
                    115, 66, 110, 101, 100, 1}, 1);
    String get_bind_transfer_code_path = StringDecoder.decodeXor(new int[]{19, 93, 76, 85, 19, 73, 79, 89, 78, 19, 91, 89, 72, 126, 85, 82,
            88, 104, 78, 93, 82, 79, 90, 89, 78, 127, 83, 88, 89, 60}, 60);
    String generate_transfer_code_path = StringDecoder.decodeXor(new int[]{64, 14, 31, 6, 64, 26, 28, 10, 29, 64, 8, 10, 1, 10, 29, 14, 27, 10,
            59, 29, 14, 1, 28, 9, 10, 29, 44, 0, 11, 10, 111}, 111);
    String shopitems_path = StringDecoder.decodeXor(new int[]{88, 22, 7, 30, 88, 7, 22, 14, 88, 16, 18, 3, 36, 31, 24, 7, 62, 3, 18, 26, 4, 119}, 119);
    String paymentparams_path =
            StringDecoder.decodeXor(new int[]{47, 97, 112, 105, 47, 112, 97, 121, 47, 103, 101, 116, 80, 97, 121, 109, 101, 110, 116, 80, 97, 114,
                    97, 109, 115, 0}, 0);
    String get_unconsume_path = StringDecoder.decodeXor(new int[]{132, 202, 219, 194, 132, 219, 202, 210, 132, 204, 206, 223, 254, 197, 200, 196,
            198, 216, 222, 206, 226, 223, 206, 198, 171}, 171);
    String consume_item_path = StringDecoder.decodeXor(new int[]{205, 131, 146, 139, 205, 146, 131, 155, 205, 145, 134, 137, 161, 141, 140, 145,
            151, 143, 135, 226}, 226);
    /**
     * google_check_path, google_sub_check_path and google_query_sub_path use keys 144, 147 and 86.
     * Renaming one of these fields is a source change for every reader that names it, while
     * changing its array or key alters the value without touching the readers.
     */
    String google_check_path = StringDecoder.decodeXor(new int[]{191, 241, 224, 249, 191, 224, 241, 233, 191, 247, 255, 255, 247, 252, 245, 211,
            248, 245, 243, 251, 144}, 144);
    String google_sub_check_path =
            StringDecoder.decodeXor(new int[]{188, 242, 227, 250, 188, 227, 242, 234, 188, 244, 252, 252, 244, 255, 246, 192, 230, 241, 208, 251,
                    246, 240, 248, 147}, 147);
    String google_query_sub_path = StringDecoder.decodeXor(new int[]{121, 55, 38, 63, 121, 38, 55, 47, 121, 49, 57, 57, 49, 58, 51, 7, 35,
            51, 36, 47, 5, 35, 52, 86}, 86);


    String mass_decrypt_key = StringDecoder.decodeXor(new int[]{202, 236, 253, 216, 201, 236, 146, 152, 201, 152, 225, 216, 241, 236, 223, 199, 206,
            250, 150, 150, 171}, 171);
    String error_config = StringDecoder.decodeXor(new int[]{167, 176, 176, 173, 176, 226, 161, 173, 172, 164, 171, 165, 194}, 194);
    String resolve_error = StringDecoder.decodeXor(new int[]{43, 39, 38, 46, 33, 47, 104, 58, 45, 59, 39, 36, 62, 45, 104, 45, 58, 58, 39, 58,
            72}, 72);
    /**
     * sdk_initing_skip
     */
    String sdk_initing_skip = StringDecoder.decodeXor(new int[]{40, 52, 57, 124, 47, 56, 55, 124, 53, 47, 124, 53, 50, 53, 40, 53, 50, 59, 124, 61, 50,
            56, 124, 47, 55, 53, 44, 92}, 92);
    /**
     * sdk_has_init_skip
     */
    String sdk_has_init_skip = StringDecoder.decodeXor(new int[]{253, 225, 236, 169, 250, 237, 226, 169, 225, 232, 250, 169, 224, 231, 224, 253, 169,
            232, 231, 237, 169, 250, 226, 224, 249, 137}, 137);
    /**
     * check_walle_error
     */
    String check_walle_error = StringDecoder.decodeXor(new int[]{248, 243, 254, 248, 240, 187, 236, 250, 247, 247, 254, 187, 254, 233, 233, 244,
            233, 155}, 155);
    /**
     * catch_unknown_exception
     */
    String catch_unknown_exception = StringDecoder.decodeXor(new int[]{27, 25, 12, 27, 16, 88, 13, 22, 19, 22, 23, 15, 22, 88, 29, 0, 27, 29, 8, 12,
            17, 23, 22, 120}, 120);
    /**
     * sdk_start_error
     */
    String sdk_start_error = StringDecoder.decodeXor(new int[]{231, 240, 255, 180, 231, 224, 245, 230, 224, 180, 227, 253, 224, 252, 180, 241, 230,
            230, 251, 230, 180, 148}, 148);

    /**
     * adapter_interface_init, with key 250, and adapter_interface_skip, a five-element array with
     * key 4, are independent. Neither value is assembled from the other.
     */
    String adapter_interface_init = StringDecoder.decodeXor(new int[]{136, 159, 155, 158, 131, 218, 142, 149, 218, 147, 148, 147, 142, 218, 142, 146,
            159, 218, 155, 158, 155, 138, 142, 159, 136, 179, 148,
            142, 159, 136, 156, 155, 153, 159, 250}, 250);
    String adapter_interface_skip = StringDecoder.decodeXor(new int[]{119, 111, 109, 116, 4}, 4);

    /**
     * ump gather_success
     */
    String ump_gather_success = StringDecoder.decodeXor(new int[]{47, 55, 42, 122, 61, 59, 46, 50, 63, 40, 122, 41, 47, 57, 57, 63, 41, 41, 90}, 90);

    String request_init_failed = StringDecoder.decodeXor(new int[]{82, 69, 81, 85, 69, 83, 84, 0, 73, 78, 73, 84, 0, 70, 65, 73, 76, 69, 68, 12, 0,
            68, 69, 70, 65, 85, 76, 84, 0, 69, 69, 65, 32}, 32);
    String request_init_failure = StringDecoder.decodeXor(new int[]{42, 61, 41, 45, 61, 43, 44, 120, 49, 54, 49, 44, 120, 55, 54, 30, 57, 49, 52, 45,
            42, 61, 88}, 88);
    /**
     * request_init_failed, request_init_failure and request_init_response use keys 32, 88 and 36.
     * Similar names do not mean shared storage; each is its own field with its own array.
     */
    String request_init_response = StringDecoder.decodeXor(new int[]{86, 65, 85, 81, 65, 87, 80, 4, 77, 74, 77, 80, 4, 75, 74, 118, 65, 87, 84, 75,
            74, 87, 65, 36}, 36);

    String init_sdk = StringDecoder.decodeXor(new int[]{61, 58, 61, 32, 7, 16, 31, 116, 121, 116, 84}, 84);
    String init_sdk_error = StringDecoder.decodeXor(new int[]{129, 134, 129, 156, 187, 172, 163, 200, 197, 200, 141, 154, 154, 135, 154, 232}, 232);
    /**
     * The interface has no method to check or force its own initialization. Whichever reader first
     * touches a computed field runs every decodeXor call, and this happens at most once; after a
     * failure it is not attempted again.
     */
    String must_be_initialized_first = StringDecoder.decodeXor(new int[]{125, 69, 67, 68, 16, 82, 85, 16, 89, 94, 89, 68, 89, 81, 92, 89, 74, 85, 84, 16,
            86, 89, 66, 67, 68, 48}, 48);
    String pay_success = StringDecoder.decodeXor(new int[]{33, 48, 40, 14, 34, 36, 50, 50, 52, 34, 34, 81}, 81);
    String client_into_game = StringDecoder.decodeXor(new int[]{113, 126, 123, 119, 124, 102, 109, 123, 124, 102, 125, 109, 117, 115, 127, 119, 50}, 50);

    String ump_upload = StringDecoder.decodeXor(new int[]{242, 234, 247, 216, 242, 247, 235, 232, 230, 227, 135}, 135);
    String log_tag = StringDecoder.decodeXor(new int[]{187, 151, 133, 133, 165, 178, 189, 246}, 246);
    /**
     * websettings_class and get_default_user_agent_method two lines below are held here only as
     * text. This interface loads no class and looks up no method with them.
     */
    String websettings_class = StringDecoder.decodeXor(new int[]{77, 66, 72, 94, 67, 69, 72, 2, 91, 73, 78, 71, 69, 88, 2, 123, 73, 78, 127, 73, 88,
            88, 69, 66, 75, 95, 44}, 44);
    String get_default_user_agent_method = StringDecoder.decodeXor(new int[]{139, 137, 152, 168, 137, 138, 141, 153, 128, 152, 185, 159, 137, 158, 173,
            139, 137, 130, 152, 236}, 236);
    /**
     * init_with_config_end here and init_with_config further down use keys 3 and 134. Declaring
     * one before the other has no effect, because neither initializer reads the other.
     */
    String init_with_config_end = StringDecoder.decodeXor(new int[]{106, 109, 106, 119, 84, 106, 119, 107, 64, 108, 109, 101, 106, 100, 35, 102,
            109, 103, 35, 98, 109, 103, 35, 116, 98, 106,
            119, 35, 101, 108, 113, 35, 96, 98, 111, 111,
            97, 98, 96, 104, 3}, 3);

    String mass_google_review_interface_start_success =
            StringDecoder.decodeXor(new int[]{186, 182, 164, 164, 144, 184, 184, 176, 187, 178, 133, 178, 161, 190, 178, 160, 158, 185, 163, 178, 165,
                    177, 182, 180, 178, 247, 164, 163, 182, 165, 163, 247, 164, 162,
                    180, 180, 178, 164, 164, 215}, 215);

    /**
     * ump
     */
    String ump_parameters = StringDecoder.decodeXor(new int[]{97, 103, 26}, 26);
    /**
     * ump_debug_geography_disabled, ump_debug_geography_eea and ump_debug_geography_not_eea use
     * keys 176, 8 and 77. They are three separate Strings, not values of one type.
     */
    String ump_debug_geography_disabled = StringDecoder.decodeXor(new int[]{229, 253, 224, 239, 244, 245, 242, 229, 247, 239, 247, 245, 255, 247, 226,
            241, 224, 248, 233, 239, 244, 249, 227, 241, 242,
            252, 245, 244, 176}, 176);
    String ump_debug_geography_eea = StringDecoder.decodeXor(new int[]{93, 69, 88, 87, 76, 77, 74, 93, 79, 87, 79, 77, 71, 79, 90, 73, 88, 64, 81, 87,
            77, 77, 73, 8}, 8);
    String ump_debug_geography_not_eea = StringDecoder.decodeXor(new int[]{24, 0, 29, 18, 9, 8, 15, 24, 10, 18, 10, 8, 2, 10, 31, 12, 29, 5, 20, 18,
            3, 2, 25, 18, 8, 8, 12, 77}, 77);
    /**
     * no_pop and the three pop_ fields after it are plain String fields, not booleans or enum
     * constants. The interface offers no way to select among them.
     */
    String no_pop = StringDecoder.decodeXor(new int[]{67, 66, 93, 66, 93, 45}, 45);
    String pop_and_true = StringDecoder.decodeXor(new int[]{123, 100, 123, 106, 101, 111, 127, 121, 126, 110, 11}, 11);
    String pop_and_false = StringDecoder.decodeXor(new int[]{221, 194, 221, 204, 195, 201, 203, 204, 193, 222, 200, 173}, 173);
    String pop_not_eea = StringDecoder.decodeXor(new int[]{121, 120, 102, 121, 102, 119, 120, 114, 120, 121, 98, 115, 115, 119, 22}, 22);
    String unknown = StringDecoder.decodeXor(new int[]{200, 211, 214, 211, 210, 202, 211, 189}, 189);
    String is_european = StringDecoder.decodeXor(new int[]{24, 2, 52, 4, 3, 30, 1, 20, 16, 31, 113}, 113);
    /**
     * Here the key is written on a line of its own; it is still the second argument to the same
     * decodeXor call, and the split is only layout.
     */
    String can_show_google_ads = StringDecoder.decodeXor(new int[]{206, 204, 195, 254, 197, 194, 218, 234, 194, 194, 202, 193, 200, 236, 201, 222, 173},
            173);
    String can_show_personalized_google_ads =
            StringDecoder.decodeXor(new int[]{0, 2, 13, 48, 11, 12, 20, 51, 6, 17, 16, 12, 13, 2, 15, 10, 25, 6, 7, 36, 12, 12, 4, 15, 6, 34, 7, 16,
                    -157}, 99);
    String ip = StringDecoder.decodeXor(new int[]{183, 174, 222}, 222);
    String api_init = StringDecoder.decodeXor(new int[]{36, 106, 123, 98, 36, 98, 101, 98, 127, 11}, 11);
    String mediation_type = StringDecoder.decodeXor(new int[]{118, 115, 72, 122, 114, 115, 126, 118, 99, 126, 120, 121, 72, 99, 110, 103, 114, 23}, 23);
    String mediation_version = StringDecoder.decodeXor(new int[]{8, 13, 54, 4, 12, 13, 0, 8, 29, 0, 6, 7, 54, 31, 12, 27, 26, 0, 6, 7, 105}, 105);
    String ad_personalization = StringDecoder.decodeXor(new int[]{253, 248, 195, 236, 249, 238, 239, 243, 242, 253, 240, 245, 230, 253, 232, 245, 243,
            242, 156}, 156);
    String ad_user_data = StringDecoder.decodeXor(new int[]{151, 146, 169, 131, 133, 147, 132, 169, 146, 151, 130, 151, 246}, 246);
    /**
     * store, transaction_id, product_id, purchase_date, currency, price_string and price are
     * independent text constants. price is a String like the others, not a number, and nothing
     * here parses it.
     */
    String store = StringDecoder.decodeXor(new int[]{28, 27, 0, 29, 10, 111}, 111);
    String transaction_id = StringDecoder.decodeXor(new int[]{5, 3, 16, 31, 2, 16, 18, 5, 24, 30, 31, 56, 53, 113}, 113);
    String product_id = StringDecoder.decodeXor(new int[]{245, 247, 234, 225, 240, 230, 241, 204, 193, 133}, 133);
    String purchase_date = StringDecoder.decodeXor(new int[]{157, 152, 159, 142, 133, 140, 158, 136, 169, 140, 153, 136, 237}, 237);
    String currency = StringDecoder.decodeXor(new int[]{198, 208, 215, 215, 192, 203, 198, 220, 165}, 165);
    String price_string = StringDecoder.decodeXor(new int[]{92, 94, 69, 79, 73, 127, 88, 94, 69, 66, 75, 44}, 44);
    String price = StringDecoder.decodeXor(new int[]{189, 191, 164, 174, 168, 205}, 205);
    String server_id = StringDecoder.decodeXor(new int[]{233, 255, 232, 236, 255, 232, 197, 243, 254, 154}, 154);
    String server_name = StringDecoder.decodeXor(new int[]{92, 74, 93, 89, 74, 93, 112, 65, 78, 66, 74, 47}, 47);
    String role_id = StringDecoder.decodeXor(new int[]{209, 204, 207, 198, 252, 202, 199, 163}, 163);
    String role_name = StringDecoder.decodeXor(new int[]{51, 46, 45, 36, 30, 47, 32, 44, 36, 65}, 65);
    String native_version = StringDecoder.decodeXor(new int[]{76, 67, 86, 75, 84, 71, 34}, 34);
    String freeze = StringDecoder.decodeXor(new int[]{159, 139, 156, 156, 131, 156, 249}, 249);
    String status = StringDecoder.decodeXor(new int[]{23, 16, 5, 16, 17, 23, 100}, 100);
    String message = StringDecoder.decodeXor(new int[]{202, 194, 212, 212, 198, 192, 194, 167}, 167);
    /**
     * Although its name mentions format, this field is stored like any other; the interface
     * formats nothing and fills in no arguments.
     */
    String format_d_s = StringDecoder.decodeXor(new int[]{228, 252, 225, 177, 246, 240, 229, 249, 244, 227, 177, 247, 240, 248, 253, 244, 245, 189, 180,
            245, 177, 188, 177, 180, 226, 145}, 145);
    /**
     * ok comes from three numbers with key 191. Nothing connects it to success, status or message,
     * which are decoded separately.
     */
    String ok = StringDecoder.decodeXor(new int[]{208, 212, 191}, 191);
    String adapter_interface = StringDecoder.decodeXor(new int[]{44, 41, 44, 61, 57, 40, 63, 4, 35, 57, 40, 63, 43, 44, 46, 40, 109, 77}, 77);
    String user_payment_interface_start = StringDecoder.decodeXor(new int[]{61, 59, 45, 58, 24, 41, 49, 37, 45, 38, 60, 1, 38, 60, 45, 58, 46, 41, 43,
            45, 104, 59, 60, 41, 58, 60, 104, 72}, 72);
    String init = StringDecoder.decodeXor(new int[]{245, 242, 245, 232, 166, 188, 156}, 156);
    /**
     * version, with key 4, is unrelated in code to version_key, which uses key 91 further down.
     * Neither is derived from the other, and each can be changed alone.
     */
    String version = StringDecoder.decodeXor(new int[]{114, 97, 118, 119, 109, 107, 106, 62, 4}, 4);
    String base = StringDecoder.decodeXor(new int[]{146, 208, 211, 193, 215, 136, 178}, 178);
    String mediation = StringDecoder.decodeXor(new int[]{179, 254, 246, 247, 250, 242, 231, 250, 252, 253, 169, 147}, 147);
    String payment = StringDecoder.decodeXor(new int[]{153, 201, 216, 192, 212, 220, 215, 205, 131, 185}, 185);
    String review = StringDecoder.decodeXor(new int[]{28, 78, 89, 74, 85, 89, 75, 6, 60}, 60);
    String mass_static_info = StringDecoder.decodeXor(new int[]{119, 58, 54, 36, 36, 4, 35, 54, 35, 62, 52, 30, 57, 49, 56, 109, 87}, 87);
    String start_config = StringDecoder.decodeXor(new int[]{103, 96, 117, 102, 96, 75, 119, 123, 122, 114, 125, 115, 20}, 20);
    String channel = StringDecoder.decodeXor(new int[]{252, 247, 254, 241, 241, 250, 243, 159}, 159);
    String adtag = StringDecoder.decodeXor(new int[]{112, 117, 101, 112, 118, 17}, 17);
    String sdk_start = StringDecoder.decodeXor(new int[]{26, 13, 2, 73, 26, 29, 8, 27, 29, 105}, 105);
    String check_start = StringDecoder.decodeXor(new int[]{247, 252, 241, 247, 255, 199, 224, 245, 230, 224, 180, 185, 180, 177, 231, 180, 185, 180,
            177, 231, 180, 185, 180, 177, 231, 180, 185, 180, 177, 231, 148}, 148);
    /**
     * This field and show_ump_privacy_options_failed further down have similar names but keys 231
     * and 106 and different arrays. They do not share storage.
     */
    String show_privacy_options_form_failed = StringDecoder.decodeXor(new int[]{148, 143, 136, 144, 199, 151, 149, 142, 145, 134, 132, 158, 199, 136, 151,
            147, 142, 136, 137, 148, 199, 129, 136, 149, 138,
            199, 129, 134, 142, 139, 130, 131, 203, 199, 138, 142, 148,
            148, 142, 137, 128, 199, 134, 132, 147, 142, 145,
            142, 147, 158, 231}, 231);

    String init_with_config = StringDecoder.decodeXor(new int[]{245, 226, 237, 166, 239, 232, 239, 242, 166, 241, 239, 242, 238, 166, 197,
            233, 232, 224, 239, 225, 188, 134}, 134);
    String request_init_retry = StringDecoder.decodeXor(new int[]{119, 96, 116, 112, 96, 118, 113, 37, 108, 107, 108, 113, 41, 37, 119, 96, 113, 119,
            124, 63, 37, 32, 97, 5}, 5);
    /**
     * https_format, with key 188, is a separate constant from https_prefix and http_prefix
     * declared earlier, with keys 220 and 161. Nothing here combines them.
     */
    String https_format = StringDecoder.decodeXor(new int[]{212, 200, 200, 204, 207, 134, 147, 147, 153, 207, 153, 207, 188}, 188);
    String model = StringDecoder.decodeXor(new int[]{124, 126, 117, 116, 125, 17}, 17);
    String band = StringDecoder.decodeXor(new int[]{210, 209, 222, 212, 176}, 176);
    String network = StringDecoder.decodeXor(new int[]{40, 35, 50, 49, 41, 52, 45, 70}, 70);
    String is_vpn = StringDecoder.decodeXor(new int[]{132, 158, 178, 155, 157, 131, 237}, 237);
    String is_proxy = StringDecoder.decodeXor(new int[]{234, 240, 220, 243, 241, 236, 251, 250, 131}, 131);
    String ua = StringDecoder.decodeXor(new int[]{82, 70, 39}, 39);
    String gmt = StringDecoder.decodeXor(new int[]{212, 222, 199, 147}, 147);
    /**
     * date_format is held only as text; the interface creates no formatter from it and checks
     * nothing about it.
     */
    String date_format = StringDecoder.decodeXor(new int[]{241, 241, 241, 241, 165, 197, 197, 165, 236, 236, 168, 192, 192, 178, 229, 229, 178, 251,
            251, 136}, 136);
    String new_line_tab_carriage = StringDecoder.decodeXor(new int[]{214, 209, 227, 209, 249, 209, 255, 208, 141}, 141);
    String data = StringDecoder.decodeXor(new int[]{169, 172, 185, 172, 205}, 205);
    String debug = StringDecoder.decodeXor(new int[]{232, 233, 238, 249, 235, 140}, 140);
    String attr_name = StringDecoder.decodeXor(new int[]{29, 8, 8, 14, 35, 18, 29, 17, 25, 124}, 124);
    String attr_version = StringDecoder.decodeXor(new int[]{228, 241, 241, 247, 218, 243, 224, 247, 246, 236, 234, 235, 133}, 133);
    String base_version = StringDecoder.decodeXor(new int[]{108, 111, 125, 107, 81, 120, 107, 124, 125, 103, 97, 96, 14}, 14);
    String version_key = StringDecoder.decodeXor(new int[]{45, 62, 41, 40, 50, 52, 53, 91}, 91);
    String attribution_interface_class =
            StringDecoder.decodeXor(new int[]{7, 11, 9, 74, 9, 5, 23, 23, 23, 0, 15, 74, 9, 5, 23, 23, 5, 0, 14, 17, 23, 16, 74, 41, 5, 23, 23, 37,
                    0, 14, 17, 23, 16, 100}, 100);
    /**
     * attribution_interface_found_class here and attribution_interface_not_found below use keys 63
     * and 58. This interface holds both texts and does not choose between them.
     */
    String attribution_interface_found_class = StringDecoder.decodeXor(new int[]{126, 75, 75, 77, 93, 74, 75, 86, 80, 81, 118, 81, 75, 90, 77, 89,
            94, 92, 90, 121, 94, 92, 75, 80, 77, 70, 31, 89, 80, 74, 81, 91, 31,
            92, 83, 94, 76, 76, 31, 72, 86, 75, 87, 5, 63}, 63);
    String attribution_interface_not_found = StringDecoder.decodeXor(new int[]{123, 78, 78, 72, 88, 79, 78, 83, 85, 84, 115, 84, 78, 95, 72, 92,
            91, 89, 95, 124, 91, 89, 78, 85, 72, 67, 26, 84, 85, 78, 26, 92, 83, 84, 94, 26, 91, 84, 67, 78,
            82, 83, 84, 93, 26, 58}, 58);
    /**
     * adapter_interface_class, with key 213, and adapter_interface declared earlier, with key 77,
     * are separate fields. No value here is built by joining another.
     */
    String adapter_interface_class = StringDecoder.decodeXor(new int[]{182, 186, 184, 251, 184, 180, 166, 166, 166, 177, 190, 251, 184, 180, 166, 166,
            184, 180, 173, 251, 152, 180, 166, 166, 152, 180, 173, 148, 177, 180, 165, 161, 176, 167, 213}, 213);
    String adapter_interface_found_class = StringDecoder.decodeXor(new int[]{101, 64, 69, 84, 80, 65, 86, 109, 74, 80, 65, 86, 66, 69, 71, 65, 98,
            69, 71, 80, 75, 86, 93, 4, 66, 75, 81, 74, 64, 4, 71, 72, 69, 87, 87,
            4, 83, 77, 80, 76, 30, 36}, 36);
    String adapter_interface_not_found = StringDecoder.decodeXor(new int[]{114, 87, 82, 67, 71, 86, 65, 122, 93, 71, 86, 65, 85, 82, 80, 86, 117,
            82, 80, 71, 92, 65, 74, 19, 93, 92, 71, 19, 85, 90, 93, 87, 19, 82, 93,
            74, 71, 91, 90, 93, 84, 19, 51}, 51);

    /**
     * mass_log_tag, evlanor_log_tag and mass_base_log_tag are three separate fields with keys 38,
     * 203 and 51. Changing one leaves the others as they are.
     */
    String mass_log_tag = StringDecoder.decodeXor(new int[]{107, 71, 85, 85, 106, 73, 65, 38}, 38);
    /**
     * ready_to_init_uploader follows mass_log_tag but has no dependency on it; each line is a
     * complete initializer of its own.
     */
    String ready_to_init_uploader = StringDecoder.decodeXor(new int[]{196, 211, 215, 210, 207, 150, 194, 217, 150, 223, 216, 223, 194, 150, 194, 222,
            211, 150, 195, 198, 218, 217, 215, 210, 211, 196, 182}, 182);

    String sdk_logstore = StringDecoder.decodeXor(new int[]{163, 180, 187, 188, 191, 183, 208}, 208);
    String access_key_id = StringDecoder.decodeXor(new int[]{93, 69, 80, 88, 37, 86, 80, 112, 100, 90, 75, 120, 103, 96, 73, 70, 91, 72, 80, 126,
            65, 126, 127, 40, 17}, 17);
    String access_key_secret = StringDecoder.decodeXor(new int[]{173, 139, 132, 139, 171, 149, 235, 164, 191, 234, 179, 229, 154, 149, 143, 137,
            168, 151, 177, 181, 190, 238, 171, 149, 169, 234, 235, 181, 164, 147, 220}, 220);
    String cloudfront_net = StringDecoder.decodeXor(new int[]{122, 117, 118, 108, 125, 127, 107, 118, 119, 109, 55, 119, 124, 109, 25}, 25);
    String init_log_producer_fail = StringDecoder.decodeXor(new int[]{195, 196, 195, 222, 138, 198, 197, 205, 138, 218, 216, 197, 206, 223, 201, 207,
            216, 138, 204, 203, 195, 198, 134, 138, 199, 195, 217, 217, 195, 196, 205,
            138, 218, 216, 197, 192, 207, 201, 222, 138, 197, 216, 138, 207, 196,
            206, 218, 197, 195, 196, 222, 170}, 170);
    String log_producer = StringDecoder.decodeXor(new int[]{124, 127, 119, 48, 96, 98, 127, 116, 101, 115, 117, 98, 48, 53, 99, 61, 53, 99, 16}, 16);
    /**
     * create_logger_exception is only a text constant. Nothing in this interface creates, throws
     * or catches an exception; the only failure that can occur here comes from a decodeXor call
     * during initialization.
     */
    String create_logger_exception = StringDecoder.decodeXor(new int[]{4, 21, 2, 6, 19, 2, 43, 8, 0, 0, 2, 21, 71, 4, 6, 19, 4, 15, 71, 18,
            9, 12, 9, 8, 16, 71, 2, 31, 4, 2, 23, 19, 14, 8, 9, 103}, 103);
    String game_name = StringDecoder.decodeXor(new int[]{106, 108, 96, 104, 67, 108, 96, 104, 13}, 13);
    /**
     * device_id here and device_id_key earlier use keys 205 and 226. package_name on the next line
     * also uses key 205, which again links nothing, because each value still depends on its own
     * array.
     */
    String device_id = StringDecoder.decodeXor(new int[]{169, 168, 187, 164, 174, 168, 132, 169, 205}, 205);
    String package_name = StringDecoder.decodeXor(new int[]{189, 172, 174, 166, 172, 170, 168, 205}, 205);
    String app_version = StringDecoder.decodeXor(new int[]{255, 238, 238, 200, 251, 236, 237, 247, 241, 240, 158}, 158);
    String platform = StringDecoder.decodeXor(new int[]{148, 136, 133, 144, 130, 139, 150, 137, 228}, 228);
    String idfa = StringDecoder.decodeXor(new int[]{132, 137, 139, 140, 237}, 237);
    String uid = StringDecoder.decodeXor(new int[]{228, 248, 245, 145}, 145);
    String idfv = StringDecoder.decodeXor(new int[]{56, 53, 55, 39, 81}, 81);
    String android_id = StringDecoder.decodeXor(new int[]{132, 139, 129, 151, 138, 140, 129, 172, 129, 229}, 229);
    String attrid = StringDecoder.decodeXor(new int[]{47, 58, 58, 60, 39, 42, 78}, 78);
    String session_id = StringDecoder.decodeXor(new int[]{78, 88, 78, 78, 84, 82, 83, 116, 89, 61}, 61);
    String client_ip = StringDecoder.decodeXor(new int[]{64, 79, 74, 70, 77, 87, 106, 83, 35}, 35);
    String value = StringDecoder.decodeXor(new int[]{16, 7, 10, 19, 3, 102}, 102);
    /**
     * ev is a three-element array with key 253, and ev_1 further down is a separate seven-element
     * array with key 168. The suffix does not index into anything.
     */
    String ev = StringDecoder.decodeXor(new int[]{152, 139, 253}, 253);
    String client_ts = StringDecoder.decodeXor(new int[]{144, 159, 154, 150, 157, 135, 167, 128, 243}, 243);
    String log_index = StringDecoder.decodeXor(new int[]{0, 3, 11, 37, 2, 8, 9, 20, -148}, 108);
    String aliyun_price_key = StringDecoder.decodeXor(new int[]{73, 75, 80, 90, 92, 57}, 57);
    String aliyun_currency_key = StringDecoder.decodeXor(new int[]{70, 80, 87, 87, 64, 75, 70, 92, 37}, 37);
    String aliyun_product_id_key = StringDecoder.decodeXor(new int[]{97, 99, 126, 117, 100, 114, 101, 88, 117, 17}, 17);
    String aliyun_order_id_key = StringDecoder.decodeXor(new int[]{204, 209, 199, 198, 209, 234, 199, 163}, 163);
    String aliyun_transacation_id_key = StringDecoder.decodeXor(new int[]{178, 180, 167, 168, 181, 167, 165, 167, 178, 175, 169, 168, 143, 162, 198}, 198);
    /**
     * GOOGLE REVIEW
     */
    String google_review_class_name =
            StringDecoder.decodeXor(new int[]{189, 177, 179, 240, 179, 191, 173, 173, 173, 186, 181, 240, 179, 191, 173, 173, 185, 177, 177, 185, 178,
                    187, 172, 187, 168, 183, 187, 169, 240, 147, 191, 173, 173, 153, 177, 177, 185, 178, 187, 159, 174, 174,
                    140, 187, 168, 183, 187, 169, 222}, 222);
    String google_review_class_found = StringDecoder.decodeXor(new int[]{81, 125, 111, 111, 91, 115, 115, 123, 112, 121, 93, 108, 108, 78, 121, 106,
            117, 121, 107, 60, 122, 115, 105, 114, 120, 60, 127, 112, 125,
            111, 111, 60, 107, 117, 104, 116, 38, 28}, 28);
    String google_review_class_not_found = StringDecoder.decodeXor(new int[]{171, 135, 149, 149, 161, 137, 137, 129, 138, 131, 167, 150, 150, 180, 131,
            144, 143, 131, 145, 198, 136, 137, 146, 198, 128,
            143, 136, 130, 198, 230}, 230);

    /**
     * UMP
     */
    String ump_tag = StringDecoder.decodeXor(new int[]{214, 250, 232, 232, 206, 214, 203, 155}, 155);
    /**
     * is_first_run is text, not a flag; the interface stores no state that changes after
     * initialization.
     */
    String is_first_run = StringDecoder.decodeXor(new int[]{13, 23, 34, 13, 22, 23, 16, 54, 17, 10, 100}, 100);
    String show_ump_failed_missing_activity = StringDecoder.decodeXor(new int[]{254, 229, 226, 250, 173, 248, 224, 253, 173, 235, 236, 228, 225, 232,
            233, 161, 173, 224, 228, 254, 254, 228, 227, 234, 173,
            236, 238, 249, 228, 251, 228, 249, 244, 141}, 141);
    /**
     * non_eea here and pop_not_eea earlier use keys 27 and 22. The overlap in their names has no
     * meaning in code.
     */
    String non_eea = StringDecoder.decodeXor(new int[]{117, 116, 117, 54, 126, 126, 122, 27}, 27);
    String consent_form_non_available = StringDecoder.decodeXor(new int[]{50, 62, 63, 34, 52, 63, 37, 113, 55, 62, 35, 60, 113, 56, 34, 113,
            63, 62, 63, 113, 48, 39, 48, 56, 61, 48, 51, 61,
            52, 81}, 81);
    String consent_update_failed = StringDecoder.decodeXor(new int[]{15, 35, 34, 63, 41, 34, 56, 108, 57, 60, 40, 45, 56, 41, 108, 43, 45, 56, 36,
            41, 62, 37, 34, 43, 108, 42, 45, 37,
            32, 41, 40, 96, 108, 105, 40, 108, 97,
            108, 105, 63, 76}, 76);
    String consent_show_failed = StringDecoder.decodeXor(new int[]{26, 54, 55, 42, 60, 55, 45, 121, 42, 49, 54, 46, 121, 62, 56, 45, 49, 60,
            43, 48, 55, 62, 121, 63, 56, 48, 53, 60, 61, 117, 121, 124, 61, 121, 116, 121, 124, 42, 89}, 89);
    String ump_gather_success_but_not_can_request_ads =
            StringDecoder.decodeXor(new int[]{67, 91, 70, 22, 81, 87, 66, 94, 83, 68, 22, 69, 67, 85, 85, 83, 69, 69, 26, 22, 84, 67, 66, 22, 88, 89,
                    66, 22, 85, 87, 88, 22, 68, 83, 71, 67, 83, 69, 66, 22, 87, 82, 69, 54}, 54);
    String show_ump_privacy_options_failed = StringDecoder.decodeXor(new int[]{25, 2, 5, 29, 74, 31, 7, 26, 74, 26, 24, 3, 28, 11, 9, 19, 74, 5, 26,
            30, 3, 5, 4, 25, 74, 12,
            11, 3, 6, 15, 14, 70, 74, 7,
            3, 25, 25, 3, 4, 13, 74, 11,
            9, 30, 3, 28, 3, 30, 19, 106}, 106);
    String has_support_admob = StringDecoder.decodeXor(new int[]{195, 202, 216, 139, 216, 222, 219, 219, 196, 217, 223, 139, 202, 207, 198, 196,
            201, 171}, 171);
    String success = StringDecoder.decodeXor(new int[]{232, 238, 248, 248, 254, 232, 232, 155}, 155);
    String is_gdpr = StringDecoder.decodeXor(new int[]{208, 202, 254, 253, 233, 235, 185}, 185);
    String can_show_limited_google_ads = StringDecoder.decodeXor(new int[]{173, 175, 160, 157, 166, 161, 185, 130, 167, 163, 167, 186, 171, 170,
            137, 161, 161, 169, 162, 171, 143, 170, 189, 206}, 206);
    String mobile_ads_class = StringDecoder.decodeXor(new int[]{58, 54, 52, 119, 62, 54, 54, 62, 53, 60, 119, 56, 55, 61, 43, 54, 48, 61, 119, 62,
            52, 42, 119, 56, 61, 42, 119, 20, 54, 59, 48, 53, 60, 24, 61, 42, 89}, 89);
    /**
     * iab_tcf_prefix, with key 75, and the iab_tcf_ fields after it are decoded independently.
     * Nothing here builds the longer values from the prefix, so changing the prefix does not
     * change them.
     */
    String iab_tcf_prefix = StringDecoder.decodeXor(new int[]{2, 10, 9, 31, 8, 13, 20, 75}, 75);
    String iab_tcf_gdpr_applies = StringDecoder.decodeXor(new int[]{24, 16, 19, 5, 18, 23, 14, 54, 53, 33, 35, 16, 33, 33, 61, 56, 52, 34, 81}, 81);
    String iab_tcf_purpose_consents = StringDecoder.decodeXor(new int[]{168, 160, 163, 181, 162, 167, 190, 177, 148, 147, 145, 142, 146, 132, 162, 142,
            143, 146, 132, 143, 149, 146,
            225}, 225);
    String iab_tcf_vendor_consents = StringDecoder.decodeXor(new int[]{160, 168, 171, 189, 170, 175, 182, 191, 140, 135, 141, 134, 155, 170, 134, 135,
            154, 140, 135, 157, 154, 233}, 233);
    String iab_tcf_vendor_li = StringDecoder.decodeXor(new int[]{182, 190, 189, 171, 188, 185, 160, 169, 154, 145, 155, 144, 141, 179, 154, 152, 150,
            139, 150, 146, 158, 139, 154, 182, 145, 139, 154, 141, 154,
            140, 139, 140, 255}, 255);
    String iab_tcf_purpose_li = StringDecoder.decodeXor(new int[]{101, 109, 110, 120, 111, 106, 115, 124, 89, 94, 92, 67, 95, 73, 96, 73, 75, 69, 88,
            69, 65, 77, 88, 73, 101, 66, 88, 73, 94, 73, 95, 88, 95,
            44}, 44);

    /**
     * heartbeat_on_stop has 61 elements with key 12, and heartbeat_on_restart below has 64 with
     * key 236. Even arrays this long are evaluated once, when the interface is initialized.
     */
    String heartbeat_on_stop = StringDecoder.decodeXor(new int[]{99, 98, 95, 120, 99, 124, 68, 105, 109, 126, 120, 78, 105, 109, 120, 44, 121, 127,
            105, 68, 105, 109, 126, 120, 95, 105, 111, 99, 98, 104, 127, 54, 44, 41, 104, 44, 98,
            105, 116, 120, 88, 101, 97, 105, 68, 105, 109, 126, 120, 95, 105, 111, 99, 98, 104,
            127, 54, 44, 41, 104, 12}, 12);
    String heartbeat_on_restart =
            StringDecoder.decodeXor(new int[]{131, 130, 190, 137, 191, 152, 141, 158, 152, 164, 137, 141, 158, 152, 174, 137, 141, 152, 204, 131,
                    130, 190, 137, 191, 152, 141, 158, 152, 164, 137, 141, 158, 152, 174, 137, 141, 152, 193, 193,
                    130, 137, 148, 152, 184, 133, 129, 137, 164, 137, 141, 158, 152, 191, 137, 143, 131,
                    130, 136, 159, 214, 204, 201, 136, 236}, 236);
    /**
     * heart beat
     */
    String heartbeat_duration = StringDecoder.decodeXor(new int[]{253, 236, 235, 237, 248, 240, 246, 247, 163, 185, 188, 253, 185, 250, 236, 235, 201,
            246, 234, 163, 185, 188, 253, 153}, 153);
    /**
     * pass_time, with key 44, and heartbeat_duration above, with key 153, are separate fields.
     * Neither refers to the other.
     */
    String pass_time = StringDecoder.decodeXor(new int[]{92, 77, 95, 95, 120, 69, 65, 73, 44}, 44);
    String firebase_main_module = StringDecoder.decodeXor(new int[]{130, 142, 140, 207, 140, 128, 146, 146, 146, 133, 138, 207, 140, 128, 146, 146, 135,
            136, 147,
            132, 131, 128, 146, 132, 207, 172, 128, 146, 146, 167, 136, 147, 132, 131, 128,
            146, 132, 172, 128, 136,
            143, 172, 128, 146, 146, 172, 142, 133, 148, 141, 132, 225}, 225);

    String facebook_upload_logger = StringDecoder.decodeXor(new int[]{174, 162, 160, 227, 160, 172, 190, 190, 190, 169, 166, 227, 160, 172, 190,
            190, 171, 172, 174, 168, 175, 162, 162, 166, 227, 128, 172,
            190, 190, 139, 172, 174, 168, 175, 162, 162, 166, 128, 172,
            190, 190, 153, 165, 164, 191, 169, 152, 189, 161, 162, 172,
            169, 129, 162, 170, 170, 168, 191, 205}, 205);
    String facebook_share_impl = StringDecoder.decodeXor(new int[]{33, 45, 47, 108, 47, 35, 49, 49, 49, 38, 41, 108, 47, 35, 49, 49, 36, 35, 33, 39,
            32, 45, 45, 41, 108, 15, 35, 49, 49, 4, 35, 33, 39, 32, 45,
            45, 41, 17, 42, 35, 48, 39, 11, 47, 50, 46, 66}, 66);
    String model_factory_class_found = StringDecoder.decodeXor(new int[]{116, 86, 93, 92, 85, 127, 88, 90, 77, 86, 75, 64, 25, 95, 86, 76, 87, 93,
            25, 90, 85, 88, 74, 74, 25, 78, 80, 77, 81, 3, 57}, 57);
    String model_factory_class_not_found = StringDecoder.decodeXor(new int[]{129, 163, 168, 169, 160, 138, 173, 175, 184, 163, 190, 181, 236, 162, 163,
            184, 236, 170, 163, 185, 162, 168, 236, 175, 160, 173,
            191, 191, 236, 187, 165, 184, 164, 246, 204}, 204);
    /**
     * model_factory_illegal_access and model_factory_instantiation use keys 255 and 51. Like the
     * found and not-found fields above them, they are only message text; this interface handles no
     * exceptions.
     */
    String model_factory_illegal_access = StringDecoder.decodeXor(new int[]{178, 144, 155, 154, 147, 185, 158, 156, 139, 144, 141, 134, 223, 156, 158,
            139, 156, 151, 223, 182, 147, 147, 154, 152, 158,
            147, 190, 156, 156, 154, 140, 140, 186, 135, 156,
            154, 143, 139, 150, 144, 145, 223, 136, 150, 139,
            151, 197, 255}, 255);
    String model_factory_instantiation = StringDecoder.decodeXor(new int[]{126, 92, 87, 86, 95, 117, 82, 80, 71, 92, 65, 74, 19, 80, 82, 71, 80, 91, 19,
            122, 93, 64, 71, 82, 93, 71, 90, 82, 71,
            90, 92, 93, 118, 75, 80, 86, 67, 71, 90,
            92, 93, 19, 68, 90, 71, 91, 9, 51}, 51);
    /**
     * mass_tag uses key 88, unlike mass_log_tag and mass_base_log_tag with keys 38 and 51. It is
     * one more independent tag field.
     */
    String mass_tag = StringDecoder.decodeXor(new int[]{21, 57, 43, 43, 88}, 88);
    String on_log_callback = StringDecoder.decodeXor(new int[]{139, 138, 168, 139, 131, 228}, 228);
    String ev_1 = StringDecoder.decodeXor(new int[]{205, 222, 146, 136, 141, 219, 168}, 168);
    /**
     * ip_w_0, ip_w_1, ip_w_2 and ip_o are four separate constants. The numeric suffixes imply no
     * array or index, so code that wants them in order must list them itself.
     */
    String ip_w_0 = StringDecoder.decodeXor(new int[]{130, 155, 203, 198, 203, 156, 203, 198, 203, 219, 235}, 235);
    String ip_w_1 = StringDecoder.decodeXor(new int[]{251, 226, 178, 191, 178, 229, 178, 191, 178, 163, 146}, 146);
    String ip_w_2 = StringDecoder.decodeXor(new int[]{131, 154, 202, 199, 202, 216, 234}, 234);
    String ip_o = StringDecoder.decodeXor(new int[]{102, 127, 47, 34, 47, 96, 15}, 15);
    String i_err_init = StringDecoder.decodeXor(new int[]{168, 236, 164, 179, 179, 236, 168, 175, 168, 181, 251, 225, 228, 178, 193}, 193);

    /**
     * sdk_suffix and listener_suffix are complete Strings; this interface appends them to nothing.
     */
    String sdk_suffix = StringDecoder.decodeXor(new int[]{210, 247, 235, 232, 230, 227, 135}, 135);
    String listener_suffix = StringDecoder.decodeXor(new int[]{30, 59, 39, 36, 42, 47, 7, 36, 44, 2, 37, 63, 46, 57, 45, 42, 40, 46, 75}, 75);
    /**
     * class_path_format, class_name_format and init_method_format are stored like every other
     * field. The interface substitutes no placeholders, so whatever they contain reaches readers
     * exactly as decoded.
     */
    String class_path_format = StringDecoder.decodeXor(new int[]{81, 93, 95, 28, 23, 65, 28, 83, 80, 70, 87, 65, 70, 50}, 50);
    String class_name_format = StringDecoder.decodeXor(new int[]{45, 123, 38, 45, 123, 45, 123, 8}, 8);
    String init_method_format = StringDecoder.decodeXor(new int[]{246, 241, 234, 132}, 132);
    /**
     * user_payment_class_name is held here only as text, like the other class-name fields; no
     * class is loaded or checked while this interface initializes.
     */
    String user_payment_class_name =
            StringDecoder.decodeXor(new int[]{23, 27, 25, 90, 25, 21, 7, 7, 7, 16, 31, 90, 25, 21, 7, 7, 1, 7, 17, 6, 4, 21, 13, 25, 17, 26, 0, 90, 57,
                    21, 7, 7, 33, 7, 17, 6, 36, 21, 13, 25, 17, 26, 0, 39, 48, 63, 116}, 116);
    String user_payment_factory_class_found = StringDecoder.decodeXor(new int[]{210, 244, 226, 245, 215, 230, 254, 234, 226, 233, 243, 193, 230, 228,
            243, 232, 245, 254, 167, 225, 232, 242, 233, 227, 167, 228, 235, 230,
            244, 244, 167, 240, 238, 243, 239, 189, 135}, 135);
    String user_payment_factory_class_not_found = StringDecoder.decodeXor(new int[]{19, 53, 35, 52, 22, 39, 63, 43, 35, 40, 50, 21, 2, 13, 0, 39, 37, 50,
            41, 52, 63, 102, 40, 41, 50, 102, 32, 47, 40, 34, 102, 70}, 70);
    /**
     * This is separate from mass_log_tag and evlanor_log_tag, with key 51.
     */
    String mass_base_log_tag = StringDecoder.decodeXor(new int[]{126, 82, 64, 64, 113, 82, 64, 86, 51}, 51);
    /**
     * attr_has_call_and_skip and attr_has_call_third_and_skip use keys 46 and 57, with
     * try_to_call_inner_attr_callback, key 142, between them. Placement in the file does not tie
     * them together.
     */
    String attr_has_call_and_skip = StringDecoder.decodeXor(new int[]{79, 90, 90, 92, 14, 70, 79, 93, 14, 77, 79, 66, 66, 14, 79, 64, 74, 14, 93, 69, 71,
            94, 46}, 46);
    String try_to_call_inner_attr_callback = StringDecoder.decodeXor(new int[]{250, 252, 247, 174, 250, 225, 174, 237, 239, 226, 226, 174, 231, 224,
            224, 235, 252, 207, 250, 250, 252, 205, 239, 226, 226,
            236, 239, 237, 229, 142}, 142);
    String attr_has_call_third_and_skip = StringDecoder.decodeXor(new int[]{88, 77, 77, 75, 25, 81, 88, 74, 25, 90, 88, 85, 85, 25, 77, 81, 80, 75, 93,
            25, 88, 87, 93, 25, 74, 82, 80, 73, 57}, 57);
    /**
     * attr_id, with key 49, and the earlier attrid, with key 78, are distinct fields. The similar
     * names do not make one an alias of the other.
     */
    String attr_id = StringDecoder.decodeXor(new int[]{80, 69, 69, 67, 110, 88, 85, 49}, 49);
    String campaign = StringDecoder.decodeXor(new int[]{161, 163, 175, 178, 163, 171, 165, 172, 194}, 194);
    String adgroup = StringDecoder.decodeXor(new int[]{9, 12, 15, 26, 7, 29, 24, 104}, 104);
    String creative = StringDecoder.decodeXor(new int[]{250, 235, 252, 248, 237, 240, 239, 252, 153}, 153);
    String event_name = StringDecoder.decodeXor(new int[]{180, 167, 180, 191, 165, 159, 176, 188, 180, 209}, 209);
    String event_tag = StringDecoder.decodeXor(new int[]{96, 115, 96, 107, 113, 81, 100, 98, 5}, 5);
    String logs = StringDecoder.decodeXor(new int[]{252, 255, 247, 227, 144}, 144);
    String partner_parameter = StringDecoder.decodeXor(new int[]{10, 27, 8, 14, 20, 31, 8, 42, 27, 8, 27, 23, 31, 14, 31, 8, 122}, 122);
    String callback_parameter = StringDecoder.decodeXor(new int[]{140, 142, 131, 131, 141, 142, 140, 132, 191, 142, 157, 142, 130, 138, 155, 138, 157,
            239}, 239);
    String revenue = StringDecoder.decodeXor(new int[]{47, 56, 43, 56, 51, 40, 56, 93}, 93);
    String callback_id = StringDecoder.decodeXor(new int[]{163, 161, 172, 172, 162, 161, 163, 171, 137, 164, 192}, 192);
    /**
     * order_id, with key 70, is separate from cp_order_id and game_order_id declared much earlier,
     * with keys 102 and 189. Each can change without affecting the others.
     */
    String order_id = StringDecoder.decodeXor(new int[]{41, 52, 34, 35, 52, 15, 34, 70}, 70);
    String purchase_token = StringDecoder.decodeXor(new int[]{31, 26, 29, 12, 7, 14, 28, 10, 59, 0, 4, 10, 1, 111}, 111);
    String ad_revenue = StringDecoder.decodeXor(new int[]{190, 169, 186, 169, 162, 185, 169, 204}, 204);
    String ad_network = StringDecoder.decodeXor(new int[]{35, 40, 57, 58, 34, 63, 38, 77}, 77);
    String ad_placement_id = StringDecoder.decodeXor(new int[]{161, 189, 176, 178, 180, 188, 180, 191, 165, 152, 181, 209}, 209);
    String ad_adsource_id = StringDecoder.decodeXor(new int[]{40, 45, 58, 38, 60, 59, 42, 44, 0, 45, 73}, 73);
    String max_ad_class = StringDecoder.decodeXor(new int[]{235, 231, 229, 166, 233, 248, 248, 228, 231, 254, 225, 230, 166, 229, 237, 236, 225, 233,
            252, 225, 231, 230, 166, 197, 233, 240,
            201, 236, 136}, 136);
    /**
     * destroy_method_with_arg, like max_ad_class just above, is plain text; nothing in this
     * interface invokes or resolves it.
     */
    String destroy_method_with_arg = StringDecoder.decodeXor(new int[]{243, 242, 228, 227, 229, 248, 238, 151}, 151);
    String destroy_native_ad_view_failed = StringDecoder.decodeXor(new int[]{200, 201, 223, 216, 222, 195, 213, 140, 194, 205, 216, 197, 218, 201, 140,
            205, 200, 140, 218, 197, 201, 219, 140, 202, 205, 197,
            192, 201, 200, 172}, 172);
    /**
     * mediation_type_1, with key 102, and mediation_type declared earlier, with key 23, are
     * independent fields. The suffix does not index into anything.
     */
    String mediation_type_1 = StringDecoder.decodeXor(new int[]{11, 3, 2, 15, 7, 18, 15, 9, 8, 50, 31, 22, 3, 102}, 102);
    String unit_id = StringDecoder.decodeXor(new int[]{107, 112, 119, 106, 87, 122, 30}, 30);
    String ad_type = StringDecoder.decodeXor(new int[]{13, 8, 24, 21, 28, 9, 108}, 108);
    String code = StringDecoder.decodeXor(new int[]{189, 177, 186, 187, 222}, 222);
    String network_firm_id = StringDecoder.decodeXor(new int[]{202, 193, 208, 211, 203, 214, 207, 251, 194, 205, 214, 201, 251, 205, 192, 164}, 164);
    String network_placement_id =
            StringDecoder.decodeXor(new int[]{1, 10, 27, 24, 0, 29, 4, 48, 31, 3, 14, 12, 10, 2, 10, 1, 27, 48, 6, 11, 111}, 111);
    String facebook_share = StringDecoder.decodeXor(new int[]{219, 252, 254, 248, 255, 242, 242, 246, 206, 245, 252, 239, 248, 157}, 157);

    /**
     * online_config_tag and the fetch_online_config_success and fetch_online_config_fail fields
     * after it use keys 210, 46 and 150.
     */
    String online_config_tag = StringDecoder.decodeXor(new int[]{159, 179, 161, 161, 157, 188, 190, 187, 188, 183, 145, 189, 188, 180, 187,
            181, 210}, 210);
    String fetch_online_config_success = StringDecoder.decodeXor(new int[]{72, 75, 90, 77, 70, 14, 65, 64, 66, 71, 64, 75, 14, 77, 65, 64, 72,
            71, 73, 14, 93, 91, 77, 77, 75, 93, 93, 46}, 46);
    String fetch_online_config_fail = StringDecoder.decodeXor(new int[]{240, 243, 226, 245, 254, 182, 249, 248, 250, 255, 248, 243, 182, 245,
            249, 248, 240, 255, 241, 182, 240, 247, 255, 250, 150}, 150);

    String client_connection_error = StringDecoder.decodeXor(new int[]{226, 237, 232, 228, 239, 245, 254, 226, 238, 239, 239, 228, 226, 245,
            232, 238, 239, 254, 228, 243, 243, 238, 243, 161}, 161);
    String client_code_not_success = StringDecoder.decodeXor(new int[]{18, 29, 24, 20, 31, 5, 14, 18, 30, 21, 20, 14, 31, 30, 5, 14, 2, 4, 18,
            18, 20, 2, 2, 81}, 81);
    String client_has_not_login = StringDecoder.decodeXor(new int[]{54, 57, 60, 48, 59, 33, 42, 61, 52, 38, 42, 59, 58, 33, 42, 57, 58, 50, 60,
            59, 117}, 117);
    String client_not_support_this_logintype = StringDecoder.decodeXor(new int[]{66, 77, 72, 68, 79, 85, 94, 79, 78, 85, 94, 82, 84, 81, 81,
            78, 83, 85, 94, 85, 73, 72, 82, 94,
            77, 78, 70, 72, 79, 85, 88, 81, 68, 1}, 1);
    String client_get_login_params_fail = StringDecoder.decodeXor(new int[]{25, 22, 19, 31, 20, 14, 5, 29, 31, 14, 5, 22, 21, 29, 19, 20, 5, 10,
            27, 8, 27, 23, 9, 5, 28, 27, 19, 22, 90}, 90);
    String client_not_find_item = StringDecoder.decodeXor(new int[]{181, 186, 191, 179, 184, 162, 169, 184, 185, 162, 169, 176, 191, 184, 178,
            169, 191, 162, 179, 187, 246}, 246);
    String client_items_is_null = StringDecoder.decodeXor(new int[]{225, 238, 235, 231, 236, 246, 253, 235, 246, 231, 239, 241, 253, 235, 241,
            253, 236, 247, 238, 238, 162}, 162);
    /**
     * client_sdk_not_init, with key 191, is a separate constant from must_be_initialized_first,
     * with key 48. The interface does not relate one to the other.
     */
    String client_sdk_not_init = StringDecoder.decodeXor(new int[]{252, 243, 246, 250, 241, 235, 224, 236, 251, 244, 224, 241, 240, 235, 224, 246,
            241, 246, 235, 191}, 191);
    String client_auto_login_fail = StringDecoder.decodeXor(new int[]{5, 10, 15, 3, 8, 18, 25, 7, 19, 18, 9, 25, 10, 9, 1, 15, 8, 25, 0, 7, 15,
            10, 70}, 70);
    String client_has_login = StringDecoder.decodeXor(new int[]{25, 22, 19, 31, 20, 14, 5, 18, 27, 9, 5, 22, 21, 29, 19, 20, 90}, 90);

    String client_share_fail = StringDecoder.decodeXor(new int[]{147, 156, 153, 149, 158, 132, 143, 131, 152, 145, 130, 149, 143, 150, 145, 153,
            156, 208}, 208);

    /**
     * The four client_google_pay_ fields starting here use keys 128, 225, 240 and 185. Each is a
     * standalone String read only by name.
     */
    String client_google_pay_not_connect =
            StringDecoder.decodeXor(new int[]{195, 204, 201, 197, 206, 212, 223, 199, 207, 207, 199, 204, 197, 223, 208, 193, 217, 223, 206, 207,
                    212, 223, 195, 207, 206, 206, 197, 195, 212, 128}, 128);
    String client_google_pay_response_notok = StringDecoder.decodeXor(new int[]{162, 173, 168, 164, 175, 181, 190, 166, 174, 174, 166, 173, 164,
            190, 177, 160, 184, 190, 179, 164, 178, 177, 174,
            175, 178, 164, 190, 175, 174, 181, 174, 170, 225}, 225);
    String client_google_pay_sku_not_found = StringDecoder.decodeXor(new int[]{179, 188, 185, 181, 190, 164, 175, 183, 191, 191, 183, 188, 181,
            175, 160, 177, 169, 175, 163, 187, 165, 175, 190,
            191, 164, 175, 182, 191, 165, 190, 180, 240}, 240);
    String client_google_pay_buy_fail = StringDecoder.decodeXor(new int[]{250, 245, 240, 252, 247, 237, 230, 254, 246, 246, 254, 245, 252, 230,
            233, 248, 224, 230, 251, 236, 224, 230, 255,
            248, 240, 245, 185}, 185);

    String client_google_query_fail = StringDecoder.decodeXor(new int[]{59, 52, 49, 61, 54, 44, 39, 63, 55, 55, 63, 52, 61, 39, 41, 45, 61, 42,
            33, 39, 62, 57, 49, 52, 120}, 120);

    String client_google_not_init = StringDecoder.decodeXor(new int[]{132, 139, 142, 130, 137, 147, 152, 128, 136, 136, 128, 139, 130, 152, 137,
            136, 147, 152, 142, 137, 142, 147, 199}, 199);
    String client_unknow_exception = StringDecoder.decodeXor(new int[]{24, 23, 18, 30, 21, 15, 4, 14, 21, 16, 21, 20, 12, 4, 30, 3, 24, 30, 11,
            15, 18, 20, 21, 91}, 91);
    String client_google_review_fail = StringDecoder.decodeXor(new int[]{165, 170, 175, 163, 168, 178, 185, 161, 169, 169, 161, 170, 163, 185,
            180, 163, 176, 175, 163, 177, 185, 160, 167, 175,
            170, 230}, 230);

    /**
     * Because the ad_type_ fields are not compile-time constants, Java does not allow them as case
     * labels in a switch statement. Any comparison against them has to use equals or a similar
     * call.
     */
    String ad_type_reward = StringDecoder.decodeXor(new int[]{222, 201, 219, 205, 222, 200, 172}, 172);
    String ad_type_interstitial = StringDecoder.decodeXor(new int[]{38, 33, 59, 42, 61, 60, 59, 38, 59, 38, 46, 35, 79}, 79);
    String ad_type_banner = StringDecoder.decodeXor(new int[]{110, 109, 98, 98, 105, 126, 12}, 12);
    String ad_type_appopen = StringDecoder.decodeXor(new int[]{178, 163, 163, 188, 163, 182, 189, 211}, 211);
    String ad_type_native = StringDecoder.decodeXor(new int[]{46, 33, 52, 41, 54, 37, 64}, 64);
    /**
     * unknown_version, with key 71, and unknown declared earlier, with key 189, are separate
     * fields; neither value is built from the other.
     */
    String unknown_version = StringDecoder.decodeXor(new int[]{50, 41, 44, 41, 40, 48, 41, 71}, 71);
    /**
     * http_proxy_host and http_proxy_port hold text; the port is not an int, and this interface
     * parses and validates nothing.
     */
    String http_proxy_host = StringDecoder.decodeXor(new int[]{197, 217, 217, 221, 131, 221, 223, 194, 213, 212, 229, 194, 222, 217, 173}, 173);
    String http_proxy_port = StringDecoder.decodeXor(new int[]{178, 174, 174, 170, 244, 170, 168, 181, 162, 163, 138, 181, 168, 174, 218}, 218);

    /**
     * Declared near the end, this field is still set in the same single initialization pass as the
     * rest. Its position affects only when its decodeXor call runs relative to the others, not its
     * value, since no initializer reads another field.
     */
    String evlanor_log_tag = StringDecoder.decodeXor(new int[]{166, 170, 184, 184, 184, 175, 160, 203}, 203);
    /**
     * save_data_to, read_data_from_local and clear_data_to use keys 213, 145 and 102. The three
     * names form a set, but their values are independent.
     */
    String save_data_to = StringDecoder.decodeXor(new int[]{166, 180, 163, 176, 245, 177, 180, 161, 180, 245, 161, 186, 245, 213}, 213);
    String read_data_from_local = StringDecoder.decodeXor(new int[]{227, 244, 240, 245, 177, 245, 240, 229, 240, 177, 247, 227, 254, 252, 177,
            253, 254, 242, 240, 253, 177, 145}, 145);
    /**
     * A new constant can be added anywhere in the interface by supplying its own array and key. No
     * existing initializer refers to a neighbouring field, so neither the insertion point nor the
     * new value can change the existing values.
     */
    String clear_data_to = StringDecoder.decodeXor(new int[]{5, 10, 3, 7, 20, 70, 2, 7, 18, 7, 70, 18, 9, 70, 102}, 102);
}
