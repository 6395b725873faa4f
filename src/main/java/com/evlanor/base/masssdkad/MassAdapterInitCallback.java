package com.evlanor.base.masssdkad;

/**
 * Hook registered through MassAdapterInterface.setEvlaNorAdvCompletedListener.
 */
public interface MassAdapterInitCallback {
    void initFinish();
}
