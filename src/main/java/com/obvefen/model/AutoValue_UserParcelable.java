/*
 * Adds Android parceling to the user value by writing the three flags as ints 1 or 0 followed by
 * the point balance, then rebuilding an instance from the same four ints in the same order.
 */
package com.obvefen.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_UserParcelable extends $AutoValue_UserParcelable {

  public static final Parcelable.Creator<AutoValue_UserParcelable> CREATOR
      = new Parcelable.Creator<AutoValue_UserParcelable>() {
    @Override
    public AutoValue_UserParcelable createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the reads follow the write order; any flag value
      // other than 1 reads as false.
      return new AutoValue_UserParcelable(
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt()
      );
    }

    @Override
    public AutoValue_UserParcelable[] newArray(int size) {
      return new AutoValue_UserParcelable[size];
    }
  };

  AutoValue_UserParcelable(
      boolean optOut,
      boolean registered,
      boolean loggedIn,
      int pointsBalance) {
    super(optOut, registered, loggedIn, pointsBalance);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(optOut() ? 1 : 0);
    dest.writeInt(registered() ? 1 : 0);
    dest.writeInt(loggedIn() ? 1 : 0);
    dest.writeInt(pointsBalance());
  }
}
