/*
 * Exposes the review class name from MassStrings as a mutable static field.
 */
package com.evlanor.massandroidsdk;

import com.evlanor.base.util.MassStrings;

public class ReviewClassHolder {
    public static String googleReviewClassName = MassStrings.google_review_class_name;
}
