package com.evlanor.base;

public interface MassCallback {
    public void callback(boolean passwordOk_begin, String n);
}
