/*
 * Immutable offer details for one retailer: display name, stock flag, logo and deeplink URLs,
 * formatted price and currency symbol. The constructor and the nested Builder both refuse null for
 * every property, so each getter returns a non-null value. equals, hashCode and toString cover the
 * same six properties in the same order. The Builder gathers properties one call at a time and
 * passes them to the AutoValue_ChannelAdvisorRetailer constructor only once all six are present.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ChannelAdvisorRetailer extends ChannelAdvisorRetailer {

  private final String displayName;
  private final Boolean isInStock;
  private final String logoUrl;
  private final String deeplinkUrl;
  private final String priceFormatted;
  private final String currencySymbol;

  /**
   * Checks the arguments in parameter order and throws on the first null one, so a later null is
   * never reported in the same call. For example, with displayName set and both isInStock and
   * logoUrl null, the message is "Null isInStock".
   */
  $AutoValue_ChannelAdvisorRetailer(String displayName, Boolean isInStock, String logoUrl, String deeplinkUrl, String priceFormatted, String currencySymbol) {
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
    if (isInStock == null) {
      throw new NullPointerException("Null isInStock");
    }
    this.isInStock = isInStock;
    if (logoUrl == null) {
      throw new NullPointerException("Null logoUrl");
    }
    this.logoUrl = logoUrl;
    if (deeplinkUrl == null) {
      throw new NullPointerException("Null deeplinkUrl");
    }
    this.deeplinkUrl = deeplinkUrl;
    if (priceFormatted == null) {
      throw new NullPointerException("Null priceFormatted");
    }
    this.priceFormatted = priceFormatted;
    if (currencySymbol == null) {
      throw new NullPointerException("Null currencySymbol");
    }
    this.currencySymbol = currencySymbol;
  }

  /**
   * @return CurrencySymbol for a retailer.
   */
  @SerializedName("currency_symbol")
  @Override public String currencySymbol() {
    return currencySymbol;
  }

  /**
   * @return A Web URL used to route to the retailer.
   */
  @SerializedName("deeplink_url")
  @Override public String deeplinkUrl() {
    return deeplinkUrl;
  }

  /**
   * @return The display name for the retailer.
   */
  @SerializedName("name")
  @Override public String displayName() {
    return displayName;
  }

  @Override
  public String toString() {
    return "ChannelAdvisorRetailer{"
        + "displayName=" + displayName + ", "
        + "isInStock=" + isInStock + ", "
        + "logoUrl=" + logoUrl + ", "
        + "deeplinkUrl=" + deeplinkUrl + ", "
        + "priceFormatted=" + priceFormatted + ", "
        + "currencySymbol=" + currencySymbol
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ChannelAdvisorRetailer and reads the other side through its getters, so another
    // implementation holding the same six values compares equal. This side needs no null checks
    // because the constructor rejects nulls, and isInStock is compared with Boolean.equals rather
    // than by reference.
    if (o instanceof ChannelAdvisorRetailer) {
      ChannelAdvisorRetailer that = (ChannelAdvisorRetailer) o;
      return (this.displayName.equals(that.displayName()))
           && (this.isInStock.equals(that.isInStock()))
           && (this.logoUrl.equals(that.logoUrl()))
           && (this.deeplinkUrl.equals(that.deeplinkUrl()))
           && (this.priceFormatted.equals(that.priceFormatted()))
           && (this.currencySymbol.equals(that.currencySymbol()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order: multiply the running value by 1000003, then XOR in
    // the next field's hash. For a first field hashing to 5, 1 * 1000003 = 1000003 and 1000003 ^ 5
    // = 1000006. Later multiplies overflow int and wrap, so the result may be negative. A field
    // added to equals must be added here too, so that equal objects still hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= displayName.hashCode();
    h$ *= 1000003;
    h$ ^= isInStock.hashCode();
    h$ *= 1000003;
    h$ ^= logoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= deeplinkUrl.hashCode();
    h$ *= 1000003;
    h$ ^= priceFormatted.hashCode();
    h$ *= 1000003;
    h$ ^= currencySymbol.hashCode();
    return h$;
  }

  /**
   * @return Whether the retailer has the item in stock.
   */
  @SerializedName("instock")
  @Override public Boolean isInStock() {
    return isInStock;
  }

  /**
   * @return Logo URL for the retailer.
   */
  @SerializedName("logo_url")
  @Override public String logoUrl() {
    return logoUrl;
  }

  /**
   * @return PriceFormatted for the retailer.
   */
  @SerializedName("priceformatted")
  @Override public String priceFormatted() {
    return priceFormatted;
  }

  /**
   * Mutable builder whose fields start null, meaning not yet set. Each setter rejects null at once
   * and returns this for chaining, and calling a setter again overwrites the earlier value.
   */
  static final class Builder extends ChannelAdvisorRetailer.Builder {
    private String displayName;
    private Boolean isInStock;
    private String logoUrl;
    private String deeplinkUrl;
    private String priceFormatted;
    private String currencySymbol;

    @Override
    public ChannelAdvisorRetailer.Builder displayName(String displayName) {
      if (displayName == null) {
        throw new NullPointerException("Null displayName");
      }
      this.displayName = displayName;
      return this;
    }

    @Override
    public ChannelAdvisorRetailer.Builder isInStock(Boolean isInStock) {
      if (isInStock == null) {
        throw new NullPointerException("Null isInStock");
      }
      this.isInStock = isInStock;
      return this;
    }

    @Override
    public ChannelAdvisorRetailer.Builder logoUrl(String logoUrl) {
      if (logoUrl == null) {
        throw new NullPointerException("Null logoUrl");
      }
      this.logoUrl = logoUrl;
      return this;
    }

    @Override
    public ChannelAdvisorRetailer.Builder deeplinkUrl(String deeplinkUrl) {
      if (deeplinkUrl == null) {
        throw new NullPointerException("Null deeplinkUrl");
      }
      this.deeplinkUrl = deeplinkUrl;
      return this;
    }

    @Override
    public ChannelAdvisorRetailer.Builder priceFormatted(String priceFormatted) {
      if (priceFormatted == null) {
        throw new NullPointerException("Null priceFormatted");
      }
      this.priceFormatted = priceFormatted;
      return this;
    }

    @Override
    public ChannelAdvisorRetailer.Builder currencySymbol(String currencySymbol) {
      if (currencySymbol == null) {
        throw new NullPointerException("Null currencySymbol");
      }
      this.currencySymbol = currencySymbol;
      return this;
    }

    @Override
    public ChannelAdvisorRetailer build() {
      // Collects the name of every unset property in field order instead of stopping at the first,
      // so one exception lists all gaps. For example, with only displayName and logoUrl set, the
      // message is "Missing required properties: isInStock deeplinkUrl priceFormatted
      // currencySymbol".
      String missing = "";
      if (this.displayName == null) {
        missing += " displayName";
      }
      if (this.isInStock == null) {
        missing += " isInStock";
      }
      if (this.logoUrl == null) {
        missing += " logoUrl";
      }
      if (this.deeplinkUrl == null) {
        missing += " deeplinkUrl";
      }
      if (this.priceFormatted == null) {
        missing += " priceFormatted";
      }
      if (this.currencySymbol == null) {
        missing += " currencySymbol";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all six fields are non-null, so the constructor's null checks cannot
      // fire from here. The builder keeps its values, so calling build again yields another equal
      // instance.
      return new AutoValue_ChannelAdvisorRetailer(
          this.displayName,
          this.isInStock,
          this.logoUrl,
          this.deeplinkUrl,
          this.priceFormatted,
          this.currencySymbol);
    }
  }

}
