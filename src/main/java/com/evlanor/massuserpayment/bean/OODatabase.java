/*
 * Wraps a list of MassSubscriptionItem passed to the constructor. The getter first builds and
 * walks a string map that it does not return. It then returns the same list reference it was
 * given, so any holder of that list sees changes made through it.
 */
package com.evlanor.massuserpayment.bean;

import com.evlanor.base.userpayment.MassSubscriptionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OODatabase {

    public volatile HashMap<String, Integer> saveConfig_dict;
    private volatile long saveIndexFactoryCount = 0L;
    public volatile double massOrderItemSize = 0.0;

    public List<MassSubscriptionItem> massSubscriptionItems;


    public OODatabase(List<MassSubscriptionItem> massSubscriptionItems) {
        this.massSubscriptionItems = massSubscriptionItems;
    }

    /**
     * map starts empty, so the loop body never runs. The returned map is config with eight fixed
     * entries, and the parameters do not affect it.
     */
    private HashMap buildMap(double read, int i, int count) {
        HashMap map = new HashMap();
        HashMap<String, String> config = new HashMap<>();
        config.put("date", "reos");
        config.put("graphic", "upgrade");
        config.put("interaction", "nmhd");
        config.put("stoped", "indexes");
        config.put("repeating", "ping");
        config.put("priorityq", "referene");
        config.put("ignoredMajorTbuf", new StringBuilder().append(0.0).append("").toString());
        for (int j = 0; j < map.keySet().size(); j++) {
            config.put("mvsad", "" + map.get(map.keySet().toArray()[j]));
            if (config.size() > 0) {
                break;
            }
        }
        config.put("postingRecordingconnMvex", new StringBuilder().append(437.0f).append("").toString());

        return config;
    }

    public List<MassSubscriptionItem> massgetSubscriptionItems() {
        HashMap mdd = buildMap(9407.0, 3537, 282);

        ArrayList atkMapKeys = new ArrayList(mdd.keySet());
        // buildMap gives eight keys, so i is at most 7 and the i == 80 exit is never taken.
        for (int i = 0; i < atkMapKeys.size(); i++) {
            mdd.get(atkMapKeys.get(i));
            if (i == 80) {
                break;
            }
        }
        mdd.size();
        return massSubscriptionItems;
    }
}
