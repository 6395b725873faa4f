package com.evlanor.base.log;

import java.util.Map;

/**
 * Backend that MassLogger forwards the uid and events to. The boolean from log is returned
 * unchanged by masslog.
 */
public interface MassLogUploader {
    void setUid(String uid);
    boolean log(String event, Map<String,String> param);
}
