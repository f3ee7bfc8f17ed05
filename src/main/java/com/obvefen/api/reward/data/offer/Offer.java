package com.obvefen.api.reward.data.offer;

import java.util.List;
import java.util.Map;

/**
 *
 * Object representing an offer (a reward) that the user can redeem points for.
 * <p>
 * This interface is part of the public api.
 *
 */
public interface Offer {

    enum OfferStatus {
        AVAILABLE,
        VERIFICATION_REQUIRED,
        NOT_QUALIFIED,
        INSUFFICIENT_POINTS,
        USER_REQUIRED,
        REGISTRATION_REQUIRED,
        UNKNOWN
    }

    /**
     * @return custom data attached to the offer
     */
    Map<String, Object> getData();

    String getDescription();

    String getDetails();

    /**
     * The start and end times are kept as strings; nothing here parses them.
     */
    String getEndTime();

    String getID();

    String getLogoURL();

    String getName();

    /**
     * @return the options (variants) of this offer, never null
     */
    List<Offer> getOptions();

    /**
     * @return points needed to redeem the offer
     */
    int getPoints();

    String getStartTime();

    /**
     * The status comes from the answer as one of the listed values.
     */
    OfferStatus getStatus();

    String getTerms();

    String getTier();

    String getType();

    /**
     * The weight is a plain int; its meaning is not set by this interface.
     */
    int getWeight();

    boolean isFeatured();

    /**
     * @return if a skill question must be answered before ordering the offer
     */
    boolean isSkillChallengeRequired();
}
