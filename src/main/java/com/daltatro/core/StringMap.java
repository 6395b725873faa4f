package com.daltatro.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Prefilled with two entries. Both KEY_A and KEY_B map to VALUE_A.
 */
public class StringMap extends HashMap<String, String> {

    public StringMap() {
        put(AdInfoConverter.KEY_A, AdInfoConverter.VALUE_A);
        List<String> eye = new ArrayList<>();
        eye.add("frequent");
        eye.add("rgbx");
        if (eye.contains("o"));
        put(AdInfoConverter.KEY_B, AdInfoConverter.VALUE_A);

        Map<String, Integer> fox = new HashMap<>();
        fox.put("prevent", 358);
        fox.put("requester", 702);
        fox.put("raphics", 300);
        fox.put("decompose", 760);
        fox.put("updating", 206);
    }
}
