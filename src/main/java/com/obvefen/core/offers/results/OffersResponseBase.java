package com.obvefen.core.offers.results;

import com.obvefen.api.offers.data.results.OffersResponse;

import java.util.Map;

/**
 * Base class for offer responses and the items read from them.
 */
public class OffersResponseBase implements OffersResponse {
    /** Response values that are not part of the public API. */
    protected Map extras;

    /**
     * @return Any values that were returned but are not part of the public API
     */
    @Override
    public Map getExtras() {
        // Null until a subclass constructor assigns it. Each shown subclass wraps it as
        // unmodifiable.
        return extras;
    }
}
