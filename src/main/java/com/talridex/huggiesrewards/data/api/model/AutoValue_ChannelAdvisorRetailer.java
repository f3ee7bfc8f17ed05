/*
 * Converts one retailer offer, made of a display name, a stock flag, logo and link URLs, a
 * formatted price and a currency symbol, to and from a JSON object through a Gson TypeAdapter
 * nested in the value class. Several JSON keys differ from the property names: displayName travels
 * as name, isInStock as instock and priceFormatted as priceformatted, while the rest use snake
 * case. The constructor fetches one delegate adapter per field from the Gson instance, and read
 * and write visit the fields in the same order. Absent or null keys fall back to per-adapter
 * defaults, which start as null and are changed through the setters.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ChannelAdvisorRetailer extends $AutoValue_ChannelAdvisorRetailer {
  AutoValue_ChannelAdvisorRetailer(
      final String displayName,
      final Boolean isInStock,
      final String logoUrl,
      final String deeplinkUrl,
      final String priceFormatted,
      final String currencySymbol) {
    super(displayName, isInStock, logoUrl, deeplinkUrl, priceFormatted, currencySymbol);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChannelAdvisorRetailer> {
    private final TypeAdapter<String> displayNameAdapter;

    /**
     * The boxed Boolean lets an unknown stock state stay null instead of being forced to false.
     */
    private final TypeAdapter<Boolean> isInStockAdapter;

    private final TypeAdapter<String> logoUrlAdapter;

    private final TypeAdapter<String> deeplinkUrlAdapter;

    private final TypeAdapter<String> priceFormattedAdapter;

    private final TypeAdapter<String> currencySymbolAdapter;

    /**
     * Each default is what read returns for a key that is absent or null; the setters replace them
     * and return the adapter, so calls can be chained before reading.
     */
    private String defaultDisplayName = null;

    private Boolean defaultIsInStock = null;

    private String defaultLogoUrl = null;

    private String defaultDeeplinkUrl = null;

    private String defaultPriceFormatted = null;

    private String defaultCurrencySymbol = null;

    /**
     * The same String adapter is requested once per field; each field keeps its own reference so
     * that the read and write steps stay symmetric.
     */
    public GsonTypeAdapter(final Gson gson) {
      displayNameAdapter = gson.getAdapter(String.class);
      isInStockAdapter = gson.getAdapter(Boolean.class);
      logoUrlAdapter = gson.getAdapter(String.class);
      deeplinkUrlAdapter = gson.getAdapter(String.class);
      priceFormattedAdapter = gson.getAdapter(String.class);
      currencySymbolAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultDisplayName(final String defaultDisplayName) {
      this.defaultDisplayName = defaultDisplayName;
      return this;
    }

    public GsonTypeAdapter setDefaultIsInStock(final Boolean defaultIsInStock) {
      this.defaultIsInStock = defaultIsInStock;
      return this;
    }

    public GsonTypeAdapter setDefaultLogoUrl(final String defaultLogoUrl) {
      this.defaultLogoUrl = defaultLogoUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultDeeplinkUrl(final String defaultDeeplinkUrl) {
      this.defaultDeeplinkUrl = defaultDeeplinkUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultPriceFormatted(final String defaultPriceFormatted) {
      this.defaultPriceFormatted = defaultPriceFormatted;
      return this;
    }

    public GsonTypeAdapter setDefaultCurrencySymbol(final String defaultCurrencySymbol) {
      this.defaultCurrencySymbol = defaultCurrencySymbol;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ChannelAdvisorRetailer object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Whether a null property ends up as a null entry or is dropped depends on the writer's
      // null-serialization setting, because a Gson JsonWriter can discard a name whose value is
      // null.
      jsonWriter.beginObject();
      jsonWriter.name("name");
      displayNameAdapter.write(jsonWriter, object.displayName());
      jsonWriter.name("instock");
      isInStockAdapter.write(jsonWriter, object.isInStock());
      jsonWriter.name("logo_url");
      logoUrlAdapter.write(jsonWriter, object.logoUrl());
      jsonWriter.name("deeplink_url");
      deeplinkUrlAdapter.write(jsonWriter, object.deeplinkUrl());
      jsonWriter.name("priceformatted");
      priceFormattedAdapter.write(jsonWriter, object.priceFormatted());
      jsonWriter.name("currency_symbol");
      currencySymbolAdapter.write(jsonWriter, object.currencySymbol());
      jsonWriter.endObject();
    }

    @Override
    public ChannelAdvisorRetailer read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at the defaults, so {"name":"Shop"} yields isInStock equal to
      // defaultIsInStock, which is null unless it was set.
      String displayName = defaultDisplayName;
      Boolean isInStock = defaultIsInStock;
      String logoUrl = defaultLogoUrl;
      String deeplinkUrl = defaultDeeplinkUrl;
      String priceFormatted = defaultPriceFormatted;
      String currencySymbol = defaultCurrencySymbol;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, so it can never overwrite a non-null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            displayName = displayNameAdapter.read(jsonReader);
            break;
          }
          case "instock": {
            isInStock = isInStockAdapter.read(jsonReader);
            break;
          }
          case "logo_url": {
            logoUrl = logoUrlAdapter.read(jsonReader);
            break;
          }
          case "deeplink_url": {
            deeplinkUrl = deeplinkUrlAdapter.read(jsonReader);
            break;
          }
          case "priceformatted": {
            priceFormatted = priceFormattedAdapter.read(jsonReader);
            break;
          }
          case "currency_symbol": {
            currencySymbol = currencySymbolAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys, such as any extra field in the payload, are skipped with their
            // whole value so parsing continues at the next key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ChannelAdvisorRetailer(
          displayName,
          isInStock,
          logoUrl,
          deeplinkUrl,
          priceFormatted,
          currencySymbol);
    }
  }
}
