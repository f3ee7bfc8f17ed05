/*
 * Writes an Instant into a Parcel as ISO-8601 instant text and reads it back, with an empty string
 * standing for null in both directions.
 */
package com.talridex.huggiesrewards.util.auto;

import android.os.Parcel;

import com.ryanharter.auto.value.parcel.TypeAdapter;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;

public final class InstantTypeAdapter implements TypeAdapter<Instant> {
  @Override public Instant fromParcel(Parcel in) {
    String value = in.readString();

    return "".equals(value) ? null : DateTimeFormatter.ISO_INSTANT.parse(value, Instant.FROM);
  }

  @Override public void toParcel(Instant value, Parcel dest) {
    dest.writeString(value == null ? "" : DateTimeFormatter.ISO_INSTANT.format(value));
  }
}
