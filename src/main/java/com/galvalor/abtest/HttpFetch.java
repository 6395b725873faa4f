package com.galvalor.abtest;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The request that HttpFetchTask runs, and the interfaces it reports through.
 */
public final class HttpFetch {

    /** Sees the body stream of a 200 answer before it is read into text. */
    public interface Callback {
        void onSuccess(InputStream inputStream) throws IOException;
    }

    /** Gets the text of a 200 answer, or an HTTP code and marker text. */
    public interface Listener {
        void onResponse(String response);

        void onError(int httpCode, String message);
    }

    public static class RequestConfig {
        public final String url;
        public final String method;
        public final String body;
        public final Map<String, String> headers;
        public final int timeoutMs;
        public final int retryCount;
        public final long retryDelayMs;
        public final ExecutorService executor;
        public final Handler handler;
        public final Callback callback;
        public final Listener listener;

        /**
         * retryCount is the number of attempts. Each config has its own single-thread executor; the
         * handler is on the main looper when returnMainThread is true, else the listener runs on the
         * executor's thread. A null callback sees nothing.
         */
        public RequestConfig(String url, String method, String body, Map<String, String> headers, int timeoutMs, int retryCount, long retryDelayMs, Callback callback, Listener listener, boolean returnMainThread) {
            this.url = url;
            this.method = method;
            this.body = body;
            this.headers = headers;
            this.timeoutMs = timeoutMs;
            this.retryCount = retryCount;
            this.retryDelayMs = retryDelayMs;
            this.callback = callback != null ? callback : inputStream -> { };
            this.listener = listener;
            this.executor = Executors.newSingleThreadExecutor();
            this.handler = returnMainThread ? new Handler(Looper.getMainLooper()) : null;
        }

        public static String getUrl(RequestConfig config) {
            return config.url;
        }

        public static String getMethod(RequestConfig config) {
            return config.method;
        }

        public static String getBody(RequestConfig config) {
            return config.body;
        }

        public static Map<String, String> getHeaders(RequestConfig config) {
            return config.headers;
        }

        public static int getTimeoutMs(RequestConfig config) {
            return config.timeoutMs;
        }

        public static int getRetryCount(RequestConfig config) {
            return config.retryCount;
        }

        public static long getRetryDelayMs(RequestConfig config) {
            return config.retryDelayMs;
        }

        public static ExecutorService getExecutor(RequestConfig config) {
            return config.executor;
        }

        public static Handler getHandler(RequestConfig config) {
            return config.handler;
        }

        public static Callback getCallback(RequestConfig config) {
            return config.callback;
        }
    }
}
