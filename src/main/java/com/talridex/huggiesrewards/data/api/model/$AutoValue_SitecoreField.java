package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SitecoreField extends SitecoreField {

  private final String name;

  private final String value;

  @Nullable
  private final String sizeLabel;

  @Nullable
  private final String mediaUrl;

  @Nullable
  private final String ageListPersonas;

  @Nullable
  private final String navigateUrl;

  $AutoValue_SitecoreField(
      String name,
      String value,
      @Nullable String sizeLabel,
      @Nullable String mediaUrl,
      @Nullable String ageListPersonas,
      @Nullable String navigateUrl) {
    // Required values are checked in parameter order, so when both are null the exception names
    // name, not value.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    // Optional values are stored without checks; a null here comes back as null from its accessor
    // and prints as the word null in toString.
    this.sizeLabel = sizeLabel;
    this.mediaUrl = mediaUrl;
    this.ageListPersonas = ageListPersonas;
    this.navigateUrl = navigateUrl;
  }

  @Override
  @SerializedName("AgeListPersonas")
  @Nullable
  public String ageListPersonas() {
    return ageListPersonas;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison reads the other object's accessors, so any SitecoreField with matching values is
    // equal; a nullable slot matches only when both sides are null or both hold equal strings.
    if (o instanceof SitecoreField) {
      SitecoreField that = (SitecoreField) o;
      return (this.name.equals(that.name()))
           && (this.value.equals(that.value()))
           && (this.sizeLabel == null ? that.sizeLabel() == null : this.sizeLabel.equals(that.sizeLabel()))
           && (this.mediaUrl == null ? that.mediaUrl() == null : this.mediaUrl.equals(that.mediaUrl()))
           && (this.ageListPersonas == null ? that.ageListPersonas() == null : this.ageListPersonas.equals(that.ageListPersonas()))
           && (this.navigateUrl == null ? that.navigateUrl() == null : this.navigateUrl.equals(that.navigateUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each of the six fields in order, h is multiplied by 1000003 and the field's hash is
    // XORed in, with 0 for a null optional field; because both methods cover the same fields,
    // equal objects get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.value.hashCode();
    h *= 1000003;
    h ^= (sizeLabel == null) ? 0 : this.sizeLabel.hashCode();
    h *= 1000003;
    h ^= (mediaUrl == null) ? 0 : this.mediaUrl.hashCode();
    h *= 1000003;
    h ^= (ageListPersonas == null) ? 0 : this.ageListPersonas.hashCode();
    h *= 1000003;
    h ^= (navigateUrl == null) ? 0 : this.navigateUrl.hashCode();
    return h;
  }

  @Override
  @SerializedName("MediaUrl")
  @Nullable
  public String mediaUrl() {
    return mediaUrl;
  }

  @Override
  @SerializedName("Name")
  public String name() {
    return name;
  }

  @Override
  @SerializedName("NavigateUrl")
  @Nullable
  public String navigateUrl() {
    return navigateUrl;
  }

  @Override
  @SerializedName("ProductSizeLabel")
  @Nullable
  public String sizeLabel() {
    return sizeLabel;
  }

  @Override
  public String toString() {
    return "SitecoreField{"
        + "name=" + name + ", "
        + "value=" + value + ", "
        + "sizeLabel=" + sizeLabel + ", "
        + "mediaUrl=" + mediaUrl + ", "
        + "ageListPersonas=" + ageListPersonas + ", "
        + "navigateUrl=" + navigateUrl
        + "}";
  }

  @Override
  @SerializedName("Value")
  public String value() {
    return value;
  }

}
