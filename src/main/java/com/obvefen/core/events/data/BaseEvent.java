/*
 * Holds an event built from an EventBuilder and turns it into the maps that are posted. The
 * constructor copies the builder's fields and stamps each item with the event time, which comes
 * from a "time" attribute or else from the creation instant. makeItemsList then gives one toMap
 * result per item.
 */
package com.obvefen.core.events.data;

import com.obvefen.api.events.data.builders.base.EventBuilder;
import com.obvefen.api.events.data.builders.base.EventItemBuilder;
import com.obvefen.api.events.data.events.base.Event;
import com.obvefen.api.events.data.events.base.EventItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BaseEvent implements Event 
{
    /**
     * An item gets its timestamp only from the enclosing event's constructor; until then it is 0.
     */
    public static class BaseEventItem implements EventItem
    {
        protected long timestamp;
        protected final Map<String, Object> attributes2;
    
        public BaseEventItem(EventItemBuilder builder)
        {
            this.attributes2 = builder.getAttributes();
        }
    
        @Override
        public long getTime() 
        {
            return(this.timestamp);
        }
    
        @Override
        public Map toMap()
        {
            // Example: timestamp 1000 with attributes {sku=A} gives {timestamp=1000, sku=A}; an
            // attribute named timestamp would overwrite the stamped value because putAll runs
            // second.
            Map map = new HashMap();
    
            map.put("timestamp", this.timestamp);
    
            if(this.attributes2 != null)
            {
                map.putAll(this.attributes2);
            }
    
            return(map);
        }
    }

    private String _eventName;
    private final String _campaignID;
    private final String _permalink;
	protected final Map<String, Object> attributes;
    /**
     * Set when the object is created, before the constructor body runs, so getTime can use it
     * while the items are stamped.
     */
    private final long createdAt = System.currentTimeMillis();

	private final List<EventItem> _items;
    
    public BaseEvent(EventBuilder eventBuilder)
    {
        this._eventName = eventBuilder.getEventName();
        this._campaignID = eventBuilder.getCampaignID();
        this._permalink = eventBuilder.getPermalink();
        this.attributes = eventBuilder.getAttributes();
        this._items = eventBuilder.getItems();
        
        // Every item must be a BaseEventItem, and attributes must be non-null because getTime
        // reads it; all items receive the same time.
        Iterator itr = getItems().iterator();
        
        while(itr.hasNext() == true)
        {
            BaseEventItem item = (BaseEventItem)itr.next();
            
            item.timestamp = getTime();
        }
    }

	@Override
	public String getCampaignID()
	{
		return(this._campaignID);
	}

	@Override
	public String getEventName()
	{
		return(this._eventName);
	}

	@Override
	public List<EventItem> getItems()
	{
		return(this._items);
	}
	
	@Override
	public String getPermalink()
	{
		return(this._permalink);
	}

	@Override
	public long getTime()
	{
        // A "time" attribute must be a Long, or the cast throws.
        if(this.attributes.get("time") == null)
        {
            return(this.createdAt);
        }
        else
        {
            return((Long)this.attributes.get("time"));
        }
	}
	
    @Override
    public Map<String, Object> keepAround() 
    {
        // Builds a new map on each call; the map is empty when neither id is set.
        Map<String, Object> ka = new HashMap<String, Object>();
        
        if(_campaignID != null)
        {
            ka.put("campaignID", _campaignID);
        }

        if(_permalink != null)
        {
            ka.put("permalink", _permalink);
        }

        return(ka);
    }

	@Override
	public List<Map> makeItemsList()
	{
		// Builds a new list on each call, in the same order as the items.
		List<Map> l = new LinkedList<Map>();
		
		for(EventItem it : this._items)
		{
			l.add(it.toMap());
		}
		
		return(l);
	}
}
