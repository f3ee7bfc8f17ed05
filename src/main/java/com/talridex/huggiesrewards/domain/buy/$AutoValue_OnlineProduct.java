/*
 * Holds one retailer's offer for a product as an immutable value: the retailer's name and two logo
 * URLs, an optional barcode and product name, formatted and raw price strings, a currency symbol,
 * two links and a stock flag. Instances come from the constructor, which rejects null for every
 * field except ean and productDisplayName. They can also come from the nested Builder, which
 * collects values one setter at a time and checks at build() that every required property was set.
 * equals and hashCode cover all eleven fields, so offers with identical data behave as the same
 * key in sets and maps.
 */
package com.talridex.huggiesrewards.domain.buy;

import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
abstract class $AutoValue_OnlineProduct extends OnlineProduct {

  private final String retailerDisplayName;
  private final String retailerLogoUrl;
  private final String retailerFormattedLogoUrl;
  private final String ean;
  private final String productDisplayName;
  private final String priceFormatted;
  private final String currencySymbol;
  private final String deepLinkUrl;
  private final String cartLinkUrl;
  private final String price;
  private final boolean isInStock;

  $AutoValue_OnlineProduct(
      String retailerDisplayName,
      String retailerLogoUrl,
      String retailerFormattedLogoUrl,
      @Nullable String ean,
      @Nullable String productDisplayName,
      String priceFormatted,
      String currencySymbol,
      String deepLinkUrl,
      String cartLinkUrl,
      String price,
      boolean isInStock) {
    // Each required field is checked before it is stored. The first null found throws with that
    // field's name, so a null retailerLogoUrl gives "Null retailerLogoUrl", and no instance is
    // created.
    if (retailerDisplayName == null) {
      throw new NullPointerException("Null retailerDisplayName");
    }
    this.retailerDisplayName = retailerDisplayName;
    if (retailerLogoUrl == null) {
      throw new NullPointerException("Null retailerLogoUrl");
    }
    this.retailerLogoUrl = retailerLogoUrl;
    if (retailerFormattedLogoUrl == null) {
      throw new NullPointerException("Null retailerFormattedLogoUrl");
    }
    this.retailerFormattedLogoUrl = retailerFormattedLogoUrl;
    // ean and productDisplayName are stored without a check, so either may be null; equals,
    // hashCode and toString each handle that case.
    this.ean = ean;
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
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    this.isInStock = isInStock;
  }

  @Override
  public String retailerDisplayName() {
    return retailerDisplayName;
  }

  @Override
  public String retailerLogoUrl() {
    return retailerLogoUrl;
  }

  @Override
  public String retailerFormattedLogoUrl() {
    return retailerFormattedLogoUrl;
  }

  @Nullable
  @Override
  public String ean() {
    return ean;
  }

  @Nullable
  @Override
  public String productDisplayName() {
    return productDisplayName;
  }

  @Override
  public String priceFormatted() {
    return priceFormatted;
  }

  @Override
  public String currencySymbol() {
    return currencySymbol;
  }

  @Override
  public String deepLinkUrl() {
    return deepLinkUrl;
  }

  @Override
  public String cartLinkUrl() {
    return cartLinkUrl;
  }

  @Override
  public String price() {
    return price;
  }

  @Override
  public boolean isInStock() {
    return isInStock;
  }

  @Override
  public String toString() {
    // Lists all fields in declaration order; a null ean or productDisplayName prints as the word
    // null.
    return "OnlineProduct{"
        + "retailerDisplayName=" + retailerDisplayName + ", "
        + "retailerLogoUrl=" + retailerLogoUrl + ", "
        + "retailerFormattedLogoUrl=" + retailerFormattedLogoUrl + ", "
        + "ean=" + ean + ", "
        + "productDisplayName=" + productDisplayName + ", "
        + "priceFormatted=" + priceFormatted + ", "
        + "currencySymbol=" + currencySymbol + ", "
        + "deepLinkUrl=" + deepLinkUrl + ", "
        + "cartLinkUrl=" + cartLinkUrl + ", "
        + "price=" + price + ", "
        + "isInStock=" + isInStock
        + "}";
  }

  /**
   * Accepts any OnlineProduct, not only this class, and reads the other side through its
   * accessors, so a different subclass holding the same data compares equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OnlineProduct) {
      OnlineProduct that = (OnlineProduct) o;
      // The two nullable fields use a null-aware test: two nulls match, but a null on one side and
      // a value on the other do not.
      return (this.retailerDisplayName.equals(that.retailerDisplayName()))
           && (this.retailerLogoUrl.equals(that.retailerLogoUrl()))
           && (this.retailerFormattedLogoUrl.equals(that.retailerFormattedLogoUrl()))
           && ((this.ean == null) ? (that.ean() == null) : this.ean.equals(that.ean()))
           && ((this.productDisplayName == null) ? (that.productDisplayName() == null) : this.productDisplayName.equals(that.productDisplayName()))
           && (this.priceFormatted.equals(that.priceFormatted()))
           && (this.currencySymbol.equals(that.currencySymbol()))
           && (this.deepLinkUrl.equals(that.deepLinkUrl()))
           && (this.cartLinkUrl.equals(that.cartLinkUrl()))
           && (this.price.equals(that.price()))
           && (this.isInStock == that.isInStock());
    }
    return false;
  }

  /**
   * Folds each field into h$ by multiplying by 1000003 and then XOR-ing the field's hash, with int
   * overflow wrapping. Because of the multiply before each step, the result depends on field
   * order. Null optional fields contribute 0, and the flag contributes 1231 for true and 1237 for
   * false, the values Boolean.hashCode uses.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= retailerDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= retailerLogoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= retailerFormattedLogoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (ean == null) ? 0 : ean.hashCode();
    h$ *= 1000003;
    h$ ^= (productDisplayName == null) ? 0 : productDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= priceFormatted.hashCode();
    h$ *= 1000003;
    h$ ^= currencySymbol.hashCode();
    h$ *= 1000003;
    h$ ^= deepLinkUrl.hashCode();
    h$ *= 1000003;
    h$ ^= cartLinkUrl.hashCode();
    h$ *= 1000003;
    h$ ^= price.hashCode();
    h$ *= 1000003;
    h$ ^= isInStock ? 1231 : 1237;
    return h$;
  }

  /**
   * Mutable builder. Each setter stores one value and returns this so calls can be chained, and a
   * second call for the same property overwrites the first. Whether the required values are all
   * present is checked only in build().
   */
  static final class Builder extends OnlineProduct.Builder {
    private String retailerDisplayName;
    private String retailerLogoUrl;
    private String retailerFormattedLogoUrl;
    private String ean;
    private String productDisplayName;
    private String priceFormatted;
    private String currencySymbol;
    private String deepLinkUrl;
    private String cartLinkUrl;
    private String price;
    /**
     * Boxed Boolean rather than boolean, so build() can tell an isInStock that was never set
     * (null) from one set to false.
     */
    private Boolean isInStock;

    @Override
    OnlineProduct.Builder retailerDisplayName(String retailerDisplayName) {
      // Required setters reject null at once, so a required field can only be null at build() if
      // its setter was never called.
      if (retailerDisplayName == null) {
        throw new NullPointerException("Null retailerDisplayName");
      }
      this.retailerDisplayName = retailerDisplayName;
      return this;
    }

    @Override
    OnlineProduct.Builder retailerLogoUrl(String retailerLogoUrl) {
      if (retailerLogoUrl == null) {
        throw new NullPointerException("Null retailerLogoUrl");
      }
      this.retailerLogoUrl = retailerLogoUrl;
      return this;
    }

    @Override
    OnlineProduct.Builder retailerFormattedLogoUrl(String retailerFormattedLogoUrl) {
      if (retailerFormattedLogoUrl == null) {
        throw new NullPointerException("Null retailerFormattedLogoUrl");
      }
      this.retailerFormattedLogoUrl = retailerFormattedLogoUrl;
      return this;
    }

    /**
     * Null is accepted here, and leaving the value unset is also allowed, since build() checks
     * neither ean nor productDisplayName.
     */
    @Override
    OnlineProduct.Builder ean(@Nullable String ean) {
      this.ean = ean;
      return this;
    }

    @Override
    OnlineProduct.Builder productDisplayName(@Nullable String productDisplayName) {
      this.productDisplayName = productDisplayName;
      return this;
    }

    @Override
    OnlineProduct.Builder priceFormatted(String priceFormatted) {
      if (priceFormatted == null) {
        throw new NullPointerException("Null priceFormatted");
      }
      this.priceFormatted = priceFormatted;
      return this;
    }

    @Override
    OnlineProduct.Builder currencySymbol(String currencySymbol) {
      if (currencySymbol == null) {
        throw new NullPointerException("Null currencySymbol");
      }
      this.currencySymbol = currencySymbol;
      return this;
    }

    @Override
    OnlineProduct.Builder deepLinkUrl(String deepLinkUrl) {
      if (deepLinkUrl == null) {
        throw new NullPointerException("Null deepLinkUrl");
      }
      this.deepLinkUrl = deepLinkUrl;
      return this;
    }

    @Override
    OnlineProduct.Builder cartLinkUrl(String cartLinkUrl) {
      if (cartLinkUrl == null) {
        throw new NullPointerException("Null cartLinkUrl");
      }
      this.cartLinkUrl = cartLinkUrl;
      return this;
    }

    @Override
    OnlineProduct.Builder price(String price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }

    @Override
    OnlineProduct.Builder isInStock(boolean isInStock) {
      // Autoboxes the argument, so once this is called the field is non-null whether the value is
      // true or false.
      this.isInStock = isInStock;
      return this;
    }

    @Override
    OnlineProduct build() {
      // Collects the name of every unset required property before failing, each with a leading
      // space, so one exception reports them all. With retailerLogoUrl and price unset, the
      // message is "Missing required properties: retailerLogoUrl price".
      String missing = "";
      if (this.retailerDisplayName == null) {
        missing += " retailerDisplayName";
      }
      if (this.retailerLogoUrl == null) {
        missing += " retailerLogoUrl";
      }
      if (this.retailerFormattedLogoUrl == null) {
        missing += " retailerFormattedLogoUrl";
      }
      if (this.priceFormatted == null) {
        missing += " priceFormatted";
      }
      if (this.currencySymbol == null) {
        missing += " currencySymbol";
      }
      if (this.deepLinkUrl == null) {
        missing += " deepLinkUrl";
      }
      if (this.cartLinkUrl == null) {
        missing += " cartLinkUrl";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.isInStock == null) {
        missing += " isInStock";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each call creates a new instance from the current values, so the builder can be changed or
      // reused afterwards without affecting products already built.
      return new AutoValue_OnlineProduct(
          this.retailerDisplayName,
          this.retailerLogoUrl,
          this.retailerFormattedLogoUrl,
          this.ean,
          this.productDisplayName,
          this.priceFormatted,
          this.currencySymbol,
          this.deepLinkUrl,
          this.cartLinkUrl,
          this.price,
          this.isInStock);
    }
  }

}
