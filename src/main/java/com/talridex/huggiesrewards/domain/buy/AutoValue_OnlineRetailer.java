package com.talridex.huggiesrewards.domain.buy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of OnlineRetailer. Its constructor takes the accessor order used by
 * OnlineRetailer.create, while $AutoValue_OnlineRetailer takes (displayName, logoUrl,
 * fadedLogoURL, isInstock), so super() reorders the two logo arguments.
 */
final class AutoValue_OnlineRetailer extends $AutoValue_OnlineRetailer {

  AutoValue_OnlineRetailer(
      String displayName,
      String fadedLogoURL,
      String logoUrl,
      boolean isInstock) {
    super(displayName, logoUrl, fadedLogoURL, isInstock);
  }

  public static final Parcelable.Creator<AutoValue_OnlineRetailer> CREATOR = new Parcelable.Creator<AutoValue_OnlineRetailer>() {
    @Override
    public AutoValue_OnlineRetailer createFromParcel(Parcel in) {
      return new AutoValue_OnlineRetailer(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 1
      );
    }

    @Override
    public AutoValue_OnlineRetailer[] newArray(int size) {
      return new AutoValue_OnlineRetailer[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written in this class's constructor order (displayName, fadedLogoURL, logoUrl), which
    // createFromParcel passes straight back. Writing in the super() order would swap the two logos
    // after a round trip.
    dest.writeString(displayName());
    dest.writeString(fadedLogoURL());
    dest.writeString(logoUrl());
    // Only 1 reads back as true.
    dest.writeInt(isInstock() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
