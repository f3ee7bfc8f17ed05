/*
 * Turns a list of media maps into read-only offer media entries with IDs, a URI, a category and a
 * content type. Each known key is removed from its map, so only unread keys reach the extras, and
 * the content type is kept as a raw int until asked for.
 */
package com.obvefen.core.offers.results;

import com.obvefen.api.offers.data.results.user.OfferMedia;
import com.obvefen.core.ApiMapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A media entry of an offer, read from a response map.
 */
public final class OfferMediaResult extends OffersResponseBase implements OfferMedia {
    private final String offerMediaID;
    private final String _offerID;
    private final String uri;
    private final int contentType;
    private final String categoryID;
    private final String categoryName;

    private OfferMediaResult(final Map offerMedia) {
        offerMediaID = ApiMapUtils.asString(offerMedia.remove("id"));
        _offerID = ApiMapUtils.asString(offerMedia.remove("offer_id"));
        uri = (String) offerMedia.remove("uri");
        categoryID = ApiMapUtils.asString(offerMedia.remove("category_id"));
        categoryName = (String) offerMedia.remove("category_name");
        // A missing content_type gives 0.
        contentType = ApiMapUtils.asInt(offerMedia.remove("content_type"), 0);

        extras = Collections.unmodifiableMap(ApiMapUtils.toMap(offerMedia));
    }

    public static List<OfferMedia> fromList(final List<Map> offerMediaList) {
        final List<OfferMedia> offerMedias = new ArrayList<OfferMedia>();
        // Elements are iterated as Object and cast back, so a list element that is not a Map
        // throws ClassCastException; list order is kept.
        for (final Object offerMedia : offerMediaList) {
            offerMedias.add(new OfferMediaResult((Map) offerMedia));
        }
        return offerMedias;
    }

    @Override
    public final String getCategoryID() {
        return categoryID;
    }

    @Override
    public final String getCategoryName() {
        return categoryName;
    }

    @Override
    public final ContentType getContentType() {
        // Converts the stored int through ContentType.get on every call rather than once at
        // construction.
        return ContentType.get(contentType);
    }

    @Override
    public final String getOfferID() {
        return _offerID;
    }

    @Override
    public final String getOfferMediaID() {
        return offerMediaID;
    }

    @Override
    public final String getURI() {
        return uri;
    }
}
