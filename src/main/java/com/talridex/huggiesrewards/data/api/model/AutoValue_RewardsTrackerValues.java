/*
 * Immutable value holding twelve string properties of a rewards tracker: a title and description,
 * display text and a max-point value for each of four reward kinds, plus stages and break points.
 * Instances come from the nested Builder, whose setters reject null at once and whose build lists
 * every unset property in one IllegalStateException before calling the private constructor.
 * Because of that check every field is non-null, which equals and hashCode rely on when they call
 * methods on the fields directly. equals reads the other object through accessors, so it can
 * compare against any implementation of the abstract type.
 */
package com.talridex.huggiesrewards.data.api.model;

final class AutoValue_RewardsTrackerValues extends RewardsTrackerValues {

  /**
   * Every field is final and assigned once in the constructor; the max-point, stage and
   * break-point values are kept as raw strings, and no parsing happens in this class.
   */
  private final String rewardsTrackerDesc;

  private final String rewardsTrackerTitle;

  private final String sweepStakesText;

  private final String giftCardText;

  private final String huggiesProductText;

  private final String MerchandiseText;

  private final String sweepStakesMaxPoint;

  private final String giftCardMaxPoint;

  private final String huggiesProductMaxPoint;

  private final String MerchandiseMaxPoint;

  private final String rewardsStages;

  private final String rewardsBreakPoints;

  /**
   * Private, so within this class only build creates instances; it assigns arguments without null
   * checks and relies on build having rejected missing values.
   */
  private AutoValue_RewardsTrackerValues(
      String rewardsTrackerDesc,
      String rewardsTrackerTitle,
      String sweepStakesText,
      String giftCardText,
      String huggiesProductText,
      String MerchandiseText,
      String sweepStakesMaxPoint,
      String giftCardMaxPoint,
      String huggiesProductMaxPoint,
      String MerchandiseMaxPoint,
      String rewardsStages,
      String rewardsBreakPoints) {
    this.rewardsTrackerDesc = rewardsTrackerDesc;
    this.rewardsTrackerTitle = rewardsTrackerTitle;
    this.sweepStakesText = sweepStakesText;
    this.giftCardText = giftCardText;
    this.huggiesProductText = huggiesProductText;
    this.MerchandiseText = MerchandiseText;
    this.sweepStakesMaxPoint = sweepStakesMaxPoint;
    this.giftCardMaxPoint = giftCardMaxPoint;
    this.huggiesProductMaxPoint = huggiesProductMaxPoint;
    this.MerchandiseMaxPoint = MerchandiseMaxPoint;
    this.rewardsStages = rewardsStages;
    this.rewardsBreakPoints = rewardsBreakPoints;
  }

  /**
   * Each accessor returns the stored reference directly; since String is immutable, callers cannot
   * alter the held value.
   */
  @Override
  public String rewardsTrackerDesc() {
    return rewardsTrackerDesc;
  }

  @Override
  public String rewardsTrackerTitle() {
    return rewardsTrackerTitle;
  }

  @Override
  public String sweepStakesText() {
    return sweepStakesText;
  }

  @Override
  public String giftCardText() {
    return giftCardText;
  }

  @Override
  public String huggiesProductText() {
    return huggiesProductText;
  }

  @Override
  public String MerchandiseText() {
    return MerchandiseText;
  }

  @Override
  public String sweepStakesMaxPoint() {
    return sweepStakesMaxPoint;
  }

  @Override
  public String giftCardMaxPoint() {
    return giftCardMaxPoint;
  }

  @Override
  public String huggiesProductMaxPoint() {
    return huggiesProductMaxPoint;
  }

  @Override
  public String MerchandiseMaxPoint() {
    return MerchandiseMaxPoint;
  }

  @Override
  public String rewardsStages() {
    return rewardsStages;
  }

  @Override
  public String rewardsBreakPoints() {
    return rewardsBreakPoints;
  }

  /**
   * Prints every field with its raw value in declaration order, for example
   * RewardsTrackerValues{rewardsTrackerDesc=d, rewardsTrackerTitle=t, ...}; the name shown is the
   * abstract type, not this subclass.
   */
  @Override
  public String toString() {
    return "RewardsTrackerValues{"
        + "rewardsTrackerDesc=" + rewardsTrackerDesc + ", "
        + "rewardsTrackerTitle=" + rewardsTrackerTitle + ", "
        + "sweepStakesText=" + sweepStakesText + ", "
        + "giftCardText=" + giftCardText + ", "
        + "huggiesProductText=" + huggiesProductText + ", "
        + "MerchandiseText=" + MerchandiseText + ", "
        + "sweepStakesMaxPoint=" + sweepStakesMaxPoint + ", "
        + "giftCardMaxPoint=" + giftCardMaxPoint + ", "
        + "huggiesProductMaxPoint=" + huggiesProductMaxPoint + ", "
        + "MerchandiseMaxPoint=" + MerchandiseMaxPoint + ", "
        + "rewardsStages=" + rewardsStages + ", "
        + "rewardsBreakPoints=" + rewardsBreakPoints
        + "}";
  }

  /**
   * Returns true at once for the same instance; otherwise any RewardsTrackerValues is compared
   * field by field through its accessors, stopping at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RewardsTrackerValues) {
      RewardsTrackerValues that = (RewardsTrackerValues) o;
      // This side's fields are never null here, so calling equals on them cannot throw; comparison
      // is by exact content and case, so "100" and "0100" differ even if they mean the same number
      // of points.
      return (this.rewardsTrackerDesc.equals(that.rewardsTrackerDesc()))
           && (this.rewardsTrackerTitle.equals(that.rewardsTrackerTitle()))
           && (this.sweepStakesText.equals(that.sweepStakesText()))
           && (this.giftCardText.equals(that.giftCardText()))
           && (this.huggiesProductText.equals(that.huggiesProductText()))
           && (this.MerchandiseText.equals(that.MerchandiseText()))
           && (this.sweepStakesMaxPoint.equals(that.sweepStakesMaxPoint()))
           && (this.giftCardMaxPoint.equals(that.giftCardMaxPoint()))
           && (this.huggiesProductMaxPoint.equals(that.huggiesProductMaxPoint()))
           && (this.MerchandiseMaxPoint.equals(that.MerchandiseMaxPoint()))
           && (this.rewardsStages.equals(that.rewardsStages()))
           && (this.rewardsBreakPoints.equals(that.rewardsBreakPoints()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * that field's hash, letting int overflow wrap. With rewardsTrackerDesc "a" (hash 97), the first
   * step gives 1000003 XOR 97 = 999970. The order of fields matters, and since the same twelve
   * fields feed equals, equal values always produce equal hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rewardsTrackerDesc.hashCode();
    h$ *= 1000003;
    h$ ^= rewardsTrackerTitle.hashCode();
    h$ *= 1000003;
    h$ ^= sweepStakesText.hashCode();
    h$ *= 1000003;
    h$ ^= giftCardText.hashCode();
    h$ *= 1000003;
    h$ ^= huggiesProductText.hashCode();
    h$ *= 1000003;
    h$ ^= MerchandiseText.hashCode();
    h$ *= 1000003;
    h$ ^= sweepStakesMaxPoint.hashCode();
    h$ *= 1000003;
    h$ ^= giftCardMaxPoint.hashCode();
    h$ *= 1000003;
    h$ ^= huggiesProductMaxPoint.hashCode();
    h$ *= 1000003;
    h$ ^= MerchandiseMaxPoint.hashCode();
    h$ *= 1000003;
    h$ ^= rewardsStages.hashCode();
    h$ *= 1000003;
    h$ ^= rewardsBreakPoints.hashCode();
    return h$;
  }

  /**
   * Mutable collector with no synchronization; every field starts null, meaning unset. Setters can
   * be called repeatedly, the last value wins, and each returns this for chaining. The constructor
   * is package-private, so instances are created from code in this package.
   */
  static final class Builder extends RewardsTrackerValues.Builder {
    private String rewardsTrackerDesc;
    private String rewardsTrackerTitle;
    private String sweepStakesText;
    private String giftCardText;
    private String huggiesProductText;
    private String MerchandiseText;
    private String sweepStakesMaxPoint;
    private String giftCardMaxPoint;
    private String huggiesProductMaxPoint;
    private String MerchandiseMaxPoint;
    private String rewardsStages;
    private String rewardsBreakPoints;
    Builder() {
    }
    /**
     * Each setter throws NullPointerException naming the property as soon as null is passed, so
     * the error points at the call that supplied it rather than at build; the previously stored
     * value stays unchanged when that happens.
     */
    @Override
    public RewardsTrackerValues.Builder rewardsTrackerDesc(String rewardsTrackerDesc) {
      if (rewardsTrackerDesc == null) {
        throw new NullPointerException("Null rewardsTrackerDesc");
      }
      this.rewardsTrackerDesc = rewardsTrackerDesc;
      return this;
    }
    @Override
    public RewardsTrackerValues.Builder rewardsTrackerTitle(String rewardsTrackerTitle) {
      if (rewardsTrackerTitle == null) {
        throw new NullPointerException("Null rewardsTrackerTitle");
      }
      this.rewardsTrackerTitle = rewardsTrackerTitle;
      return this;
    }
    @Override
    public RewardsTrackerValues.Builder sweepStakesText(String sweepStakesText) {
      if (sweepStakesText == null) {
        throw new NullPointerException("Null sweepStakesText");
      }
      this.sweepStakesText = sweepStakesText;
      return this;
    }
    @Override
    public RewardsTrackerValues.Builder giftCardText(String giftCardText) {
      if (giftCardText == null) {
        throw new NullPointerException("Null giftCardText");
      }
      this.giftCardText = giftCardText;
      return this;
    }
    @Override
    public RewardsTrackerValues.Builder huggiesProductText(String huggiesProductText) {
      if (huggiesProductText == null) {
        throw new NullPointerException("Null huggiesProductText");
      }
      this.huggiesProductText = huggiesProductText;
      return this;
    }
    @Override
    public RewardsTrackerValues.Builder MerchandiseText(String MerchandiseText) {
      if (MerchandiseText == null) {
        throw new NullPointerException("Null MerchandiseText");
      }
      this.MerchandiseText = MerchandiseText;
      return this;
    }
    @Override
    public RewardsTrackerValues.Builder sweepStakesMaxPoint(String sweepStakesMaxPoint) {
      if (sweepStakesMaxPoint == null) {
        throw new NullPointerException("Null sweepStakesMaxPoint");
      }
      this.sweepStakesMaxPoint = sweepStakesMaxPoint;
      return this;
    }
    @Override
    public RewardsTrackerValues.Builder giftCardMaxPoint(String giftCardMaxPoint) {
      if (giftCardMaxPoint == null) {
        throw new NullPointerException("Null giftCardMaxPoint");
      }
      this.giftCardMaxPoint = giftCardMaxPoint;
      return this;
    }
    @Override
    public RewardsTrackerValues.Builder huggiesProductMaxPoint(String huggiesProductMaxPoint) {
      if (huggiesProductMaxPoint == null) {
        throw new NullPointerException("Null huggiesProductMaxPoint");
      }
      this.huggiesProductMaxPoint = huggiesProductMaxPoint;
      return this;
    }
    @Override
    public RewardsTrackerValues.Builder MerchandiseMaxPoint(String MerchandiseMaxPoint) {
      if (MerchandiseMaxPoint == null) {
        throw new NullPointerException("Null MerchandiseMaxPoint");
      }
      this.MerchandiseMaxPoint = MerchandiseMaxPoint;
      return this;
    }
    @Override
    public RewardsTrackerValues.Builder rewardsStages(String rewardsStages) {
      if (rewardsStages == null) {
        throw new NullPointerException("Null rewardsStages");
      }
      this.rewardsStages = rewardsStages;
      return this;
    }
    @Override
    public RewardsTrackerValues.Builder rewardsBreakPoints(String rewardsBreakPoints) {
      if (rewardsBreakPoints == null) {
        throw new NullPointerException("Null rewardsBreakPoints");
      }
      this.rewardsBreakPoints = rewardsBreakPoints;
      return this;
    }
    /**
     * Checks every property instead of stopping at the first gap, so one exception names them all.
     * With only the title and description set, the message is "Missing required properties:
     * sweepStakesText giftCardText ..." naming the other ten in field order.
     */
    @Override
    public RewardsTrackerValues build() {
      String missing = "";
      if (this.rewardsTrackerDesc == null) {
        missing += " rewardsTrackerDesc";
      }
      if (this.rewardsTrackerTitle == null) {
        missing += " rewardsTrackerTitle";
      }
      if (this.sweepStakesText == null) {
        missing += " sweepStakesText";
      }
      if (this.giftCardText == null) {
        missing += " giftCardText";
      }
      if (this.huggiesProductText == null) {
        missing += " huggiesProductText";
      }
      if (this.MerchandiseText == null) {
        missing += " MerchandiseText";
      }
      if (this.sweepStakesMaxPoint == null) {
        missing += " sweepStakesMaxPoint";
      }
      if (this.giftCardMaxPoint == null) {
        missing += " giftCardMaxPoint";
      }
      if (this.huggiesProductMaxPoint == null) {
        missing += " huggiesProductMaxPoint";
      }
      if (this.MerchandiseMaxPoint == null) {
        missing += " MerchandiseMaxPoint";
      }
      if (this.rewardsStages == null) {
        missing += " rewardsStages";
      }
      if (this.rewardsBreakPoints == null) {
        missing += " rewardsBreakPoints";
      }
      // The builder keeps its values after a successful build, so calling build again returns a
      // separate but equal instance.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's declared order; since all twelve are String,
      // reordering them here would compile and silently swap properties.
      return new AutoValue_RewardsTrackerValues(
          this.rewardsTrackerDesc,
          this.rewardsTrackerTitle,
          this.sweepStakesText,
          this.giftCardText,
          this.huggiesProductText,
          this.MerchandiseText,
          this.sweepStakesMaxPoint,
          this.giftCardMaxPoint,
          this.huggiesProductMaxPoint,
          this.MerchandiseMaxPoint,
          this.rewardsStages,
          this.rewardsBreakPoints);
    }
  }

}
