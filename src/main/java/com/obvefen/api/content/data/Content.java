package com.obvefen.api.content.data;

import java.util.Map;

/**
 * Encapsulates properties of a piece of content.
 */
public interface Content {
    /**
     * Returns string representation of date upon which this content was created.
     *
     * @return String representing creation date
     */
    String getCreatedTime();

    /**
     * Returns the description of this content item.
     * Deprecated: use {@link #getDetails()} instead.
     *
     * @return Description of this content item
     */
    @Deprecated
    String getDescription();

    /**
     * Returns the Details string of this piece of content.
     *
     * @return details of the content
     */
    String getDetails();

    /**
     * Returns string representation of date upon which this content expires.
     *
     * @return String representing expiry date
     */
    String getExpiresTime();

    /**
     * Returns the external ID assigned to this piece of content.
     *
     * @return External ID
     */
    String getExternalID();

    /**
     * Returns the internal ID assigned to this piece of content.
     *
     * @return Internal ID
     */
    String getID();

    /**
     * Returns the URL of this content item's image.
     *
     * @return URL of content image
     */
    String getImageURL();

    /**
     * Returns metadata for this piece of content.
     *
     * @return Metadata for this piece of content
     */
    Map<String, Object> getMetadata();

    /**
     * Returns the name of this piece of content.
     *
     * @return Name of the content
     */
    String getName();

    /**
     * Returns the state of this piece of content. See {@link ContentState} for acceptable values.
     *
     * @return State of this piece of content
     */
    ContentState getState();

    /**
     * Returns the type of this piece of content as a plain string. Unlike getState, no enumeration
     * limits its values here, so callers should compare against the strings they expect rather
     * than a fixed set.
     */
    String getType();

    /**
     * Returns string representation of date upon which this content was updated
     *
     * @return String representing last updated date
     */
    String getUpdatedTime();

    /**
     * Returns weight of this piece of content.
     *
     * @return Weight of this piece of content
     */
    int getWeight();

    /**
     * Enumeration of valid states for a piece of content.
     * Returned by {@link #getState()} method.
     */
    enum ContentState {
        /**
         * Content is live.
         */
        LIVE,
        /**
         * Content is in preview mode.
         */
        PREVIEW,
        /**
         * The current state of this piece of content is unknown.
         */
        UNKNOWN
    }
}
