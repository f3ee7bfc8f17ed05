/*
 * Purchase event whose items carry purchase details in their attribute maps. The constructor first
 * lets BaseEvent stamp the item times. It then copies each event-level purchase field onto every
 * item, replacing the item's own value, but only when the event value is a non-empty string or an
 * amount above zero. The item getters read those maps with defaults, so after construction an item
 * reports the event's currency, store and similar fields wherever the event set them.
 */
package com.obvefen.core.events.data;

import com.obvefen.api.events.data.builders.purchase.PurchaseEventBuilder;
import com.obvefen.api.events.data.builders.purchase.PurchaseEventItemBuilder;
import com.obvefen.api.events.data.events.base.EventItem;
import com.obvefen.api.events.data.events.purchase.PurchaseEvent;
import com.obvefen.api.events.data.events.purchase.PurchaseEventItem;
import com.obvefen.core.ApiMapUtils;

import java.util.Iterator;
import java.util.Map;

public final class PurchaseEventImpl extends BaseEvent implements PurchaseEvent 
{    
    /**
     * Reads purchase fields from its attribute map. The enclosing event's constructor may
     * overwrite several of these, so values read afterwards can differ from what the item builder
     * set.
     */
    public static final class PurchaseEventItemImpl extends BaseEventItem implements PurchaseEventItem
    {
        public PurchaseEventItemImpl(PurchaseEventItemBuilder builder)
        {
            super(builder);
        }
        
        @Override
        public final double getAmount()
        {
            return(ApiMapUtils.toDouble(this.attributes2.get("amount"), 0.0));
        }

        @Override
        public final String getChannel()
        {
            return((String) this.attributes2.get("channel"));
        }

        @Override
        public final String getCountry()
        {
            return((String) this.attributes2.get("country"));
        }

        @Override
        public final String getCurrency()
        {
            return((String) this.attributes2.get("currency"));
        }

        @Override
        public final String getDescription()
        {
            // Description and details are one value, stored under the description key.
            return(getDetails());
        }

        @Override
        public final String getDetails()
        {
            return((String) this.attributes2.get("description"));
        }

        @Override
        public final String getName()
        {
            return((String) this.attributes2.get("name"));
        }

        @Override
        public final double getOverridePriceAmount()
        {
            return(ApiMapUtils.toDouble(this.attributes2.get("override_price_amount"), 0.0));
        }
        
        @Override
        public final String getParentName()
        {
            return((String) this.attributes2.get("parent_name"));
        }
        
        @Override
        public final String getPostalCode()
        {
            return((String) this.attributes2.get("postal_code"));
        }

        @Override
        public final double getPriceAmount()
        {
            return(ApiMapUtils.toDouble(this.attributes2.get("price_amount"), 0.0));
        }

        @Override
        public final double getReloadAmount()
        {
            return(ApiMapUtils.toDouble(this.attributes2.get("reload_amount"), 0.0));
        }

        @Override
        public final int getQuantity()
        {
            // Quantity defaults to 1 rather than 0, so an item without qty counts as one unit.
            return(ApiMapUtils.toInt(this.attributes2.get("qty"), 1));
        }

        @Override
        public final String getReloadType()
        {
            return((String) this.attributes2.get("reload_type"));
        }

        @Override
        public final String getStore()
        {
            return((String) this.attributes2.get("store"));
        }

        @Override
        public final String getSubChannel()
        {
            return((String) this.attributes2.get("sub_channel"));
        }

        @Override
        public final double getSubtotalAmount()
        {
            return(ApiMapUtils.toDouble(this.attributes2.get("subtotal_amount"), 0.0));
        }

        @Override
        public final String getTransactionID()
        {
            return((String) this.attributes2.get("transaction_id"));
        }

        @Override
        public final String getTransactionType()
        {
            return((String) this.attributes2.get("transaction_type"));
        }
        
        @SuppressWarnings("rawtypes")
        @Override
        public final Map toMap()
        {
             // Adds nothing to the base map, so items are posted with their timestamp plus the
             // merged attributes.
             return(super.toMap());
        }
    }
    
    /**
     * Empty strings count as absent, so an event value of "" never clears an item's value.
     */
    private static boolean isPresent(String s)
    {
        return(s != null && s.length() > 0);
    }
    
	public PurchaseEventImpl(PurchaseEventBuilder eb)
	{
		super(eb);
		
        // Runs after super(eb) has stamped the timestamps; every item must be a
        // PurchaseEventItemImpl, and its attribute map must accept puts.
        Iterator itr = getItems().iterator();
        
        while(itr.hasNext() == true)
        {
            PurchaseEventItemImpl item = (PurchaseEventItemImpl)itr.next();
            
            // Example: event currency USD with item currency CAD leaves the item with USD; an
            // event currency of null or "" keeps CAD.
            if(isPresent(getCurrency()) == true)
            {
                item.attributes2.put("currency", getCurrency());
            }
            
            if(isPresent(getChannel()) == true)
            {
                item.attributes2.put("channel", getChannel());
            }
            
            if(isPresent(getSubChannel()) == true)
            {
                item.attributes2.put("sub_channel", getSubChannel());
            }
            
            if(isPresent(getStore()) == true)
            {
                item.attributes2.put("store", getStore());
            }
            
            if(isPresent(getPostalCode()) == true)
            {
                item.attributes2.put("postal_code", getPostalCode());
            }
            
            if(isPresent(getCountry()) == true)
            {
                item.attributes2.put("country", getCountry());
            }
            
            if(isPresent(getTransactionID()) == true)
            {
                item.attributes2.put("transaction_id", getTransactionID());
            }
            
            if(isPresent(getTransactionType()) == true)
            {
                item.attributes2.put("transaction_type", getTransactionType());
            }
            
            // Amounts are copied only when above zero, so an event reload_amount of 0.0 or less
            // leaves the item's own amount unchanged.
            if(getReloadAmount() > 0.0)
            {
                item.attributes2.put("reload_amount", getReloadAmount());
            }
            
            if(isPresent(getReloadType()) == true)
            {
                item.attributes2.put("reload_type", getReloadType());
            }
            
            // Subtotal follows the same above-zero rule. Name, price, override price, quantity and
            // description are never copied from the event and stay per item.
            if(getSubtotalAmount() > 0.0)
            {
                item.attributes2.put("subtotal_amount", getSubtotalAmount());
            }
        }
	}

    /**
     * Event-level getters read the inherited attributes map, which is the source the constructor
     * copies from; these string fields must hold String values, or the cast throws.
     */
    @Override
    public final String getChannel()
    {
        return((String) attributes.get("channel"));
    }

    @Override
    public final String getCountry()
    {
        return((String) attributes.get("country"));
    }

    @Override
    public final String getCurrency()
    {
        return((String) attributes.get("currency"));
    }
    
    @Override
    public final String getPostalCode()
    {
        return((String) attributes.get("postal_code"));
    }
    
    @Override
    public final double getReloadAmount()
    {
        // An absent reload_amount reads as 0.0, which the constructor treats as not set.
        return(ApiMapUtils.toDouble(attributes.get("reload_amount"), 0.0));
    }

    @Override
    public final String getReloadType()
    {
        return((String) attributes.get("reload_type"));
    }

    @Override
    public final String getStore()
    {
        return((String) attributes.get("store"));
    }

    @Override
    public final String getSubChannel()
    {
        return((String) attributes.get("sub_channel"));
    }

    @Override
    public final double getSubtotalAmount()
    {
        return(ApiMapUtils.toDouble(attributes.get("subtotal_amount"), 0.0));
    }

    @Override
    public final String getTransactionID()
    {
        return((String) attributes.get("transaction_id"));
    }

    @Override
    public final String getTransactionType()
    {
        return((String) attributes.get("transaction_type"));
    }
}
