package com.evlanor.base.attribution;

/**
 * Implemented by callers; MassBaseAttribution invokes it only through callOnce.
 */
public interface MassAttributionCallback {

    /**
     * No matter what the source of this interface calls, it will only be called once
     *
     * @param attributionInfo attribution info
     */
    void getAttribution(MassAttributionInfo attributionInfo);
}
