package com.evlanor.base.other;

import java.util.ArrayList;
import java.util.List;

/**
 * Outcome of the online-config fetch: success with its pairs, or failure with no pairs.
 */
public class MassOnlineConfigResult {
    private final boolean success;
    private final List<MassOnlineParamPair> data;

    public MassOnlineConfigResult(boolean success, List<MassOnlineParamPair> data) {
        this.success = success;
        this.data = data == null ? new ArrayList<MassOnlineParamPair>() : data;
    }

    public boolean massisSuccess() {
        return success;
    }

    public List<MassOnlineParamPair> massgetData() {
        return data;
    }
}
