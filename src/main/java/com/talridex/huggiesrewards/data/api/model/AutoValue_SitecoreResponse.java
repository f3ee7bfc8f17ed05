/*
 * Converts a response carrying an int status code and a nested result object to and from a JSON
 * object with the keys "statusCode" and "result". The nested result goes through the adapter that
 * the supplied Gson returns for the result type, so the result, its items and their fields are
 * read in one pass over the stream. read begins from defaults held on the adapter: 0 for the
 * status code and null for the result, unless the setters change them first.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SitecoreResponse extends $AutoValue_SitecoreResponse {

  AutoValue_SitecoreResponse(
      final int statusCode,
      final SitecoreResult result) {
    super(statusCode, result);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SitecoreResponse> {

    private final TypeAdapter<SitecoreResult> resultAdapter;
    /**
     * The status code uses the boxed Integer adapter because a TypeAdapter works on objects; the
     * int is boxed on write and unboxed on read.
     */
    private final TypeAdapter<Integer> statusCodeAdapter;
    /**
     * A primitive default of 0 means that a reply without "statusCode", or with a null one, reads
     * as 0 rather than failing.
     */
    private int defaultStatusCode = 0;
    private SitecoreResult defaultResult = null;

    public GsonTypeAdapter(final Gson gson) {
      this.statusCodeAdapter = gson.getAdapter(Integer.class);
      this.resultAdapter = gson.getAdapter(SitecoreResult.class);
    }

    public GsonTypeAdapter setDefaultStatusCode(int defaultStatusCode) {
      this.defaultStatusCode = defaultStatusCode;
      return this;
    }

    public GsonTypeAdapter setDefaultResult(SitecoreResult defaultResult) {
      this.defaultResult = defaultResult;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SitecoreResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("statusCode");
      statusCodeAdapter.write(jsonWriter, object.statusCode());
      jsonWriter.name("result");
      resultAdapter.write(jsonWriter, object.result());
      jsonWriter.endObject();
    }

    @Override
    public SitecoreResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int statusCode = defaultStatusCode;
      SitecoreResult result = defaultResult;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Skipping nulls here also guards the unboxing below: without it, {"statusCode":null}
        // would hand a null Integer to an int and throw NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "statusCode": {
            // A non-numeric value makes the Integer adapter throw, rather than fall back to the
            // default status code.
            statusCode = statusCodeAdapter.read(jsonReader);
            break;
          }
          case "result": {
            result = resultAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SitecoreResponse(statusCode, result);
    }
  }
}
