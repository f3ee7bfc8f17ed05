package com.talridex.huggiesrewards.data;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * The settings one build talks to: the API base URLs, keys, ids and the per-locale web page URLs.
 */
@AutoValue public abstract class Environment {
  /**
   * Every property is required. AutoValue rejects a null or unset value when the object is built,
   * so accessors never return null.
   */
  @NonNull public abstract String huggiesApiUrl();

  @NonNull public abstract List<HuggiesUrls> huggiesUrlses();

  @NonNull public abstract String gigyaApiKey();

  @NonNull public abstract String obveFenUrl();

  @NonNull public abstract String obveFenReceiptCampaignId();

  @NonNull public abstract String sitecoreBaseUrl();

  @NonNull public abstract String channelAdvisorBaseUrl();

  @NonNull public abstract String kochavaGuid();

  @NonNull public abstract String scEndpointUS();

  @NonNull public abstract String scEndpointCA();

  /**
   * Starts an empty builder each time. All ten properties must be set before build().
   */
  public static Builder builder() {
    return new AutoValue_Environment.Builder();
  }

  @AutoValue.Builder public abstract static class Builder {
    public abstract Builder huggiesApiUrl(String huggiesApiUrl);

    public abstract Builder huggiesUrlses(List<HuggiesUrls> huggiesUrlses);

    public abstract Builder gigyaApiKey(String gigyaApiKey);

    public abstract Builder obveFenUrl(String obveFenUrl);

    public abstract Builder obveFenReceiptCampaignId(String obveFenReceiptCampaignId);

    public abstract Builder sitecoreBaseUrl(String sitecoreBaseUrl);

    public abstract Builder channelAdvisorBaseUrl(String channelAdvisorBaseUrl);

    public abstract Builder kochavaGuid(String kochavaGuid);

    public abstract Builder scEndpointUS(String scEndpointUS);

    public abstract Builder scEndpointCA(String scEndpointCA);

    /**
     * Throws if any property was left unset.
     */
    public abstract Environment build();
  }
}
