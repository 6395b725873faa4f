/*
 * Bundles ItemArray instances into one Parcelable list, built either from varargs or from a
 * Parcel. writeToParcel writes the group count followed by each ItemArray through that class's own
 * Parcelable code, and the package-private Parcel constructor reads them back in the same order.
 * EMPTY is a shared zero-length instance. Equality compares the groups element by element, and the
 * hash is cached after the first call.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

/** An immutable array of {@link ItemArray}s. */
public final class ItemGroupArray implements Parcelable {

  /** The empty array. */
  public static final ItemGroupArray EMPTY = new ItemGroupArray();

  /** The number of groups in the array. */
  public final int length;

  private final ItemArray[] groups;

  // Lazily initialized hashcode.
  private int hashCode;

  /**
   * Stores the given array itself, and length is fixed from it here. With no arguments the length
   * is 0, as in EMPTY.
   */
  public ItemGroupArray(ItemArray... groups) {
    this.groups = groups;
    this.length = groups.length;
  }

  /*
   * Retrieves the group at a given index.
   *
   * @param index The index of the group.
   * @return The group.
   */
  public ItemArray getGroup(int index) {
    // An index outside 0 to length - 1 throws ArrayIndexOutOfBoundsException from the array
    // access.
    return groups[index];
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
    ItemGroupArray other = (ItemGroupArray) obj;
    return this.length == other.length && Arrays.equals(this.groups, other.groups);
  }

  @Override
  public int hashCode() {
    // There is no 17/31 seed here, unlike ItemArray. For EMPTY the result is Arrays.hashCode of an
    // empty array, 1, which is nonzero and so stays cached.
    if (hashCode == 0) {
      hashCode = Arrays.hashCode(groups);
    }
    return hashCode;
  }

  // Parcelable implementation.

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(length);
    for (int i = 0; i < length; i++) {
      dest.writeParcelable(groups[i], 0);
    }
  }

  public static final Parcelable.Creator<ItemGroupArray> CREATOR =
      new Parcelable.Creator<ItemGroupArray>() {

        @Override
        public ItemGroupArray createFromParcel(Parcel in) {
          return new ItemGroupArray(in);
        }

        @Override
        public ItemGroupArray[] newArray(int size) {
          return new ItemGroupArray[size];
        }
      };

  /* package */ ItemGroupArray(Parcel in) {
    // Must mirror writeToParcel: the count, then each group rebuilt through ItemArray's CREATOR,
    // found with ItemArray's class loader.
    length = in.readInt();
    groups = new ItemArray[length];
    for (int i = 0; i < length; i++) {
      groups[i] = in.readParcelable(ItemArray.class.getClassLoader());
    }
  }
}
