package com.obvefen.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is the nine strings in property order (address1 … stateProvince), each of which
 * may be null.
 */
final class AutoValue_AddressParcelable extends $AutoValue_AddressParcelable {

  public static final Parcelable.Creator<AutoValue_AddressParcelable> CREATOR
      = new Parcelable.Creator<AutoValue_AddressParcelable>() {
    @Override
    public AutoValue_AddressParcelable createFromParcel(Parcel in) {
      return new AutoValue_AddressParcelable(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_AddressParcelable[] newArray(int size) {
      return new AutoValue_AddressParcelable[size];
    }
  };

  AutoValue_AddressParcelable(
      String address1,
      String address2,
      String city,
      String country,
      String firstName,
      String lastName,
      String phone,
      String postalCode,
      String stateProvince) {
    // The parent takes the values in a different order, firstName and lastName first. Both
    // argument lists must change together when a property is added or moved.
    super(firstName, lastName, address1, address2, city, stateProvince, postalCode, country, phone);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in createFromParcel exactly. A swap silently puts
    // one field's value into another.
    dest.writeString(address1());
    dest.writeString(address2());
    dest.writeString(city());
    dest.writeString(country());
    dest.writeString(firstName());
    dest.writeString(lastName());
    dest.writeString(phone());
    dest.writeString(postalCode());
    dest.writeString(stateProvince());
  }
}
