package com.obvefen.api.campaign.data;

import com.obvefen.api.common.data.behavior.Behavior;

import java.util.Map;

/**
 * The Interface Promotion.
 *<p>
 * This interface represents a promotional campaign.
 *
 */
public interface Promotion extends Campaign {

     // Map of behavior keys to the behaviors associated with this promotion.
    Map<String,Behavior> getBehaviors();

    /**
     * The promotion's template, whose body is read with getHtmlPayload.
     */
    PromotionTemplate getTemplate();

}
