package com.talridex.huggiesrewards.domain.buy;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * One diaper or wipe line from the Sitecore catalogue, with its sizes or packages as products.
 */
@AutoValue
public abstract class ProductLine {
  /**
   * Every property is nullable, so a line may come back with any of these unset.
   */
  @Nullable public abstract ProductType productType();
  @Nullable public abstract String itemId();
  @Nullable public abstract String name();
  @Nullable public abstract String description();
  @Nullable public abstract String imageUrl();
  /**
   * Boxed, so an unset flag reads as null and unboxing it directly throws.
   */
  @Nullable public abstract Boolean isCostcoProduct();
  @Nullable public abstract String costcoImageUrl();
  @Nullable public abstract String costcoSizeLabel();
  /**
   * AutoValue keeps the list as passed, so later changes to the caller's list show through here.
   */
  @Nullable public abstract List<Product> products();
  @Nullable public abstract String ageListPersonas();
  /**
   * Held as text, unlike isCostcoProduct.
   */
  @Nullable public abstract String enableSmartlabel();
  @Nullable public abstract String smartLabelCTAIcon();
  @Nullable public abstract String smartLabelCTALink();

  /**
   * Since nothing is required, build() succeeds however few setters were called.
   */
  public static Builder builder() {
    return new AutoValue_ProductLine.Builder();
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder productType(ProductType productType);
    public abstract Builder itemId(String itemId);
    public abstract Builder name(String name);
    public abstract Builder description(String description);
    public abstract Builder imageUrl(String imageUrl);
    public abstract Builder isCostcoProduct(Boolean isCostcoProduct);
    public abstract Builder costcoImageUrl(String costcoImageUrl);
    public abstract Builder costcoSizeLabel(String costcoSizeLabel);
    public abstract Builder products(List<Product> products);
    public abstract Builder ageListPersonas(String ageListPersonas);
    public abstract Builder enableSmartlabel(String enableSmartlabel);
    public abstract Builder smartLabelCTAIcon(String smartLabelCTAIcon);
    public abstract Builder smartLabelCTALink(String smartLabelCTALink);
    public abstract ProductLine build();
  }
}
