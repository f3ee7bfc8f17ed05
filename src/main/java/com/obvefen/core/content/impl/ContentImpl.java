/*
 * Builds a Content from one parsed JSON object: the constructor copies each known key into a
 * field, the getters return those fields, and getState maps the raw state string to a
 * ContentState.
 */
package com.obvefen.core.content.impl;

import com.obvefen.api.content.data.Content;
import com.obvefen.core.ApiMapUtils;

import java.util.Map;

public final class ContentImpl implements Content {

    /**
     * Fields are named after the JSON keys they are read from.
     */
    private       String         id;
    private       String         external_id;
    private       String         name;
    private       String         type;
    private       String         state;
    private       int            weight;
    private       String         description;
    private       String         image;
    private       String         created_at;
    private       String         updated_at;
    private       String         expires_on;
    private       Map<String, Object> metadata;

    /**
     * Each key is removed from the map as it is read, so the caller's map is left holding only
     * unrecognised keys. id and external_id go through ApiMapUtils.asString and weight through
     * asInt with 0 as fallback, while the other fields are cast directly and throw
     * ClassCastException if the server sends a non-string.
     */
    private ContentImpl(Map map) {
        id = ApiMapUtils.asString(map.remove("id"));
        external_id = ApiMapUtils.asString(map.remove("external_id"));
        name = (String) map.remove("name");
        type = (String) map.remove("type");
        state = (String) map.remove("state");
        weight = ApiMapUtils.asInt(map.remove("weight"), 0);
        description = (String)map.remove("description");
        image = (String)map.remove("image");
        created_at = (String)map.remove("created_at");
        updated_at = (String)map.remove("updated_at");
        expires_on = (String)map.remove("expires_on");
        metadata = (Map)map.remove("metadata");
    }

    /**
     * A null map yields null rather than an empty content.
     */
    public static Content fromMap(Map map) {
        if(map == null) {
            return null;
        }
        return new ContentImpl(map);
    }

    @Override
    public final String getCreatedTime() {
        return created_at;
    }

    /**
     * Returns the same value as getDetails.
     */
    @Override
    public final String getDescription() {
        return getDetails();
    }

    @Override
    public final String getDetails() {
        return description;
    }

    @Override
    public final String getExpiresTime() {
        return expires_on;
    }

    @Override
    public final String getExternalID() {
        return external_id;
    }

    @Override
    public final String getID() {
        return id;
    }

    @Override
    public final String getImageURL() {
        return image;
    }

    @Override
    public final Map<String, Object> getMetadata() {
        return metadata;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Matching is exact and case-sensitive: "live" gives LIVE, "preview" gives PREVIEW, and null,
     * "Live" or any other value gives UNKNOWN.
     */
    @Override
    public final ContentState getState() {
        if(state == null) {
            return ContentState.UNKNOWN;
        }

        if(state.equals("live")) {
            return ContentState.LIVE;
        } else if(state.equals("preview")) {
            return ContentState.PREVIEW;
        } else {
            return ContentState.UNKNOWN;
        }
    }

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final String getUpdatedTime() {
        return updated_at;
    }

    @Override
    public final int getWeight() {
        return weight;
    }

}
