/*
 * Parcels a LocalDateTime as a flag int followed, when a value is present, by MM/dd/yyyy HH:mm:ss
 * text. fromParcel must read the fields in the same order that toParcel writes them.
 */
package com.talridex.huggiesrewards.util.auto;

import android.os.Parcel;

import com.ryanharter.auto.value.parcel.TypeAdapter;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import timber.log.Timber;

public final class LocalDateTimeTypeAdapter implements TypeAdapter<LocalDateTime> {
  private final static DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");

  @Override public LocalDateTime fromParcel(Parcel in) {
    // Flag 0 means text follows and 1 means null; any nonzero flag is read as null and no string
    // is consumed.
    String s = in.readInt() == 0 ? in.readString() : null;
    if (s == null) return null;
    try {
      return FORMATTER.parse(s, LocalDateTime.FROM);
    } catch (DateTimeParseException e) {
      // Text that fails to parse is logged at debug level and yields null rather than an
      // exception.
      Timber.d("error", e.getMessage());
      return  null;
    }
  }

  @Override public void toParcel(LocalDateTime value, Parcel dest) {
    if (value == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(FORMATTER.format(value));
    }
  }
}
