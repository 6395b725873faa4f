/*
 * Carries one flag saying whether a purchase has already been consumed. The constructor sets it
 * and massisHasAlreadyConsume reads it back; unlike the other beans here, it has no JSON
 * conversion.
 */
package com.evlanor.massuserpayment.bean;

import java.util.ArrayList;

public class ConsumeState {
    public boolean hasAlreadyConsume;
    private volatile String deployDiamond_str;
    private volatile String purchaseParams_string;
    public volatile ArrayList<Float> ainit_xUtils_Array;
    private int computeLimit() {
        return 21;
    }
    public ConsumeState(boolean hasAlreadyConsume) {
        this.hasAlreadyConsume = hasAlreadyConsume;
    }

    /**
     * The countdown loop changes no field, so the result is whatever hasAlreadyConsume holds at
     * the moment of the call.
     */
    public boolean massisHasAlreadyConsume() {
        int supportLevel = computeLimit();
        while(supportLevel > 2) {
            supportLevel --;
            if(supportLevel == 1) {break;}
        }
        return hasAlreadyConsume;
    }
}
