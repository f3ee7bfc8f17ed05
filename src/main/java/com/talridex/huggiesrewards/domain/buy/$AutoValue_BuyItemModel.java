/*
 * Holds an immutable set of buy item values, where only the buy item type is required and the
 * other fifteen values may be null. Values come in either through the constructor or through the
 * nested Builder, whose build call checks the required type and then passes every collected value,
 * in field order, to AutoValue_BuyItemModel. Accessors return stored values as they are, and
 * equals, hashCode and toString each cover all sixteen values, so two models match only when every
 * one matches. The buyItemModels value can hold further models, so comparing or hashing a model
 * also compares or hashes the models it contains.
 */
package com.talridex.huggiesrewards.domain.buy;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Abstract, so instances exist only through a concrete subclass; all state lives in the final
 * fields below and is set once in the constructor.
 */
abstract class $AutoValue_BuyItemModel extends BuyItemModel {

  private final String itemId;

  private final BuyItemType buyItemType;

  private final ProductType productType;

  private final String displayName;

  private final String description;

  private final String imageUrl;

  /**
   * Kept as the list passed in, with no copy made here, so equality and hashing follow whatever
   * the list holds at the time of the call.
   */
  private final List<Product> productList;

  /**
   * A Boolean rather than a boolean, so an unset value stays null, and in equals null is not equal
   * to false.
   */
  private final Boolean isCostco;

  private final String costcoUrl;

  private final String costcoSizeLabel;

  private final String defaultSelectedSize;

  /**
   * Nested models of this same type; may be null, and when present its elements take part in
   * equals and hashCode through the list's own methods.
   */
  private final List<BuyItemModel> buyItemModels;

  private final String ageListPersonas;

  private final String enableSmartLabel;

  private final String smartLabelCTAIcon;

  private final String smartLabelCTALink;

  /**
   * Parameter order matches field order and the argument order of the build call below, so
   * reordering one of them means reordering the others.
   */
  $AutoValue_BuyItemModel(
      @Nullable String itemId,
      BuyItemType buyItemType,
      @Nullable ProductType productType,
      @Nullable String displayName,
      @Nullable String description,
      @Nullable String imageUrl,
      @Nullable List<Product> productList,
      @Nullable Boolean isCostco,
      @Nullable String costcoUrl,
      @Nullable String costcoSizeLabel,
      @Nullable String defaultSelectedSize,
      @Nullable List<BuyItemModel> buyItemModels,
      @Nullable String ageListPersonas,
      @Nullable String enableSmartLabel,
      @Nullable String smartLabelCTAIcon,
      @Nullable String smartLabelCTALink) {
    this.itemId = itemId;
    // The check runs after itemId is stored but before any other field, so a null type throws a
    // NullPointerException and no instance is returned; every other value may be null.
    if (buyItemType == null) {
      throw new NullPointerException("Null buyItemType");
    }
    this.buyItemType = buyItemType;
    this.productType = productType;
    this.displayName = displayName;
    this.description = description;
    this.imageUrl = imageUrl;
    this.productList = productList;
    this.isCostco = isCostco;
    this.costcoUrl = costcoUrl;
    this.costcoSizeLabel = costcoSizeLabel;
    this.defaultSelectedSize = defaultSelectedSize;
    this.buyItemModels = buyItemModels;
    this.ageListPersonas = ageListPersonas;
    this.enableSmartLabel = enableSmartLabel;
    this.smartLabelCTAIcon = smartLabelCTAIcon;
    this.smartLabelCTALink = smartLabelCTALink;
  }

  @Nullable
  @Override
  public String itemId() {
    return itemId;
  }

  @Override
  public BuyItemType buyItemType() {
    return buyItemType;
  }

  @Nullable
  @Override
  public ProductType productType() {
    return productType;
  }

  @Nullable
  @Override
  public String displayName() {
    return displayName;
  }

  @Nullable
  @Override
  public String description() {
    return description;
  }

  @Nullable
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public List<Product> productList() {
    return productList;
  }

  @Nullable
  @Override
  public Boolean isCostco() {
    return isCostco;
  }

  @Nullable
  @Override
  public String costcoUrl() {
    return costcoUrl;
  }

  @Nullable
  @Override
  public String costcoSizeLabel() {
    return costcoSizeLabel;
  }

  @Nullable
  @Override
  public String defaultSelectedSize() {
    return defaultSelectedSize;
  }

  @Nullable
  @Override
  public List<BuyItemModel> buyItemModels() {
    return buyItemModels;
  }

  @Nullable
  @Override
  public String ageListPersonas() {
    return ageListPersonas;
  }

  @Nullable
  @Override
  public String enableSmartLabel() {
    return enableSmartLabel;
  }

  @Nullable
  @Override
  public String smartLabelCTAIcon() {
    return smartLabelCTAIcon;
  }

  @Nullable
  @Override
  public String smartLabelCTALink() {
    return smartLabelCTALink;
  }

  /**
   * Null values print as the text null through string concatenation, and the two lists print their
   * elements through the elements' own toString.
   */
  @Override
  public String toString() {
    return "BuyItemModel{"
        + "itemId=" + itemId + ", "
        + "buyItemType=" + buyItemType + ", "
        + "productType=" + productType + ", "
        + "displayName=" + displayName + ", "
        + "description=" + description + ", "
        + "imageUrl=" + imageUrl + ", "
        + "productList=" + productList + ", "
        + "isCostco=" + isCostco + ", "
        + "costcoUrl=" + costcoUrl + ", "
        + "costcoSizeLabel=" + costcoSizeLabel + ", "
        + "defaultSelectedSize=" + defaultSelectedSize + ", "
        + "buyItemModels=" + buyItemModels + ", "
        + "ageListPersonas=" + ageListPersonas + ", "
        + "enableSmartLabel=" + enableSmartLabel + ", "
        + "smartLabelCTAIcon=" + smartLabelCTAIcon + ", "
        + "smartLabelCTALink=" + smartLabelCTALink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BuyItemModel and reads its values through accessors, so an object of another
    // subclass with equal values still compares equal.
    if (o instanceof BuyItemModel) {
      BuyItemModel that = (BuyItemModel) o;
      // Each nullable value matches only when both are null or the non-null one's equals returns
      // true; buyItemType is compared directly since it cannot be null. Evaluation stops at the
      // first mismatch, so, for example, differing itemIds skip the remaining fifteen checks.
      return (this.itemId == null ? that.itemId() == null : this.itemId.equals(that.itemId()))
           && (this.buyItemType.equals(that.buyItemType()))
           && (this.productType == null ? that.productType() == null : this.productType.equals(that.productType()))
           && (this.displayName == null ? that.displayName() == null : this.displayName.equals(that.displayName()))
           && (this.description == null ? that.description() == null : this.description.equals(that.description()))
           && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
           && (this.productList == null ? that.productList() == null : this.productList.equals(that.productList()))
           && (this.isCostco == null ? that.isCostco() == null : this.isCostco.equals(that.isCostco()))
           && (this.costcoUrl == null ? that.costcoUrl() == null : this.costcoUrl.equals(that.costcoUrl()))
           && (this.costcoSizeLabel == null ? that.costcoSizeLabel() == null : this.costcoSizeLabel.equals(that.costcoSizeLabel()))
           && (this.defaultSelectedSize == null ? that.defaultSelectedSize() == null : this.defaultSelectedSize.equals(that.defaultSelectedSize()))
           && (this.buyItemModels == null ? that.buyItemModels() == null : this.buyItemModels.equals(that.buyItemModels()))
           && (this.ageListPersonas == null ? that.ageListPersonas() == null : this.ageListPersonas.equals(that.ageListPersonas()))
           && (this.enableSmartLabel == null ? that.enableSmartLabel() == null : this.enableSmartLabel.equals(that.enableSmartLabel()))
           && (this.smartLabelCTAIcon == null ? that.smartLabelCTAIcon() == null : this.smartLabelCTAIcon.equals(that.smartLabelCTAIcon()))
           && (this.smartLabelCTALink == null ? that.smartLabelCTALink() == null : this.smartLabelCTALink.equals(that.smartLabelCTALink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each value in field order multiplies by 1000003 and XORs in the
    // value's hash, with null counting as 0. For instance, with itemId null the first step gives 1
    // * 1000003 ^ 0 = 1000003. Int multiplication wraps on overflow, and because the steps are
    // ordered, swapping two values between fields usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (itemId == null) ? 0 : itemId.hashCode();
    h$ *= 1000003;
    // No null check is needed because the constructor rejects a null buyItemType.
    h$ ^= buyItemType.hashCode();
    h$ *= 1000003;
    h$ ^= (productType == null) ? 0 : productType.hashCode();
    h$ *= 1000003;
    h$ ^= (displayName == null) ? 0 : displayName.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (productList == null) ? 0 : productList.hashCode();
    h$ *= 1000003;
    h$ ^= (isCostco == null) ? 0 : isCostco.hashCode();
    h$ *= 1000003;
    h$ ^= (costcoUrl == null) ? 0 : costcoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (costcoSizeLabel == null) ? 0 : costcoSizeLabel.hashCode();
    h$ *= 1000003;
    h$ ^= (defaultSelectedSize == null) ? 0 : defaultSelectedSize.hashCode();
    h$ *= 1000003;
    h$ ^= (buyItemModels == null) ? 0 : buyItemModels.hashCode();
    h$ *= 1000003;
    h$ ^= (ageListPersonas == null) ? 0 : ageListPersonas.hashCode();
    h$ *= 1000003;
    h$ ^= (enableSmartLabel == null) ? 0 : enableSmartLabel.hashCode();
    h$ *= 1000003;
    h$ ^= (smartLabelCTAIcon == null) ? 0 : smartLabelCTAIcon.hashCode();
    h$ *= 1000003;
    h$ ^= (smartLabelCTALink == null) ? 0 : smartLabelCTALink.hashCode();
    return h$;
  }

  /**
   * Collects values through chainable setters that each return this builder, so calls can come in
   * any order and may repeat, with the last value for a field kept. Every field starts as null.
   */
  static final class Builder extends BuyItemModel.Builder {
    private String itemId;
    private BuyItemType buyItemType;
    private ProductType productType;
    private String displayName;
    private String description;
    private String imageUrl;
    private List<Product> productList;
    private Boolean isCostco;
    private String costcoUrl;
    private String costcoSizeLabel;
    private String defaultSelectedSize;
    private List<BuyItemModel> buyItemModels;
    private String ageListPersonas;
    private String enableSmartLabel;
    private String smartLabelCTAIcon;
    private String smartLabelCTALink;
    @Override
    public BuyItemModel.Builder itemId(@Nullable String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public BuyItemModel.Builder buyItemType(BuyItemType buyItemType) {
      // Unlike the other setters, this one rejects null at once, so a null type fails at the call
      // site rather than at build.
      if (buyItemType == null) {
        throw new NullPointerException("Null buyItemType");
      }
      this.buyItemType = buyItemType;
      return this;
    }
    @Override
    public BuyItemModel.Builder productType(@Nullable ProductType productType) {
      this.productType = productType;
      return this;
    }
    @Override
    public BuyItemModel.Builder displayName(@Nullable String displayName) {
      this.displayName = displayName;
      return this;
    }
    @Override
    public BuyItemModel.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }
    @Override
    public BuyItemModel.Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public BuyItemModel.Builder productList(@Nullable List<Product> productList) {
      this.productList = productList;
      return this;
    }
    @Override
    public BuyItemModel.Builder isCostco(@Nullable Boolean isCostco) {
      this.isCostco = isCostco;
      return this;
    }
    @Override
    public BuyItemModel.Builder costcoUrl(@Nullable String costcoUrl) {
      this.costcoUrl = costcoUrl;
      return this;
    }
    @Override
    public BuyItemModel.Builder costcoSizeLabel(@Nullable String costcoSizeLabel) {
      this.costcoSizeLabel = costcoSizeLabel;
      return this;
    }
    @Override
    public BuyItemModel.Builder defaultSelectedSize(@Nullable String defaultSelectedSize) {
      this.defaultSelectedSize = defaultSelectedSize;
      return this;
    }
    @Override
    public BuyItemModel.Builder buyItemModels(@Nullable List<BuyItemModel> buyItemModels) {
      this.buyItemModels = buyItemModels;
      return this;
    }
    @Override
    public BuyItemModel.Builder ageListPersonas(@Nullable String ageListPersonas) {
      this.ageListPersonas = ageListPersonas;
      return this;
    }
    @Override
    public BuyItemModel.Builder enableSmartLabel(@Nullable String enableSmartLabel) {
      this.enableSmartLabel = enableSmartLabel;
      return this;
    }
    @Override
    public BuyItemModel.Builder smartLabelCTAIcon(@Nullable String smartLabelCTAIcon) {
      this.smartLabelCTAIcon = smartLabelCTAIcon;
      return this;
    }
    @Override
    public BuyItemModel.Builder smartLabelCTALink(@Nullable String smartLabelCTALink) {
      this.smartLabelCTALink = smartLabelCTALink;
      return this;
    }
    @Override
    public BuyItemModel build() {
      // Gathers the names of unset required properties; with buyItemType the only one, the result
      // is either no error or the message "Missing required properties: buyItemType".
      String missing = "";
      if (this.buyItemType == null) {
        missing += " buyItemType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each call creates a new model from the builder's current values, so the same builder can
      // be changed and built again.
      return new AutoValue_BuyItemModel(
          this.itemId,
          this.buyItemType,
          this.productType,
          this.displayName,
          this.description,
          this.imageUrl,
          this.productList,
          this.isCostco,
          this.costcoUrl,
          this.costcoSizeLabel,
          this.defaultSelectedSize,
          this.buyItemModels,
          this.ageListPersonas,
          this.enableSmartLabel,
          this.smartLabelCTAIcon,
          this.smartLabelCTALink);
    }
  }

}
