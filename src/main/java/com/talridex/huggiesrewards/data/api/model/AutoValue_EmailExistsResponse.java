/*
 * Converts an email-exists response between JSON and a value holding an error, a success flag and
 * an integer return value. The outer class only hands these three values to its superclass. The
 * nested Gson TypeAdapter does the conversion, mapping the JSON keys ErrorInformation, IsSuccess
 * and ReturnValue to those values. Each adapter instance holds one default per field, changed
 * through chaining setters, and read uses these defaults for keys that are absent or null. Setters
 * must therefore run before read to have an effect.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EmailExistsResponse extends $AutoValue_EmailExistsResponse {

  AutoValue_EmailExistsResponse(
      Error error,
      final boolean isSuccess,
      final int returnValue) {
    super(error, isSuccess, returnValue);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EmailExistsResponse> {

    private final TypeAdapter<Error> errorAdapter;

    private final TypeAdapter<Boolean> isSuccessAdapter;

    private final TypeAdapter<Integer> returnValueAdapter;

    /**
     * Defaults start as null, false and 0. Read copies them into locals on every call, so changing
     * one affects only later reads.
     */
    private Error defaultError = null;

    private boolean defaultIsSuccess = false;

    private int defaultReturnValue = 0;

    /**
     * Looks up each delegate once from the given Gson, so the nested Error is handled by whatever
     * adapter that Gson supplies for Error.
     */
    public GsonTypeAdapter(Gson gson) {
      this.errorAdapter = gson.getAdapter(Error.class);
      this.isSuccessAdapter = gson.getAdapter(Boolean.class);
      this.returnValueAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultError(Error defaultError) {
      this.defaultError = defaultError;
      return this;
    }

    public GsonTypeAdapter setDefaultIsSuccess(boolean defaultIsSuccess) {
      this.defaultIsSuccess = defaultIsSuccess;
      return this;
    }

    public GsonTypeAdapter setDefaultReturnValue(int defaultReturnValue) {
      this.defaultReturnValue = defaultReturnValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, EmailExistsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ErrorInformation");
      errorAdapter.write(jsonWriter, object.error());
      jsonWriter.name("IsSuccess");
      isSuccessAdapter.write(jsonWriter, object.isSuccess());
      jsonWriter.name("ReturnValue");
      returnValueAdapter.write(jsonWriter, object.returnValue());
      jsonWriter.endObject();
    }

    @Override
    public EmailExistsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Error error = defaultError;
      boolean isSuccess = defaultIsSuccess;
      int returnValue = defaultReturnValue;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, leaving the default in place. This also keeps a
        // null Boolean or Integer from being unboxed into the primitive locals. For example,
        // {"IsSuccess":true,"ReturnValue":null,"X":5} yields isSuccess true and returnValue equal
        // to defaultReturnValue, and X is skipped.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "ErrorInformation": {
            error = errorAdapter.read(jsonReader);
            break;
          }
          case "IsSuccess": {
            isSuccess = isSuccessAdapter.read(jsonReader);
            break;
          }
          case "ReturnValue": {
            returnValue = returnValueAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EmailExistsResponse(
          error,
          isSuccess,
          returnValue);
    }
  }
}
