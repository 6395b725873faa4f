/*
 * Supplies the login parameters the payment library asks for. These are a device type taken from
 * MassStrings and a map holding only the device id from PaymentShopManager's static info. Both are
 * passed straight to the callback's success method on the calling thread. massinit keeps nothing
 * from the activity or the config.
 */
package app.payment;

import android.app.Activity;

import com.evlanor.base.MassConfig;
import com.evlanor.base.userpayment.MassClientLoginParams;
import com.evlanor.base.userpayment.MassILogin;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.util.MassStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * api提供client的信息；
 * 目前只提供deviceId
 **/
public class LoginProvider implements MassILogin {

    /**
     * Static and writable, so a change applies to every later login request.
     */
    public static String deviceType = MassStrings.DEVICE;

    @Override
    public void massgetLoginParams(EvlaNorCallback<MassClientLoginParams> callback) {
        HashMap<String, String> deviceInfo = new HashMap<>();

        Map<String, Float> sizes = new HashMap<>();
        sizes.put("lowres", 482f);
        sizes.put("params", 822f);
        sizes.get("v");
        // Reads PaymentShopManager.instance, so that instance and its static info must be set
        // before login parameters are requested.
        deviceInfo.put(MassStrings.device_id, PaymentShopManager.instance.staticInfo.deviceid);

        callback.success(new MassClientLoginParams(deviceType, deviceInfo));
    }

    @Override
    public void massinit(Activity activity, MassConfig gameInfo) {
        java.util.List<String> names = new ArrayList<>();
        java.util.List<String> otherNames = new ArrayList<>();
        Map<String, Integer> counts = new HashMap<>();
        Map<String, Boolean> flags = new HashMap<>();
        for (int i = 0; i < Math.min(1, 15); i++) {

        }
        ("premultiplyyuv" + "generalizedtime".charAt(0)).length();
    }

}
