package com.masssdk.massuserpayment;

/**
 * The payment module at the class name MassAndroidSDK loads by reflection (PaymentConfig); the work is done by
 * com.evlanor.massuserpayment.MassUserPaymentSDK.
 */
public class MassUserPaymentSDK extends com.evlanor.massuserpayment.MassUserPaymentSDK {
}
