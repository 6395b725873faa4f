package com.evlanor.massandroidsdk;

import com.evlanor.base.util.MassStrings;

public class PaymentConfig {
    /**
     * The payment module's class, looked up by reflection when MassAndroidSDK initializes.
     */
    public static String paymentFactoryClassName = MassStrings.user_payment_class_name;
}
