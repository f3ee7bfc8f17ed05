package com.obvefen.api.loyaltycard.data;

import java.util.Map;

/**
 * Read-only view of a retailer. getExtras returns a raw Map, so key and value types are unchecked
 * and callers cast entries themselves.
 */
public interface Retailer {

    /**
     * @return an id for this retailer
     */
    String getId();

    /**
     * @return the name of this retailer
     */
    String getName();
    
    /**
     * @return the url for the image associated with this retailer
     */
    String getImageURL();
    
    /**
     * @return the url for the icon associated with this retailer
     */
    String getIconURL();
    
    /**
     * @return the user's number associated with this retailer
     */
    String getCard();

    /**
     * @return if the user is linked to this retailer
     */
    boolean isLinked();

    /**
     * @return if the user can scan their loyalty card to earn points at this retailer
     */
    boolean isBarcodeScannable();

    /**
     * @return extra data for this retailer
     */
    Map getExtras();
}
