/*
 * Holds one loyalty card transaction built from a response map, with every field fixed at
 * construction. The static make turns a null map into null. Otherwise the constructor removes each
 * known key from the map, converts it, and keeps whatever is left as read-only extras.
 * getDescription and getDetails return the same description value.
 */
package com.obvefen.core.loyaltycard.data;

import com.obvefen.api.loyaltycard.data.LoyaltyCardTransaction;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.Map;

public class CoreLoyaltyCardTransaction implements LoyaltyCardTransaction
{
    private final String id;

    private final String name;

    private final String description;

    private final double price;

    private final int quantity;

    private final String transaction_datetime;

    private final int points;

    private final String created_at;

    private final String updated_at;

    private final Map extras;

    /**
     * Changes the given map. The price must be present as a Double: a missing or null value throws
     * NullPointerException on unboxing, and another number type throws ClassCastException.
     * Quantity and points go through ApiMapUtils.getInt with 0 as the second argument.
     */
    public CoreLoyaltyCardTransaction(final Map map)
    {
        id = ApiMapUtils.getString(map.remove("id"));
        name = (String)map.remove("name");
        description = (String)map.remove("description");
        price = (Double)map.remove("price");
        quantity = ApiMapUtils.getInt(map.remove("quantity"), 0);
        transaction_datetime = (String)map.remove("transaction_datetime");
        points = ApiMapUtils.getInt(map.remove("points"), 0);
        created_at = (String)map.remove("created_at");
        updated_at = (String)map.remove("updated_at");
        extras = Collections.unmodifiableMap(ApiMapUtils.getExtras(map));
    }

    public static LoyaltyCardTransaction make(final Map map)
    {
        if (null == map)
        {
            return null;
        }
        return new CoreLoyaltyCardTransaction(map);
    }

    @Override
    public String getCreatedTime()
    {
        return created_at;
    }

    @Override
    public String getDate()
    {
        return transaction_datetime;
    }

    /**
     * Delegates to getDetails so both accessors always return the same value.
     */
    @Override
    public String getDescription()
    {
        return getDetails();
    }

    @Override
    public String getDetails()
    {
        return description;
    }

    @Override
    public String getID()
    {
        return id;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public int getPoints()
    {
        return points;
    }

    @Override
    public double getPrice()
    {
        return price;
    }

    @Override
    public int getQuantity()
    {
        return quantity;
    }

    @Override
    public String getUpdatedTime()
    {
        return updated_at;
    }
}
