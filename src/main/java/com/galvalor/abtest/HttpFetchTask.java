/*
 * Runs one HTTP request, retrying up to a configured count, and hands the outcome to a listener as
 * either a response body or an error code. Each attempt builds a connection from the config's URL,
 * method, headers, timeout and body. On a 200 answer it passes the raw stream to the config's
 * callback, then reads whatever the callback left into a string. Failed attempts wait the retry
 * delay, and when the last attempt fails a marker string from HttpConstants stands in for the
 * body. Afterwards run closes everything, shuts down the config's executor and calls deliver, on
 * the config's handler when one is set and inline otherwise.
 */
package com.galvalor.abtest;

import android.text.TextUtils;

import common.HttpConstants;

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
import java.util.Map;

public class HttpFetchTask implements Runnable {

    /**
     * run reads this only through the static HttpFetch.RequestConfig getters, while deliver reads
     * its listener field directly.
     */
    public final HttpFetch.RequestConfig config;

    public HttpFetchTask(HttpFetch.RequestConfig config) {
        this.config = config;
    }

    /**
     * The loop ends after a 200 answer or once tryCount reaches the retry count. A retry count of
     * zero or less skips the loop entirely, leaving bufferedReader null so the result becomes
     * RESULT_EMPTY.
     */
    @Override
    public void run() {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        HttpURLConnection urlConnection = null;
        OutputStream outputStream = null;
        boolean connectSuccessful = false;
        int tryCount = 0;
        // With a retry count of 3 and two timeouts before a 200, tryCount goes 1, 2, 3 and the
        // loop stops on connectSuccessful. With three non-200 answers it also reaches 3, and each
        // of those answers, the last included, is followed by the retry delay.
        while (tryCount < HttpFetch.RequestConfig.getRetryCount(config) && !connectSuccessful) {
            try {
                // A retry first releases the connection of the attempt before it.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                // A GET with a body sends that body as the query string, so URL u and body a=1
                // give u?a=1; the body is appended as given, with no encoding.
                if (HttpConstants.METHOD_GET.equalsIgnoreCase(HttpFetch.RequestConfig.getMethod(config))
                        && !TextUtils.isEmpty(HttpFetch.RequestConfig.getBody(config))) {
                    urlConnection = (HttpURLConnection) new URL(String.format("%s?%s", HttpFetch.RequestConfig.getUrl(config), HttpFetch.RequestConfig.getBody(config))).openConnection();
                } else {
                    urlConnection = (HttpURLConnection) new URL(HttpFetch.RequestConfig.getUrl(config)).openConnection();
                }
                urlConnection.setRequestMethod(HttpFetch.RequestConfig.getMethod(config));
                // The same value bounds both connecting and each read, so a server can still time
                // out after the connection is made.
                urlConnection.setConnectTimeout(HttpFetch.RequestConfig.getTimeoutMs(config));
                urlConnection.setReadTimeout(HttpFetch.RequestConfig.getTimeoutMs(config));
                for (Map.Entry<String, String> entry : HttpFetch.RequestConfig.getHeaders(config).entrySet()) {
                    urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
                urlConnection.setDoInput(true);
                urlConnection.setUseCaches(false);
                // Only POST writes the body; a method other than GET or POST sends none.
                if (HttpConstants.METHOD_POST.equalsIgnoreCase(HttpFetch.RequestConfig.getMethod(config))
                        && !TextUtils.isEmpty(HttpFetch.RequestConfig.getBody(config))) {
                    urlConnection.setDoOutput(true);
                    outputStream = urlConnection.getOutputStream();
                    outputStream.write(HttpFetch.RequestConfig.getBody(config).getBytes(StandardCharsets.UTF_8));
                    outputStream.flush();
                    outputStream.close();
                }
                // Any status other than 200, other 2xx codes included, counts as a failed attempt.
                int respCode = urlConnection.getResponseCode();
                if (HttpURLConnection.HTTP_OK == respCode) {
                    // The callback gets the raw stream, and bufferedReader wraps that same stream,
                    // so the text read after the loop holds only what onSuccess left unread.
                    inputStream = urlConnection.getInputStream();
                    inputStreamReader = new InputStreamReader(inputStream);
                    bufferedReader = new BufferedReader(inputStreamReader);
                    connectSuccessful = true;
                    HttpFetch.RequestConfig.getCallback(config).onSuccess(inputStream);
                } else {
                    Thread.sleep(HttpFetch.RequestConfig.getRetryDelayMs(config));
                }
                // An attempt that got an answer is counted once here
                tryCount++;
            } catch (SocketTimeoutException e0) {
                try {
                    tryCount++;
                    // Only the last attempt records the timeout marker; earlier ones just wait and
                    // try again.
                    if (tryCount == HttpFetch.RequestConfig.getRetryCount(config)) {
                        inputStream = new ByteArrayInputStream(HttpConstants.RESULT_TIMEOUT.getBytes(StandardCharsets.UTF_8));
                        inputStreamReader = new InputStreamReader(inputStream);
                        bufferedReader = new BufferedReader(inputStreamReader);
                    } else {
                        Thread.sleep(HttpFetch.RequestConfig.getRetryDelayMs(config));
                    }
                } catch (Exception e1) {
                }

            } catch (UnknownHostException e0) {
                tryCount++;
                try {
                    if (tryCount == HttpFetch.RequestConfig.getRetryCount(config)) {
                        inputStream = new ByteArrayInputStream(HttpConstants.RESULT_NO_NETWORK.getBytes(StandardCharsets.UTF_8));
                        inputStreamReader = new InputStreamReader(inputStream);
                        bufferedReader = new BufferedReader(inputStreamReader);
                    } else {
                        Thread.sleep(HttpFetch.RequestConfig.getRetryDelayMs(config));
                    }
                } catch (Exception e1) {
                }
            } catch (Exception e0) {
                // Any other failure lands here, including an interrupted sleep after a non-200
                // answer, which skips the increment in the try block and is counted here instead.
                tryCount++;
                if (tryCount == HttpFetch.RequestConfig.getRetryCount(config)) {
                    // The text is RESULT_ERROR, then " - ", then the exception message; deliver
                    // matches RESULT_ERROR on its prefix.
                    inputStream = new ByteArrayInputStream(String.format("%s - %s", HttpConstants.RESULT_ERROR, e0.getMessage()).getBytes(StandardCharsets.UTF_8));
                    inputStreamReader = new InputStreamReader(inputStream);
                    bufferedReader = new BufferedReader(inputStreamReader);
                } else {
                    try {
                        Thread.sleep(HttpFetch.RequestConfig.getRetryDelayMs(config));
                    } catch (Exception e2) {
                    }
                }
            } finally {
                // Closing again here covers an exception thrown while the body was being written.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e1) {
                    }
                }
            }
        }

        // Every path below assigns builder, so it is never null when read after the try.
        StringBuilder builder = null;
        try {
            if (bufferedReader != null) {
                builder = new StringBuilder();
                String line;
                // readLine drops line terminators, so a multi-line body arrives joined with no
                // separators between lines.
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line);
                }
            } else {
                builder = new StringBuilder(HttpConstants.RESULT_EMPTY);
            }
        } catch (Exception e0) {
            builder = new StringBuilder(HttpConstants.RESULT_READ_ERROR);
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (Exception e0) {
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e0) {
            }
            try {
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
            } catch (Exception e0) {
            }
            try {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            } catch (Exception e0) {
            }
        }
        HttpFetch.RequestConfig.getExecutor(config).shutdown();
        final String resultData = builder.toString();
        Runnable runnable = () -> {
            deliver(resultData);
        };
        // With a handler the listener runs on that handler's thread; without one it runs on the
        // thread that ran this task.
        if (HttpFetch.RequestConfig.getHandler(config) != null) {
            HttpFetch.RequestConfig.getHandler(config).post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * The checks run in this order and ignore case, so a 200 body whose text equals a marker, or
     * starts with RESULT_ERROR, is reported as an error rather than a response.
     */
    private void deliver(String resultData) {
        // There may be no listener at all.
        if (config.listener == null) {
            return;
        }
        // Timeouts map to 408 and unresolved hosts to 400, while the error, empty and read-error
        // markers all map to 500.
        if (HttpConstants.RESULT_TIMEOUT.equalsIgnoreCase(resultData)) {
            // The request timed out
            this.config.listener.onError(HttpURLConnection.HTTP_CLIENT_TIMEOUT, resultData);
        } else if (HttpConstants.RESULT_NO_NETWORK.equalsIgnoreCase(resultData)) {
            // The host could not be resolved
            this.config.listener.onError(HttpURLConnection.HTTP_BAD_REQUEST, resultData);
        } else if (resultData.regionMatches(true, 0, HttpConstants.RESULT_ERROR, 0, HttpConstants.RESULT_ERROR.length())) {
            // The request failed with another exception
            this.config.listener.onError(HttpURLConnection.HTTP_INTERNAL_ERROR, resultData);
        } else if (HttpConstants.RESULT_EMPTY.equalsIgnoreCase(resultData)) {
            // No response was read
            this.config.listener.onError(HttpURLConnection.HTTP_INTERNAL_ERROR, resultData);
        } else if (HttpConstants.RESULT_READ_ERROR.equalsIgnoreCase(resultData)) {
            // Reading the response failed
            this.config.listener.onError(HttpURLConnection.HTTP_INTERNAL_ERROR, resultData);
        } else {
            // Anything else is passed on as the response body
            this.config.listener.onResponse(resultData);
        }
    }
}
