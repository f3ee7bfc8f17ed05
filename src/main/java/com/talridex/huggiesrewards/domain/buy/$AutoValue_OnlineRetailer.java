/*
 * Immutable value describing a retailer by display name, logo URL, faded logo URL and an in-stock
 * flag, with equals and hashCode covering all four fields.
 */
package com.talridex.huggiesrewards.domain.buy;

@SuppressWarnings("ALL")
abstract class $AutoValue_OnlineRetailer extends OnlineRetailer {

  private final String displayName;
  private final String logoUrl;
  private final String fadedLogoURL;
  private final boolean isInstock;

  $AutoValue_OnlineRetailer(
      String displayName,
      String logoUrl,
      String fadedLogoURL,
      boolean isInstock) {
    // All three strings are required. The first null throws with its field name and no instance is
    // created, so equals and hashCode can call methods on them directly.
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
    if (logoUrl == null) {
      throw new NullPointerException("Null logoUrl");
    }
    this.logoUrl = logoUrl;
    if (fadedLogoURL == null) {
      throw new NullPointerException("Null fadedLogoURL");
    }
    this.fadedLogoURL = fadedLogoURL;
    this.isInstock = isInstock;
  }

  @Override
  public String displayName() {
    return displayName;
  }

  @Override
  public String logoUrl() {
    return logoUrl;
  }

  @Override
  public String fadedLogoURL() {
    return fadedLogoURL;
  }

  @Override
  public boolean isInstock() {
    return isInstock;
  }

  @Override
  public String toString() {
    return "OnlineRetailer{"
        + "displayName=" + displayName + ", "
        + "logoUrl=" + logoUrl + ", "
        + "fadedLogoURL=" + fadedLogoURL + ", "
        + "isInstock=" + isInstock
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any OnlineRetailer and reads the other side's values through its accessors.
    if (o instanceof OnlineRetailer) {
      OnlineRetailer that = (OnlineRetailer) o;
      return (this.displayName.equals(that.displayName()))
           && (this.logoUrl.equals(that.logoUrl()))
           && (this.fadedLogoURL.equals(that.fadedLogoURL()))
           && (this.isInstock == that.isInstock());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn, with int overflow wrapping; the
    // flag contributes 1231 for true and 1237 for false.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= displayName.hashCode();
    h$ *= 1000003;
    h$ ^= logoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= fadedLogoURL.hashCode();
    h$ *= 1000003;
    h$ ^= isInstock ? 1231 : 1237;
    return h$;
  }

}
