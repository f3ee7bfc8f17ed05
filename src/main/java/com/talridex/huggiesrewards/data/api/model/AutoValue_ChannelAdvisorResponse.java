/*
 * Converts a response holding only a list of products to and from a JSON object with a single
 * products key, through a Gson TypeAdapter nested in the value class. Each element of the list is
 * delegated to the adapter that Gson supplies for the product type, so the parsing rules for
 * products live in that adapter. Reading treats a missing or null key as "use the configured
 * default" and skips any key it does not know.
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

final class AutoValue_ChannelAdvisorResponse extends $AutoValue_ChannelAdvisorResponse {
  AutoValue_ChannelAdvisorResponse(
      final List<ChannelAdvisorProduct> products) {
    super(products);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChannelAdvisorResponse> {
    private final TypeAdapter<List<ChannelAdvisorProduct>> productsAdapter;

    private List<ChannelAdvisorProduct> defaultProducts = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(final Gson gson) {
      // The unchecked cast is needed because getParameterized yields an untyped token; the adapter
      // reads the JSON array element by element through the product adapter.
      productsAdapter =
          (TypeAdapter<List<ChannelAdvisorProduct>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, ChannelAdvisorProduct.class));
    }

    public GsonTypeAdapter setDefaultProducts(final List<ChannelAdvisorProduct> defaultProducts) {
      this.defaultProducts = defaultProducts;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ChannelAdvisorResponse object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("products");
      productsAdapter.write(jsonWriter, object.products());
      jsonWriter.endObject();
    }

    @Override
    public ChannelAdvisorResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // With no products key, or a null one, the result carries defaultProducts, which stays null
      // unless setDefaultProducts was called on this adapter.
      List<ChannelAdvisorProduct> products = defaultProducts;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "products": {
            products = productsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping consumes the entire value, including nested arrays or objects, so the
            // reader stays aligned on the next key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ChannelAdvisorResponse(
          products);
    }
  }
}
