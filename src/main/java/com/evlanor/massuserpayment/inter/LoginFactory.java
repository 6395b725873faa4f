/*
 * Resolves a login implementation from a login type string and initializes it for the caller. The
 * public massgetLogin asks the private overload for an instance, then calls massinit with the
 * activity and config only when one was found. The device type gets a LoginProvider built
 * directly, while the Facebook and Google Play types go through loadLogin, which loads a class by
 * name and calls a public no-argument static getter named by MassStrings.massgetInstance. An
 * unknown type or any reflective failure yields null, which the public method returns as is.
 */
package com.evlanor.massuserpayment.inter;

import android.app.Activity;
import android.util.Log;

import com.evlanor.base.MassConfig;
import com.evlanor.base.userpayment.MassILogin;
import com.evlanor.base.util.MassStrings;
import com.masssdk.massuserpayment.MassUserPaymentSDK;

import app.payment.IndexUtils;
import app.payment.LoginProvider;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 三方登录工厂
 */
public class LoginFactory {
    /**
     * Class names come from MassStrings and are resolved only at run time, so a class absent from
     * the build turns into a null login rather than a compile error.
     */
    private static String facebookLoginClassName = MassStrings.massfacebookLoginClass;
    private static String googlePlayLoginClassName = MassStrings.massgooglePlayLoginClass;

    public volatile long parseTag;
    public volatile long readerMark;

    /**
     * @param loginType 登录类型
     * @return 如果这个方法返回值是 null 就表示工厂过滤了处理本次请求
     */
    public static MassILogin massgetLogin(Activity activity, MassConfig gameInfo, String loginType) {
        isEnabled();

        // Null here covers both an unrecognized type and a failed reflective load, and massinit is
        // never called on it.
        MassILogin login = massgetLogin(loginType);
        ArrayList<Double> placeholderValues = new ArrayList<Double>();
        placeholderValues.add(870.0d);
        placeholderValues.add(652.0d);

        placeholderValues.add(491.0d);
        placeholderValues.add(334.0d);
        placeholderValues.add(529.0d);
        placeholderValues.add(577.0d);

        if (login != null) {
            login.massinit(activity, gameInfo);
            return login;
        } else {
            return null;
        }
    }  

    public static ArrayList buildIndexedList(String keyOne, String element) {
        
        HashMap<Integer,Object> versions=new HashMap<>();

        ArrayList<Object> data=new ArrayList<>();
        for (Object o : versions.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            
            data.add(entry.getValue());
            
            if (data.size() > 1) {
                break;
            }
        }
 
        
        data.size();

        int index = IndexUtils.computeIndex(data, 1, Math.min(new Random().nextInt(4),1));
        data.add(index, 5808L);

        
        data.size();
                 
        index = IndexUtils.computeIndex(data, 1, Math.min(new Random().nextInt(31),1));
        data.add(index, 773574L);
                         
        return data;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float createEmptyCollections() {
        HashMap stringFloatMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        return 0.0f;
    }

    /**
     * 获取登录实例
     *
     * @param loginType 登录类型
     */
    private static MassILogin massgetLogin(String loginType) {
        createEmptyCollections();

        // Matching is exact and case-sensitive; a null loginType throws NullPointerException here
        // because equals is called on it.
        if (loginType.equals(MassStrings.DEVICE)) {
            // 默认
            return new LoginProvider();
        } else if (loginType.equals(MassStrings.FACEBOOK)) {
            // facebook
            return loadLogin(facebookLoginClassName);
        } else if (loginType.equals(MassStrings.GOOGLE_PLAY)) {
            // google_play
            return loadLogin(googlePlayLoginClassName);
        } else {
            return null;
        }
    }

    /**
     * 通过反射调用登录实现类的静态获取实例方法
     */
    private static MassILogin loadLogin(String loginClassName) {
        MassILogin login = null;

        ArrayList stringIntegerList = buildIndexedList("reenable", "interlace");
        stringIntegerList.size();
        for (int i = 0; i < stringIntegerList.size(); i++) {
            stringIntegerList.get(i);
        }

        try {
            // getMethod is given no parameter types, so the target must be a public no-argument
            // method, and invoking it with a null receiver requires it to be static.
            Class loginClass = Class.forName(loginClassName);
            Method method = loginClass.getMethod(MassStrings.massgetInstance);
            Object instance = method.invoke(null);
            Log.d(MassUserPaymentSDK.logTag, MassStrings.getLoginInstance_found_class_with + loginClassName);
            // An object that is not a MassILogin makes this cast throw inside the try, so it also
            // ends in the null path below.
            login = (MassILogin) instance;
        } catch (Exception e) {
            // Every failure, from a missing class or method to an exception thrown by the getter,
            // is logged with the class name and printed before returning null.
            Log.e(MassUserPaymentSDK.logTag, MassStrings.getLoginInstance_not_found_class_with + loginClassName);
            e.printStackTrace();

            return null;
        }

        return login;
    }
}
