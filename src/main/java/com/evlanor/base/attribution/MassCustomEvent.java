/*
 * Carries one custom event's identifiers, purchase fields and four key-value maps, filled either
 * by parsing a JSON string or through the nested builder. The JSON constructor reads each field in
 * a fixed order, defaulting missing strings to "" and missing maps to empty maps. The builder
 * copies whatever was set and leaves unset fields null. Only the builder sets originalJson.
 */
package com.evlanor.base.attribution;

import com.evlanor.base.util.MassStrings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class MassCustomEvent {
    public String eventName;
    public String callbackId;
    public String eventTag;
    public String orderId;
    public String productId;
    public String purchaseToken;
    public String originalJson;
    public Map<String, Object> partnerParameter;
    public Map<String, Object> logs;
    public Map<String, Object> callbackParameter;
    public Map<String, Object> revenue;

    /**
     * Fields are filled in the order eventName, eventTag, logs, partnerParameter,
     * callbackParameter, revenue, then the four ids. Any exception stops parsing, so fields after
     * the failing one stay null. For example, if the logs entry is a number, getJSONObject throws
     * and only eventName and eventTag are set.
     */
    public MassCustomEvent(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            eventName = jsonObject.has(MassStrings.event_name) ? jsonObject.getString(MassStrings.event_name) : "";
            eventTag = jsonObject.has(MassStrings.event_tag) ? jsonObject.getString(MassStrings.event_tag) : "";

            JSONObject logsObject = jsonObject.has(MassStrings.logs) ? jsonObject.getJSONObject(MassStrings.logs)
                    : new JSONObject();
            // A fresh map is built even when the entry is absent, so after a successful parse
            // every map is non-null.
            logs = new HashMap<>();
            String key;
            Iterator<String> logsKeys = logsObject.keys();
            while (logsKeys.hasNext()) {
                key = logsKeys.next();
                // Values are stored as the JSON object holds them, so nested objects and arrays
                // stay JSONObject or JSONArray instances and JSON null stays JSONObject.NULL.
                Object value = logsObject.get(key);
                logs.put(key, value);
            }

            JSONObject partnerParameterObject = jsonObject.has(MassStrings.partner_parameter)
                    ? jsonObject.getJSONObject(MassStrings.partner_parameter) : new JSONObject();
            partnerParameter = new HashMap<>();
            Iterator<String> partnerParameterKeys = partnerParameterObject.keys();
            while (partnerParameterKeys.hasNext()) {
                key = partnerParameterKeys.next();
                Object value = partnerParameterObject.get(key);
                partnerParameter.put(key, value);
            }

            JSONObject callbackParameterObject = jsonObject.has(MassStrings.callback_parameter)
                    ? jsonObject.getJSONObject(MassStrings.callback_parameter) : new JSONObject();
            callbackParameter = new HashMap<>();
            Iterator<String> callbackParameterKeys = callbackParameterObject.keys();
            while (callbackParameterKeys.hasNext()) {
                key = callbackParameterKeys.next();
                Object value = callbackParameterObject.get(key);
                callbackParameter.put(key, value);
            }

            JSONObject revenueObject = jsonObject.has(MassStrings.revenue)
                    ? jsonObject.getJSONObject(MassStrings.revenue) : new JSONObject();
            revenue = new HashMap<>();
            Iterator<String> revenueKeys = revenueObject.keys();
            while (revenueKeys.hasNext()) {
                key = revenueKeys.next();
                Object value = revenueObject.get(key);
                revenue.put(key, value);
            }

            callbackId = jsonObject.has(MassStrings.callback_id) ? jsonObject.getString(MassStrings.callback_id) : "";
            orderId = jsonObject.has(MassStrings.order_id) ? jsonObject.getString(MassStrings.order_id) : "";
            productId = jsonObject.has(MassStrings.product_id) ? jsonObject.getString(MassStrings.product_id) : "";
            purchaseToken = jsonObject.has(MassStrings.purchase_token) ? jsonObject.getString(MassStrings.purchase_token) : "";
        } catch (Exception ignored) {
            return;
        }
    }

    /**
     * Leaves every field null; build() uses it and then assigns each field.
     */
    public MassCustomEvent() {
    }

    /**
     * Setters only store a value and return this, so calls chain in any order and a later call for
     * the same field replaces the earlier one.
     */
    public static final class MassCustomEventBuilder {
        private String eventName;
        private String callbackId;
        private String eventTag;
        private String orderId;
        private String productId;
        private String purchaseToken;
        private String originalJson;
        private Map<String, Object> partnerParameter;
        private Map<String, Object> logs;
        private Map<String, Object> callbackParameter;
        private Map<String, Object> revenue;

        /**
         * Static entry point, equivalent to a new builder with every field null.
         */
        public static MassCustomEventBuilder aMassCustomEvent() {
            return new MassCustomEventBuilder();
        }

        public MassCustomEventBuilder withEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public MassCustomEventBuilder withCallbackId(String callbackId) {
            this.callbackId = callbackId;
            return this;
        }

        public MassCustomEventBuilder withEventTag(String eventTag) {
            this.eventTag = eventTag;
            return this;
        }

        public MassCustomEventBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public MassCustomEventBuilder withProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public MassCustomEventBuilder withPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public MassCustomEventBuilder withOriginalJson(String originalJson) {
            this.originalJson = originalJson;
            return this;
        }

        public MassCustomEventBuilder withPartnerParameter(Map<String, Object> partnerParameter) {
            this.partnerParameter = partnerParameter;
            return this;
        }

        public MassCustomEventBuilder withLogs(Map<String, Object> logs) {
            this.logs = logs;
            return this;
        }

        public MassCustomEventBuilder withCallbackParameter(Map<String, Object> callbackParameter) {
            this.callbackParameter = callbackParameter;
            return this;
        }

        public MassCustomEventBuilder withRevenue(Map<String, Object> revenue) {
            this.revenue = revenue;
            return this;
        }

        /**
         * Maps are assigned by reference, not copied, so changes to a passed map after build()
         * show in the event. Each build() call returns a new event sharing the same references,
         * and unset fields stay null rather than the "" the JSON constructor uses.
         */
        public MassCustomEvent build() {
            MassCustomEvent massCustomEvent = new MassCustomEvent();
            massCustomEvent.partnerParameter = this.partnerParameter;
            massCustomEvent.purchaseToken = this.purchaseToken;
            massCustomEvent.eventName = this.eventName;
            massCustomEvent.callbackId = this.callbackId;
            massCustomEvent.callbackParameter = this.callbackParameter;
            massCustomEvent.revenue = this.revenue;
            massCustomEvent.productId = this.productId;
            massCustomEvent.orderId = this.orderId;
            massCustomEvent.eventTag = this.eventTag;
            massCustomEvent.logs = this.logs;
            massCustomEvent.originalJson = this.originalJson;
            return massCustomEvent;
        }
    }
}
