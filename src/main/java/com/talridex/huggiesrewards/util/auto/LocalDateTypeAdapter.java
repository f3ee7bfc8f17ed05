/*
 * Parcels a LocalDate as a flag int plus MM/dd/yyyy text, using the same layout as the date-time
 * adapter but never restoring null.
 */
package com.talridex.huggiesrewards.util.auto;

import android.os.Parcel;

import com.ryanharter.auto.value.parcel.TypeAdapter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

public final class LocalDateTypeAdapter implements TypeAdapter<LocalDate> {
  private final static DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("MM/dd/yyyy");

  @Override public LocalDate fromParcel(Parcel in) {
    // Flag 0 means text follows; any other flag leaves s null, and the fixed default below is
    // used.
    String s = in.readInt() == 0 ? in.readString() : null;
    if (s != null) {
      try {
        return FORMATTER.parse(s, LocalDate.FROM);
      } catch (DateTimeParseException e) {
        // falls through to the default date below
      }
    }
    // A written null and unparseable text both come back as this fixed default date. A null passed
    // to toParcel therefore reads back as a real date.
    return FORMATTER.parse("01/01/1950", LocalDate.FROM);
  }

  @Override public void toParcel(LocalDate value, Parcel dest) {
    if (value == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(FORMATTER.format(value));
    }
  }
}
