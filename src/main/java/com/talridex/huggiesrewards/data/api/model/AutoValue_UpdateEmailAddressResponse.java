/*
 * Converts the reply to an email-address update between JSON and an UpdateEmailAddressResponse
 * holding one IsSuccess value. The value is kept as a String, not parsed into a boolean. A missing
 * or null key falls back to the adapter's default.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UpdateEmailAddressResponse extends $AutoValue_UpdateEmailAddressResponse {

  AutoValue_UpdateEmailAddressResponse(
      final String isSuccess) {
    super(isSuccess);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UpdateEmailAddressResponse> {
    /**
     * A String delegate is used, so the flag is never turned into a boolean here. A JSON true
     * arrives as the text "true", and callers must compare text.
     */
    private final TypeAdapter<String> isSuccessAdapter;
    private String defaultIsSuccess = null;

    public GsonTypeAdapter(Gson gson) {
      this.isSuccessAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultIsSuccess(String defaultIsSuccess) {
      this.defaultIsSuccess = defaultIsSuccess;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpdateEmailAddressResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("IsSuccess");
      isSuccessAdapter.write(jsonWriter, object.isSuccess());
      jsonWriter.endObject();
    }

    @Override
    public UpdateEmailAddressResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Starts from the default, which is null unless setDefaultIsSuccess was called, so an empty
      // object {} produces a null isSuccess.
      String isSuccess = defaultIsSuccess;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "IsSuccess": {
            isSuccess = isSuccessAdapter.read(jsonReader);
            break;
          }
          // Any other key is skipped together with its value, so unrelated fields in the reply are
          // ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UpdateEmailAddressResponse(isSuccess);
    }
  }
}
