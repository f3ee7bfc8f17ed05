/*
 * Adds Android parceling to the offer value: writeToParcel flattens all twenty properties into a
 * Parcel in a fixed order, and CREATOR reads them back in that same order to rebuild an instance.
 * Each nullable property is preceded by an int marker, 0 when a value follows and 1 when it is
 * null. Enums travel as their constant names and booleans as 1 or 0. The two methods must change
 * together, because the Parcel carries no field names and any mismatch in order shifts every later
 * read.
 */
package com.obvefen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talridex.huggiesrewards.util.auto.InstantTypeAdapter;

import java.util.List;

import org.threeten.bp.Instant;

final class AutoValue_OfferParcelable extends $AutoValue_OfferParcelable {

  /**
   * Shared converter that writes and reads the Instant values for start and end.
   */
  private static final InstantTypeAdapter INSTANT_TYPE_ADAPTER = new InstantTypeAdapter();

  public static final Parcelable.Creator<AutoValue_OfferParcelable> CREATOR
      = new Parcelable.Creator<AutoValue_OfferParcelable>() {
    @Override
    public AutoValue_OfferParcelable createFromParcel(Parcel in) {
      // Constructor arguments are evaluated left to right, which is what makes these inline reads
      // consume the Parcel in the order writeToParcel wrote it. Type, Tag and OfferType are
      // rebuilt with valueOf, so a name with no matching constant throws IllegalArgumentException.
      // The nested options list is read with OfferParcelable's class loader so that its elements
      // can be restored.
      return new AutoValue_OfferParcelable(
          in.readString(),
          in.readString(),
          OfferParcelable.Type.valueOf(in.readString()),
          in.readInt(), (in.readInt() == 0) ? INSTANT_TYPE_ADAPTER.fromParcel(in) : null,
          (in.readInt() == 0) ? INSTANT_TYPE_ADAPTER.fromParcel(in) : null,
          in.readInt() == 1, in.readInt() == 1, in.readString(),
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          (in.readInt() == 0) ? in.readString() : null,
          Tag.valueOf(in.readString()),
          OfferParcelable.OfferType.valueOf(in.readString()),
          (in.readInt() == 0) ? in.readString() : null,
          in.readArrayList(OfferParcelable.class.getClassLoader()));
    }

    @Override
    public AutoValue_OfferParcelable[] newArray(int size) {
      return new AutoValue_OfferParcelable[size];
    }
  };

  AutoValue_OfferParcelable(
      String id,
      String name,
      OfferParcelable.Type type,
      int points,
      Instant start,
      Instant end,
      boolean featured,
      boolean requireSkillChallenge,
      String logoUrl,
      String partnerUrl,
      String longDescription,
      String shortDescription1,
      String shortDescription2,
      String shippingInformation,
      String largeImageUrl,
      String smallImageUrl,
      Tag tag,
      OfferParcelable.OfferType offerType,
      String legalDetails,
      List<OfferParcelable> options) {
    super(id, name, type, points, start, end, featured, requireSkillChallenge,
        logoUrl, partnerUrl, longDescription, shortDescription1, shortDescription2,
        shippingInformation, largeImageUrl, smallImageUrl, tag, offerType, legalDetails, options);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(name());
    dest.writeString(type().name());
    dest.writeInt(points());
    // Writes the marker first and then the value only when it is present; a null start writes just
    // the int 1.
    if (start() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      INSTANT_TYPE_ADAPTER.toParcel(start(), dest);
    }
    if (end() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      INSTANT_TYPE_ADAPTER.toParcel(end(), dest);
    }
    dest.writeInt(featured() ? 1 : 0);
    dest.writeInt(requireSkillChallenge() ? 1 : 0);
    // Written without a null marker, to match the plain readString on the reading side.
    dest.writeString(logoUrl());
    if (partnerUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(partnerUrl());
    }
    if (longDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(longDescription());
    }
    if (shortDescription1() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(shortDescription1());
    }
    if (shortDescription2() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(shortDescription2());
    }
    if (shippingInformation() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(shippingInformation());
    }
    if (largeImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(largeImageUrl());
    }

    if (smallImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(smallImageUrl());
    }
    // Stored by constant name, which the reader turns back with valueOf rather than the
    // serialized-value lookup used for API data.
    dest.writeString(tag().name());
    dest.writeString(offerType().name());
    if (legalDetails() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(legalDetails());
    }
    // Each option is itself a Parcelable and is written through the Parcel's generic list support.
    dest.writeList(options());
  }
}
