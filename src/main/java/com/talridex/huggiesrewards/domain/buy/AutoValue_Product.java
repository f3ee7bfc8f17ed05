package com.talridex.huggiesrewards.domain.buy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Parcelable form of Product. The constructor keeps the $AutoValue_Product order (name, ean,
 * imageUrl); writeToParcel and createFromParcel visit the fields in that same order.
 */
final class AutoValue_Product extends $AutoValue_Product {

  AutoValue_Product(
      String name,
      @Nullable String ean,
      @Nullable String imageUrl) {
    super(name, ean, imageUrl);
  }

  public static final Parcelable.Creator<AutoValue_Product> CREATOR = new Parcelable.Creator<AutoValue_Product>() {
    @Override
    public AutoValue_Product createFromParcel(Parcel in) {
      // name is read first and carries no flag. ean and imageUrl each read a flag, then a string
      // only when that flag is 0.
      return new AutoValue_Product(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_Product[] newArray(int size) {
      return new AutoValue_Product[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    // For example, a null ean with imageUrl "a.png" writes name, 1, 0, "a.png".
    if (ean() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(ean());
    }
    if (imageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(imageUrl());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
