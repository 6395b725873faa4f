/*
 * OkHttp callback that repeats a failed request a bounded number of times before reporting to the
 * payment callback. Each attempt gets a new RetryCallback with retriesLeft one lower, so the count
 * is passed down the chain rather than shared. Transport failures and replies whose parsed state
 * code is non-zero are both retried. A zero code ends the chain with success.
 */
package app.payment;

import android.util.Log;

import com.evlanor.base.userpayment.MassERROR_CODE;
import com.evlanor.base.userpayment.EvlaNorCallback;
import com.evlanor.base.util.MassStrings;
import com.masssdk.massuserpayment.MassUserPaymentSDK;
import com.evlanor.massuserpayment.inter.ElementParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RetryCallback implements Callback {

        public final PaymentHttpClient client;
        public final int retriesLeft;
        public final EvlaNorCallback callback;
        public final ElementParser parser;
        /**
         * The built request is kept so that a retry re-sends the same URL, headers and body on a
         * new Call.
         */
        public final Request request;

        public RetryCallback(PaymentHttpClient client, int retriesLeft, EvlaNorCallback callback, ElementParser parser, Request request) {
            this.client = client;
            this.retriesLeft = retriesLeft;
            this.callback = callback;
            this.parser = parser;
            this.request = request;
        }

        // Waits three seconds, then sends the same request again with one retry less
        public final void retry() {
            try {
                // The sleep holds the OkHttp worker thread that delivered this result for the
                // whole delay.
                Thread.sleep(3000);
            } catch (InterruptedException ignore) {
            }
            // Worked count: starting from 2, the attempts run with 2, 1 and 0 retries left, so at
            // most three requests go out before fail is called.
            HttpClientHolder.client.newCall(request).enqueue(new RetryCallback(client, retriesLeft - 1, callback, parser, request));
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // With retriesLeft at 0, the failure goes straight to callback as a connection error
            // carrying the exception message.
            if (retriesLeft > 0) {
                Log.e(MassUserPaymentSDK.logTag, MassStrings.server_call + client.formatUrl(call.request().url()) + MassStrings.fail_and_retry_log + retriesLeft, e);
                retry();
            } else {
                Log.e(MassUserPaymentSDK.logTag, MassStrings.server_call + client.formatUrl(call.request().url()) + MassStrings.fail_and_retry_all_log, e);
                callback.fail(MassERROR_CODE.massCLIENT_CONNECTION_ERROR.masswithMsg(e.getMessage()));
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // parseResponse maps non-200 statuses and parse errors to non-zero client states, so
            // those are retried just like server error codes.
            PaymentHttpClient.ResponseResult result = client.parseResponse(call, response, parser);
            if (result.state.massgetCode() == 0) {
                callback.success(result.data);
            } else {
                if (retriesLeft > 0) {
                    Log.e(MassUserPaymentSDK.logTag, MassStrings.server_call + client.formatUrl(call.request().url()) + MassStrings.success_but_code_not_ok_log + retriesLeft);
                    List<Boolean> bArr = new ArrayList<>();
                    bArr.add(false);
                    bArr.add(true);
                    bArr.add(false);
                    bArr.add(false);
                    bArr.add(true);
                    bArr.add(true);
                    bArr.size();
                    retry();
                } else {
                    // When retries run out, the last parsed state is passed on unchanged instead
                    // of a connection error.
                    callback.fail(result.state);
                }
            }
        }

}
