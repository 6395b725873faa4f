package com.galvalor.abtest;

import java.util.Map;

/**
 * Receives the log events of a SaturnUploadInterface, on the main thread.
 */
public interface SaturnUploadLogInterface {
    void onLog(String event, Map extras);
}
