package com.obvefen.api.campaign.data;

import java.util.Map;

/**
 *
 * The Campaign interface.
 *
 * This is the base interface for campaigns, such as promotions.
 * <p>
 * A campaign holds basic data that is common across all campaign types.
 *
 */
public interface Campaign {

    /**
     *
     * Gets the ID of this campaign object.
     *
     * @return the ID
     */
    String getID();

    /**
     * Gets the creative ID of this campaign.
     *
     * @return the creative ID
     */
    String getCreativeID();

    /**
     * Gets the message ID of this campaign.
     *
     * @return the message ID
     */
    String getMessageID();

    /**
     * Gets the grouping ID, which indicates which campaigns and their corresponding creatives
     * belong to a grouping.
     *
     * @return group ID
     */
    String getGroupID();

    /**
     * Gets the ID.
     *
     * @return The campaign ID as a string.
     */
    String getCampaignID();

    /**
     * Gets the friendly name for the campaign.
     *
     * @return the campaign Name
     */
    String getName();

    /**
     * Gets the creative type associated with this fetched object.
     *
     * @return the campaign type
     */
    String getType();

    /**
     * Gets the date that the campaign starts at.
     *
     * @return start time of campaign
     */
    String getStartTime();

    /**
     * Gets the date that the campaign is expected to end at.
     *
     * @return end time of campaign
     */
    String getEndTime();

    /**
     * Gets the date that the campaign opt in begins at.
     *
     * @return start time of the campaign opt in
     */
    String getOptInStartsAt();

    /**
     * Gets the date that the campaign opt in finishes at.
     *
     * @return end time of the campaign opt in
     */
    String getOptInEndsAt();

    /**
     * Gets the link to the campaign online.
     *
     * @return the permalink URL
     */
    String getPermalink();

    /**
     * Gets the version of this campaign.
     *
     * @return the version
     */
    Double getVersion();


    /**
     * Gets any extra data that is a part of this model.
     *
     * @return extra data for the campaign
     */
    Map<String, Object> getExtras();

}
