// Stand-in for Play In-App Review: the ticket that lets the app launch one review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {
    }
}
