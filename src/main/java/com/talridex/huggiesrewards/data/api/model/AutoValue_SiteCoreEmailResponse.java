/*
 * Converts a response holding an int status code and a nested result object to and from JSON
 * through Gson, using the keys statusCode and result. The nested result goes through whatever
 * adapter Gson supplies for its class, so that adapter defines its JSON shape. When reading, keys
 * that are absent or null take the defaults set through the chained setters, which are 0 and null
 * unless changed.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SiteCoreEmailResponse extends $AutoValue_SiteCoreEmailResponse {
  AutoValue_SiteCoreEmailResponse(int statusCode, SitecoreEmailresult emailresult) {
    super(statusCode, emailresult);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SiteCoreEmailResponse> {
    private final TypeAdapter<Integer> statusCodeAdapter;
    private final TypeAdapter<SitecoreEmailresult> emailresultAdapter;
    /**
     * Because this default is the primitive 0, a response with no statusCode key reads the same as
     * one reporting 0.
     */
    private int defaultStatusCode = 0;
    private SitecoreEmailresult defaultEmailresult = null;

    public GsonTypeAdapter(Gson gson) {
      this.statusCodeAdapter = gson.getAdapter(Integer.class);
      this.emailresultAdapter = gson.getAdapter(SitecoreEmailresult.class);
    }

    public GsonTypeAdapter setDefaultStatusCode(int defaultStatusCode) {
      this.defaultStatusCode = defaultStatusCode;
      return this;
    }

    public GsonTypeAdapter setDefaultEmailresult(SitecoreEmailresult defaultEmailresult) {
      this.defaultEmailresult = defaultEmailresult;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SiteCoreEmailResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("statusCode");
      // The int is boxed to pass through the Integer adapter.
      statusCodeAdapter.write(jsonWriter, object.statusCode());
      jsonWriter.name("result");
      emailresultAdapter.write(jsonWriter, object.emailresult());
      jsonWriter.endObject();
    }

    @Override
    public SiteCoreEmailResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int localStatusCode = defaultStatusCode;
      SitecoreEmailresult localEmailresult = defaultEmailresult;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls before the switch also keeps a JSON null statusCode from being unboxed
        // into the int local: {"statusCode":null} leaves localStatusCode at its default of 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "statusCode": {
            // The Integer result is unboxed into the int local; if the adapter cannot parse the
            // value, it throws and the whole read fails.
            localStatusCode = statusCodeAdapter.read(jsonReader);
            break;
          }
          case "result": {
            localEmailresult = emailresultAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their entire value skipped, so extra fields in the response do not
          // break reading.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SiteCoreEmailResponse(localStatusCode, localEmailresult);
    }
  }
}
