/*
 * User offer extended with the issued code, its creation and expiry times as strings, and a code
 * image URI.
 */
package com.obvefen.api.offers.data.results.claim;

import com.obvefen.api.offers.data.results.user.UserOfferItem;

public interface ClaimedOfferItem extends UserOfferItem {
    String getCode();
    String getCodeCreationTime();
    String getCodeExpirationTime();
    String getCodeImageURI();
}
