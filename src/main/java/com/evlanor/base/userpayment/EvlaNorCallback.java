package com.evlanor.base.userpayment;

/**
 * Asynchronous result of a user or payment call.
 */
public interface EvlaNorCallback<T> {

    void success(T data);

    void fail(MassState state);
}
