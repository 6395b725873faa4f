/*
 * Holds everything one HTTP request needs in an immutable RequestConfig, plus the Listener through
 * which the result comes back. Each config builds its own single-thread executor and, only when
 * asked to return on the main thread, a Handler bound to the main looper. The static getters read
 * these fields back for the code that runs the request. A Listener receives either the response
 * body or an HTTP-style code with a message.
 */
package com.daltatro.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpHelper {
    /**
     * Log tag made of the name constant followed by the detail constant in square brackets.
     */
    public static final String TAG = String.format("%s[%s]", Constants.TAG_NAME, Constants.TAG_DETAIL);

    /**
     * 请求配置工具类
     * */
    public static class RequestConfig{
        public final String url;
        public final String body;
        public final String method;
        public final Map<String, String> headers;
        /**
         * Used by HttpRunnable as both the connect and the read timeout, in milliseconds as
         * HttpURLConnection expects.
         */
        public final int timeout;
        /**
         * Total number of attempts, not extra retries; zero or less means no request is sent at
         * all.
         */
        public final int retryCount;
        /**
         * Milliseconds slept after a failed attempt before the next one.
         */
        public final long retryDelay;
        public final Listener callback;
        public final ExecutorService executor;
        public final Handler handler;
        public RequestConfig(String url, String body, String method, Map<String, String> headers, int timeout, int retryCount, long retryDelay, Listener callback, boolean returnMainThread){
            this.url = url;
            this.body = body;
            this.method = method;
            this.headers = headers;
            this.timeout = timeout;
            this.retryCount = retryCount;
            this.retryDelay = retryDelay;
            this.callback = callback;
            // A fresh executor per config, so requests built from separate configs never share a
            // worker thread.
            executor = Executors.newSingleThreadExecutor();
            // Null means HttpRunnable delivers the result on whichever thread finished the request
            // instead of posting it to the main thread.
            handler = returnMainThread ? new Handler(Looper.getMainLooper()) : null;
        }

        public static Handler getHandler(RequestConfig config){
            return config.handler;
        }

        public static int getRetryCount(RequestConfig config){
            return config.retryCount;
        }

        public static String getMethod(RequestConfig config){
            return config.method;
        }

        public static String getBody(RequestConfig config){
            return config.body;
        }

        public static String getUrl(RequestConfig config){
            return config.url;
        }

        public static int getTimeout(RequestConfig config){
            return config.timeout;
        }

        public static Map<String, String> getHeaders(RequestConfig config){
            return config.headers;
        }

        public static long getRetryDelay(RequestConfig config){
            return config.retryDelay;
        }

        public static ExecutorService getExecutor(RequestConfig config){
            return config.executor;
        }
    }
    /**
     * 请求结果接口
     * */
    public interface Listener{
        void onSuccess(String response);

        /**
         * httpCode is picked by HttpRunnable from its error text, not read from the server's
         * status line.
         */
        void onError(int httpCode, String message);
    }
}
