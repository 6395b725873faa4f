package com.evlanor.base.userpayment;

/**
 * Result state of a call: code 0 is success, any other code an error.
 */
public class MassState {

    public static final MassState OK = new MassState(0, "");

    private final int code;
    private final String msg;

    public MassState(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int massgetCode() {
        return code;
    }

    public String massgetMsg() {
        return msg;
    }

    /**
     * A new state with the same code and the given text appended to the message; this one is left as it is.
     */
    public MassState masswithMsg(String extra) {
        return new MassState(code, msg + " " + extra);
    }

    @Override
    public String toString() {
        return code + ":" + msg;
    }
}
