package com.talridex.huggiesrewards.util.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/** Reads and writes a LocalDate as "MM/dd/yyyy", the API's date format; JSON null stays null. */
public final class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {
  /**
   * Month and day are read as two digits, so a month without its leading zero fails to parse.
   */
  private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("MM/dd/yyyy");

  @Override public void write(JsonWriter out, LocalDate value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      out.value(FORMATTER.format(value));
    }
  }

  @Override public LocalDate read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // The whole string must match, so a value that also carries a time throws
    // DateTimeParseException.
    return FORMATTER.parse(in.nextString(), LocalDate.FROM);
  }
}
