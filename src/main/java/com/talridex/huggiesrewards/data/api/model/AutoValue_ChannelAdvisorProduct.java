/*
 * Converts a product, made of a model code, a description and a list of retailers, to and from a
 * JSON object with the keys model_code, description and retailers, through a Gson TypeAdapter
 * nested in the value class. The adapter takes one delegate adapter per field from the Gson
 * instance at construction, so retailer entries are handled by whatever adapter that Gson instance
 * supplies for the retailer type. Reading starts every field at its configured default and
 * overwrites it only when the matching key carries a non-null value. Writing emits all three keys
 * in a fixed order.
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

final class AutoValue_ChannelAdvisorProduct extends $AutoValue_ChannelAdvisorProduct {
  AutoValue_ChannelAdvisorProduct(
      final String modelCode,
      final String description,
      final List<ChannelAdvisorRetailer> retailers) {
    super(modelCode, description, retailers);
  }

  /**
   * Defaults set through the chained setters apply to every later read on this same adapter
   * instance, so configure them before reading starts.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ChannelAdvisorProduct> {
    private final TypeAdapter<String> modelCodeAdapter;

    private final TypeAdapter<String> descriptionAdapter;

    private final TypeAdapter<List<ChannelAdvisorRetailer>> retailersAdapter;

    private String defaultModelCode = null;

    private String defaultDescription = null;

    private List<ChannelAdvisorRetailer> defaultRetailers = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(final Gson gson) {
      modelCodeAdapter = gson.getAdapter(String.class);
      descriptionAdapter = gson.getAdapter(String.class);
      // getParameterized returns an untyped token, hence the unchecked cast; the resulting adapter
      // reads a JSON array and sends each element through the retailer adapter.
      retailersAdapter =
          (TypeAdapter<List<ChannelAdvisorRetailer>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, ChannelAdvisorRetailer.class));
    }

    public GsonTypeAdapter setDefaultModelCode(final String defaultModelCode) {
      this.defaultModelCode = defaultModelCode;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(final String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultRetailers(final List<ChannelAdvisorRetailer> defaultRetailers) {
      this.defaultRetailers = defaultRetailers;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ChannelAdvisorProduct object)
        throws IOException {
      // A null product is written as a JSON null, not as an empty object, which read turns back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("model_code");
      modelCodeAdapter.write(jsonWriter, object.modelCode());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.name("retailers");
      retailersAdapter.write(jsonWriter, object.retailers());
      jsonWriter.endObject();
    }

    @Override
    public ChannelAdvisorProduct read(final JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and returned as a null product, mirroring
      // write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String modelCode = defaultModelCode;
      String description = defaultDescription;
      List<ChannelAdvisorRetailer> retailers = defaultRetailers;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, so the field keeps its default
        // instead of becoming null; for example, {"description": null} with a default description
        // of "n/a" yields "n/a".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "model_code": {
            modelCode = modelCodeAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "retailers": {
            retailers = retailersAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested values included; if a known key repeats, the
          // last non-null value wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ChannelAdvisorProduct(
          modelCode,
          description,
          retailers);
    }
  }
}
