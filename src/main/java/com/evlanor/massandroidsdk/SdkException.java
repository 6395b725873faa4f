/*
 * Checked exception for SDK errors, carrying only a detail message.
 */
package com.evlanor.massandroidsdk;

public class SdkException extends Exception{
    //sdk运行时可能出现的错误
    public SdkException(String detailMessage) {
        super(detailMessage);
    }
}
