/*
 * Declares BuyItemModel as an @AutoValue Parcelable value type, where each abstract accessor is
 * one property and the nested Builder sets them by name before build() returns an instance.
 * buyItemType is the only property without @Nullable. buyItemModels holds further BuyItemModel
 * values, so models can nest, and each nested model goes through the same parcel handling.
 */
package com.talridex.huggiesrewards.domain.buy;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class BuyItemModel implements Parcelable {

  @Nullable public abstract String itemId();
  public abstract BuyItemType buyItemType();
  @Nullable public abstract ProductType productType();
  @Nullable public abstract String displayName();
  @Nullable public abstract String description();
  @Nullable public abstract String imageUrl();
  @Nullable public abstract List<Product> productList();
  @Nullable public abstract Boolean isCostco();
  @Nullable public abstract String costcoUrl();
  @Nullable public abstract String costcoSizeLabel();
  @Nullable public abstract String defaultSelectedSize();
  @Nullable public abstract List<BuyItemModel> buyItemModels();
  @Nullable public abstract String ageListPersonas();
  @Nullable public abstract String enableSmartLabel();
  @Nullable public abstract String smartLabelCTAIcon();
  @Nullable public abstract String smartLabelCTALink();

  /**
   * A static factory named like the type: callers write BuyItemModel.Builder() to get a fresh,
   * empty builder.
   */
  public static Builder Builder() {
    return new $AutoValue_BuyItemModel.Builder();
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder itemId(String itemId);
    public abstract Builder buyItemType(BuyItemType buyItemType);
    public abstract Builder productType(ProductType productType);
    public abstract Builder displayName(String displayName);
    public abstract Builder description(String description);
    public abstract Builder imageUrl(String imageUrl);
    public abstract Builder productList(List<Product> productList);
    public abstract Builder isCostco(Boolean isCostco);
    public abstract Builder costcoUrl(String costcoUrl);
    public abstract Builder costcoSizeLabel(String costcoSizeLabel);
    /**
     * The parameter is called size, but it sets the defaultSelectedSize property.
     */
    public abstract Builder defaultSelectedSize(String size);
    public abstract Builder buyItemModels(List<BuyItemModel> buyItemModels);
    public abstract Builder ageListPersonas(String ageListPersonas);
    public abstract Builder enableSmartLabel(String enableSmartLabel);
    public abstract Builder smartLabelCTAIcon(String smartLabelCTAIcon);
    public abstract Builder smartLabelCTALink(String smartLabelCTALink);
    public abstract BuyItemModel build();
  }

}
