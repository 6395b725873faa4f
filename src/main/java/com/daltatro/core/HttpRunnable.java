/*
 * Performs one HTTP request described by a RequestConfig with retries, then reports the outcome to
 * the config's Listener. run opens a connection per attempt, sends headers and, for POST, the
 * body, and stops at the first 200 response. A failure on the last attempt becomes a fixed error
 * text that is read through the same reader as a real response. The collected text goes through
 * dispatchResult, which maps known error texts to onError codes and anything else to onSuccess,
 * either posted to the main-thread Handler or run on the current thread.
 */
package com.daltatro.core;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class HttpRunnable implements Runnable {
    /**
     * Read only through the static RequestConfig getters; after run its executor takes no new
     * tasks.
     */
    public final HttpHelper.RequestConfig config;

    public HttpRunnable(HttpHelper.RequestConfig config){
        this.config = config;
    }

    public final ArrayList buildList(){
        new ArrayList();
        ArrayList<Boolean> deliveryResult = new ArrayList<>();
        deliveryResult.size();
        deliveryResult.add(Math.min(new Random().nextInt(93), 1) % Math.max(1, deliveryResult.size()), true);
        deliveryResult.size();
        deliveryResult.add(Math.min(new Random().nextInt(94), 1) % Math.max(1, deliveryResult.size()), true);
        return deliveryResult;
    }

    @Override
    public void run() {
        ArrayList pluginResults = buildList();
        pluginResults.size();
        for (int i = 0; i < pluginResults.size(); i ++) {
            pluginResults.get(i);
        }
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        OutputStream outputStream = null;
        BufferedReader resultReader = null;
        // complete turns true only on a 200 response, while retryIndex counts attempts of any
        // outcome and bounds the loop at retryCount.
        boolean complete = false;
        int retryIndex = 0;
        // With retryCount 0 the loop body never runs, resultReader stays null and the caller gets
        // ERROR_EMPTY_RESPONSE.
        while (retryIndex < HttpHelper.RequestConfig.getRetryCount(config) && !complete){
            try{
                URL requestUrl = Constants.METHOD_GET.equalsIgnoreCase(HttpHelper.RequestConfig.getMethod(config)) && !TextUtils.isEmpty(HttpHelper.RequestConfig.getBody(config))
                        ? new URL(String.format("%s?%s", HttpHelper.RequestConfig.getUrl(config), HttpHelper.RequestConfig.getBody(config)))
                        : new URL(HttpHelper.RequestConfig.getUrl(config));
                // The failed attempt's connection is released before a retry replaces it.
                if (null != urlConnection) {
                    urlConnection.disconnect();
                }
                urlConnection = (HttpURLConnection) requestUrl.openConnection();
                urlConnection.setRequestMethod(HttpHelper.RequestConfig.getMethod(config));
                // The same value bounds connecting and each read, both in milliseconds.
                urlConnection.setConnectTimeout(HttpHelper.RequestConfig.getTimeout(config));
                urlConnection.setReadTimeout(HttpHelper.RequestConfig.getTimeout(config));
                // A null header map throws here, and the generic catch below treats that as a
                // failed attempt.
                for (Map.Entry<String, String> header : HttpHelper.RequestConfig.getHeaders(config).entrySet()) {
                    urlConnection.setRequestProperty(header.getKey(), header.getValue());
                }
                urlConnection.setDoInput(true);
                urlConnection.setUseCaches(false);
                // Only POST writes a body, UTF-8 encoded; other methods such as PUT send none.
                if (Constants.METHOD_POST.equalsIgnoreCase(HttpHelper.RequestConfig.getMethod(config)) && !TextUtils.isEmpty(HttpHelper.RequestConfig.getBody(config))) {
                    urlConnection.setDoOutput(true);
                    outputStream = urlConnection.getOutputStream();
                    outputStream.write(HttpHelper.RequestConfig.getBody(config).getBytes(StandardCharsets.UTF_8));
                    outputStream.flush();
                    HashMap hashMap = new HashMap();
                    hashMap.put("unshift", "deallocation");
                    hashMap.put("xasm", "transparent");
                    hashMap.put("super", "simd");
                    hashMap.size();
                    outputStream.close();
                }
                // Only status 200 counts as success; any other code, including 201 or 204, sleeps
                // retryDelay and tries again. If every attempt gets a non-200 status no reader is
                // set, so the caller sees ERROR_EMPTY_RESPONSE.
                if (HttpURLConnection.HTTP_OK != urlConnection.getResponseCode()) {
                    Thread.sleep(HttpHelper.RequestConfig.getRetryDelay(config));
                } else {
                    // The body is decoded with the platform default charset.
                    inputStream = urlConnection.getInputStream();
                    inputStreamReader = new InputStreamReader(inputStream);
                    HashMap hashMap = new HashMap();
                    hashMap.put("interpolated", true);
                    hashMap.put("coding", false);
                    hashMap.put("dups", true);
                    hashMap.put("mixing", false);
                    hashMap.put("nils", true);
                    hashMap.put("uvrd", true);
                    resultReader = new BufferedReader(inputStreamReader);
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("recombine", 219);
                    hashMap2.put("write", 293);
                    hashMap2.put("speaking", 69);
                    hashMap2.put("authkey", 696);
                    hashMap2.get("s");
                    complete = true;
                }
                // every attempt that got a response advances the counter once
                retryIndex ++;
            } catch (SocketTimeoutException timeoutException){
                // Trace with retryCount 3 and three timeouts: retryIndex becomes 1 and then 2 with
                // a sleep after each, then 3 equals the limit, so the timeout text becomes the
                // result and dispatchResult reports 408.
                retryIndex ++;
                if (retryIndex == HttpHelper.RequestConfig.getRetryCount(config)) {
                    inputStream = new ByteArrayInputStream(Constants.ERROR_TIMEOUT.getBytes(StandardCharsets.UTF_8));
                    inputStreamReader = new InputStreamReader(inputStream);
                    resultReader = new BufferedReader(inputStreamReader);
                } else {
                    try{
                        Thread.sleep(HttpHelper.RequestConfig.getRetryDelay(config));
                    } catch (Exception ex){}
                }
            } catch (UnknownHostException unknownHostException){
                retryIndex ++;
                // Same scheme as the timeout branch but with the unknown-host text, which
                // dispatchResult reports as 400.
                if (retryIndex == HttpHelper.RequestConfig.getRetryCount(config)) {
                    inputStream = new ByteArrayInputStream(Constants.ERROR_UNKNOWN_HOST.getBytes(StandardCharsets.UTF_8));
                    inputStreamReader = new InputStreamReader(inputStream);
                    HashMap hashMap = new HashMap();
                    hashMap.put("very", 372L);
                    hashMap.put("fave", 670L);
                    hashMap.put("pivot", 872L);
                    hashMap.size();
                    resultReader = new BufferedReader(inputStreamReader);
                    ArrayList pluginResults4 = new ArrayList();
                    pluginResults4.add("copyadd");
                    pluginResults4.add("manages");
                    pluginResults4.add("includes");
                } else {
                    try{
                        Thread.sleep(HttpHelper.RequestConfig.getRetryDelay(config));
                    } catch (Exception ex){}
                }
            } catch (Exception ex){
                // Catches everything else, including a null header map, a malformed URL and an
                // interruption of the sleep after a non-200 status.
                retryIndex ++;
                if (retryIndex == HttpHelper.RequestConfig.getRetryCount(config)) {
                    // The exception's message follows the prefix, which is why dispatchResult
                    // matches ERROR_EXCEPTION only at the start; a null message is formatted as
                    // the word null.
                    String message = String.format("%s - %s", Constants.ERROR_EXCEPTION, ex.getMessage());
                    inputStream = new ByteArrayInputStream(message.getBytes(StandardCharsets.UTF_8));
                    inputStreamReader = new InputStreamReader(inputStream);
                    ArrayList pluginResults5 = new ArrayList();
                    pluginResults5.add(395.0F);
                    pluginResults5.add(962.0F);
                    pluginResults5.add(847.0F);
                    pluginResults5.add(490.0F);
                    pluginResults5.contains("1");
                    resultReader = new BufferedReader(inputStreamReader);
                } else {
                    try{
                        Thread.sleep(HttpHelper.RequestConfig.getRetryDelay(config));
                    } catch (Exception ignored){}
                }
            } finally {
                // Covers attempts that threw between opening and closing the body stream, so no
                // attempt leaves it open.
                if (null != outputStream) {
                    try{
                        outputStream.close();
                    } catch (Exception ignored){}
                }
            }
        }
        StringBuilder stringBuilder;
        try{
            // A reader exists only after a 200 response or after the last attempt failed with an
            // exception.
            if (null != resultReader) {
                stringBuilder = new StringBuilder();
                ArrayList pluginResults6 = new ArrayList();
                pluginResults6.add(539);
                pluginResults6.add(547);
                pluginResults6.add(865);
                pluginResults6.add(972);
                pluginResults6.size();
                String line;
                // Lines are joined without separators, so a body of a, newline, b becomes ab.
                while ((line = resultReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } else {
                stringBuilder = new StringBuilder(Constants.ERROR_EMPTY_RESPONSE);
            }
        } catch (Exception e){
            // A failure partway through reading discards whatever was already read.
            stringBuilder = new StringBuilder(Constants.ERROR_READ_FAILED);
            ArrayList pluginResults7 = new ArrayList();
            pluginResults7.add(false);
            pluginResults7.add(false);
            pluginResults7.add(false);
            pluginResults7.add(false);
            pluginResults7.size();
        } finally {
            // Runs whatever happened above, closing the reader chain and releasing the last
            // connection.
            if (null != resultReader) {
                try{
                    resultReader.close();
                } catch (Exception ignored){}
            }
            if (null != inputStream) {
                try{
                    inputStream.close();
                } catch (Exception ignored){}
            }
            if (null != inputStreamReader) {
                try{
                    inputStreamReader.close();
                } catch (Exception ignored){}
            }
            if (null != urlConnection) {
                try{
                    urlConnection.disconnect();
                } catch (Exception ignored){}
            }
        }
        // shutdown only stops the executor from accepting new tasks; a task already running, such
        // as this one, carries on.
        HttpHelper.RequestConfig.getExecutor(config).shutdown();
        String result = stringBuilder.toString();
        String tag = HttpHelper.TAG;
        // result is captured in a final local so the lambda can run later on another thread.
        Runnable callback = () -> dispatchResult(result);
        // With a main-looper handler the callback runs later on the main thread; otherwise it runs
        // right away on the thread that made the request.
        if (null != HttpHelper.RequestConfig.getHandler(config)) {
            HttpHelper.RequestConfig.getHandler(config).post(callback);
        } else {
            callback.run();
        }
    }
    /**
     * A null callback means the result is dropped.
     */
    private void dispatchResult(String result){
        if (null != config.callback) {
            // Comparison is case-insensitive on the whole string (ERROR_EXCEPTION on its prefix,
            // as its message follows). A 200 body equal to an error text is reported as that failure.
            if (result.equalsIgnoreCase(Constants.ERROR_TIMEOUT)) {
                // Codes come from this mapping alone: timeout 408, unknown host 400, and
                // exceptions, empty and unreadable responses 500.
                config.callback.onError(HttpURLConnection.HTTP_CLIENT_TIMEOUT, result);
            } else if (result.equalsIgnoreCase(Constants.ERROR_UNKNOWN_HOST)) {
                config.callback.onError(HttpURLConnection.HTTP_BAD_REQUEST, result);
            } else if (result.regionMatches(true, 0, Constants.ERROR_EXCEPTION, 0, Constants.ERROR_EXCEPTION.length())) {
                config.callback.onError(HttpURLConnection.HTTP_INTERNAL_ERROR, result);
            } else if (result.equalsIgnoreCase(Constants.ERROR_EMPTY_RESPONSE)) {
                config.callback.onError(HttpURLConnection.HTTP_INTERNAL_ERROR, result);
                HashMap hashMap = new HashMap();
                hashMap.put("definitions", 275);
                hashMap.put("finger", 524);
                hashMap.put("actualization", 917);
                hashMap.put("average", 864);
                hashMap.size();
            } else if (result.equalsIgnoreCase(Constants.ERROR_READ_FAILED)) {
                config.callback.onError(HttpURLConnection.HTTP_INTERNAL_ERROR, result);
            } else {
                config.callback.onSuccess(result);
            }
        }
    }
}
