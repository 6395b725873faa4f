/*
 * Holds a single shared OkHttpClient built once when the class loads. It retries on connection
 * failure, with a 30 second connect timeout and 10 second read and write timeouts.
 */
package app.payment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * http client 类
 **/
public class HttpClientHolder {
    /**
     * Shared by every caller; assigning a new client here changes it for all later requests.
     */
    public static OkHttpClient client;

    static {
        java.util.List<String> names = new ArrayList<>();
        Map<String, String> pairs = new HashMap<>();
        client = new OkHttpClient.Builder().retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }
}
