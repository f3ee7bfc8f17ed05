/*
 * Describes a reward offer as an immutable parcelable value and builds one either directly through
 * create or from the rewards API's Offer through from. The from method parses the start and end
 * timestamps, pulls descriptive text out of the offer's data map, and resolves the type, tag and
 * offer-type strings through the enums' lookups. It then converts nested options recursively and
 * hands everything to the builder. The three enums share one pattern: each constant carries the
 * exact text the API uses, and an UNKNOWN constant with no text catches anything else.
 */
package com.obvefen.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fernandocejas.arrow.strings.Strings;
import com.obvefen.api.reward.data.offer.Offer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public abstract class OfferParcelable implements Parcelable {

    /**
     * Offer kinds keyed by the API's type text; UNKNOWN has no text, so it is reached only as the
     * fallback of from.
     */
    public enum Type {
        OFFER("offer"),
        UNKNOWN;

        private final String serializedValue;

        Type() {
            this(null);
        }

        Type(String serializedValue) {
            this.serializedValue = serializedValue;
        }

        /**
         * Scans the constants in declaration order and returns the first whose text equals the
         * input exactly, case included. Null or unmatched input logs a warning and gives UNKNOWN,
         * so the result is never null. For example, "offer" gives OFFER, while "Offer" gives
         * UNKNOWN.
         */
        public static Type from(String serializedValue) {
            for (Type type : Type.values()) {
                if (type.serializedValue != null && type.serializedValue.equals(serializedValue)) {
                    return type;
                }
            }

            Timber.w("Failed to find OfferParcelable.Type for serializedValue: %s", serializedValue);
            return UNKNOWN;
        }
    }

    /**
     * Kinds of fulfilment, resolved from the offer_type data entry with the same exact-match
     * lookup as Type.
     */
    public enum OfferType {
        PHYSICAL("physical"),
        DIGITAL("digital"),
        DONATION("donation"),
        SWEEPSTAKES("sweepstakes"),
        UNKNOWN;

        private final String serializedValue;

        OfferType() {
            this(null);
        }

        OfferType(String serializedValue) {
            this.serializedValue = serializedValue;
        }

        public static OfferType from(String serializedValue) {
            for (OfferType type : OfferParcelable.OfferType.values()) {
                if (type.serializedValue != null && type.serializedValue.equals(serializedValue)) {
                    return type;
                }
            }

            Timber.w("Failed to find OfferParcelable.Tag for serializedValue: %s", serializedValue);
            return UNKNOWN;
        }
    }

    /**
     * Category tags are matched case-sensitively, which is why "Pants" and "pants" each have their
     * own constant, PANTS and PANTS1. A third spelling such as "PANTS" falls through to UNKNOWN.
     */
    public enum Tag {
        DIAPERS("diapers"),
        DONATION("donation"),
        MERCHANDISE("merchandise"),
        SWEEPSTAKES("sweepstakes"),
        PANTS("Pants"),
        PANTS1("pants"),
        UNKNOWN;

        private final String serializedValue;

        Tag() {
            this(null);
        }

        Tag(String serializedValue) {
            this.serializedValue = serializedValue;
        }

        public static Tag from(String serializedValue) {
            for (Tag tag : Tag.values()) {
                if (tag.serializedValue != null && tag.serializedValue.equals(serializedValue)) {
                    return tag;
                }
            }

            Timber.w("Failed to find OfferParcelable.Tag for serializedValue: %s", serializedValue);
            return UNKNOWN;
        }
    }

    /**
     * These androidx nullness annotations are lint hints only; they add no runtime check.
     */
    @NonNull
    public abstract String id();

    @NonNull
    public abstract String name();

    @NonNull
    public abstract OfferParcelable.Type type();

    public abstract int points();

    @Nullable
    public abstract Instant start();

    @Nullable
    public abstract Instant end();

    public abstract boolean featured();

    public abstract boolean requireSkillChallenge();

    @NonNull
    public abstract String logoUrl();

    @Nullable
    public abstract String partnerUrl();

    @Nullable
    public abstract String longDescription();

    @Nullable
    public abstract String shortDescription1();

    @Nullable
    public abstract String shortDescription2();

    @Nullable
    public abstract String shippingInformation();

    @Nullable
    public abstract String largeImageUrl();

    @Nullable
    public abstract String smallImageUrl();

    @NonNull
    public abstract Tag tag();

    @NonNull
    public abstract OfferType offerType();

    @Nullable
    public abstract String legalDetails();

    /**
     * Child offers, each an OfferParcelable of its own; from supplies an empty list when the API
     * offer has no options.
     */
    @NonNull
    public abstract List<OfferParcelable> options();

    /**
     * Returns a new builder on every call.
     */
    public static Builder builder() {
        return new $AutoValue_OfferParcelable.Builder();
    }

    /**
     * Skips the builder and passes the arguments in order; skillChallengeRequired becomes the
     * requireSkillChallenge property.
     */
    public static OfferParcelable create(
            String id,
            String name,
            Type type,
            int points,
            @Nullable Instant start,
            @Nullable Instant end,
            boolean featured,
            boolean skillChallengeRequired,
            String logoUrl,
            @Nullable String partnerUrl,
            @Nullable String longDescription,
            @Nullable String shortDescription1,
            @Nullable String shortDescription2,
            @Nullable String shippingInformation,
            @Nullable String largeImageUrl,
            @Nullable String smallImageUrl,
            @NonNull Tag tag,
            @NonNull OfferType offerType,
            @Nullable String legalDetails,
            @NonNull List<OfferParcelable> options
    ) {
        return new AutoValue_OfferParcelable(
                id,
                name,
                type,
                points,
                start,
                end,
                featured,
                skillChallengeRequired,
                logoUrl,
                partnerUrl,
                longDescription,
                shortDescription1,
                shortDescription2,
                shippingInformation,
                largeImageUrl,
                smallImageUrl,
                tag,
                offerType,
                legalDetails,
                options
        );
    }

    public static OfferParcelable from(Offer offer) {
        Map<String, Object> data = offer.getData();
        String startTime = offer.getStartTime();
        // A null or empty time yields null rather than a parse failure; any other text must parse
        // as an ISO_INSTANT, or DateTimeParseException is thrown.
        Instant start = !Strings.isNullOrEmpty(startTime)
                ? DateTimeFormatter.ISO_INSTANT.parse(startTime, Instant.FROM)
                : null;
        String endTime = offer.getEndTime();
        Instant end = !Strings.isNullOrEmpty(endTime)
                ? DateTimeFormatter.ISO_INSTANT.parse(endTime, Instant.FROM)
                : null;
        // A missing key gives null, which the builder receives for these optional properties; a
        // present value that is not a String makes the cast throw ClassCastException.
        String longDescription = (String) data.get("long_description");
        String shortDescription1 = (String) data.get("short_description_1");
        String shortDescription2 = (String) data.get("short_description_2");
        String shippingInformation = (String) data.get("shipping_information");
        String largeImageUrl = (String) data.get("large_image");
        String smallImageUrl = (String) data.get("small_image");
        String partnerUrl = (String) data.get("partner_url");
        // tags and offer_type are resolved through Tag.from and OfferType.from below, so a missing
        // entry becomes UNKNOWN rather than null.
        String tags = (String) data.get("tags");
        String offerTypeString = (String) data.get("offer_type");
        String legalDetails = (String) data.get("legal_details");
        List<OfferParcelable> options = new ArrayList<>();
        // Converts each nested Offer by calling this method again, so options of options are
        // converted too; their order is kept by index.
        List<Offer> innerOptions = offer.getOptions();
        int size = innerOptions.size();
        for (int i = 0; i < size; i++) {
            options.add(OfferParcelable.from(innerOptions.get(i)));
        }

        // Sets every property, null ones included, before build is called.
        return OfferParcelable.builder()
                .id(offer.getID())
                .name(offer.getName())
                .type(Type.from(offer.getType()))
                .points(offer.getPoints())
                .start(start)
                .end(end)
                .featured(offer.isFeatured())
                .requireSkillChallenge(offer.isSkillChallengeRequired())
                .logoUrl(offer.getLogoURL())
                .partnerUrl(partnerUrl)
                .longDescription(longDescription)
                .shortDescription1(shortDescription1)
                .shortDescription2(shortDescription2)
                .shippingInformation(shippingInformation)
                .largeImageUrl(largeImageUrl)
                .smallImageUrl(smallImageUrl)
                .tag(Tag.from(tags))
                .offerType(OfferType.from(offerTypeString))
                .legalDetails(legalDetails)
                .options(options)
                .build();
    }

    /**
     * Fluent setters that each return the builder for chaining; build produces the finished offer.
     */
    public static abstract class Builder {

        public abstract Builder id(String value);

        public abstract Builder name(String value);

        public abstract Builder type(Type value);

        public abstract Builder points(int value);

        public abstract Builder start(@Nullable Instant value);

        public abstract Builder end(@Nullable Instant value);

        public abstract Builder featured(boolean value);

        public abstract Builder requireSkillChallenge(boolean value);

        public abstract Builder logoUrl(String value);

        public abstract Builder partnerUrl(String value);

        public abstract Builder longDescription(String value);

        public abstract Builder shortDescription1(String value);

        public abstract Builder shortDescription2(String value);

        public abstract Builder shippingInformation(String value);

        public abstract Builder largeImageUrl(String value);

        public abstract Builder smallImageUrl(String value);

        public abstract Builder tag(Tag value);

        public abstract Builder offerType(OfferType value);

        public abstract Builder legalDetails(String value);

        public abstract Builder options(List<OfferParcelable> value);

        public abstract OfferParcelable build();
    }
}
