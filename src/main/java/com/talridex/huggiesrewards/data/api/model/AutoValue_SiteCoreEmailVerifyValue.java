/*
 * Converts a SiteCoreEmailVerifyValue to and from a JSON object with seventeen members, each
 * holding one SitecoreEmailValue under a brace-wrapped identifier key. The constructor hands all
 * seventeen values, in one fixed order, to the superclass that stores them. The nested
 * GsonTypeAdapter does the Gson streaming: its constructor fetches a SitecoreEmailValue adapter
 * for every field, optional setDefault calls choose fallback values, write emits every key in a
 * fixed order, and read accepts keys in any order. Defaults are set on the adapter instance and
 * are used by each later read for keys that are missing or null.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds only a constructor; the seventeen values and their accessors live in the superclass, which
 * write reads through emailValue(), appStoreVersion() and the other accessors.
 */
final class AutoValue_SiteCoreEmailVerifyValue extends $AutoValue_SiteCoreEmailVerifyValue {

  /**
   * Every parameter has the same type, so the compiler cannot catch two arguments that are
   * swapped; the order here must match both the superclass constructor and the call at the end of
   * read.
   */
  AutoValue_SiteCoreEmailVerifyValue(
      final SitecoreEmailValue emailValue,
      final SitecoreEmailValue appStoreVersion,
      final SitecoreEmailValue minAppVersion,
      final SitecoreEmailValue appUpdateAlertType,
      final SitecoreEmailValue hmbyEnabledFlag,
      final SitecoreEmailValue rewardTrackerDescription,
      final SitecoreEmailValue rewardTrackerTitle,
      final SitecoreEmailValue sweepStakesText,
      final SitecoreEmailValue giftCardText,
      final SitecoreEmailValue huggiesProductsText,
      final SitecoreEmailValue merchandiseText,
      final SitecoreEmailValue sweepStakesMaxPoint,
      final SitecoreEmailValue giftCardMaxPoint,
      final SitecoreEmailValue huggiesProductsMaxPoint,
      final SitecoreEmailValue merchandiseMaxPoint,
      final SitecoreEmailValue RewardsStages,
      final SitecoreEmailValue rewardsBreakPoints) {
    super(emailValue, appStoreVersion, minAppVersion, appUpdateAlertType, hmbyEnabledFlag,
        rewardTrackerDescription, rewardTrackerTitle, sweepStakesText, giftCardText,
        huggiesProductsText, merchandiseText, sweepStakesMaxPoint, giftCardMaxPoint,
        huggiesProductsMaxPoint, merchandiseMaxPoint, RewardsStages, rewardsBreakPoints);
  }

  /**
   * Holds two kinds of state: final per-field adapters fixed at construction, and mutable defaults
   * that the setters change on this shared instance, so a default set once affects every later
   * read by it.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SiteCoreEmailVerifyValue> {
    /**
     * One adapter field per JSON member; each is used only by its own case in read and its own
     * line in write.
     */
    private final TypeAdapter<SitecoreEmailValue> emailValueAdapter;

    private final TypeAdapter<SitecoreEmailValue> appStoreVersionAdapter;

    private final TypeAdapter<SitecoreEmailValue> minAppVersionAdapter;

    private final TypeAdapter<SitecoreEmailValue> appUpdateAlertTypeAdapter;

    private final TypeAdapter<SitecoreEmailValue> hmbyEnabledFlagAdapter;

    private final TypeAdapter<SitecoreEmailValue> rewardTrackerDescriptionAdapter;

    private final TypeAdapter<SitecoreEmailValue> rewardTrackerTitleAdapter;

    private final TypeAdapter<SitecoreEmailValue> sweepStakesTextAdapter;

    private final TypeAdapter<SitecoreEmailValue> giftCardTextAdapter;

    private final TypeAdapter<SitecoreEmailValue> huggiesProductsTextAdapter;

    private final TypeAdapter<SitecoreEmailValue> merchandiseTextAdapter;

    private final TypeAdapter<SitecoreEmailValue> sweepStakesMaxPointAdapter;

    private final TypeAdapter<SitecoreEmailValue> giftCardMaxPointAdapter;

    private final TypeAdapter<SitecoreEmailValue> huggiesProductsMaxPointAdapter;

    private final TypeAdapter<SitecoreEmailValue> merchandiseMaxPointAdapter;

    private final TypeAdapter<SitecoreEmailValue> RewardsStagesAdapter;

    private final TypeAdapter<SitecoreEmailValue> rewardsBreakPointsAdapter;

    /**
     * Defaults start as null, so a member that is absent from the input or is JSON null produces a
     * null field unless the matching setter was called first.
     */
    private SitecoreEmailValue defaultEmailValue = null;

    private SitecoreEmailValue defaultAppStoreVersion = null;

    private SitecoreEmailValue defaultMinAppVersion = null;

    private SitecoreEmailValue defaultAppUpdateAlertType = null;

    private SitecoreEmailValue defaultHmbyEnabledFlag = null;

    private SitecoreEmailValue defaultRewardTrackerDescription = null;

    private SitecoreEmailValue defaultRewardTrackerTitle = null;

    private SitecoreEmailValue defaultSweepStakesText = null;

    private SitecoreEmailValue defaultGiftCardText = null;

    private SitecoreEmailValue defaultHuggiesProductsText = null;

    private SitecoreEmailValue defaultMerchandiseText = null;

    private SitecoreEmailValue defaultSweepStakesMaxPoint = null;

    private SitecoreEmailValue defaultGiftCardMaxPoint = null;

    private SitecoreEmailValue defaultHuggiesProductsMaxPoint = null;

    private SitecoreEmailValue defaultMerchandiseMaxPoint = null;

    private SitecoreEmailValue defaultRewardsStages = null;

    private SitecoreEmailValue defaultRewardsBreakPoints = null;

    /**
     * Asks Gson for the SitecoreEmailValue adapter once per field here, so read and write do no
     * adapter lookups of their own.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.emailValueAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.appStoreVersionAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.minAppVersionAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.appUpdateAlertTypeAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.hmbyEnabledFlagAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.rewardTrackerDescriptionAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.rewardTrackerTitleAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.sweepStakesTextAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.giftCardTextAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.huggiesProductsTextAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.merchandiseTextAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.sweepStakesMaxPointAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.giftCardMaxPointAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.huggiesProductsMaxPointAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.merchandiseMaxPointAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.RewardsStagesAdapter = gson.getAdapter(SitecoreEmailValue.class);
      this.rewardsBreakPointsAdapter = gson.getAdapter(SitecoreEmailValue.class);
    }

    /**
     * Returns this so several setDefault calls can be chained; the value changes only what later
     * read calls fall back to and has no effect on write.
     */
    public GsonTypeAdapter setDefaultEmailValue(final SitecoreEmailValue defaultEmailValue) {
      this.defaultEmailValue = defaultEmailValue;
      return this;
    }

    public GsonTypeAdapter setDefaultAppStoreVersion(final SitecoreEmailValue defaultAppStoreVersion) {
      this.defaultAppStoreVersion = defaultAppStoreVersion;
      return this;
    }

    public GsonTypeAdapter setDefaultMinAppVersion(final SitecoreEmailValue defaultMinAppVersion) {
      this.defaultMinAppVersion = defaultMinAppVersion;
      return this;
    }

    public GsonTypeAdapter setDefaultAppUpdateAlertType(final SitecoreEmailValue defaultAppUpdateAlertType) {
      this.defaultAppUpdateAlertType = defaultAppUpdateAlertType;
      return this;
    }

    public GsonTypeAdapter setDefaultHmbyEnabledFlag(final SitecoreEmailValue defaultHmbyEnabledFlag) {
      this.defaultHmbyEnabledFlag = defaultHmbyEnabledFlag;
      return this;
    }

    public GsonTypeAdapter setDefaultRewardTrackerDescription(
        final SitecoreEmailValue defaultRewardTrackerDescription) {
      this.defaultRewardTrackerDescription = defaultRewardTrackerDescription;
      return this;
    }

    public GsonTypeAdapter setDefaultRewardTrackerTitle(final SitecoreEmailValue defaultRewardTrackerTitle) {
      this.defaultRewardTrackerTitle = defaultRewardTrackerTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultSweepStakesText(final SitecoreEmailValue defaultSweepStakesText) {
      this.defaultSweepStakesText = defaultSweepStakesText;
      return this;
    }

    public GsonTypeAdapter setDefaultGiftCardText(final SitecoreEmailValue defaultGiftCardText) {
      this.defaultGiftCardText = defaultGiftCardText;
      return this;
    }

    public GsonTypeAdapter setDefaultHuggiesProductsText(final SitecoreEmailValue defaultHuggiesProductsText) {
      this.defaultHuggiesProductsText = defaultHuggiesProductsText;
      return this;
    }

    public GsonTypeAdapter setDefaultMerchandiseText(final SitecoreEmailValue defaultMerchandiseText) {
      this.defaultMerchandiseText = defaultMerchandiseText;
      return this;
    }

    /**
     * Like the other setters, this only replaces the stored default; it does not check the value,
     * and null is accepted and restores the starting fallback.
     */
    public GsonTypeAdapter setDefaultSweepStakesMaxPoint(
        final SitecoreEmailValue defaultSweepStakesMaxPoint) {
      this.defaultSweepStakesMaxPoint = defaultSweepStakesMaxPoint;
      return this;
    }

    public GsonTypeAdapter setDefaultGiftCardMaxPoint(final SitecoreEmailValue defaultGiftCardMaxPoint) {
      this.defaultGiftCardMaxPoint = defaultGiftCardMaxPoint;
      return this;
    }

    public GsonTypeAdapter setDefaultHuggiesProductsMaxPoint(final SitecoreEmailValue defaultHuggiesProductsMaxPoint) {
      this.defaultHuggiesProductsMaxPoint = defaultHuggiesProductsMaxPoint;
      return this;
    }

    public GsonTypeAdapter setDefaultMerchandiseMaxPoint(
        final SitecoreEmailValue defaultMerchandiseMaxPoint) {
      this.defaultMerchandiseMaxPoint = defaultMerchandiseMaxPoint;
      return this;
    }

    public GsonTypeAdapter setDefaultRewardsStages(final SitecoreEmailValue defaultRewardsStages) {
      this.defaultRewardsStages = defaultRewardsStages;
      return this;
    }

    public GsonTypeAdapter setDefaultRewardsBreakPoints(final SitecoreEmailValue defaultRewardsBreakPoints) {
      this.defaultRewardsBreakPoints = defaultRewardsBreakPoints;
      return this;
    }

    /**
     * A null object becomes a JSON null; otherwise all seventeen names are written every time,
     * even when a field is null, and the SitecoreEmailValue adapter decides how that value looks.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final SiteCoreEmailVerifyValue object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each key written here must be identical to the case label that read uses for the same
      // field; if one side is changed alone, that value no longer survives a write followed by a
      // read and falls back to its default instead.
      jsonWriter.name("{85119B5C-AE00-435A-B10C-93A8B43B5D38}");
      this.emailValueAdapter.write(jsonWriter, object.emailValue());
      jsonWriter.name("{1FD7C5E2-B619-4F0D-817B-62B779D1DEA4}");
      this.appStoreVersionAdapter.write(jsonWriter, object.appStoreVersion());
      jsonWriter.name("{A06C0A3A-789E-47EC-A5ED-820C0624F21E}");
      this.minAppVersionAdapter.write(jsonWriter, object.minAppVersion());
      jsonWriter.name("{D3360E5A-73AE-4DCD-94D7-86ED95C7D01F}");
      this.appUpdateAlertTypeAdapter.write(jsonWriter, object.appUpdateAlertType());
      jsonWriter.name("{51BC46CD-3B73-41AF-B326-DEF87E1CEB39}");
      this.hmbyEnabledFlagAdapter.write(jsonWriter, object.hmbyEnabledFlag());
      jsonWriter.name("{C7C1245D-6573-4DC9-B439-7DCCF3B1CCA5}");
      this.rewardTrackerDescriptionAdapter.write(jsonWriter, object.rewardTrackerDescription());
      jsonWriter.name("{390F573D-843A-4B17-9114-1D0E07835054}");
      this.rewardTrackerTitleAdapter.write(jsonWriter, object.rewardTrackerTitle());
      jsonWriter.name("{AE928736-292C-4B21-A5FD-A77D530C1C0B}");
      this.sweepStakesTextAdapter.write(jsonWriter, object.sweepStakesText());
      jsonWriter.name("{9244D256-BB7C-436F-ABC3-0D7F08AC82A3}");
      this.giftCardTextAdapter.write(jsonWriter, object.giftCardText());
      jsonWriter.name("{046120BD-BE56-41CA-AA88-BAB1DB52AA23}");
      this.huggiesProductsTextAdapter.write(jsonWriter, object.huggiesProductsText());
      jsonWriter.name("{58E0196D-FF94-41B7-8F11-A5A4A582B7EB}");
      this.merchandiseTextAdapter.write(jsonWriter, object.merchandiseText());
      jsonWriter.name("{6C17A65B-F95B-4EC4-A20F-7095BC962F46}");
      this.sweepStakesMaxPointAdapter.write(jsonWriter, object.sweepStakesMaxPoint());
      jsonWriter.name("{675B49E0-6C89-4936-A0A9-69DF8FE33654}");
      this.giftCardMaxPointAdapter.write(jsonWriter, object.giftCardMaxPoint());
      jsonWriter.name("{6B40E7DC-D301-430B-9B9D-E065B63687CA}");
      this.huggiesProductsMaxPointAdapter.write(jsonWriter, object.huggiesProductsMaxPoint());
      jsonWriter.name("{826F9E37-D0BA-439D-8863-5E279E4B33F2}");
      this.merchandiseMaxPointAdapter.write(jsonWriter, object.merchandiseMaxPoint());
      jsonWriter.name("{394515A7-2E29-43BD-A04A-DD1991CDF08C}");
      // The accessor and adapter names keep the capital R of the field name, so the field is
      // spelled RewardsStages throughout this class.
      this.RewardsStagesAdapter.write(jsonWriter, object.RewardsStages());
      jsonWriter.name("{F4FF4381-D8C0-4CAF-84B0-C9A188821E24}");
      this.rewardsBreakPointsAdapter.write(jsonWriter, object.rewardsBreakPoints());
      // Closes the object opened by beginObject, after all seventeen name and value pairs.
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise it starts each field at its default and overwrites
     * it with whatever value the input supplies for that key.
     */
    @Override
    public SiteCoreEmailVerifyValue read(final JsonReader jsonReader) throws IOException {
      // Only a JSON null at the top is consumed here; any other non-object token makes beginObject
      // throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Seeding the locals from the defaults is what makes missing keys fall back. For example,
      // with setDefaultEmailValue(d) and an input of {}, the result has emailValue d and null for
      // the other sixteen fields.
      SitecoreEmailValue emailValue = this.defaultEmailValue;
      SitecoreEmailValue appStoreVersion = this.defaultAppStoreVersion;
      SitecoreEmailValue minAppVersion = this.defaultMinAppVersion;
      SitecoreEmailValue appUpdateAlertType = this.defaultAppUpdateAlertType;
      SitecoreEmailValue hmbyEnabledFlag = this.defaultHmbyEnabledFlag;
      SitecoreEmailValue rewardTrackerDescription = this.defaultRewardTrackerDescription;
      SitecoreEmailValue rewardTrackerTitle = this.defaultRewardTrackerTitle;
      SitecoreEmailValue sweepStakesText = this.defaultSweepStakesText;
      SitecoreEmailValue giftCardText = this.defaultGiftCardText;
      SitecoreEmailValue huggiesProductsText = this.defaultHuggiesProductsText;
      SitecoreEmailValue merchandiseText = this.defaultMerchandiseText;
      SitecoreEmailValue sweepStakesMaxPoint = this.defaultSweepStakesMaxPoint;
      SitecoreEmailValue giftCardMaxPoint = this.defaultGiftCardMaxPoint;
      SitecoreEmailValue huggiesProductsMaxPoint = this.defaultHuggiesProductsMaxPoint;
      SitecoreEmailValue merchandiseMaxPoint = this.defaultMerchandiseMaxPoint;
      SitecoreEmailValue RewardsStages = this.defaultRewardsStages;
      SitecoreEmailValue rewardsBreakPoints = this.defaultRewardsBreakPoints;
      // Goes through the members in input order, so the keys may come in any order; if a key
      // appears twice, the later value replaces the earlier one.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null member is consumed and skipped before the switch, so the local keeps its
        // default and does not become null; an input whose email key maps to null still yields the
        // default set for emailValue.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive on the whole key, braces included; a key that
        // differs in letter case goes to the default branch.
        switch (_name) {
          case "{85119B5C-AE00-435A-B10C-93A8B43B5D38}": {
            emailValue = this.emailValueAdapter.read(jsonReader);
            break;
          }
          case "{1FD7C5E2-B619-4F0D-817B-62B779D1DEA4}": {
            appStoreVersion = this.appStoreVersionAdapter.read(jsonReader);
            break;
          }
          case "{A06C0A3A-789E-47EC-A5ED-820C0624F21E}": {
            minAppVersion = this.minAppVersionAdapter.read(jsonReader);
            break;
          }
          case "{D3360E5A-73AE-4DCD-94D7-86ED95C7D01F}": {
            appUpdateAlertType = this.appUpdateAlertTypeAdapter.read(jsonReader);
            break;
          }
          case "{51BC46CD-3B73-41AF-B326-DEF87E1CEB39}": {
            hmbyEnabledFlag = this.hmbyEnabledFlagAdapter.read(jsonReader);
            break;
          }
          case "{C7C1245D-6573-4DC9-B439-7DCCF3B1CCA5}": {
            rewardTrackerDescription = this.rewardTrackerDescriptionAdapter.read(jsonReader);
            break;
          }
          case "{390F573D-843A-4B17-9114-1D0E07835054}": {
            rewardTrackerTitle = this.rewardTrackerTitleAdapter.read(jsonReader);
            break;
          }
          case "{AE928736-292C-4B21-A5FD-A77D530C1C0B}": {
            sweepStakesText = this.sweepStakesTextAdapter.read(jsonReader);
            break;
          }
          case "{9244D256-BB7C-436F-ABC3-0D7F08AC82A3}": {
            giftCardText = this.giftCardTextAdapter.read(jsonReader);
            break;
          }
          case "{046120BD-BE56-41CA-AA88-BAB1DB52AA23}": {
            huggiesProductsText = this.huggiesProductsTextAdapter.read(jsonReader);
            break;
          }
          case "{58E0196D-FF94-41B7-8F11-A5A4A582B7EB}": {
            merchandiseText = this.merchandiseTextAdapter.read(jsonReader);
            break;
          }
          case "{6C17A65B-F95B-4EC4-A20F-7095BC962F46}": {
            sweepStakesMaxPoint = this.sweepStakesMaxPointAdapter.read(jsonReader);
            break;
          }
          case "{675B49E0-6C89-4936-A0A9-69DF8FE33654}": {
            giftCardMaxPoint = this.giftCardMaxPointAdapter.read(jsonReader);
            break;
          }
          case "{6B40E7DC-D301-430B-9B9D-E065B63687CA}": {
            huggiesProductsMaxPoint = this.huggiesProductsMaxPointAdapter.read(jsonReader);
            break;
          }
          case "{826F9E37-D0BA-439D-8863-5E279E4B33F2}": {
            merchandiseMaxPoint = this.merchandiseMaxPointAdapter.read(jsonReader);
            break;
          }
          case "{394515A7-2E29-43BD-A04A-DD1991CDF08C}": {
            RewardsStages = this.RewardsStagesAdapter.read(jsonReader);
            break;
          }
          case "{F4FF4381-D8C0-4CAF-84B0-C9A188821E24}": {
            rewardsBreakPoints = this.rewardsBreakPointsAdapter.read(jsonReader);
            break;
          }
          // Unknown members are skipped together with any nested arrays or objects, which leaves
          // the reader at the next name; without this, the next nextName call would fail on the
          // value that was left unread.
          default:
            jsonReader.skipValue();
        }
      }
      // Must consume the closing brace so that a reader in an enclosing structure, such as the
      // Fields member of SitecoreEmailField, can go on.
      jsonReader.endObject();
      // Arguments follow the constructor's fixed order; a field never seen in the input arrives as
      // its default.
      return new AutoValue_SiteCoreEmailVerifyValue(emailValue, appStoreVersion, minAppVersion,
          appUpdateAlertType, hmbyEnabledFlag, rewardTrackerDescription, rewardTrackerTitle,
          sweepStakesText, giftCardText, huggiesProductsText, merchandiseText, sweepStakesMaxPoint,
          giftCardMaxPoint, huggiesProductsMaxPoint, merchandiseMaxPoint, RewardsStages,
          rewardsBreakPoints);
    }
  }
}
