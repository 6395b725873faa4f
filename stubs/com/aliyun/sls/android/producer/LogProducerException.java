// Stand-in for the Aliyun SLS log producer's LogProducerException.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
