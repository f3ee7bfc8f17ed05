/*
 * Builds a loyalty card from a decoded response map. The constructor takes out the id and card
 * number, builds the nested retailer through CoreRetailer.make, and keeps the remaining entries as
 * read-only extras. Whether the card counts as linked depends on its retailer.
 */
package com.obvefen.core.loyaltycard.data;

import com.obvefen.api.loyaltycard.data.LoyaltyCard;
import com.obvefen.api.loyaltycard.data.Retailer;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.Map;

public class CoreLoyaltyCard implements LoyaltyCard
{
    private String id;

    private String card_number;

    private Retailer retailer;

    private final Map extras;

    /**
     * Removes the keys it reads, so the caller's map is changed. The retailer entry is read
     * without being removed.
     */
    public CoreLoyaltyCard(final Map map)
    {
        id = ApiMapUtils.getString(map.remove("id"));
        card_number = ApiMapUtils.getString(map.remove("card_number"));
        retailer = CoreRetailer.make((Map)map.get("retailer"));
        extras = Collections.unmodifiableMap(ApiMapUtils.getExtras(map));
    }

    public static CoreLoyaltyCard make(final Map map)
    {
        if (null == map)
        {
            return null;
        }
        return new CoreLoyaltyCard(map);
    }

    @Override
    public String getCardNumber()
    {
        return card_number;
    }

    @Override
    public String getID()
    {
        return id;
    }

    @Override
    public Retailer getRetailer()
    {
        return retailer;
    }

    @Override
    public boolean isLinked()
    {
        return null != retailer && retailer.isLinked();
    }
}
