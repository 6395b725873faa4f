/*
 * Holds only counters, flags and a list, with no constructor arguments or methods, so every
 * instance starts with zero, false and a null list.
 */
package com.evlanor.massuserpayment.bean;

import java.util.ArrayList;

public class RoleLoginResult {
    public volatile int adsPushSum = 0;
    public volatile boolean has_HomeRegister_2Manifest = false;
    private volatile boolean isMavenResultUploader = false;
    private volatile ArrayList<Integer> uinitedMax_g8White_Array;
}
