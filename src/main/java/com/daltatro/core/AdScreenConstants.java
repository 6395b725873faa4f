package com.daltatro.core;

/**
 * Log tag, view tags and default request headers of the web-ad screens.
 */
public class AdScreenConstants {
    public static final String TAG = "MassAdActivity";
    public static final String CLOSE_TAG = "close";
    public static final String COUNTDOWN_TAG = "countdown";
    public static final String BLANK_URL = "about:blank";
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    public static final String HEADER_ACCEPT = "Accept";
    public static final String JSON_MEDIA_TYPE = "application/json";
}
