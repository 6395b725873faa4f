/*
 * Holds an event name; the parameter map passed in is not kept.
 */
package com.evlanor.massandroidsdk;

import java.util.Map;

public class EventRecord {
    //记录事件数据
    public final String eventName;
    public EventRecord(String event, Map<String,String> params){
        eventName=event;
    }
}
