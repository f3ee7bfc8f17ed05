/*
 * Holds one offer: text and identifiers, points, an optional start and end Instant, two flags,
 * link and image strings, a tag, an offer type, and a list of nested offers of the same kind.
 * Values enter either through the constructor, which rejects null in the seven required reference
 * fields, or through the nested Builder. The Builder gathers values one setter at a time, and its
 * build() checks that every required value, including the three primitives, was set before it
 * creates an AutoValue_OfferParcelable from them. After that the fields are final and only read,
 * and equals, hashCode and toString each walk the same twenty fields in declaration order.
 */
package com.obvefen.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import org.threeten.bp.Instant;

abstract class $AutoValue_OfferParcelable extends OfferParcelable {

  /**
   * After construction, id, name, type, logoUrl, tag, offerType and options are never null. The
   * other reference fields may be null.
   */
  private final String id;
  private final String name;
  private final Type type;
  private final int points;
  private final Instant start;
  private final Instant end;
  private final boolean featured;
  private final boolean requireSkillChallenge;
  private final String logoUrl;
  private final String partnerUrl;
  private final String longDescription;
  private final String shortDescription1;
  private final String shortDescription2;
  private final String shippingInformation;
  private final String largeImageUrl;
  private final String smallImageUrl;
  private final Tag tag;
  private final OfferType offerType;
  private final String legalDetails;
  private final List<OfferParcelable> options;

  $AutoValue_OfferParcelable(
      String id,
      String name,
      Type type,
      int points,
      @Nullable Instant start,
      @Nullable Instant end,
      boolean featured,
      boolean requireSkillChallenge,
      String logoUrl,
      @Nullable String partnerUrl,
      @Nullable String longDescription,
      @Nullable String shortDescription1,
      @Nullable String shortDescription2,
      @Nullable String shippingInformation,
      @Nullable String largeImageUrl,
      @Nullable String smallImageUrl,
      Tag tag,
      OfferType offerType,
      @Nullable String legalDetails,
      List<OfferParcelable> options) {
    // Each required reference is checked just before it is stored, in parameter order, so the
    // exception names the first null one in that order. For example, a null name together with a
    // null tag reports "Null name".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // Points is stored with no range check, so zero and negative values are kept as they are.
    this.points = points;
    this.start = start;
    this.end = end;
    this.featured = featured;
    this.requireSkillChallenge = requireSkillChallenge;
    if (logoUrl == null) {
      throw new NullPointerException("Null logoUrl");
    }
    this.logoUrl = logoUrl;
    this.partnerUrl = partnerUrl;
    this.longDescription = longDescription;
    this.shortDescription1 = shortDescription1;
    this.shortDescription2 = shortDescription2;
    this.shippingInformation = shippingInformation;
    this.largeImageUrl = largeImageUrl;
    this.smallImageUrl = smallImageUrl;
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    if (offerType == null) {
      throw new NullPointerException("Null offerType");
    }
    this.offerType = offerType;
    this.legalDetails = legalDetails;
    // The list reference is kept as passed and is not copied here. Later changes made through the
    // caller's reference therefore show up in options(), equals and hashCode.
    if (options == null) {
      throw new NullPointerException("Null options");
    }
    this.options = options;
  }

  @NonNull
  @Override
  public String id() {
    return id;
  }

  @NonNull
  @Override
  public String name() {
    return name;
  }

  @NonNull
  @Override
  public Type type() {
    return type;
  }

  @Override
  public int points() {
    return points;
  }

  @Nullable
  @Override
  public Instant start() {
    return start;
  }

  @Nullable
  @Override
  public Instant end() {
    return end;
  }

  @Override
  public boolean featured() {
    return featured;
  }

  @Override
  public boolean requireSkillChallenge() {
    return requireSkillChallenge;
  }

  @NonNull
  @Override
  public String logoUrl() {
    return logoUrl;
  }

  @Nullable
  @Override
  public String partnerUrl() {
    return partnerUrl;
  }

  @Nullable
  @Override
  public String longDescription() {
    return longDescription;
  }

  @Nullable
  @Override
  public String shortDescription1() {
    return shortDescription1;
  }

  @Nullable
  @Override
  public String shortDescription2() {
    return shortDescription2;
  }

  @Nullable
  @Override
  public String shippingInformation() {
    return shippingInformation;
  }

  @Nullable
  @Override
  public String largeImageUrl() {
    return largeImageUrl;
  }

  @Nullable
  @Override
  public String smallImageUrl() {
    return smallImageUrl;
  }

  @NonNull
  @Override
  public Tag tag() {
    return tag;
  }

  @NonNull
  @Override
  public OfferType offerType() {
    return offerType;
  }

  @Nullable
  @Override
  public String legalDetails() {
    return legalDetails;
  }

  @NonNull
  @Override
  public List<OfferParcelable> options() {
    return options;
  }

  @Override
  public String toString() {
    // Null optional fields print as null, and the options list prints through its own toString,
    // which nests each offer's output.
    return "OfferParcelable{"
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "type=" + type + ", "
         + "points=" + points + ", "
         + "start=" + start + ", "
         + "end=" + end + ", "
         + "featured=" + featured + ", "
         + "requireSkillChallenge=" + requireSkillChallenge + ", "
         + "logoUrl=" + logoUrl + ", "
         + "partnerUrl=" + partnerUrl + ", "
         + "longDescription=" + longDescription + ", "
         + "shortDescription1=" + shortDescription1 + ", "
         + "shortDescription2=" + shortDescription2 + ", "
         + "shippingInformation=" + shippingInformation + ", "
         + "largeImageUrl=" + largeImageUrl + ", "
         + "smallImageUrl=" + smallImageUrl + ", "
         + "tag=" + tag + ", "
         + "offerType=" + offerType + ", "
         + "legalDetails=" + legalDetails + ", "
         + "options=" + options
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Required fields are compared with equals directly, because the constructor rules out null
    // for them. Optional fields use the null-aware form, and the primitives use ==. The options
    // lists must hold equal elements in the same order, and each nested offer is compared by this
    // same method.
    if (o instanceof OfferParcelable) {
      OfferParcelable that = (OfferParcelable) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.type.equals(that.type()))
           && (this.points == that.points())
           && ((this.start == null) ? (that.start() == null) : this.start.equals(that.start()))
           && ((this.end == null) ? (that.end() == null) : this.end.equals(that.end()))
           && (this.featured == that.featured())
           && (this.requireSkillChallenge == that.requireSkillChallenge())
           && (this.logoUrl.equals(that.logoUrl()))
           && ((this.partnerUrl == null) ? (that.partnerUrl() == null) : this.partnerUrl.equals(that.partnerUrl()))
           && ((this.longDescription == null) ? (that.longDescription() == null) : this.longDescription.equals(that.longDescription()))
           && ((this.shortDescription1 == null) ? (that.shortDescription1() == null) : this.shortDescription1.equals(that.shortDescription1()))
           && ((this.shortDescription2 == null) ? (that.shortDescription2() == null) : this.shortDescription2.equals(that.shortDescription2()))
           && ((this.shippingInformation == null) ? (that.shippingInformation() == null) : this.shippingInformation.equals(that.shippingInformation()))
           && ((this.largeImageUrl == null) ? (that.largeImageUrl() == null) : this.largeImageUrl.equals(that.largeImageUrl()))
           && ((this.smallImageUrl == null) ? (that.smallImageUrl() == null) : this.smallImageUrl.equals(that.smallImageUrl()))
           && (this.tag.equals(that.tag()))
           && (this.offerType.equals(that.offerType()))
           && ((this.legalDetails == null) ? (that.legalDetails() == null) : this.legalDetails.equals(that.legalDetails()))
           && (this.options.equals(that.options()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR fold as equals' field order. An optional field that is null
    // contributes 0, so equal objects always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    // Points enters as its raw int, so a points value of 0 leaves h unchanged after its multiply.
    h ^= this.points;
    h *= 1000003;
    h ^= (start == null) ? 0 : this.start.hashCode();
    h *= 1000003;
    h ^= (end == null) ? 0 : this.end.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= this.featured ? 1231 : 1237;
    h *= 1000003;
    h ^= this.requireSkillChallenge ? 1231 : 1237;
    h *= 1000003;
    h ^= this.logoUrl.hashCode();
    h *= 1000003;
    h ^= (partnerUrl == null) ? 0 : this.partnerUrl.hashCode();
    h *= 1000003;
    h ^= (longDescription == null) ? 0 : this.longDescription.hashCode();
    h *= 1000003;
    h ^= (shortDescription1 == null) ? 0 : this.shortDescription1.hashCode();
    h *= 1000003;
    h ^= (shortDescription2 == null) ? 0 : this.shortDescription2.hashCode();
    h *= 1000003;
    h ^= (shippingInformation == null) ? 0 : this.shippingInformation.hashCode();
    h *= 1000003;
    h ^= (largeImageUrl == null) ? 0 : this.largeImageUrl.hashCode();
    h *= 1000003;
    h ^= (smallImageUrl == null) ? 0 : this.smallImageUrl.hashCode();
    h *= 1000003;
    h ^= this.tag.hashCode();
    h *= 1000003;
    h ^= this.offerType.hashCode();
    h *= 1000003;
    h ^= (legalDetails == null) ? 0 : this.legalDetails.hashCode();
    h *= 1000003;
    h ^= this.options.hashCode();
    return h;
  }

  /**
   * Collects values through chained setters, each returning this, and validates them only in
   * build(). A setter may be called again to overwrite an earlier value, and the last call wins.
   */
  static final class Builder extends OfferParcelable.Builder {
    private String id;
    private String name;
    private Type type;
    /**
     * These three fields are boxed so that build() can tell a value never set (null) apart from a
     * set 0 or false.
     */
    private Integer points;
    private Instant start;
    private Instant end;
    private Boolean featured;
    private Boolean requireSkillChallenge;
    private String logoUrl;
    private String partnerUrl;
    private String longDescription;
    private String shortDescription1;
    private String shortDescription2;
    private String shippingInformation;
    private String largeImageUrl;
    private String smallImageUrl;
    private Tag tag;
    private OfferType offerType;
    private String legalDetails;
    private List<OfferParcelable> options;
    /**
     * All fields start as null, so every required property counts as missing until its setter
     * runs.
     */
    Builder() {
    }
    @Override
    public OfferParcelable.Builder id(String id) {
      // Rejecting null here reports the problem at the setter call rather than later in build().
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public OfferParcelable.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public OfferParcelable.Builder type(Type type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public OfferParcelable.Builder points(int points) {
      this.points = points;
      return this;
    }
    /**
     * Optional setters accept null, which also clears a value set earlier.
     */
    @Override
    public OfferParcelable.Builder start(@Nullable Instant start) {
      this.start = start;
      return this;
    }
    @Override
    public OfferParcelable.Builder end(@Nullable Instant end) {
      this.end = end;
      return this;
    }
    @Override
    public OfferParcelable.Builder featured(boolean featured) {
      this.featured = featured;
      return this;
    }
    @Override
    public OfferParcelable.Builder requireSkillChallenge(boolean requireSkillChallenge) {
      this.requireSkillChallenge = requireSkillChallenge;
      return this;
    }
    @Override
    public OfferParcelable.Builder logoUrl(String logoUrl) {
      if (logoUrl == null) {
        throw new NullPointerException("Null logoUrl");
      }
      this.logoUrl = logoUrl;
      return this;
    }
    @Override
    public OfferParcelable.Builder partnerUrl(@Nullable String partnerUrl) {
      this.partnerUrl = partnerUrl;
      return this;
    }
    @Override
    public OfferParcelable.Builder longDescription(@Nullable String longDescription) {
      this.longDescription = longDescription;
      return this;
    }
    @Override
    public OfferParcelable.Builder shortDescription1(@Nullable String shortDescription1) {
      this.shortDescription1 = shortDescription1;
      return this;
    }
    @Override
    public OfferParcelable.Builder shortDescription2(@Nullable String shortDescription2) {
      this.shortDescription2 = shortDescription2;
      return this;
    }
    @Override
    public OfferParcelable.Builder shippingInformation(@Nullable String shippingInformation) {
      this.shippingInformation = shippingInformation;
      return this;
    }
    @Override
    public OfferParcelable.Builder largeImageUrl(@Nullable String largeImageUrl) {
      this.largeImageUrl = largeImageUrl;
      return this;
    }
    @Override
    public OfferParcelable.Builder smallImageUrl(@Nullable String smallImageUrl) {
      this.smallImageUrl = smallImageUrl;
      return this;
    }
    @Override
    public OfferParcelable.Builder tag(Tag tag) {
      if (tag == null) {
        throw new NullPointerException("Null tag");
      }
      this.tag = tag;
      return this;
    }
    @Override
    public OfferParcelable.Builder offerType(OfferType offerType) {
      if (offerType == null) {
        throw new NullPointerException("Null offerType");
      }
      this.offerType = offerType;
      return this;
    }
    @Override
    public OfferParcelable.Builder legalDetails(@Nullable String legalDetails) {
      this.legalDetails = legalDetails;
      return this;
    }
    @Override
    public OfferParcelable.Builder options(List<OfferParcelable> options) {
      if (options == null) {
        throw new NullPointerException("Null options");
      }
      this.options = options;
      return this;
    }
    @Override
    public OfferParcelable build() {
      // Gathers every missing required property before failing, so one exception lists them all.
      // Each name is appended with a leading space; for example, with id and featured unset, the
      // message reads "Missing required properties: id featured". Optional fields are not checked
      // and stay null if never set.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (name == null) {
        missing += " name";
      }
      if (type == null) {
        missing += " type";
      }
      if (points == null) {
        missing += " points";
      }
      if (featured == null) {
        missing += " featured";
      }
      if (requireSkillChallenge == null) {
        missing += " requireSkillChallenge";
      }
      if (logoUrl == null) {
        missing += " logoUrl";
      }
      if (tag == null) {
        missing += " tag";
      }
      if (offerType == null) {
        missing += " offerType";
      }
      if (options == null) {
        missing += " options";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed points, featured and requireSkillChallenge unbox into primitives, which cannot
      // fail here because the checks above ruled out null. build() leaves the builder's fields
      // untouched, so calling it again yields another instance with the same values.
      return new AutoValue_OfferParcelable(
          this.id,
          this.name,
          this.type,
          this.points,
          this.start,
          this.end,
          this.featured,
          this.requireSkillChallenge,
          this.logoUrl,
          this.partnerUrl,
          this.longDescription,
          this.shortDescription1,
          this.shortDescription2,
          this.shippingInformation,
          this.largeImageUrl,
          this.smallImageUrl,
          this.tag,
          this.offerType,
          this.legalDetails,
          this.options);
    }
  }

}
