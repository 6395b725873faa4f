/*
 * Holds a DRM scheme type and an array of per-scheme entries, each with a UUID, an optional
 * license server URL, a MIME type and optional bytes, and lets both be written to and rebuilt from
 * a Parcel. Each CREATOR rebuilds objects through the Parcel constructor, which reads fields in
 * the order writeToParcel writes them. equals and hashCode cover every field, and each hash is
 * computed on first use and cached. The outer class also serves as a Comparator over entries by
 * UUID.
 */
package media.drm;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

import media.MediaConstants;
import util.ObjectUtils;

public final class DrmInitData implements Comparator<DrmInitData.SchemeData>, Parcelable {
   public static final Creator<DrmInitData> CREATOR = new Creator<DrmInitData>() {
      @Override
      public DrmInitData createFromParcel(Parcel parcel) {
         return new DrmInitData(parcel);
      }

      @Override
      public DrmInitData[] newArray(int size) {
         return new DrmInitData[size];
      }
   };
   /**
    * A value of 0 means not computed yet, so an object whose real hash is 0 recomputes it on every
    * call.
    */
   private int cachedHashCode;
   @Nullable
   public final String schemeType;
   private final SchemeData[] schemeDataArray;
   public final int schemeDataCount;

   DrmInitData(Parcel parcel) {
      this.schemeType = parcel.readString();
      this.schemeDataArray = ObjectUtils.castNonNull(parcel.createTypedArray(SchemeData.CREATOR));
      this.schemeDataCount = this.schemeDataArray.length;
   }

   @Override
   public int compare(SchemeData first, SchemeData second) {
      UUID reservedUuid = MediaConstants.RESERVED_UUID;
      // If first has the reserved UUID, the result is 0 when second has it too and 1 otherwise. In
      // every other case, including when only second has it, plain UUID order decides.
      return reservedUuid.equals(first.uuid) ? (reservedUuid.equals(second.uuid) ? 0 : 1) : first.uuid.compareTo(second.uuid);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      boolean result = true;
      if (this == o) {
         return true;
      } else if (o != null && DrmInitData.class == o.getClass()) {
         DrmInitData other = (DrmInitData)o;
         // Arrays.equals compares entries pairwise with SchemeData.equals, so the same entries in
         // a different order are not equal.
         return !ObjectUtils.areEqual(this.schemeType, other.schemeType) || !Arrays.equals(this.schemeDataArray, other.schemeDataArray) ? false : result;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      if (this.cachedHashCode == 0) {
         String schemeType = this.schemeType;
         int schemeTypeHash;
         if (schemeType == null) {
            schemeTypeHash = 0;
         } else {
            schemeTypeHash = schemeType.hashCode();
         }

         // For example, a null scheme type gives a hash equal to Arrays.hashCode of the entries.
         this.cachedHashCode = 31 * schemeTypeHash + Arrays.hashCode(this.schemeDataArray);
      }

      return this.cachedHashCode;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.schemeType);
      // Written as a typed array so that createTypedArray with SchemeData.CREATOR can read it
      // back.
      parcel.writeTypedArray(this.schemeDataArray, 0);
   }

   public static final class SchemeData implements Parcelable {
      public static final Creator<SchemeData> CREATOR = new Creator<SchemeData>() {
         @Override
         public SchemeData createFromParcel(Parcel parcel) {
            return new SchemeData(parcel);
         }

         @Override
         public SchemeData[] newArray(int size) {
            return new SchemeData[size];
         }
      };
      private int cachedHashCode;
      public final UUID uuid;
      @Nullable
      public final String licenseServerUrl;
      public final String mimeType;
      @Nullable
      public final byte[] data;

      SchemeData(Parcel parcel) {
         // Reads the most significant half first, matching writeToParcel.
         this.uuid = new UUID(parcel.readLong(), parcel.readLong());
         this.licenseServerUrl = parcel.readString();
         this.mimeType = ObjectUtils.castNonNull(parcel.readString());
         // A null byte array written by writeByteArray is read back as null.
         this.data = parcel.createByteArray();
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(@Nullable Object o) {
         boolean result = false;
         if (!(o instanceof SchemeData)) {
            return false;
         } else if (o == this) {
            return true;
         } else {
            SchemeData other = (SchemeData)o;
            if (ObjectUtils.areEqual(this.licenseServerUrl, other.licenseServerUrl) && ObjectUtils.areEqual(this.mimeType, other.mimeType) && ObjectUtils.areEqual(this.uuid, other.uuid) && Arrays.equals(this.data, other.data)) {
               result = true;
            }

            return result;
         }
      }

      @Override
      public int hashCode() {
         if (this.cachedHashCode == 0) {
            int uuidHash = 31 * this.uuid.hashCode();
            String licenseServerUrl = this.licenseServerUrl;
            int urlHash;
            if (licenseServerUrl == null) {
               urlHash = 0;
            } else {
               urlHash = licenseServerUrl.hashCode();
            }

            // Expands to 29791*uuid + 961*url + 31*mime + data hash, where a null URL counts as 0,
            // in int arithmetic that wraps on overflow.
            this.cachedHashCode = 31 * (31 * (uuidHash + urlHash) + this.mimeType.hashCode()) + Arrays.hashCode(this.data);
         }

         return this.cachedHashCode;
      }

      @Override
      public void writeToParcel(Parcel parcel, int flags) {
         parcel.writeLong(this.uuid.getMostSignificantBits());
         parcel.writeLong(this.uuid.getLeastSignificantBits());
         parcel.writeString(this.licenseServerUrl);
         parcel.writeString(this.mimeType);
         parcel.writeByteArray(this.data);
      }
   }
}
