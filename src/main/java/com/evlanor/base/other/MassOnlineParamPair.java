package com.evlanor.base.other;

/**
 * One online-config key with its value in string form.
 */
public class MassOnlineParamPair {
    private final String key;
    private final String value;

    public MassOnlineParamPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String massgetKey() {
        return key;
    }

    public String massgetValue() {
        return value;
    }
}
