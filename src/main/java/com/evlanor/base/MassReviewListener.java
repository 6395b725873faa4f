/*
 * Receives a review flow's result: output on completion, or an error text.
 */
package com.evlanor.base;

public interface MassReviewListener {
    public void onReviewComplete(String output);
    public void onReviewError(String err);
}
