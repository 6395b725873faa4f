/*
 * Declares a HashMap from String keys to arbitrary Object values, adding no behavior of its own.
 */
package app.saturn;

import java.util.HashMap;

public class ParamMap extends HashMap<String, Object> {
}
