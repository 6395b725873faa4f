/*
 * Holds a fixed-length sequence of Item values that Android can pass through a Parcel.
 * writeToParcel writes the count and then each item, and the CREATOR rebuilds an instance by
 * reading the same count and items back in that order. Equality and hashing compare the item array
 * element by element, and the hash is cached after its first use.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import model.Item;

/**
 * An immutable array of {@link Item} instances.
 */
public final class ItemArray implements Parcelable {

  /** The number of items in the array. */
  public final int length;

  /**
   * Filled only by the Parcel constructor. Entries can be null if null was written, and
   * Arrays.equals and Arrays.hashCode accept null entries.
   */
  private final Item[] items;

  // Lazily initialized hashcode.
  private int hashCode;

  /* package */ ItemArray(Parcel in) {
    // The reads must mirror writeToParcel, count first and then that many items. Otherwise the
    // fields that follow in the parcel are read at the wrong positions.
    length = in.readInt();
    items = new Item[length];
    for (int i = 0; i < length; i++) {
      items[i] = in.readParcelable(Item.class.getClassLoader());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ItemArray other = (ItemArray) obj;
    return this.length == other.length && Arrays.equals(this.items, other.items);
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed. For an empty array Arrays.hashCode gives 1, so the cached value
    // is 31 * 17 + 1 = 528.
    if (hashCode == 0) {
      int result = 17;
      result = 31 * result + Arrays.hashCode(items);
      hashCode = result;
    }
    return hashCode;
  }

  // Parcelable implementation.

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(length);
    for (int i = 0; i < length; i++) {
      dest.writeParcelable(items[i], 0);
    }
  }

  public static final Parcelable.Creator<ItemArray> CREATOR =
      new Parcelable.Creator<ItemArray>() {

        @Override
        public ItemArray createFromParcel(Parcel in) {
          return new ItemArray(in);
        }

        @Override
        public ItemArray[] newArray(int size) {
          return new ItemArray[size];
        }
      };
}
