/*
 * Immutable value implementation of ProductLine holding thirteen nullable properties, created only
 * through the nested Builder because the constructor is private. The Builder collects values
 * through chainable setters, and build() copies them into a new instance. equals, hashCode and
 * toString each walk the same thirteen fields in the same order. equals compares against any
 * ProductLine through its accessors, so an instance can equal a different ProductLine
 * implementation that has matching values.
 */
package com.talridex.huggiesrewards.domain.buy;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_ProductLine extends ProductLine {

  private final ProductType productType;
  private final String itemId;
  private final String name;
  private final String description;
  private final String imageUrl;
  private final Boolean isCostcoProduct;
  private final String costcoImageUrl;
  private final String costcoSizeLabel;
  /**
   * The list reference is stored as given. equality and hashing therefore use the list's contents
   * at the time of each call, so changing that list after build changes how the instance compares.
   */
  private final List<Product> products;
  private final String ageListPersonas;
  private final String enableSmartlabel;
  private final String smartLabelCTAIcon;
  private final String smartLabelCTALink;

  /**
   * Private, so instances come only from Builder.build(). Every argument may be null, and none is
   * checked.
   */
  private AutoValue_ProductLine(
      @Nullable ProductType productType,
      @Nullable String itemId,
      @Nullable String name,
      @Nullable String description,
      @Nullable String imageUrl,
      @Nullable Boolean isCostcoProduct,
      @Nullable String costcoImageUrl,
      @Nullable String costcoSizeLabel,
      @Nullable List<Product> products,
      @Nullable String ageListPersonas,
      @Nullable String enableSmartLabel,
      @Nullable String smartLabelCTAIcon,
      @Nullable String smartLabelCTALink) {
    this.productType = productType;
    this.itemId = itemId;
    this.name = name;
    this.description = description;
    this.imageUrl = imageUrl;
    this.isCostcoProduct = isCostcoProduct;
    this.costcoImageUrl = costcoImageUrl;
    this.costcoSizeLabel = costcoSizeLabel;
    this.products = products;
    this.ageListPersonas = ageListPersonas;
    // The parameter is spelled enableSmartLabel, while the field and accessor use
    // enableSmartlabel; they hold the same value.
    this.enableSmartlabel = enableSmartLabel;
    this.smartLabelCTAIcon = smartLabelCTAIcon;
    this.smartLabelCTALink = smartLabelCTALink;
  }

  @Nullable
  @Override
  public String ageListPersonas() {
    return ageListPersonas;
  }

  @Nullable @Override public String costcoImageUrl() {
    return costcoImageUrl;
  }

  @Nullable @Override public String costcoSizeLabel() {
    return costcoSizeLabel;
  }

  @Nullable @Override public String description() {
    return description;
  }

  @Nullable @Override public String enableSmartlabel() {
    return enableSmartlabel;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object is equal to itself without comparing any fields.
    if (o == this) {
      return true;
    }
    // Any ProductLine qualifies, and its values are read through accessors rather than fields,
    // because another implementation may store them differently.
    if (o instanceof ProductLine) {
      ProductLine that = (ProductLine) o;
      // Each property matches when both sides are null or when equals holds between them. && stops
      // at the first mismatch, so the order of the checks affects only speed, not the result.
      return (this.productType == null ? that.productType() == null : this.productType.equals(that.productType()))
          && (this.itemId == null ? that.itemId() == null : this.itemId.equals(that.itemId()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
          && (this.isCostcoProduct == null ? that.isCostcoProduct() == null
          : this.isCostcoProduct.equals(that.isCostcoProduct()))
          && (this.costcoImageUrl == null ? that.costcoImageUrl() == null
          : this.costcoImageUrl.equals(that.costcoImageUrl()))
          && (this.costcoSizeLabel == null ? that.costcoSizeLabel() == null
          : this.costcoSizeLabel.equals(that.costcoSizeLabel()))
          && (this.products == null ? that.products() == null : this.products.equals(that.products()))
          && (this.ageListPersonas == null ? that.ageListPersonas() == null
          : this.ageListPersonas.equals(that.ageListPersonas()))
          && (this.enableSmartlabel == null ? that.enableSmartlabel() == null
          : this.enableSmartlabel.equals(that.enableSmartlabel()))
          && (this.smartLabelCTAIcon == null ? that.smartLabelCTAIcon() == null
          : this.smartLabelCTAIcon.equals(that.smartLabelCTAIcon()))
          && (this.smartLabelCTALink == null ? that.smartLabelCTALink() == null
          : this.smartLabelCTALink.equals(that.smartLabelCTALink()));
    }
    // Anything that is not a ProductLine is unequal, including null, since instanceof is false for
    // null.
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field multiplies the running value by 1000003 and then XORs in that
    // field's hash, using 0 for null; int overflow simply wraps. Example: with every field null,
    // each step only multiplies, so the result is 1000003 raised to the thirteenth power, wrapped
    // to 32 bits. The fields mixed here are exactly the ones equals compares, which keeps equal
    // instances on equal hashes. Keep the two field lists in sync.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (productType == null) ? 0 : this.productType.hashCode();
    h$ *= 1000003;
    h$ ^= (itemId == null) ? 0 : this.itemId.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (isCostcoProduct == null) ? 0 : this.isCostcoProduct.hashCode();
    h$ *= 1000003;
    h$ ^= (costcoImageUrl == null) ? 0 : this.costcoImageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (costcoSizeLabel == null) ? 0 : this.costcoSizeLabel.hashCode();
    h$ *= 1000003;
    h$ ^= (products == null) ? 0 : this.products.hashCode();
    h$ *= 1000003;
    h$ ^= (ageListPersonas == null) ? 0 : this.ageListPersonas.hashCode();
    h$ *= 1000003;
    h$ ^= (enableSmartlabel == null) ? 0 : this.enableSmartlabel.hashCode();
    h$ *= 1000003;
    h$ ^= (smartLabelCTAIcon == null) ? 0 : this.smartLabelCTAIcon.hashCode();
    h$ *= 1000003;
    h$ ^= (smartLabelCTALink == null) ? 0 : this.smartLabelCTALink.hashCode();
    return h$;
  }

  @Nullable @Override public String imageUrl() {
    return imageUrl;
  }

  @Nullable @Override public Boolean isCostcoProduct() {
    return isCostcoProduct;
  }

  @Nullable @Override public String itemId() {
    return itemId;
  }

  @Nullable @Override public String name() {
    return name;
  }

  @Nullable @Override public ProductType productType() {
    return productType;
  }

  @Nullable @Override public List<Product> products() {
    return products;
  }

  @Nullable @Override public String smartLabelCTAIcon() {
    return smartLabelCTAIcon;
  }

  @Nullable @Override public String smartLabelCTALink() {
    return smartLabelCTALink;
  }

  @Override
  public String toString() {
    // Prints every field as name=value in declaration order. String concatenation renders null
    // fields as the word null.
    return "ProductLine{"
        + "productType=" + productType
        + ", itemId=" + itemId
        + ", name=" + name
        + ", description=" + description
        + ", imageUrl=" + imageUrl
        + ", isCostcoProduct=" + isCostcoProduct
        + ", costcoImageUrl=" + costcoImageUrl
        + ", costcoSizeLabel=" + costcoSizeLabel
        + ", products=" + products
        + ", ageListPersonas=" + ageListPersonas
        + ", enableSmartlabel=" + enableSmartlabel
        + ", smartLabelCTAIcon=" + smartLabelCTAIcon
        + ", smartLabelCTALink=" + smartLabelCTALink
        + "}";
  }

  /**
   * Mutable collector for ProductLine values. Every field starts as null, and each setter
   * overwrites its field and returns the same Builder so calls can be chained.
   */
  static final class Builder extends ProductLine.Builder {
    private ProductType productType;
    private String itemId;
    private String name;
    private String description;
    private String imageUrl;
    private Boolean isCostcoProduct;
    private String costcoImageUrl;
    private String costcoSizeLabel;
    private List<Product> products;
    private String ageListPersonas;
    private String enableSmartlabel;
    private String smartLabelCTAIcon;
    private String smartLabelCTALink;
    @Override
    public ProductLine.Builder ageListPersonas(@Nullable String ageListPersonas) {
      this.ageListPersonas = ageListPersonas;
      return this;
    }

    @Override
    public ProductLine build() {
      // No field is required, so build() on a fresh Builder yields a ProductLine whose properties
      // are all null. The Builder stays usable afterwards, and a second build() gives another
      // instance holding the current values.
      return new AutoValue_ProductLine(
          this.productType,
          this.itemId,
          this.name,
          this.description,
          this.imageUrl,
          this.isCostcoProduct,
          this.costcoImageUrl,
          this.costcoSizeLabel,
          this.products,
          this.ageListPersonas,
          this.enableSmartlabel,
          this.smartLabelCTAIcon,
          this.smartLabelCTALink);
    }

    @Override
    public ProductLine.Builder costcoImageUrl(@Nullable String costcoImageUrl) {
      this.costcoImageUrl = costcoImageUrl;
      return this;
    }

    @Override
    public ProductLine.Builder costcoSizeLabel(@Nullable String costcoSizeLabel) {
      this.costcoSizeLabel = costcoSizeLabel;
      return this;
    }

    @Override
    public ProductLine.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    @Override
    public ProductLine.Builder enableSmartlabel(@Nullable String enableSmartlabel) {
      this.enableSmartlabel = enableSmartlabel;
      return this;
    }

    @Override public ProductLine.Builder imageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    @Override public ProductLine.Builder isCostcoProduct(@Nullable Boolean isCostcoProduct) {
      this.isCostcoProduct = isCostcoProduct;
      return this;
    }

    @Override public ProductLine.Builder itemId(@Nullable String itemId) {
      this.itemId = itemId;
      return this;
    }

    @Override public ProductLine.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    @Override public ProductLine.Builder productType(@Nullable ProductType productType) {
      this.productType = productType;
      return this;
    }

    @Override public ProductLine.Builder products(@Nullable List<Product> products) {
      this.products = products;
      return this;
    }

    @Override public ProductLine.Builder smartLabelCTAIcon(@Nullable String smartLabelCTAIcon) {
      this.smartLabelCTAIcon = smartLabelCTAIcon;
      return this;
    }

    @Override public ProductLine.Builder smartLabelCTALink(@Nullable String smartLabelCTALink) {
      this.smartLabelCTALink = smartLabelCTALink;
      return this;
    }
  }
}
