package com.obvefen.api.campaign.data;

/**
 * The template of a promotion; it adds only the HTML payload to Template.
 */
public interface PromotionTemplate extends Template{

    /**
     * Gets the html payload.
     *
     * @return The html payload
     */
    String getHtmlPayload();
}
