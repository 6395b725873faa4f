package com.evlanor.base;

public interface XDeviceView {
    public void onReviewComplete(String output);
    public void onReviewError(String err);
}
