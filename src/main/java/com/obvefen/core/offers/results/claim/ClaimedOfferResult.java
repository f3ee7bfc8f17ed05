/*
 * Adds a redemption code, its image URI and its creation and expiration times to a user offer read
 * from the same map. Construction runs in layers: the offer-item fields, then the user-offer
 * fields, then these four. Each layer removes its keys and resets extras, so the last extras holds
 * only keys no layer read.
 */
package com.obvefen.core.offers.results.claim;

import com.obvefen.api.offers.data.results.claim.ClaimedOfferItem;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.offers.results.user.UserOfferResult;

import java.util.Collections;
import java.util.Map;

/**
 * A claimed user offer with its redemption code, read from a response map.
 */
final class ClaimedOfferResult extends UserOfferResult implements ClaimedOfferItem {
    private final String code;
    private final String codeImageURI;
    private final String codeCreationTime;
    private final String codeExpirationTime;

    public ClaimedOfferResult(final Map claimedOffer) {
        super(claimedOffer);

        code = (String) claimedOffer.remove("code");
        codeImageURI = (String) claimedOffer.remove("code_image_uri");
        // The creation time comes from the server_date_time key.
        codeCreationTime = (String) claimedOffer.remove("server_date_time");
        codeExpirationTime = (String) claimedOffer.remove("code_expiration_date_time");

        extras = Collections.unmodifiableMap(ApiMapUtils.toMap(claimedOffer));
    }

    @Override
    public final String getCode() {
        return code;
    }

    @Override
    public final String getCodeCreationTime() {
        return codeCreationTime;
    }

    @Override
    public final String getCodeExpirationTime() {
        return codeExpirationTime;
    }

    @Override
    public final String getCodeImageURI() {
        return codeImageURI;
    }
}
