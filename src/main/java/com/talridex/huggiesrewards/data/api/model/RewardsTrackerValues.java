/*
 * Immutable set of rewards tracker texts, maximum-point values, break points and stages, all kept
 * as raw strings with no parsing. Instances come only from the static Builder() factory and the
 * AutoValue-generated builder. Because no property is marked @Nullable, build throws
 * IllegalStateException if any of the twelve setters was not called, and passing null to a setter
 * throws NullPointerException.
 */
package com.talridex.huggiesrewards.data.api.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RewardsTrackerValues {

    /**
     * Named with a capital B, the same as the nested type; each call returns a fresh, empty
     * generated builder.
     */
    public static Builder Builder() {
        return new AutoValue_RewardsTrackerValues.Builder();
    }

    public abstract String MerchandiseMaxPoint();

    public abstract String MerchandiseText();

    public abstract String giftCardMaxPoint();

    public abstract String giftCardText();

    public abstract String huggiesProductMaxPoint();

    public abstract String huggiesProductText();

    /**
     * Break points and stages are held as single strings; any splitting or number conversion is
     * left to the callers.
     */
    public abstract String rewardsBreakPoints();

    public abstract String rewardsStages();

    public abstract String rewardsTrackerDesc();

    public abstract String rewardsTrackerTitle();

    public abstract String sweepStakesMaxPoint();

    public abstract String sweepStakesText();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder MerchandiseMaxPoint(String MerchandiseMaxPoint);

        public abstract Builder MerchandiseText(String MerchandiseText);

        public abstract Builder giftCardMaxPoint(String giftCardMaxPoint);

        public abstract Builder giftCardText(String giftCardText);

        public abstract Builder huggiesProductMaxPoint(String huggiesProductMaxPoint);

        public abstract Builder huggiesProductText(String huggiesProductText);

        public abstract Builder rewardsBreakPoints(String rewardsBreakPoints);

        public abstract Builder rewardsStages(String rewardsStages);

        public abstract Builder rewardsTrackerDesc(String rewardsTrackerDesc);

        public abstract Builder rewardsTrackerTitle(String rewardsTrackerTitle);

        public abstract Builder sweepStakesMaxPoint(String sweepStakesMaxPoint);

        public abstract Builder sweepStakesText(String sweepStakesText);

        /**
         * Fails with IllegalStateException naming the missing properties unless all twelve have
         * been set.
         */
        public abstract RewardsTrackerValues build();
    }
}
