/*
 * Sends JSON POST requests to the payment server with OkHttp and turns the replies into a
 * ResponseResult or a callback outcome. buildUrl joins baseUrl, the api path and an optional
 * session-token query, and buildRequest adds the payload body and the device-id and host headers.
 * executeRequest then runs the call synchronously, or enqueueWithRetries hands it to a
 * RetryCallback. Both paths share parseResponse, which reads the body, logs it with the request id
 * and unwraps the server's state/data envelope. The static baseUrl, host, deviceIdHeader and
 * deviceId are read on every request by all instances, so they need their values before the first
 * one.
 */
package app.payment;

import android.util.Log;

import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.userpayment.MassState;
import com.evlanor.base.util.MassStrings;
import com.masssdk.massuserpayment.MassUserPaymentSDK;
import com.evlanor.massuserpayment.inter.ElementParser;
import com.evlanor.massuserpayment.inter.JsonConvertible;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PaymentHttpClient<T> {
    /**
     * Every request URL starts with this value; buildUrl concatenates it directly with the api
     * path, so any separator has to be part of one of the two.
     */
    public static String baseUrl = "";
    /**
     * When non-null, it is sent as an extra host header on each request; null means that header is
     * not added.
     */
    public static String host = null;

    public static String deviceIdHeader = MassStrings.device_id_key;
    public static String deviceId = "";

    public static MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    /**
     * Outcome of one call: state holds the server or client code, where 0 means success as
     * RetryCallback checks. data holds the parsed payload and is null on every failure branch.
     */
    public static class ResponseResult<T> {
        public MassState state;
        public T data;

        public ResponseResult(MassState state, T data) {
            this.state = state;
            this.data = data;
        }
    }

    public final ResponseResult<T> parseResponse(Call call, Response res, ElementParser<T> parser) throws IOException {
        // body().string() consumes the response body, so it is read once here and the same string
        // feeds both the log line and the JSON parse.
        String responseStr = res.body().string();
        String path = formatUrl(call.request().url());
        String requestId = res.header(MassStrings.request_id_header, "");
        Log.d(MassUserPaymentSDK.logTag, MassStrings.server_call + path + MassStrings.request_id_log + requestId + MassStrings.on_response_log + responseStr);
        ResponseResult<T> responseResult;
        // Only HTTP 200 is parsed as the JSON envelope. Any other status, other 2xx codes
        // included, becomes a 'code not success' client state carrying the status code and the raw
        // body.
        if (res.code() == HttpURLConnection.HTTP_OK) {
            try {
                com.google.gson.JsonObject obj = new com.google.gson.JsonParser()
                        .parse(responseStr)
                        .getAsJsonObject();
                // The body must be an object whose state member holds code and msg; a missing
                // member or a wrong type throws and lands in the catch below as a parse error.
                com.google.gson.JsonObject stateObj = obj.get(MassStrings.state_key).getAsJsonObject();
                int code = stateObj.get(MassStrings.code_key).getAsInt();
                String msg = stateObj.get(MassStrings.msg_key).getAsString();
                // Server code 0 is success. When the envelope has no data member, the state object
                // itself is handed to the parser, so endpoints without data still produce a parsed
                // value.
                if (code == 0) {
                    com.google.gson.JsonElement dataObj = obj.get(MassStrings.data_key);
                    if (dataObj == null) {
                        responseResult = new ResponseResult<>(MassState.OK, parser.parse(obj.get(MassStrings.state_key)));
                    } else {
                        responseResult = new ResponseResult<>(MassState.OK, parser.parse(dataObj));
                    }
                } else {
                    // A non-zero server code is passed on as-is, with its message and no data.
                    responseResult = new ResponseResult<>(new MassState(code, msg), null);
                }
            } catch (Exception e) {
                // Exceptions thrown by the parser are caught here as well, so a parser failure is
                // reported as the same JSON parse error.
                responseResult = new ResponseResult<T>(MassERROR_CODE.massCLIENT_UNKNOW_EXCEPTION.masswithMsg(MassStrings.parse_json_error), null);
            }
        } else {
            responseResult = new ResponseResult<>(MassERROR_CODE.massCLIENT_CODE_NOT_SUCCESS.masswithMsg(MassStrings.http_code_log + res.code() + MassStrings.space + responseStr), null);
        }
        return responseResult;
    }

    public ResponseResult<T> executeRequest(boolean tokenRequired, String apiUrl, JsonConvertible payload, ElementParser<T> parser) {
        // A null token means only the session token counts: if tokenRequired is set and no session
        // token exists, url is null and the not-logged-in state is returned without any network
        // call.
        String url = buildUrl(tokenRequired, apiUrl, null);
        ResponseResult<T> result;
        if (url != null) {
            Request request = buildRequest(url, payload);
            Call call = HttpClientHolder.client.newCall(request);
            List<Double> dArr = new ArrayList<>();
            dArr.add(859.0);
            dArr.add(74.0);
            dArr.add(817.0);
            try {
                // execute() blocks the calling thread until the reply arrives, and this path makes
                // only one attempt, unlike the enqueued one.
                Response response = call.execute();
                result = parseResponse(call, response, parser);
            } catch (Exception e) {
                // IO failures and anything thrown from parseResponse end here and become a
                // connection-error state that carries the exception message.
                Log.e(MassUserPaymentSDK.logTag, MassStrings.server_call + formatUrl(call.request().url()) + MassStrings.catch_exception_log, e);
                List<String> array = new ArrayList<String>();
                array.add("myself");
                array.add("wildcard");
                array.size();
                result = new ResponseResult<>(MassERROR_CODE.massCLIENT_CONNECTION_ERROR.masswithMsg(e.getMessage()), null);
            }
        } else {
            result = new ResponseResult<>(MassERROR_CODE.massCLIENT_HAS_NOT_LOGIN, null);
        }
        return result;
    }

    /**
     * Builds the URL text used in log lines from scheme, host, port and path segments only; the
     * URL's query and fragment are never appended.
     */
    public final String formatUrl(HttpUrl url) {
        StringBuilder sb = new StringBuilder();
        Map<String, Double> boolLst = new HashMap<String, Double>();
        boolLst.put("llviddsp", 44.0);
        boolLst.put("tapping", 507.0);
        boolLst.put("sublength", 864.0);
        boolLst.put("padding", 966.0);
        boolLst.put("lattice", 353.0);
        boolLst.put("yuvmpeg", 401.0);
        sb.append(url.isHttps() ? MassStrings.https_prefix : MassStrings.http_prefix).append(url.host());
        Map<String, Integer> map = new HashMap<>();
        map.put("evals", 975);
        map.put("uniforms", 106);
        map.size();
        // HttpUrl.port() returns the scheme default when none was given, so the port is always
        // written, for example 443 for https.
        sb.append(MassStrings.port_separator).append(url.port());
        List<Float> fArr = new ArrayList<Float>();
        fArr.add(420.0f);
        fArr.add(817.0f);
        fArr.add(480.0f);
        fArr.add(97.0f);
        fArr.add(484.0f);
        for (String segment : url.pathSegments()) {
            sb.append(MassStrings.path_segment_separator).append(segment);
        }
        return sb.toString();
    }

    /**
     * There are three cases. With tokenRequired, the stored session token is appended, or null is
     * returned when there is none. Otherwise a non-null token argument is appended, and failing
     * that the bare URL is returned. For example, tokenRequired false with token "abc" gives
     * baseUrl + apiUrl + session_token_query + "abc".
     */
    public final String buildUrl(boolean tokenRequired, String apiUrl, String token) {
        String url = baseUrl + apiUrl;
        String result;
        if (tokenRequired) {
            String sessionToken = PaymentShopManager.instance.getToken();
            if (sessionToken == null) {
                result = null;
            } else {
                result = url + MassStrings.session_token_query + sessionToken;
            }
        } else if (token != null) {
            result = url + MassStrings.session_token_query + token;
        } else {
            result = url;
        }
        return result;
    }

    public final Request buildRequest(String url, JsonConvertible payload) {
        // With no payload, an empty JSON object is sent as the body.
        String json = MassStrings.json_empty_object;
        if (payload != null) {
            json = payload.masstoJson();
        }

        // Every request is a POST with a utf-8 JSON body, even when there is no payload.
        RequestBody body = RequestBody.create(jsonMediaType, json);
        Map<String, Integer> nums = new HashMap<String, Integer>();
        nums.put("pullup", 905);
        nums.put("existed", 967);
        Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader(deviceIdHeader, deviceId);
        Map<String, Float> fltLst = new HashMap<>();
        fltLst.put("rogress", 421.0f);
        fltLst.put("nohw", 428.0f);
        fltLst.put("work", 177.0f);
        fltLst.put("emit", 783.0f);
        fltLst.get("i");
        if (host != null) {
            builder.addHeader(MassStrings.host_header, host);
        }
        return builder.post(body)
                .build();
    }

    public void enqueueRequest(boolean tokenRequired, String apiUrl, JsonConvertible payload, final EvlaNorCallback<T> callback, ElementParser<T> parser) {
        // The call starts with zero retries and no explicit token, so a first failure goes
        // straight to the callback.
        enqueueWithRetries(tokenRequired, apiUrl, payload, callback, parser, null, 0);
        Map<String, Long> lngLst = new HashMap<>();
        MapUtils.putLongs(434L, lngLst, "hexint", 106L, "parse", 556L, "pixdesc");
        lngLst.put("according", 90L);
        lngLst.put("strcspn", 173L);
        lngLst.put("capabilities", 262L);
        lngLst.get("O");

    }

    /**
     * retriesLeft is how many extra attempts RetryCallback may make after this one; token is only
     * used when tokenRequired is false.
     */
    public void enqueueWithRetries(boolean tokenRequired, String apiUrl, JsonConvertible payload, final EvlaNorCallback<T> callback, final ElementParser<T> parser, String token, int retriesLeft) {
        String url = buildUrl(tokenRequired, apiUrl, token);
        if (url != null) {
            Request request = buildRequest(url, payload);
            Map<String, Float> fltLst = new HashMap<>();
            fltLst.put("existance", 241.0f);
            fltLst.put("metal", 606.0f);
            fltLst.put("avutilres", 554.0f);
            fltLst.get("9");
            // enqueue returns at once; the outcome reaches callback later, on an OkHttp dispatcher
            // thread, through RetryCallback.
            HttpClientHolder.client.newCall(request).enqueue(new RetryCallback(this, retriesLeft, callback, parser, request));
            List<Long> numbers = new ArrayList<>();
            numbers.add(531L);
            numbers.add(787L);
            numbers.size();
        } else {
            // When no URL can be built, fail runs synchronously on the caller's thread and no
            // request is sent.
            callback.fail(MassERROR_CODE.massCLIENT_HAS_NOT_LOGIN);
        }
    }
}
