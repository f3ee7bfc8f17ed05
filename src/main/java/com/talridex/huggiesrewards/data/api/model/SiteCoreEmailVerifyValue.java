/*
 * Maps a JSON object whose keys are brace-wrapped GUID strings onto seventeen named accessors,
 * each holding a SitecoreEmailValue with its own Name, Type and Value. Gson matches each key
 * exactly as written in @SerializedName, so an identifier that does not appear in the response
 * leaves that accessor null. Every accessor is @Nullable, so a partial object still builds. The
 * create factory and the generated type adapter both produce the same AutoValue class, and create
 * passes its arguments by position in the order the accessors are declared.
 */
package com.talridex.huggiesrewards.data.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SiteCoreEmailVerifyValue {

    /**
     * Arguments are matched by position, not by name, and several parameter names differ from the
     * accessors they fill: giftcardmaxpoint fills giftCardMaxPoint, huggiesproductmaxpoint fills
     * huggiesProductsMaxPoint, rewardsTracerDescription fills rewardTrackerDescription and
     * rewardspoints fills rewardsBreakPoints. Reordering the parameters or the accessors without
     * the other shifts values into the wrong properties.
     */
    public static AutoValue_SiteCoreEmailVerifyValue create(SitecoreEmailValue RewardsStages,
                                                            SitecoreEmailValue appStoreVersion,
                                                            SitecoreEmailValue appUpdateAlertType,
                                                            SitecoreEmailValue emailValue,
                                                            SitecoreEmailValue giftcardmaxpoint,
                                                            SitecoreEmailValue giftcardtext,
                                                            SitecoreEmailValue hmbyEnabledFlag,
                                                            SitecoreEmailValue huggiesproductmaxpoint,
                                                            SitecoreEmailValue huggiesproducttext,
                                                            SitecoreEmailValue merchandisemaxpoint,
                                                            SitecoreEmailValue merchandisetext,
                                                            SitecoreEmailValue minAppVersion,
                                                            SitecoreEmailValue rewardsTracerDescription,
                                                            SitecoreEmailValue rewardsTracerTitle,
                                                            SitecoreEmailValue rewardspoints,
                                                            SitecoreEmailValue sweepstakesmaxpoint,
                                                            SitecoreEmailValue sweepstakestext
    ) {
        return new AutoValue_SiteCoreEmailVerifyValue(RewardsStages,
                appStoreVersion,
                appUpdateAlertType,
                emailValue,
                giftcardmaxpoint,
                giftcardtext,
                hmbyEnabledFlag,
                huggiesproductmaxpoint,
                huggiesproducttext,
                merchandisemaxpoint,
                merchandisetext,
                minAppVersion,
                rewardsTracerDescription,
                rewardsTracerTitle,
                rewardspoints,
                sweepstakesmaxpoint,
                sweepstakestext);
    }

    /**
     * Gson uses this adapter to read the GUID-keyed object; any key with no matching accessor is
     * not kept.
     */
    public static TypeAdapter<SiteCoreEmailVerifyValue> typeAdapter(Gson gson) {
        return new AutoValue_SiteCoreEmailVerifyValue.GsonTypeAdapter(gson);
    }

    /**
     * The only accessor that starts with a capital letter; its position as the first declared
     * property makes it the first create argument.
     */
    @Nullable
    @SerializedName("{394515A7-2E29-43BD-A04A-DD1991CDF08C}")
    public abstract SitecoreEmailValue RewardsStages();

    @Nullable
    @SerializedName("{1FD7C5E2-B619-4F0D-817B-62B779D1DEA4}")
    public abstract SitecoreEmailValue appStoreVersion();

    @Nullable
    @SerializedName("{D3360E5A-73AE-4DCD-94D7-86ED95C7D01F}")
    public abstract SitecoreEmailValue appUpdateAlertType();

    @Nullable
    @SerializedName("{85119B5C-AE00-435A-B10C-93A8B43B5D38}")
    public abstract SitecoreEmailValue emailValue();

    /**
     * Like every accessor here, this one is read only when the response contains exactly this
     * brace-wrapped key, including its case.
     */
    @Nullable
    @SerializedName("{675B49E0-6C89-4936-A0A9-69DF8FE33654}")
    public abstract SitecoreEmailValue giftCardMaxPoint();

    @Nullable
    @SerializedName("{9244D256-BB7C-436F-ABC3-0D7F08AC82A3}")
    public abstract SitecoreEmailValue giftCardText();

    @Nullable
    @SerializedName("{51BC46CD-3B73-41AF-B326-DEF87E1CEB39}")
    public abstract SitecoreEmailValue hmbyEnabledFlag();

    /**
     * Filled from the create parameter huggiesproductmaxpoint; the accessor name uses Products in
     * the plural.
     */
    @Nullable
    @SerializedName("{6B40E7DC-D301-430B-9B9D-E065B63687CA}")
    public abstract SitecoreEmailValue huggiesProductsMaxPoint();

    @Nullable
    @SerializedName("{046120BD-BE56-41CA-AA88-BAB1DB52AA23}")
    public abstract SitecoreEmailValue huggiesProductsText();

    @Nullable
    @SerializedName("{826F9E37-D0BA-439D-8863-5E279E4B33F2}")
    public abstract SitecoreEmailValue merchandiseMaxPoint();

    @Nullable
    @SerializedName("{58E0196D-FF94-41B7-8F11-A5A4A582B7EB}")
    public abstract SitecoreEmailValue merchandiseText();

    @Nullable
    @SerializedName("{A06C0A3A-789E-47EC-A5ED-820C0624F21E}")
    public abstract SitecoreEmailValue minAppVersion();

    /**
     * Filled from the create parameter rewardsTracerDescription, so search by position rather than
     * by name when tracing values.
     */
    @Nullable
    @SerializedName("{C7C1245D-6573-4DC9-B439-7DCCF3B1CCA5}")
    public abstract SitecoreEmailValue rewardTrackerDescription();

    @Nullable
    @SerializedName("{390F573D-843A-4B17-9114-1D0E07835054}")
    public abstract SitecoreEmailValue rewardTrackerTitle();

    /**
     * Filled from the create parameter rewardspoints, the fifteenth argument.
     */
    @Nullable
    @SerializedName("{F4FF4381-D8C0-4CAF-84B0-C9A188821E24}")
    public abstract SitecoreEmailValue rewardsBreakPoints();

    @Nullable
    @SerializedName("{6C17A65B-F95B-4EC4-A20F-7095BC962F46}")
    public abstract SitecoreEmailValue sweepStakesMaxPoint();

    /**
     * Last declared property, so it is filled from the final create argument, sweepstakestext.
     */
    @Nullable
    @SerializedName("{AE928736-292C-4B21-A5FD-A77D530C1C0B}")
    public abstract SitecoreEmailValue sweepStakesText();


}
