/*
 * Wraps a single error value and converts it to and from a JSON object whose only recognised key
 * is ErrorInformation. The outer class passes the error to its superclass. The nested Gson
 * TypeAdapter hands the inner object to whatever adapter the given Gson supplies for Error.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ErrorResponse extends $AutoValue_ErrorResponse {

  AutoValue_ErrorResponse(
      Error error) {
    super(error);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ErrorResponse> {

    private final TypeAdapter<Error> errorAdapter;

    private Error defaultError = null;

    public GsonTypeAdapter(Gson gson) {
      this.errorAdapter = gson.getAdapter(Error.class);
    }

    /**
     * Sets the error used when ErrorInformation is absent or null. With no default set, {} reads
     * as a wrapper holding a null error.
     */
    public GsonTypeAdapter setDefaultError(Error defaultError) {
      this.defaultError = defaultError;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ErrorResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ErrorInformation");
      errorAdapter.write(jsonWriter, object.error());
      jsonWriter.endObject();
    }

    @Override
    public ErrorResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Error error = defaultError;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Every other key is skipped, so an object with only unrelated keys still yields a wrapper
        // that holds the default error.
        switch (_name) {
          case "ErrorInformation": {
            error = errorAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ErrorResponse(
          error);
    }
  }
}
