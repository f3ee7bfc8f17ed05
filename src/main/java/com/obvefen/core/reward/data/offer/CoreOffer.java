/*
 * Builds an Offer from one decoded map, consuming each known key with remove so that whatever is
 * left is kept as extras. Nested offers under "options" are built recursively through make, giving
 * a tree of CoreOffer objects. Getters hand back the stored values, with the status string mapped
 * to an OfferStatus enum and the option list copied on each call.
 */
package com.obvefen.core.reward.data.offer;

import com.obvefen.api.reward.data.offer.Offer;
import com.obvefen.core.ApiMapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CoreOffer implements Offer {
    private String id;
    private String name;
    private String type;
    private String description;
    private int points;
    private String start_time;
    private String end_time;
    private int weight;
    private boolean featured;
    private String tier;
    private String status;
    private boolean requires_skills_test;
    private String logo;
    private String terms;
    private Map<String, Object> data;

    private List<Offer> options = new LinkedList<Offer>();
    private final Map extras;

    /**
     * Mutates the given map: each recognized key is removed, so the caller should not expect it
     * intact afterwards. The featured and requires_skills_test values must be present as Booleans,
     * since casting and unboxing a missing value throws NullPointerException.
     */
    public CoreOffer(Map map) {
        id = ApiMapUtils.asString(map.remove("id"));
        name = (String) map.remove("name");
        type = (String) map.remove("type");
        description = (String) map.remove("description");
        points = ApiMapUtils.asInt(map.remove("points"), 0);
        start_time = (String) map.remove("start_time");
        end_time = (String) map.remove("end_time");
        weight = ApiMapUtils.asInt(map.remove("weight"), 0);
        featured = (Boolean) map.remove("featured");
        tier = (String) map.remove("tier");
        status = (String) map.remove("status");
        requires_skills_test = (Boolean) map.remove("requires_skills_test");
        logo = (String) map.remove("logo");
        terms = (String) map.remove("terms");
        data = (Map) map.remove("data");

        // Options are read with get rather than remove, so the raw options list also stays in the
        // map and ends up in extras; each element map is consumed by its own CoreOffer
        // constructor, and a null element yields a null option.
        if ( map.containsKey("options") ) {
            List<Map> nestedOffers = (List) map.get("options");
            for ( Map offersMap : nestedOffers ) {
                options.add(CoreOffer.make(offersMap));
            }
        }

        this.extras = Collections.unmodifiableMap(ApiMapUtils.remainingEntries(map));
    }

    /**
     * Returns null for a null map rather than throwing, which lets callers pass an absent nested
     * entry straight through.
     */
    public static CoreOffer make(Map map) {
        if (map == null) {
            return null;
        }

        return new CoreOffer(map);
    }

    @Override
    public Map<String, Object> getData() {
        return data;
    }

    @Override
    public String getDescription() {
        return getDetails();
    }

    @Override
    public String getDetails() {
        return description;
    }

    @Override
    public String getEndTime() {
        return end_time;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public String getLogoURL() {
        return logo;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Offer> getOptions() {
        // Returns a new ArrayList on each call so callers can change the result without touching
        // this offer's own list.
        if (options != null) {
            return new ArrayList<Offer>(options);
        }
        return new ArrayList<Offer>();
    }

    @Override
    public int getPoints() {
        return points;
    }

    @Override
    public String getStartTime() {
        return start_time;
    }

    @Override
    public OfferStatus getStatus() {
        // Exact, case-sensitive match: "not_qualified" gives NOT_QUALIFIED, while any unlisted
        // text such as "Available" gives UNKNOWN; status must be non-null because switching on a
        // null String throws NullPointerException.
        switch (status) {
            case "available":
                return OfferStatus.AVAILABLE;
            case "verification_required":
                return OfferStatus.VERIFICATION_REQUIRED;
            case "not_qualified":
                return OfferStatus.NOT_QUALIFIED;
            case "insufficient_points":
                return OfferStatus.INSUFFICIENT_POINTS;
            case "user_required":
                return OfferStatus.USER_REQUIRED;
            case "registration_required":
                return OfferStatus.REGISTRATION_REQUIRED;
            default:
                return OfferStatus.UNKNOWN;
        }
    }

    @Override
    public String getTerms() {
        return terms;
    }

    @Override
    public String getTier() {
        return tier;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getWeight() {
        return weight;
    }

    @Override
    public boolean isFeatured() {
        return featured;
    }

    @Override
    public boolean isSkillChallengeRequired() {
        return requires_skills_test;
    }
}
