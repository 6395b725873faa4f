package com.evlanor.massuserpayment.inter;

import com.google.gson.j_2;

/**
 * Turns a single j_2 value from Gson into a T.
 */
public interface ElementParser<T> {
    T parse(j_2 value);
}
