package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SmartCommerceRetailers extends SmartCommerceRetailers {

  private final String retailerName;

  @Nullable
  private final String upc;

  private final String retailerLogoURL;

  private final String retailerFormattedLogoURL;

  @Nullable
  private final String productDisplayName;

  private final String priceFormatted;

  private final String currencySymbol;

  private final String deepLinkUrl;

  private final String cartLinkUrl;

  /**
   * Boxed Boolean, yet required: the constructor rejects null, so isInStock() does not return null
   * for an object built through it.
   */
  private final Boolean isInStock;

  /**
   * Optional and independent of the required priceFormatted; the two are compared and hashed
   * separately, so a null price does not affect priceFormatted.
   */
  @Nullable
  private final String price;

  $AutoValue_SmartCommerceRetailers(
      String retailerName,
      @Nullable String upc,
      String retailerLogoURL,
      String retailerFormattedLogoURL,
      @Nullable String productDisplayName,
      String priceFormatted,
      String currencySymbol,
      String deepLinkUrl,
      String cartLinkUrl,
      Boolean isInStock,
      @Nullable String price) {
    // Required values are checked in parameter order, so when several are null the message names
    // the first one; upc, productDisplayName and price are stored as given, possibly null.
    if (retailerName == null) {
      throw new NullPointerException("Null retailerName");
    }
    this.retailerName = retailerName;
    this.upc = upc;
    if (retailerLogoURL == null) {
      throw new NullPointerException("Null retailerLogoURL");
    }
    this.retailerLogoURL = retailerLogoURL;
    if (retailerFormattedLogoURL == null) {
      throw new NullPointerException("Null retailerFormattedLogoURL");
    }
    this.retailerFormattedLogoURL = retailerFormattedLogoURL;
    this.productDisplayName = productDisplayName;
    if (priceFormatted == null) {
      throw new NullPointerException("Null priceFormatted");
    }
    this.priceFormatted = priceFormatted;
    if (currencySymbol == null) {
      throw new NullPointerException("Null currencySymbol");
    }
    this.currencySymbol = currencySymbol;
    if (deepLinkUrl == null) {
      throw new NullPointerException("Null deepLinkUrl");
    }
    this.deepLinkUrl = deepLinkUrl;
    if (cartLinkUrl == null) {
      throw new NullPointerException("Null cartLinkUrl");
    }
    this.cartLinkUrl = cartLinkUrl;
    if (isInStock == null) {
      throw new NullPointerException("Null isInStock");
    }
    this.isInStock = isInStock;
    this.price = price;
  }

  @Override
  @SerializedName("cart_url")
  public String cartLinkUrl() {
    return cartLinkUrl;
  }

  @Override
  @SerializedName("currency")
  public String currencySymbol() {
    return currencySymbol;
  }

  @Override
  @SerializedName("pdp_url")
  public String deepLinkUrl() {
    return deepLinkUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SmartCommerceRetailers) {
      SmartCommerceRetailers that = (SmartCommerceRetailers) o;
      // All eleven values must match; isInStock uses Boolean.equals, so true matches only true,
      // and each nullable slot matches only when both are null or both are equal strings.
      return (this.retailerName.equals(that.retailerName()))
           && (this.upc == null ? that.upc() == null : this.upc.equals(that.upc()))
           && (this.retailerLogoURL.equals(that.retailerLogoURL()))
           && (this.retailerFormattedLogoURL.equals(that.retailerFormattedLogoURL()))
           && (this.productDisplayName == null ? that.productDisplayName() == null : this.productDisplayName.equals(that.productDisplayName()))
           && (this.priceFormatted.equals(that.priceFormatted()))
           && (this.currencySymbol.equals(that.currencySymbol()))
           && (this.deepLinkUrl.equals(that.deepLinkUrl()))
           && (this.cartLinkUrl.equals(that.cartLinkUrl()))
           && (this.isInStock.equals(that.isInStock()))
           && (this.price == null ? that.price() == null : this.price.equals(that.price()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003 then XOR step for each value in declaration order; the stock step
    // XORs 1231 for true or 1237 for false, and any null optional value XORs 0.
    int h = 1;
    h *= 1000003;
    h ^= this.retailerName.hashCode();
    h *= 1000003;
    h ^= (upc == null) ? 0 : this.upc.hashCode();
    h *= 1000003;
    h ^= this.retailerLogoURL.hashCode();
    h *= 1000003;
    h ^= this.retailerFormattedLogoURL.hashCode();
    h *= 1000003;
    h ^= (productDisplayName == null) ? 0 : this.productDisplayName.hashCode();
    h *= 1000003;
    h ^= this.priceFormatted.hashCode();
    h *= 1000003;
    h ^= this.currencySymbol.hashCode();
    h *= 1000003;
    h ^= this.deepLinkUrl.hashCode();
    h *= 1000003;
    h ^= this.cartLinkUrl.hashCode();
    h *= 1000003;
    h ^= this.isInStock.hashCode();
    h *= 1000003;
    h ^= (price == null) ? 0 : this.price.hashCode();
    return h;
  }

  @Override
  @SerializedName("in_stock")
  public Boolean isInStock() {
    return isInStock;
  }

  @Override
  @SerializedName("price")
  @Nullable
  public String price() {
    return price;
  }

  @Override
  @SerializedName("formatted_price")
  public String priceFormatted() {
    return priceFormatted;
  }

  /**
   * The JSON key description backs productDisplayName; the class has no separate description
   * property.
   */
  @Override
  @SerializedName("description")
  @Nullable
  public String productDisplayName() {
    return productDisplayName;
  }

  @Override
  @SerializedName("retailer_formatted_logo")
  public String retailerFormattedLogoURL() {
    return retailerFormattedLogoURL;
  }

  @Override
  @SerializedName("retailer_logo")
  public String retailerLogoURL() {
    return retailerLogoURL;
  }

  @Override
  @SerializedName("retailer_name")
  public String retailerName() {
    return retailerName;
  }

  @Override
  public String toString() {
    // Every value is printed, including all four URLs, and a null optional value prints as the
    // word null.
    return "SmartCommerceRetailers{"
        + "retailerName=" + retailerName + ", "
        + "upc=" + upc + ", "
        + "retailerLogoURL=" + retailerLogoURL + ", "
        + "retailerFormattedLogoURL=" + retailerFormattedLogoURL + ", "
        + "productDisplayName=" + productDisplayName + ", "
        + "priceFormatted=" + priceFormatted + ", "
        + "currencySymbol=" + currencySymbol + ", "
        + "deepLinkUrl=" + deepLinkUrl + ", "
        + "cartLinkUrl=" + cartLinkUrl + ", "
        + "isInStock=" + isInStock + ", "
        + "price=" + price
        + "}";
  }

  @Override
  @SerializedName("upc")
  @Nullable
  public String upc() {
    return upc;
  }

}
