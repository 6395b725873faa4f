package model;

import android.os.Parcelable;

/**
 * One parcelable entry of an ItemArray.
 */
public interface Item extends Parcelable {
}
