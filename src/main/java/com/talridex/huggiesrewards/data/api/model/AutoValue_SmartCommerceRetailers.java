/*
 * Converts a retailer product offer between a JSON object and a SmartCommerceRetailers value. The
 * nested Gson TypeAdapter gets one delegate adapter per property from the Gson instance when it is
 * built, and keeps one mutable default per property. On read, every property starts from its
 * default and is replaced only by keys that are present with a non-null value; the result is then
 * built through the package-private constructor. On write, all eleven keys are emitted in a fixed
 * order. Defaults are state of the adapter instance, so a setter affects every later read on that
 * instance but none that already finished.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SmartCommerceRetailers extends $AutoValue_SmartCommerceRetailers {

  /**
   * Forwards the eleven values to the superclass in declared order. Ten of them are Strings, so a
   * swapped argument here or in read still compiles and silently puts values into the wrong
   * property.
   */
  AutoValue_SmartCommerceRetailers(
      final String retailerName,
      final String upc,
      final String retailerLogoURL,
      final String retailerFormattedLogoURL,
      final String productDisplayName,
      final String priceFormatted,
      final String currencySymbol,
      final String deepLinkUrl,
      final String cartLinkUrl,
      final Boolean isInStock,
      final String price) {
    super(retailerName, upc, retailerLogoURL, retailerFormattedLogoURL, productDisplayName, priceFormatted, currencySymbol,
        deepLinkUrl, cartLinkUrl, isInStock, price);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SmartCommerceRetailers> {
    /**
     * Delegates are looked up once in the constructor, so read and write do no adapter lookup per
     * call. Each String property holds its own reference even though they share a type.
     */
    private final TypeAdapter<String> retailerNameAdapter;
    private final TypeAdapter<String> upcAdapter;
    private final TypeAdapter<String> retailerLogoURLAdapter;
    private final TypeAdapter<String> retailerFormattedLogoURLAdapter;
    private final TypeAdapter<String> productDisplayNameAdapter;
    private final TypeAdapter<String> priceFormattedAdapter;
    private final TypeAdapter<String> currencySymbolAdapter;
    private final TypeAdapter<String> deepLinkUrlAdapter;
    private final TypeAdapter<String> cartLinkUrlAdapter;
    private final TypeAdapter<Boolean> isInStockAdapter;
    private final TypeAdapter<String> priceAdapter;
    /**
     * These are the fallbacks read uses when a key is absent or its JSON value is null. All start
     * null, so a missing key leaves its property null unless a setter supplied another value.
     */
    private String defaultRetailerName = null;
    private String defaultUpc = null;
    private String defaultRetailerLogoURL = null;
    private String defaultRetailerFormattedLogoURL = null;
    private String defaultProductDisplayName = null;
    private String defaultPriceFormatted = null;
    private String defaultCurrencySymbol = null;
    private String defaultDeepLinkUrl = null;
    private String defaultCartLinkUrl = null;
    private Boolean defaultIsInStock = null;
    private String defaultPrice = null;

    /**
     * The given Gson decides how Strings and Booleans are parsed and written, because every
     * property is delegated to the adapter it returns.
     */
    public GsonTypeAdapter(Gson gson) {
      this.retailerNameAdapter = gson.getAdapter(String.class);
      this.upcAdapter = gson.getAdapter(String.class);
      this.retailerLogoURLAdapter = gson.getAdapter(String.class);
      this.retailerFormattedLogoURLAdapter = gson.getAdapter(String.class);
      this.productDisplayNameAdapter = gson.getAdapter(String.class);
      this.priceFormattedAdapter = gson.getAdapter(String.class);
      this.currencySymbolAdapter = gson.getAdapter(String.class);
      this.deepLinkUrlAdapter = gson.getAdapter(String.class);
      this.cartLinkUrlAdapter = gson.getAdapter(String.class);
      this.isInStockAdapter = gson.getAdapter(Boolean.class);
      this.priceAdapter = gson.getAdapter(String.class);
    }

    /**
     * Stores a fallback and returns this so calls can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultRetailerName("n/a").setDefaultIsInStock(false). The
     * remaining setters follow the same pattern.
     */
    public GsonTypeAdapter setDefaultRetailerName(String defaultRetailerName) {
      this.defaultRetailerName = defaultRetailerName;
      return this;
    }

    public GsonTypeAdapter setDefaultUpc(String defaultUpc) {
      this.defaultUpc = defaultUpc;
      return this;
    }

    public GsonTypeAdapter setDefaultRetailerLogoURL(String defaultRetailerLogoURL) {
      this.defaultRetailerLogoURL = defaultRetailerLogoURL;
      return this;
    }

    public GsonTypeAdapter setDefaultRetailerFormattedLogoURL(String defaultRetailerFormattedLogoURL) {
      this.defaultRetailerFormattedLogoURL = defaultRetailerFormattedLogoURL;
      return this;
    }

    public GsonTypeAdapter setDefaultProductDisplayName(String defaultProductDisplayName) {
      this.defaultProductDisplayName = defaultProductDisplayName;
      return this;
    }

    public GsonTypeAdapter setDefaultPriceFormatted(String defaultPriceFormatted) {
      this.defaultPriceFormatted = defaultPriceFormatted;
      return this;
    }

    public GsonTypeAdapter setDefaultCurrencySymbol(String defaultCurrencySymbol) {
      this.defaultCurrencySymbol = defaultCurrencySymbol;
      return this;
    }

    public GsonTypeAdapter setDefaultDeepLinkUrl(String defaultDeepLinkUrl) {
      this.defaultDeepLinkUrl = defaultDeepLinkUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultCartLinkUrl(String defaultCartLinkUrl) {
      this.defaultCartLinkUrl = defaultCartLinkUrl;
      return this;
    }

    /**
     * With no default set, a payload lacking in_stock yields a null Boolean rather than false.
     */
    public GsonTypeAdapter setDefaultIsInStock(Boolean defaultIsInStock) {
      this.defaultIsInStock = defaultIsInStock;
      return this;
    }

    public GsonTypeAdapter setDefaultPrice(String defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SmartCommerceRetailers object) throws IOException {
      // A null value is written as JSON null instead of an empty object, which mirrors read
      // returning null for a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // JSON names differ from property names: description holds productDisplayName, pdp_url holds
      // deepLinkUrl, cart_url holds cartLinkUrl, retailer_logo holds retailerLogoURL,
      // formatted_price holds priceFormatted and currency holds currencySymbol. These names must
      // match read's case labels, or a round trip drops values. Null properties still go to the
      // delegates; whether the name and the null appear in the output depends on the writer's
      // serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("retailer_name");
      retailerNameAdapter.write(jsonWriter, object.retailerName());
      jsonWriter.name("upc");
      upcAdapter.write(jsonWriter, object.upc());
      jsonWriter.name("retailer_logo");
      retailerLogoURLAdapter.write(jsonWriter, object.retailerLogoURL());
      jsonWriter.name("retailer_formatted_logo");
      retailerFormattedLogoURLAdapter.write(jsonWriter, object.retailerFormattedLogoURL());
      jsonWriter.name("description");
      productDisplayNameAdapter.write(jsonWriter, object.productDisplayName());
      jsonWriter.name("formatted_price");
      priceFormattedAdapter.write(jsonWriter, object.priceFormatted());
      jsonWriter.name("currency");
      currencySymbolAdapter.write(jsonWriter, object.currencySymbol());
      jsonWriter.name("pdp_url");
      deepLinkUrlAdapter.write(jsonWriter, object.deepLinkUrl());
      jsonWriter.name("cart_url");
      cartLinkUrlAdapter.write(jsonWriter, object.cartLinkUrl());
      jsonWriter.name("in_stock");
      isInStockAdapter.write(jsonWriter, object.isInStock());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.endObject();
    }

    @Override
    public SmartCommerceRetailers read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null result, so no object is built.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Each local starts at its default, and each matching key found below replaces exactly one
      // of them.
      String retailerName = defaultRetailerName;
      String upc = defaultUpc;
      String retailerLogoURL = defaultRetailerLogoURL;
      String retailerFormattedLogoURL = defaultRetailerFormattedLogoURL;
      String productDisplayName = defaultProductDisplayName;
      String priceFormatted = defaultPriceFormatted;
      String currencySymbol = defaultCurrencySymbol;
      String deepLinkUrl = defaultDeepLinkUrl;
      String cartLinkUrl = defaultCartLinkUrl;
      Boolean isInStock = defaultIsInStock;
      String price = defaultPrice;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so it never overwrites the default. For
        // example, {"price":null} after setDefaultPrice("0") yields price "0", not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value wins, because each case simply reassigns its
        // local.
        switch (_name) {
          case "retailer_name": {
            retailerName = retailerNameAdapter.read(jsonReader);
            break;
          }
          case "upc": {
            upc = upcAdapter.read(jsonReader);
            break;
          }
          case "retailer_logo": {
            retailerLogoURL = retailerLogoURLAdapter.read(jsonReader);
            break;
          }
          case "retailer_formatted_logo": {
            retailerFormattedLogoURL = retailerFormattedLogoURLAdapter.read(jsonReader);
            break;
          }
          case "description": {
            productDisplayName = productDisplayNameAdapter.read(jsonReader);
            break;
          }
          case "formatted_price": {
            priceFormatted = priceFormattedAdapter.read(jsonReader);
            break;
          }
          case "currency": {
            currencySymbol = currencySymbolAdapter.read(jsonReader);
            break;
          }
          case "pdp_url": {
            deepLinkUrl = deepLinkUrlAdapter.read(jsonReader);
            break;
          }
          case "cart_url": {
            cartLinkUrl = cartLinkUrlAdapter.read(jsonReader);
            break;
          }
          case "in_stock": {
            isInStock = isInStockAdapter.read(jsonReader);
            break;
          }
          case "price": {
            price = priceAdapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole value, including nested objects or arrays, so the reader
          // lands on the next name. Without it, unknown keys would break the loop.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor's parameter order exactly.
      return new AutoValue_SmartCommerceRetailers(retailerName, upc, retailerLogoURL, retailerFormattedLogoURL, productDisplayName, priceFormatted, currencySymbol, deepLinkUrl, cartLinkUrl, isInStock, price);
    }
  }
}
