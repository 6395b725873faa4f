/*
 * Receives one outcome report: a success flag plus a message string.
 */
package com.evlanor.base;

public interface MassCallback {
    public void callback(boolean success, String message);
}
