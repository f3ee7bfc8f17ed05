/*
 * Converts an error value, made of an integer code and a message string, to and from a JSON object
 * with the keys ErrorCode and ErrorMessage. The outer class hands both values to its superclass.
 * The nested Gson TypeAdapter does the conversion and starts each read from defaults of 0 and
 * null, which chaining setters can change.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Error extends $AutoValue_Error {

  AutoValue_Error(
      final int code,
      final String message) {
    super(code, message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Error> {

    private final TypeAdapter<Integer> codeAdapter;

    private final TypeAdapter<String> messageAdapter;

    private int defaultCode = 0;

    private String defaultMessage = null;

    public GsonTypeAdapter(Gson gson) {
      this.codeAdapter = gson.getAdapter(Integer.class);
      this.messageAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultCode(int defaultCode) {
      this.defaultCode = defaultCode;
      return this;
    }

    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Error object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ErrorCode");
      codeAdapter.write(jsonWriter, object.code());
      jsonWriter.name("ErrorMessage");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.endObject();
    }

    /**
     * A JSON null in place of the whole object returns null rather than an Error, so callers that
     * hold the result must allow for null.
     */
    @Override
    public Error read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int code = defaultCode;
      String message = defaultMessage;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null ErrorCode is skipped before it reaches the Integer adapter, so the int local
        // keeps defaultCode instead of failing on unboxing. For example, with no defaults set,
        // {"ErrorCode":null,"ErrorMessage":"x"} gives code 0 and message x.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "ErrorCode": {
            code = codeAdapter.read(jsonReader);
            break;
          }
          case "ErrorMessage": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Error(
          code,
          message);
    }
  }
}
