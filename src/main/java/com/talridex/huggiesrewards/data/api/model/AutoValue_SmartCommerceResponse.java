/*
 * Converts a response holding a list of retailer entries to and from a JSON object whose one
 * recognised key is "retailer_offers". Each array element is converted by the adapter that the
 * supplied Gson provides for the retailer type, through a list adapter built from a run-time List
 * type. read starts from a settable default list and replaces it only for a present, non-null
 * "retailer_offers" value, skipping every other key.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SmartCommerceResponse extends $AutoValue_SmartCommerceResponse {

  AutoValue_SmartCommerceResponse(
      final List<SmartCommerceRetailers> retailers) {
    super(retailers);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SmartCommerceResponse> {

    private final TypeAdapter<List<SmartCommerceRetailers>> retailersAdapter;
    private List<SmartCommerceRetailers> defaultRetailers = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(final Gson gson) {
      this.retailersAdapter = gson.getAdapter((TypeToken<List<SmartCommerceRetailers>>) TypeToken.getParameterized(List.class, SmartCommerceRetailers.class));
    }

    public GsonTypeAdapter setDefaultRetailers(List<SmartCommerceRetailers> defaultRetailers) {
      this.defaultRetailers = defaultRetailers;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final SmartCommerceResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The Java property is retailers but the key is "retailer_offers"; write and read use the
      // same key, so a written object reads back.
      jsonWriter.name("retailer_offers");
      retailersAdapter.write(jsonWriter, object.retailers());
      jsonWriter.endObject();
    }

    @Override
    public SmartCommerceResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<SmartCommerceRetailers> retailers = defaultRetailers;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null "retailer_offers" is consumed and ignored, leaving retailers at the default
        // instead of null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "retailer_offers": {
            retailers = retailersAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Each call builds a new instance; with no recognised key, as in {"status":"ok"}, retailers
      // is the default list.
      return new AutoValue_SmartCommerceResponse(retailers);
    }
  }
}
