package com.evlanor.massuserpayment.inter;

import com.google.gson.JsonElement;

/**
 * Turns a single JsonElement value from Gson into a T.
 */
public interface ElementParser<T> {
    T parse(JsonElement value);
}
