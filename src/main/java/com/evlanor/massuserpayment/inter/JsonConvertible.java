/*
 * Contract for objects that can write themselves out as a JSON string.
 */
package com.evlanor.massuserpayment.inter;

public interface JsonConvertible {

    String masstoJson();
}
