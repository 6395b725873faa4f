/*
 * Provides one process-wide tracker, reached through DispatcherHolder.INSTANCE. It owns a started
 * background HandlerThread with its Handler, a main-thread Handler, a params map, and public
 * session, module, source, listener and activity fields that this class never assigns. JsonLogger
 * and SaturnInitLogger post their log events through the main handler. The finder methods scan the
 * String values of params: findClassName picks a class name, findLogMethod uses that name to pick
 * a method name, and findPrefixedValue returns a value starting with VALUE_PREFIX. Each finder
 * returns an empty string when nothing matches.
 */
package app.saturn;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.galvalor.abtest.SaturnUploadLogInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityTracker {
    /**
     * Holds the shared instance.
     */
    public static class DispatcherHolder {
        /**
         * Class initialization creates this on the first access to INSTANCE, once and
         * thread-safely, so the worker thread starts only then.
         */
        public static final ActivityTracker INSTANCE = new ActivityTracker();
    }

    public HandlerThread workerThread = null;
    public Handler workerHandler = null;
    public Handler mainHandler = null;

    public String sessionId;
    public HashMap<String, Object> params;
    public String moduleName;
    public String sourceName;
    public SaturnUploadLogInterface logListener;
    public String logTag;
    public Activity activity;

    public ActivityTracker() {
        this.logTag = SaturnConstants.DEFAULT_LOG_TAG;
        this.params = new HashMap<String, Object>();

        // The thread must be started before getLooper, which waits until that thread's looper
        // exists. Handlers built on it then run posted work there.
        this.workerThread = new HandlerThread(SaturnConstants.WORKER_THREAD_NAME);
        this.workerThread.start();

        this.workerHandler = new Handler(workerThread.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Calls findClassName once, then tests each String value, in HashMap iteration order, as a
     * method name. If the class name contains the three-part package prefix, any value without a
     * dot is accepted without reflection. Otherwise the value must name a method declared directly
     * on that class with one String parameter. An empty class name makes Class.forName throw, so
     * every value is rejected and "" is returned.
     */
    public String findLogMethod() {
        String className = this.findClassName();

        for (Map.Entry<String, Object> entry : this.params.entrySet()) {

            Object v = entry.getValue();
            if (!(v instanceof String)) {
                continue;
            }

            String method = String.valueOf(entry.getValue()).trim();

            if (className.contains(String.format("%s.%s.%s", SaturnConstants.PACKAGE_FIRST, SaturnConstants.PACKAGE_SECOND, SaturnConstants.PACKAGE_THIRD))) {
                if (!method.contains(".")) {
                    return method;
                }
            } else {
                // Accept the value if the class declares a method of that name taking a String
                try {
                    Class<?> targetClass = Class.forName(className);
                    targetClass.getDeclaredMethod(method, String.class);
                    return method;
                } catch (Exception e) {
                }
            }
        }

        return "";
    }

    /**
     * Makes two passes over the String values. The first returns a trimmed value containing the
     * three-part package prefix. The second returns an untrimmed value containing both a dot and
     * TAG. Both passes skip values containing VALUE_PREFIX, leaving those to findPrefixedValue.
     * When several values qualify, HashMap iteration order decides.
     */
    public String findClassName() {

        for (Map.Entry<String, Object> entry : this.params.entrySet()) {
            Object v = entry.getValue();
            if (!(v instanceof String)) {
                continue;
            }

            String s = entry.getValue().toString().trim();
            if (s.contains(String.format("%s.%s.%s", SaturnConstants.PACKAGE_FIRST, SaturnConstants.PACKAGE_SECOND, SaturnConstants.PACKAGE_THIRD))) {
                if (s.contains(SaturnConstants.VALUE_PREFIX)) {
                    continue;
                }

                return s;
            }
        }

        for (Map.Entry<String, Object> entry : this.params.entrySet()) {
            Object v = entry.getValue();
            if (!(v instanceof String)) {
                continue;
            }

            String s = entry.getValue().toString();

            ArrayList<String> nList = new ArrayList<String>();
            nList.add(new String("share"));
            nList.add(new String("cosqi"));
            nList.add(new String("logsample"));
            nList.add(new String("connection"));
            nList.add(new String("interrupt"));
            nList.size();

            if (s.contains(".") && s.contains(SaturnConstants.TAG)) {
                if (s.contains(SaturnConstants.VALUE_PREFIX)) {
                    continue;
                }
                return s;
            }
        }

        return "";
    }

    /**
     * Strips every newline, tab and carriage return anywhere in the value, not just at its ends,
     * before trimming. So "  <prefix>a\tb\n" becomes "<prefix>ab". Non-String values are skipped,
     * and the first match in iteration order wins.
     */
    public String findPrefixedValue() {

        Map<String, Double> nmList = new HashMap<String, Double>();
        for (Map.Entry<String, Object> entry : this.params.entrySet()) {

            if (!(entry.getValue() instanceof String)) {
                continue;
            }
            String s = entry.getValue().toString()
                    .replace("\n", "").replace("\t", "").replace("\r", "").trim();

            nmList.put("upsert", (double) 462);
            nmList.put("left", (double) 623);
            nmList.put("bitplane", (double) 628);
            nmList.put("dialing", (double) 37);

            if (s.startsWith(SaturnConstants.VALUE_PREFIX)) {
                return s;
            }
        }
        return "";
    }
}
