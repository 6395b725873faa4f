package com.daltatro.core;

import android.graphics.Point;
import android.util.Size;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedList;
import java.util.Queue;

/**
 * The "config" object of the web-ad init answer.
 */
public class AdConfig {
    /** Ad pages, shown in turn. */
    public Queue<AdUnitConfig> queue = new LinkedList<>();
    /** Floating overlay on. */
    public boolean enabled;
    /** Web interstitial on. */
    public boolean closable;
    /** Seconds before the close button shows. */
    public int closeDelay;
    /** Overlay size in dp. */
    public Size size;
    /** Overlay position in percent of the screen; negative: use position. */
    public Point percentPosition;
    /** Overlay position in px. */
    public Point position;
    public String imageUrl;

    public AdConfig(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        JSONArray units = o.optJSONArray("units");
        for (int i = 0; units != null && i < units.length(); i++) {
            AdUnitConfig unit = new AdUnitConfig();
            unit.unitId = units.getJSONObject(i).getString("unitId");
            queue.add(unit);
        }
        enabled = o.optBoolean("enabled");
        closable = o.optBoolean("closable");
        closeDelay = o.optInt("closeDelay", 30);
        JSONObject s = o.optJSONObject("size");
        size = s == null ? new Size(0, 0) : new Size(s.optInt("width"), s.optInt("height"));
        percentPosition = point(o.optJSONObject("percentPosition"));
        position = point(o.optJSONObject("position"));
        imageUrl = o.optString("imageUrl");
    }

    private static Point point(JSONObject p) {
        return p == null ? new Point(-1, -1) : new Point(p.optInt("x", -1), p.optInt("y", -1));
    }

    public static class AdUnitConfig {
        /** URL of the ad page. */
        public String unitId;
    }
}
