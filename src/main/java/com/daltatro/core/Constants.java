/*
 * Holds only static String constants for the web-ad module: URL schemes and path, log tags,
 * request body keys, the keys read from the init answer, game engine class names, proxy property
 * keys, view tags and failure and log texts.
 */
package com.daltatro.core;

/**
 * Fixed texts of the web-ad module: request path and keys, log tags and failure texts.
 */
public class Constants {
    public static final String URL_SCHEME = "https";
    public static final String ALT_URL_SCHEME = "http";
    public static final String API_PATH = "api";
    public static final String TAG = "massweb";
    public static final String TAG_NAME = "HttpHelper";
    public static final String TAG_DETAIL = "web";
    /**
     * Same value as METHOD_POST.
     */
    public static final String REQUEST_METHOD = "POST";
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    public static final String TEXT_ENCODING = "UTF-8";
    /**
     * A javascript: URL whose expression evaluates to undefined, so loading it does nothing.
     */
    public static final String ON_LOADED_URL = "javascript:void(0);";
    public static final String SDK_VERSION_NAME = "web-ad";
    /**
     * Kept apart from SDK_VERSION_NAME, which is the module's name rather than a version.
     */
    public static final String DEFAULT_VERSION_NAME = "1.0.0";

    /**
     * Key names for the request fields; they are sent as written, so the server has to use the
     * same spelling.
     */
    public static final String KEY_PACKAGE_NAME = "package_name";
    public static final String KEY_SDK_VERSION_NAME = "sdk_version_name";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_SDK_VERSION = "sdk_version";
    public static final String KEY_APP_MODEL = "app_model";
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String KEY_MOBILE_CONNECTED = "mobile_connected";
    public static final String KEY_ADID = "adid";
    /**
     * Top-level keys of the init answer; the object under "config" has the layout that AdConfig
     * parses.
     */
    public static final String KEY_SUCCESS = "success";
    public static final String KEY_CONFIG = "config";
    public static final String KEY_MESSAGE = "message";

    /** Game engines looked for at init. */
    public static final String DETECT_CLASS_1 = "com.unity3d.player.UnityPlayer";
    public static final String DETECT_CLASS_2 = "org.cocos2dx.lib.Cocos2dxActivity";
    public static final String DETECT_CLASS_3 = "org.godotengine.godot.Godot";
    public static final String DETECT_CLASS_4 = "com.epicgames.ue4.GameActivity";
    public static final String DETECT_CLASS_5 = "org.libsdl.app.SDLActivity";
    /**
     * These are the standard Java system property names for an HTTP proxy's host and port.
     */
    public static final String PROPERTY_TEXT_KEY = "http.proxyHost";
    public static final String PROPERTY_NUMBER_KEY = "http.proxyPort";

    /**
     * View tags, separate from the "close" and "countdown" tags in AdScreenConstants.
     */
    public static final String CLOSE_BUTTON_TAG = "close_button";
    public static final String TIMER_TAG = "timer";

    /**
     * Short failure texts, one for each way an init request can end without a usable answer.
     */
    public static final String ERROR_TIMEOUT = "request timeout";
    public static final String ERROR_UNKNOWN_HOST = "unknown host";
    public static final String ERROR_EXCEPTION = "request exception";
    public static final String ERROR_EMPTY_RESPONSE = "empty response";
    public static final String ERROR_READ_FAILED = "read failed";

    /**
     * Labels for log entries of the init request's error and its response.
     */
    public static final String LOG_ERROR = "init error";
    public static final String LOG_RESPONSE = "init response";
    public static final String INVALID_URL_MESSAGE = "invalid url";
    public static final String INVALID_URL_REASON = "unsupported scheme";
    public static final String LOAD_FAIL_HEAD = "load";
    public static final String LOAD_FAIL_SUBJECT = "web";
    public static final String PLAY_FAIL_HEAD = "play web";
    public static final String FAIL_OBJECT = "ad failed";
    /**
     * Reasons given when an ad cannot play; REASON_MISSING is paired with MISSING_CONFIG or
     * MISSING_CONTAINER to name what is absent.
     */
    public static final String REASON_NO_UNIT = "no ad unit";
    public static final String REASON_NO_ACTIVITY = "no activity";
    public static final String REASON_MISSING = "missing";
    public static final String REASON_OTHER = "other";
    public static final String MISSING_CONFIG = "config";
    public static final String MISSING_CONTAINER = "container";
    public static final String OTHER_DETAIL = "error";
}
