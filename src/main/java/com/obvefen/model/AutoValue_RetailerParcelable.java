package com.obvefen.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is the five strings in property order (id, name, iconURL, imageURL, cardName),
 * each of which may be null, then isLinked as a value (null kept).
 */
final class AutoValue_RetailerParcelable extends $AutoValue_RetailerParcelable {

  public static final Parcelable.Creator<AutoValue_RetailerParcelable> CREATOR
      = new Parcelable.Creator<AutoValue_RetailerParcelable>() {
    @Override
    public AutoValue_RetailerParcelable createFromParcel(Parcel in) {
      return new AutoValue_RetailerParcelable(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Boolean) in.readValue(Boolean.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_RetailerParcelable[] newArray(int size) {
      return new AutoValue_RetailerParcelable[size];
    }
  };

  AutoValue_RetailerParcelable(
      String id,
      String name,
      String iconURL,
      String imageURL,
      String cardName,
      Boolean isLinked) {
    // The parent puts cardName third, whereas this constructor takes it fifth.
    super(id, name, cardName, iconURL, imageURL, isLinked);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in createFromParcel exactly.
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(iconURL());
    dest.writeString(imageURL());
    dest.writeString(cardName());
    // writeValue keeps a null isLinked apart from false. It is read back with readValue and a
    // cast.
    dest.writeValue(isLinked());
  }
}
