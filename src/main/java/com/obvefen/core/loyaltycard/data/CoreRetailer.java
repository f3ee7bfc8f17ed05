/*
 * Models a retailer read from a response map, either on its own or nested inside a loyalty card.
 * The constructor removes the known keys, casts the text fields and the two flags, and wraps the
 * remaining map as read-only extras, which getExtras exposes. make turns a null map into null.
 */
package com.obvefen.core.loyaltycard.data;

import com.obvefen.api.loyaltycard.data.Retailer;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.Map;

public class CoreRetailer implements Retailer
{
    private String id;

    private String name;

    private String card;

    private String icon;

    private String image;

    private boolean linked;

    private boolean barcode_scannable;

    private final Map extras;

    public CoreRetailer(final Map map)
    {
        id = ApiMapUtils.getString(map.remove("id"));
        name = (String)map.remove("name");
        card = (String)map.remove("card");
        icon = (String)map.remove("icon");
        image = (String)map.remove("image");
        // Both flags must be present as Booleans. A missing or null value fails on unboxing with
        // NullPointerException, so the loyalty card built around this retailer fails with it.
        linked = (Boolean)map.remove("linked");
        barcode_scannable = (Boolean)map.remove("barcode_scannable");
        extras = Collections.unmodifiableMap(ApiMapUtils.getExtras(map));
    }

    public static CoreRetailer make(final Map map)
    {
        if (null == map)
        {
            return null;
        }
        return new CoreRetailer(map);
    }

    @Override
    public String getCard()
    {
        return card;
    }

    @Override
    public Map getExtras()
    {
        return extras;
    }

    @Override
    public String getIconURL()
    {
        return icon;
    }

    @Override
    public String getId()
    {
        return id;
    }

    @Override
    public String getImageURL()
    {
        return image;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public boolean isBarcodeScannable()
    {
        return barcode_scannable;
    }

    @Override
    public boolean isLinked()
    {
        return linked;
    }
}
