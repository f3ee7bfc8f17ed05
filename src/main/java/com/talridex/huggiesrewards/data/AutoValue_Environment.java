/*
 * Holds one immutable set of environment settings: nine strings and a list of HuggiesUrls, built
 * through the nested Builder and read back through accessor overrides of Environment. Callers set
 * every property on a Builder, each setter rejecting null at once, then call build(), which checks
 * that nothing was left unset before calling the private constructor. Because every field is
 * proven non-null at that point, the accessors, equals, hashCode and toString can use the fields
 * without null checks.
 */
package com.talridex.huggiesrewards.data;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Package-private and final, so code outside this package reaches instances only through the
 * Environment type, and only Builder.build() can create one.
 */
final class AutoValue_Environment extends Environment {

  private final String huggiesApiUrl;

  /**
   * Keeps the list reference the Builder was given; equality and hashing go through the List's own
   * equals and hashCode, so element order matters.
   */
  private final List<HuggiesUrls> huggiesUrlses;

  private final String gigyaApiKey;

  private final String obveFenUrl;

  private final String obveFenReceiptCampaignId;

  private final String sitecoreBaseUrl;

  private final String channelAdvisorBaseUrl;

  private final String kochavaGuid;

  private final String scEndpointUS;

  private final String scEndpointCA;

  /**
   * Private and unchecked, because build() has already confirmed that all ten arguments are
   * non-null.
   */
  private AutoValue_Environment(
      String huggiesApiUrl,
      List<HuggiesUrls> huggiesUrlses,
      String gigyaApiKey,
      String obveFenUrl,
      String obveFenReceiptCampaignId,
      String sitecoreBaseUrl,
      String channelAdvisorBaseUrl,
      String kochavaGuid,
      String scEndpointUS,
      String scEndpointCA) {
    this.huggiesApiUrl = huggiesApiUrl;
    this.huggiesUrlses = huggiesUrlses;
    this.gigyaApiKey = gigyaApiKey;
    this.obveFenUrl = obveFenUrl;
    this.obveFenReceiptCampaignId = obveFenReceiptCampaignId;
    this.sitecoreBaseUrl = sitecoreBaseUrl;
    this.channelAdvisorBaseUrl = channelAdvisorBaseUrl;
    this.kochavaGuid = kochavaGuid;
    this.scEndpointUS = scEndpointUS;
    this.scEndpointCA = scEndpointCA;
  }

  @Override
  @NonNull
  public String huggiesApiUrl() {
    return huggiesApiUrl;
  }

  @Override
  @NonNull
  public List<HuggiesUrls> huggiesUrlses() {
    return huggiesUrlses;
  }

  @Override
  @NonNull
  public String gigyaApiKey() {
    return gigyaApiKey;
  }

  @Override
  @NonNull
  public String obveFenUrl() {
    return obveFenUrl;
  }

  @Override
  @NonNull
  public String obveFenReceiptCampaignId() {
    return obveFenReceiptCampaignId;
  }

  @Override
  @NonNull
  public String sitecoreBaseUrl() {
    return sitecoreBaseUrl;
  }

  @Override
  @NonNull
  public String channelAdvisorBaseUrl() {
    return channelAdvisorBaseUrl;
  }

  @Override
  @NonNull
  public String kochavaGuid() {
    return kochavaGuid;
  }

  @Override
  @NonNull
  public String scEndpointUS() {
    return scEndpointUS;
  }

  @Override
  @NonNull
  public String scEndpointCA() {
    return scEndpointCA;
  }

  /**
   * Prints every field, the list included through its own toString, in declaration order inside
   * "Environment{...}".
   */
  @Override
  public String toString() {
    return "Environment{"
         + "huggiesApiUrl=" + huggiesApiUrl + ", "
         + "huggiesUrlses=" + huggiesUrlses + ", "
         + "gigyaApiKey=" + gigyaApiKey + ", "
         + "obveFenUrl=" + obveFenUrl + ", "
         + "obveFenReceiptCampaignId=" + obveFenReceiptCampaignId + ", "
         + "sitecoreBaseUrl=" + sitecoreBaseUrl + ", "
         + "channelAdvisorBaseUrl=" + channelAdvisorBaseUrl + ", "
         + "kochavaGuid=" + kochavaGuid + ", "
         + "scEndpointUS=" + scEndpointUS + ", "
         + "scEndpointCA=" + scEndpointCA
        + "}";
  }

  /**
   * Two instances are equal when all ten properties match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check accepts any Environment and reads the other side through its accessors, so an
    // instance compares equal to another Environment implementation holding the same values.
    if (o instanceof Environment) {
      Environment that = (Environment) o;
      // Calling equals on this object's fields cannot throw, since the Builder guarantees they are
      // non-null; the && chain stops at the first mismatch.
      return (this.huggiesApiUrl.equals(that.huggiesApiUrl()))
           && (this.huggiesUrlses.equals(that.huggiesUrlses()))
           && (this.gigyaApiKey.equals(that.gigyaApiKey()))
           && (this.obveFenUrl.equals(that.obveFenUrl()))
           && (this.obveFenReceiptCampaignId.equals(that.obveFenReceiptCampaignId()))
           && (this.sitecoreBaseUrl.equals(that.sitecoreBaseUrl()))
           && (this.channelAdvisorBaseUrl.equals(that.channelAdvisorBaseUrl()))
           && (this.kochavaGuid.equals(that.kochavaGuid()))
           && (this.scEndpointUS.equals(that.scEndpointUS()))
           && (this.scEndpointCA.equals(that.scEndpointCA()));
    }
    return false;
  }

  /**
   * Folds the ten field hashes in the same order equals compares them, so equal instances always
   * produce equal hashes.
   */
  @Override
  public int hashCode() {
    // Each round XORs in one field's hash, then multiplies by the same constant; for instance,
    // with one field whose hash is a, the value after two steps is (1000003 ^ a) * 1000003. Int
    // overflow simply wraps.
    int h = 1000003;
    h ^= this.huggiesApiUrl.hashCode();
    h *= 1000003;
    h ^= this.huggiesUrlses.hashCode();
    h *= 1000003;
    h ^= this.gigyaApiKey.hashCode();
    h *= 1000003;
    h ^= this.obveFenUrl.hashCode();
    h *= 1000003;
    h ^= this.obveFenReceiptCampaignId.hashCode();
    h *= 1000003;
    h ^= this.sitecoreBaseUrl.hashCode();
    h *= 1000003;
    h ^= this.channelAdvisorBaseUrl.hashCode();
    h *= 1000003;
    h ^= this.kochavaGuid.hashCode();
    h *= 1000003;
    h ^= this.scEndpointUS.hashCode();
    h *= 1000003;
    h ^= this.scEndpointCA.hashCode();
    return h;
  }

  /**
   * Mutable and not synchronized; each setter returns this so calls can be chained, and calling a
   * setter twice keeps the last value.
   */
  static final class Builder extends Environment.Builder {
    private String huggiesApiUrl;
    private List<HuggiesUrls> huggiesUrlses;
    private String gigyaApiKey;
    private String obveFenUrl;
    private String obveFenReceiptCampaignId;
    private String sitecoreBaseUrl;
    private String channelAdvisorBaseUrl;
    private String kochavaGuid;
    private String scEndpointUS;
    private String scEndpointCA;
    /**
     * Package-private, so the Builder is created only by code in this package, with every property
     * starting out unset (null).
     */
    Builder() {
    }
    /**
     * Fails fast with a NullPointerException that names the property; the nine setters below
     * follow the same pattern.
     */
    @Override
    public Environment.Builder huggiesApiUrl(String huggiesApiUrl) {
      if (huggiesApiUrl == null) {
        throw new NullPointerException("Null huggiesApiUrl");
      }
      this.huggiesApiUrl = huggiesApiUrl;
      return this;
    }
    @Override
    public Environment.Builder huggiesUrlses(List<HuggiesUrls> huggiesUrlses) {
      if (huggiesUrlses == null) {
        throw new NullPointerException("Null huggiesUrlses");
      }
      this.huggiesUrlses = huggiesUrlses;
      return this;
    }
    @Override
    public Environment.Builder gigyaApiKey(String gigyaApiKey) {
      if (gigyaApiKey == null) {
        throw new NullPointerException("Null gigyaApiKey");
      }
      this.gigyaApiKey = gigyaApiKey;
      return this;
    }
    @Override
    public Environment.Builder obveFenUrl(String obveFenUrl) {
      if (obveFenUrl == null) {
        throw new NullPointerException("Null obveFenUrl");
      }
      this.obveFenUrl = obveFenUrl;
      return this;
    }
    @Override
    public Environment.Builder obveFenReceiptCampaignId(String obveFenReceiptCampaignId) {
      if (obveFenReceiptCampaignId == null) {
        throw new NullPointerException("Null obveFenReceiptCampaignId");
      }
      this.obveFenReceiptCampaignId = obveFenReceiptCampaignId;
      return this;
    }
    @Override
    public Environment.Builder sitecoreBaseUrl(String sitecoreBaseUrl) {
      if (sitecoreBaseUrl == null) {
        throw new NullPointerException("Null sitecoreBaseUrl");
      }
      this.sitecoreBaseUrl = sitecoreBaseUrl;
      return this;
    }
    @Override
    public Environment.Builder channelAdvisorBaseUrl(String channelAdvisorBaseUrl) {
      if (channelAdvisorBaseUrl == null) {
        throw new NullPointerException("Null channelAdvisorBaseUrl");
      }
      this.channelAdvisorBaseUrl = channelAdvisorBaseUrl;
      return this;
    }
    @Override
    public Environment.Builder kochavaGuid(String kochavaGuid) {
      if (kochavaGuid == null) {
        throw new NullPointerException("Null kochavaGuid");
      }
      this.kochavaGuid = kochavaGuid;
      return this;
    }
    @Override
    public Environment.Builder scEndpointUS(String scEndpointUS) {
      if (scEndpointUS == null) {
        throw new NullPointerException("Null scEndpointUS");
      }
      this.scEndpointUS = scEndpointUS;
      return this;
    }
    @Override
    public Environment.Builder scEndpointCA(String scEndpointCA) {
      if (scEndpointCA == null) {
        throw new NullPointerException("Null scEndpointCA");
      }
      this.scEndpointCA = scEndpointCA;
      return this;
    }
    /**
     * Collects the name of every unset property before throwing, so a single failure reports all
     * of them; the Builder is not reset afterwards and can produce further instances.
     */
    @Override
    public Environment build() {
      // Names are appended with a leading space; if only gigyaApiKey and scEndpointCA are unset,
      // the message reads "Missing required properties: gigyaApiKey scEndpointCA".
      String missing = "";
      if (this.huggiesApiUrl == null) {
        missing += " huggiesApiUrl";
      }
      if (this.huggiesUrlses == null) {
        missing += " huggiesUrlses";
      }
      if (this.gigyaApiKey == null) {
        missing += " gigyaApiKey";
      }
      if (this.obveFenUrl == null) {
        missing += " obveFenUrl";
      }
      if (this.obveFenReceiptCampaignId == null) {
        missing += " obveFenReceiptCampaignId";
      }
      if (this.sitecoreBaseUrl == null) {
        missing += " sitecoreBaseUrl";
      }
      if (this.channelAdvisorBaseUrl == null) {
        missing += " channelAdvisorBaseUrl";
      }
      if (this.kochavaGuid == null) {
        missing += " kochavaGuid";
      }
      if (this.scEndpointUS == null) {
        missing += " scEndpointUS";
      }
      if (this.scEndpointCA == null) {
        missing += " scEndpointCA";
      }
      // An IllegalStateException is thrown only when some name was appended, that is, when at
      // least one property was never set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments follow the constructor's parameter order exactly; swapping any two String
      // arguments would still compile but would store the values under the wrong property.
      return new AutoValue_Environment(
          this.huggiesApiUrl,
          this.huggiesUrlses,
          this.gigyaApiKey,
          this.obveFenUrl,
          this.obveFenReceiptCampaignId,
          this.sitecoreBaseUrl,
          this.channelAdvisorBaseUrl,
          this.kochavaGuid,
          this.scEndpointUS,
          this.scEndpointCA);
    }
  }

}
