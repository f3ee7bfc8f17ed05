package com.obvefen.core;

import com.obvefen.api.campaign.data.FeedMessage;
import com.obvefen.api.campaign.data.Promotion;
import com.obvefen.core.campaign.model.FeedMessageImpl;
import com.obvefen.core.campaign.model.PromotionImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The campaigns of the last campaigns answer: its "campaigns" map holds a "feed_messages" list and
 * a "promotions" list. Each new CampaignData replaces the lists the static getters return.
 */
public final class CampaignData {

    private static List<FeedMessage> feedMessages = new ArrayList<>();
    private static List<Promotion> promotions = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public CampaignData(Map campaigns) {
        // The static fields are assigned from the constructor, so the last CampaignData built
        // replaces the lists for every caller. A null campaigns map throws NullPointerException
        // here.
        feedMessages = FeedMessageImpl.fromMaps((List<Map>) campaigns.get("feed_messages"));
        promotions = PromotionImpl.fromMaps((List<Map>) campaigns.get("promotions"));
    }

    public static List<FeedMessage> getFeedMessages() {
        // Returns the stored list itself. A later CampaignData swaps in a new list and does not
        // change this one.
        return feedMessages;
    }

    public static List<Promotion> getPromotions() {
        return promotions;
    }
}
