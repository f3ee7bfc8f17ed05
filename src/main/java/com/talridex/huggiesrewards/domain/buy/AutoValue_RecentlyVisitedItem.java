/*
 * Carries a RecentlyVisitedItem across Android Parcels. writeToParcel writes itemId, ean, itemSize
 * and visitTime in that order, and CREATOR reads them back in the same order into the constructor,
 * which passes them to the superclass.
 */
package com.talridex.huggiesrewards.domain.buy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;

final class AutoValue_RecentlyVisitedItem extends $AutoValue_RecentlyVisitedItem {

  AutoValue_RecentlyVisitedItem(
      String itemId,
      @Nullable String ean,
      @Nullable String itemSize,
      @Nullable LocalDate visitTime) {
    super(itemId, ean, itemSize, visitTime);
  }

  public static final Parcelable.Creator<AutoValue_RecentlyVisitedItem> CREATOR = new Parcelable.Creator<AutoValue_RecentlyVisitedItem>() {
    @Override
    public AutoValue_RecentlyVisitedItem createFromParcel(Parcel in) {
      // itemId is read without a marker, matching its plain writeString. Each of the other three
      // starts with a marker int, where 0 means a value follows and 1 means null.
      return new AutoValue_RecentlyVisitedItem(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (LocalDate) in.readSerializable() : null
      );
    }

    @Override
    public AutoValue_RecentlyVisitedItem[] newArray(int size) {
      return new AutoValue_RecentlyVisitedItem[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(itemId());

    if (ean() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(ean());
    }

    if (itemSize() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(itemSize());
    }

    if (visitTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // visitTime goes through Java serialization, and the reader casts the deserialized object
      // back to LocalDate.
      dest.writeSerializable(visitTime());
    }
  }
}
