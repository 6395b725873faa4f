package com.evlanor.base.log;

import java.util.Map;

/**
 * Backend that PNDeployFirebase forwards the uid and events to. The boolean from log is returned
 * unchanged by masslog.
 */
public interface PChange {
    void setUid(String uid);
    boolean log(String event, Map<String,String> param);
}
