/*
 * Holds seventeen optional entries, each a SitecoreEmailValue read from JSON under a braced
 * identifier key rather than under its property name. The constructor stores every argument as
 * given, including null, so any accessor can return null and callers must check before use. equals
 * and hashCode treat two nulls as equal and give a null field the hash 0. As a result, instances
 * with the same present entries and the same absent entries compare equal.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SiteCoreEmailVerifyValue extends SiteCoreEmailVerifyValue {

  /**
   * Like every field here, this is null when no entry was supplied, and there is no default.
   */
  private final SitecoreEmailValue emailValue;

  private final SitecoreEmailValue appStoreVersion;

  private final SitecoreEmailValue minAppVersion;

  private final SitecoreEmailValue appUpdateAlertType;

  private final SitecoreEmailValue hmbyEnabledFlag;

  private final SitecoreEmailValue rewardTrackerDescription;

  private final SitecoreEmailValue rewardTrackerTitle;

  private final SitecoreEmailValue sweepStakesText;

  private final SitecoreEmailValue giftCardText;

  private final SitecoreEmailValue huggiesProductsText;

  private final SitecoreEmailValue merchandiseText;

  private final SitecoreEmailValue sweepStakesMaxPoint;

  private final SitecoreEmailValue giftCardMaxPoint;

  private final SitecoreEmailValue huggiesProductsMaxPoint;

  private final SitecoreEmailValue merchandiseMaxPoint;

  private final SitecoreEmailValue RewardsStages;

  private final SitecoreEmailValue rewardsBreakPoints;

  /**
   * All arguments are positional and share one type, so swapping two of them still compiles; keep
   * their order matching the field list.
   */
  $AutoValue_SiteCoreEmailVerifyValue(
      @Nullable SitecoreEmailValue emailValue,
      @Nullable SitecoreEmailValue appStoreVersion,
      @Nullable SitecoreEmailValue minAppVersion,
      @Nullable SitecoreEmailValue appUpdateAlertType,
      @Nullable SitecoreEmailValue hmbyEnabledFlag,
      @Nullable SitecoreEmailValue rewardTrackerDescription,
      @Nullable SitecoreEmailValue rewardTrackerTitle,
      @Nullable SitecoreEmailValue sweepStakesText,
      @Nullable SitecoreEmailValue giftCardText,
      @Nullable SitecoreEmailValue huggiesProductsText,
      @Nullable SitecoreEmailValue merchandiseText,
      @Nullable SitecoreEmailValue sweepStakesMaxPoint,
      @Nullable SitecoreEmailValue giftCardMaxPoint,
      @Nullable SitecoreEmailValue huggiesProductsMaxPoint,
      @Nullable SitecoreEmailValue merchandiseMaxPoint,
      @Nullable SitecoreEmailValue RewardsStages,
      @Nullable SitecoreEmailValue rewardsBreakPoints) {
    // No argument is validated here, unlike the required fields of the other model types in this
    // package, so null passes straight through.
    this.emailValue = emailValue;
    this.appStoreVersion = appStoreVersion;
    this.minAppVersion = minAppVersion;
    this.appUpdateAlertType = appUpdateAlertType;
    this.hmbyEnabledFlag = hmbyEnabledFlag;
    this.rewardTrackerDescription = rewardTrackerDescription;
    this.rewardTrackerTitle = rewardTrackerTitle;
    this.sweepStakesText = sweepStakesText;
    this.giftCardText = giftCardText;
    this.huggiesProductsText = huggiesProductsText;
    this.merchandiseText = merchandiseText;
    this.sweepStakesMaxPoint = sweepStakesMaxPoint;
    this.giftCardMaxPoint = giftCardMaxPoint;
    this.huggiesProductsMaxPoint = huggiesProductsMaxPoint;
    this.merchandiseMaxPoint = merchandiseMaxPoint;
    this.RewardsStages = RewardsStages;
    this.rewardsBreakPoints = rewardsBreakPoints;
  }

  /**
   * The JSON key is this braced identifier string, not emailValue. Every accessor below has its
   * own such key, and each must match the payload exactly, braces and case included.
   */
  @SerializedName("{85119B5C-AE00-435A-B10C-93A8B43B5D38}")
  @Nullable
  @Override
  public SitecoreEmailValue emailValue() {
    return emailValue;
  }

  /**
   * Returns the wrapped entry, whose value() is a String, so comparing it as a version number is
   * up to the caller.
   */
  @SerializedName("{1FD7C5E2-B619-4F0D-817B-62B779D1DEA4}")
  @Nullable
  @Override
  public SitecoreEmailValue appStoreVersion() {
    return appStoreVersion;
  }

  /**
   * Null when absent, so a caller comparing this with appStoreVersion has to handle either side
   * being null.
   */
  @SerializedName("{A06C0A3A-789E-47EC-A5ED-820C0624F21E}")
  @Nullable
  @Override
  public SitecoreEmailValue minAppVersion() {
    return minAppVersion;
  }

  /**
   * The alert type arrives as the String in the entry's value(), and this class does not restrict
   * it to any set of values.
   */
  @SerializedName("{D3360E5A-73AE-4DCD-94D7-86ED95C7D01F}")
  @Nullable
  @Override
  public SitecoreEmailValue appUpdateAlertType() {
    return appUpdateAlertType;
  }

  /**
   * The entry holds a String, so turning it into a boolean is left to the caller.
   */
  @SerializedName("{51BC46CD-3B73-41AF-B326-DEF87E1CEB39}")
  @Nullable
  @Override
  public SitecoreEmailValue hmbyEnabledFlag() {
    return hmbyEnabledFlag;
  }

  /**
   * Text entries such as this one carry their content in the wrapped entry's value() String.
   */
  @SerializedName("{C7C1245D-6573-4DC9-B439-7DCCF3B1CCA5}")
  @Nullable
  @Override
  public SitecoreEmailValue rewardTrackerDescription() {
    return rewardTrackerDescription;
  }

  @SerializedName("{390F573D-843A-4B17-9114-1D0E07835054}")
  @Nullable
  @Override
  public SitecoreEmailValue rewardTrackerTitle() {
    return rewardTrackerTitle;
  }

  /**
   * Like the other text entries, this one is null when absent, so display code needs a fallback.
   */
  @SerializedName("{AE928736-292C-4B21-A5FD-A77D530C1C0B}")
  @Nullable
  @Override
  public SitecoreEmailValue sweepStakesText() {
    return sweepStakesText;
  }

  @SerializedName("{9244D256-BB7C-436F-ABC3-0D7F08AC82A3}")
  @Nullable
  @Override
  public SitecoreEmailValue giftCardText() {
    return giftCardText;
  }

  @SerializedName("{046120BD-BE56-41CA-AA88-BAB1DB52AA23}")
  @Nullable
  @Override
  public SitecoreEmailValue huggiesProductsText() {
    return huggiesProductsText;
  }

  @SerializedName("{58E0196D-FF94-41B7-8F11-A5A4A582B7EB}")
  @Nullable
  @Override
  public SitecoreEmailValue merchandiseText() {
    return merchandiseText;
  }

  /**
   * The maximum-point entries arrive as Strings inside the wrapped entry, so parsing them into
   * numbers, and handling one that does not parse, happens outside this class.
   */
  @SerializedName("{6C17A65B-F95B-4EC4-A20F-7095BC962F46}")
  @Nullable
  @Override
  public SitecoreEmailValue sweepStakesMaxPoint() {
    return sweepStakesMaxPoint;
  }

  /**
   * Parsed the same way as sweepStakesMaxPoint, and it may be null independently of giftCardText.
   */
  @SerializedName("{675B49E0-6C89-4936-A0A9-69DF8FE33654}")
  @Nullable
  @Override
  public SitecoreEmailValue giftCardMaxPoint() {
    return giftCardMaxPoint;
  }

  @SerializedName("{6B40E7DC-D301-430B-9B9D-E065B63687CA}")
  @Nullable
  @Override
  public SitecoreEmailValue huggiesProductsMaxPoint() {
    return huggiesProductsMaxPoint;
  }

  @SerializedName("{826F9E37-D0BA-439D-8863-5E279E4B33F2}")
  @Nullable
  @Override
  public SitecoreEmailValue merchandiseMaxPoint() {
    return merchandiseMaxPoint;
  }

  /**
   * Keyed by its own braced identifier like the rest; the capitalised accessor name must match the
   * abstract method it overrides.
   */
  @SerializedName("{394515A7-2E29-43BD-A04A-DD1991CDF08C}")
  @Nullable
  @Override
  public SitecoreEmailValue RewardsStages() {
    return RewardsStages;
  }

  /**
   * May be null even when RewardsStages is present, since each entry is optional on its own.
   */
  @SerializedName("{F4FF4381-D8C0-4CAF-84B0-C9A188821E24}")
  @Nullable
  @Override
  public SitecoreEmailValue rewardsBreakPoints() {
    return rewardsBreakPoints;
  }

  @Override
  public String toString() {
    // Absent fields print as "null" through string concatenation, for example
    // "SiteCoreEmailVerifyValue{emailValue=null, ...".
    return "SiteCoreEmailVerifyValue{"
        + "emailValue=" + emailValue + ", "
        + "appStoreVersion=" + appStoreVersion + ", "
        + "minAppVersion=" + minAppVersion + ", "
        + "appUpdateAlertType=" + appUpdateAlertType + ", "
        + "hmbyEnabledFlag=" + hmbyEnabledFlag + ", "
        + "rewardTrackerDescription=" + rewardTrackerDescription + ", "
        + "rewardTrackerTitle=" + rewardTrackerTitle + ", "
        + "sweepStakesText=" + sweepStakesText + ", "
        + "giftCardText=" + giftCardText + ", "
        + "huggiesProductsText=" + huggiesProductsText + ", "
        + "merchandiseText=" + merchandiseText + ", "
        + "sweepStakesMaxPoint=" + sweepStakesMaxPoint + ", "
        + "giftCardMaxPoint=" + giftCardMaxPoint + ", "
        + "huggiesProductsMaxPoint=" + huggiesProductsMaxPoint + ", "
        + "merchandiseMaxPoint=" + merchandiseMaxPoint + ", "
        + "RewardsStages=" + RewardsStages + ", "
        + "rewardsBreakPoints=" + rewardsBreakPoints
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SiteCoreEmailVerifyValue) {
      SiteCoreEmailVerifyValue that = (SiteCoreEmailVerifyValue) o;
      // Each field gets a null-safe check: both null counts as equal, one null counts as unequal,
      // and otherwise SitecoreEmailValue.equals decides; the chain stops at the first mismatch.
      return (this.emailValue == null ? that.emailValue() == null : this.emailValue.equals(that.emailValue()))
           && (this.appStoreVersion == null ? that.appStoreVersion() == null : this.appStoreVersion.equals(that.appStoreVersion()))
           && (this.minAppVersion == null ? that.minAppVersion() == null : this.minAppVersion.equals(that.minAppVersion()))
           && (this.appUpdateAlertType == null ? that.appUpdateAlertType() == null : this.appUpdateAlertType.equals(that.appUpdateAlertType()))
           && (this.hmbyEnabledFlag == null ? that.hmbyEnabledFlag() == null : this.hmbyEnabledFlag.equals(that.hmbyEnabledFlag()))
           && (this.rewardTrackerDescription == null ? that.rewardTrackerDescription() == null : this.rewardTrackerDescription.equals(that.rewardTrackerDescription()))
           && (this.rewardTrackerTitle == null ? that.rewardTrackerTitle() == null : this.rewardTrackerTitle.equals(that.rewardTrackerTitle()))
           && (this.sweepStakesText == null ? that.sweepStakesText() == null : this.sweepStakesText.equals(that.sweepStakesText()))
           && (this.giftCardText == null ? that.giftCardText() == null : this.giftCardText.equals(that.giftCardText()))
           && (this.huggiesProductsText == null ? that.huggiesProductsText() == null : this.huggiesProductsText.equals(that.huggiesProductsText()))
           && (this.merchandiseText == null ? that.merchandiseText() == null : this.merchandiseText.equals(that.merchandiseText()))
           && (this.sweepStakesMaxPoint == null ? that.sweepStakesMaxPoint() == null : this.sweepStakesMaxPoint.equals(that.sweepStakesMaxPoint()))
           && (this.giftCardMaxPoint == null ? that.giftCardMaxPoint() == null : this.giftCardMaxPoint.equals(that.giftCardMaxPoint()))
           && (this.huggiesProductsMaxPoint == null ? that.huggiesProductsMaxPoint() == null : this.huggiesProductsMaxPoint.equals(that.huggiesProductsMaxPoint()))
           && (this.merchandiseMaxPoint == null ? that.merchandiseMaxPoint() == null : this.merchandiseMaxPoint.equals(that.merchandiseMaxPoint()))
           && (this.RewardsStages == null ? that.RewardsStages() == null : this.RewardsStages.equals(that.RewardsStages()))
           && (this.rewardsBreakPoints == null ? that.rewardsBreakPoints() == null : this.rewardsBreakPoints.equals(that.rewardsBreakPoints()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null field contributes 0 to the XOR, so it hashes like a present field whose hash is 0,
    // though equals still tells them apart. Fields are mixed in declaration order, the same order
    // equals checks them.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (emailValue == null) ? 0 : this.emailValue.hashCode();
    h$ *= 1000003;
    h$ ^= (appStoreVersion == null) ? 0 : this.appStoreVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (minAppVersion == null) ? 0 : this.minAppVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (appUpdateAlertType == null) ? 0 : this.appUpdateAlertType.hashCode();
    h$ *= 1000003;
    h$ ^= (hmbyEnabledFlag == null) ? 0 : this.hmbyEnabledFlag.hashCode();
    h$ *= 1000003;
    h$ ^= (rewardTrackerDescription == null) ? 0 : this.rewardTrackerDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (rewardTrackerTitle == null) ? 0 : this.rewardTrackerTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (sweepStakesText == null) ? 0 : this.sweepStakesText.hashCode();
    h$ *= 1000003;
    h$ ^= (giftCardText == null) ? 0 : this.giftCardText.hashCode();
    h$ *= 1000003;
    h$ ^= (huggiesProductsText == null) ? 0 : this.huggiesProductsText.hashCode();
    h$ *= 1000003;
    h$ ^= (merchandiseText == null) ? 0 : this.merchandiseText.hashCode();
    h$ *= 1000003;
    h$ ^= (sweepStakesMaxPoint == null) ? 0 : this.sweepStakesMaxPoint.hashCode();
    h$ *= 1000003;
    h$ ^= (giftCardMaxPoint == null) ? 0 : this.giftCardMaxPoint.hashCode();
    h$ *= 1000003;
    h$ ^= (huggiesProductsMaxPoint == null) ? 0 : this.huggiesProductsMaxPoint.hashCode();
    h$ *= 1000003;
    h$ ^= (merchandiseMaxPoint == null) ? 0 : this.merchandiseMaxPoint.hashCode();
    h$ *= 1000003;
    h$ ^= (RewardsStages == null) ? 0 : this.RewardsStages.hashCode();
    h$ *= 1000003;
    h$ ^= (rewardsBreakPoints == null) ? 0 : this.rewardsBreakPoints.hashCode();
    return h$;
  }

}
