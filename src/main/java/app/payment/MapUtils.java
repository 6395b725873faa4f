/*
 * Stores three longs in a raw map, each under its paired key; a repeated key keeps the later
 * value.
 */
package app.payment;

import java.util.Map;

/**
 * Map工具方法
 **/
public final class MapUtils {
    public static void putLongs(long v1, Map map, String k1, long v2,
                                String k2, long v3, String k3) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
    }
}
