/*
 * Maps a debug-geography name to an int code: DISABLED gives 1, EEA gives 2, NOT_EEA gives 3. Null
 * throws NullPointerException, and any other name throws IllegalArgumentException.
 */
package com.evlanor.massandroidsdk;

public final class DebugGeography {
    public static int fromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("UMP_DEBUG_GEOGRAPHY_DISABLED")) {
            return 1;
        } else {
            if (name.equals("UMP_DEBUG_GEOGRAPHY_EEA")) {
                return 2;
            }
            if (name.equals("UMP_DEBUG_GEOGRAPHY_NOT_EEA")) {
                return 3;
            }

            throw new IllegalArgumentException("No enum constant com.evlanor.massandroidsdk.RJCallbackAttrbution.NPAndroid.".concat(name));
        }
    }
}
