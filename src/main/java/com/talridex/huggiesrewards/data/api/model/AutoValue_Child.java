/*
 * Makes a child, made of an id, a name, a birthday, a gender, a last-modified time and an
 * operation, Parcelable so it can be written to and rebuilt from an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must walk the six fields in the same order, and each field is
 * preceded by an int marker: 0 when a value follows and 1 when it is null. Dates go through shared
 * LocalDate and LocalDateTime adapters, and the two enums travel as their constant names.
 */
package com.talridex.huggiesrewards.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talridex.huggiesrewards.util.auto.LocalDateTimeTypeAdapter;
import com.talridex.huggiesrewards.util.auto.LocalDateTypeAdapter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

final class AutoValue_Child extends $AutoValue_Child {
  /**
   * These static adapters are shared by every instance and by CREATOR, so reading and writing use
   * the same date format.
   */
  private static final LocalDateTypeAdapter LOCAL_DATE_TYPE_ADAPTER = new LocalDateTypeAdapter();

  private static final LocalDateTimeTypeAdapter LOCAL_DATE_TIME_TYPE_ADAPTER =
      new LocalDateTimeTypeAdapter();

  public static final Parcelable.Creator<AutoValue_Child> CREATOR = new Parcelable.Creator<AutoValue_Child>() {
    @Override
    public AutoValue_Child createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, which keeps each marker paired with the value
      // after it; a marker of 1 yields null and reads nothing more, and valueOf throws if a stored
      // name is not a constant of the enum.
      return new AutoValue_Child(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? LOCAL_DATE_TYPE_ADAPTER.fromParcel(in) : null,
          in.readInt() == 0 ? Gender.valueOf(in.readString()) : null,
          in.readInt() == 0 ? LOCAL_DATE_TIME_TYPE_ADAPTER.fromParcel(in) : null,
          in.readInt() == 0 ? Operation.valueOf(in.readString()) : null);
    }

    @Override
    public AutoValue_Child[] newArray(int size) {
      return new AutoValue_Child[size];
    }
  };

  AutoValue_Child(
      final String id,
      final String name,
      final LocalDate birthday,
      final Gender gender,
      final LocalDateTime lastModified,
      final Operation operation) {
    super(id, name, birthday, gender, lastModified, operation);
  }

  @Override
  public int describeContents() {
    // Zero declares that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    // Example: an id of "c1" with a null name writes 0 then "c1", followed by only 1 for the name,
    // which createFromParcel reads back as "c1" and null.
    if (id() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(id());
    }
    if (name() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(name());
    }
    if (birthday() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      LOCAL_DATE_TYPE_ADAPTER.toParcel(birthday(), parcel);
    }
    if (gender() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(gender().name());
    }
    if (lastModified() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      LOCAL_DATE_TIME_TYPE_ADAPTER.toParcel(lastModified(), parcel);
    }
    if (operation() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(operation().name());
    }
  }
}
