package com.talridex.huggiesrewards.util.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.regex.Pattern;

/** Reads a regular expression string into a compiled Pattern and writes it back as its source. */
public final class PatternTypeAdapter extends TypeAdapter<Pattern> {
  @Override public void write(JsonWriter out, Pattern value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      // pattern() gives only the source, not the flags, so compile flags are lost on a round trip.
      out.value(value.pattern());
    }
  }

  @Override public Pattern read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // Compiled with no flags. A malformed expression throws PatternSyntaxException out of read.
    return Pattern.compile(in.nextString());
  }
}
