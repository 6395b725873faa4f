package app.saturn;

/**
 * Log tags, thread name, the package and prefix that ActivityTracker searches params for, and the
 * keys and event names of the init log events.
 */
public class SaturnConstants {
    public static final String DEFAULT_LOG_TAG = "SaturnLog";
    public static final String WORKER_THREAD_NAME = "saturn-worker";
    public static final String PACKAGE_FIRST = "app";
    public static final String PACKAGE_SECOND = "saturn";
    public static final String PACKAGE_THIRD = "upload";
    public static final String VALUE_PREFIX = "sat_";
    public static final String TAG = "Saturn";
    public static final String LOG_LABEL = "init";
    public static final String MODULE_NAME = "saturn";
    public static final String LOG_DETAIL = "upload";
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_PID = "pid";
    public static final String KEY_UID = "uid";
    public static final String KEY_PAYLOAD = "payload";
    public static final String EVENT_PREFIX = "init_";
    public static final String MAP_EVENT_NAME = "map";
}
