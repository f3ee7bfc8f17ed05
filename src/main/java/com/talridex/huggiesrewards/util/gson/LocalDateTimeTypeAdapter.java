package com.talridex.huggiesrewards.util.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Reads and writes a LocalDateTime as "MM/dd/yyyy HH:mm:ss", the API's date-time format; JSON null
 * stays null.
 */
public final class LocalDateTimeTypeAdapter extends TypeAdapter<LocalDateTime> {
  private static final DateTimeFormatter FORMATTER =
      DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");

  @Override public void write(JsonWriter out, LocalDateTime value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      out.value(FORMATTER.format(value));
    }
  }

  @Override public LocalDateTime read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // A string in any other shape throws the unchecked DateTimeParseException out of read.
    return FORMATTER.parse(in.nextString(), LocalDateTime.FROM);
  }
}
