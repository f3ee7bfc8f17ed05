package com.obvefen.api.events.data.builders.base;

import com.obvefen.api.events.data.events.base.Event;
import com.obvefen.api.events.data.events.base.EventItem;
import com.obvefen.core.events.data.BaseEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Use this builder to construct events.
 *
 * @param <T> the builder subclass
 */
public class EventBuilder<T extends EventBuilder> {
    /**
     * The custom time is stored as an ordinary attribute under this key. Calling
     * setAttribute("time", x) with a value that is not a Long replaces it and makes getTime throw.
     */
    private static final String kTime = "time";
    protected Map<String, Object> _attributes = new HashMap<String, Object>();
    private String _campaignID;
    private final String _eventName;
    private final List<EventItem> _items;
    private String _permalink;

    public EventBuilder(String eventName) {
        _eventName = eventName;
        _items = new ArrayList<EventItem>();
    }

    public T addItem(EventItem item) {
        _items.add(item);
        // Unchecked cast. It only holds when T is the subclass's own type, as in
        // PurchaseEventBuilder extends EventBuilder<PurchaseEventBuilder>. With a mismatched T,
        // the ClassCastException appears at the caller's assignment.
        return (T) this;
    }

    public T addItemBuilder(EventItemBuilder builder) {
        // Builds the item now and adds the result, so items stay in the order they were added.
        addItem(builder.build());
        return (T) this;
    }

    /**
     * See {@link #addItemBuilders(List)}.
     *
     * @param itemBuilders the item builders
     * @return the builder subclass
     */
    public T addItemBuilders(EventItemBuilder... itemBuilders) {
        for (EventItemBuilder eachBuilder : itemBuilders) {
            addItemBuilder(eachBuilder);
        }
        return (T) this;
    }

    /**
     * Adds a list of item builders to the event.
     *
     * @param items the item builders
     * @return the builder subclass
     */
    public T addItemBuilders(List<EventItemBuilder> items) {
        for (EventItemBuilder eachBuilder : items) {
            addItemBuilder(eachBuilder);
        }
        return (T) this;
    }

    public T addItems(EventItem... items) {
        // Null elements are added as they are. A null array or list throws NullPointerException.
        for (EventItem each : items) {
            _items.add(each);
        }
        return (T) this;
    }

    public T addItems(List<EventItem> items) {
        _items.addAll(items);
        return (T) this;
    }

    /**
     * Builds out the event that will be posted to ObveFen.
     *
     * @return the event
     */
    public Event build() {
        return new BaseEvent(this);
    }

    /**
     * Optionally assigns a campaign to this event.
     *
     * @param campaignID the campaign ID string
     * @return the builder subclass
     */
    public T campaignID(String campaignID) {
        _campaignID = campaignID;
        return (T) this;
    }

    protected Object getAttribute(String key) {
        return _attributes.get(key);
    }

    /**
     * @return All the attributes that are currently set
     */
    public Map<String, Object> getAttributes() {
        // Returns the live map, so changes made through it alter this builder.
        return _attributes;
    }

    public String getCampaignID() {
        return _campaignID;
    }

    public String getEventName() {
        return _eventName;
    }

    public List<EventItem> getItems() {
        // Returns the live list, so changes made through it alter this builder's items.
        return _items;
    }

    public String getPermalink() {
        return _permalink;
    }

    /**
     * Returns the custom time assigned to this event.
     *
     * @return the time
     */
    public long getTime() {
        // If time was never set, the null is unboxed and throws NullPointerException.
        return (long) getAttribute(kTime);
    }

    /**
     * Optionally assigns a permalink to this event.
     *
     * @param permalink the permalink string
     * @return the builder subclass
     */
    public T permalink(String permalink) {
        _permalink = permalink;
        return (T) this;
    }

    /**
     * Sets an arbitrary attribute on the event.
     *
     * @param key   the attribute name
     * @param value the attribute value
     * @return the builder subclass
     */
    public T setAttribute(String key, Object value) {
        _attributes.put(key, value);
        return (T) this;
    }

    /**
     * Optionally assigns a custom time for this event.
     *
     * @param time the time
     * @return the builder subclass
     */
    public T time(long time) {
        // Stored boxed as a Long, which is what the cast in getTime requires.
        setAttribute(kTime, time);
        return (T) this;
    }
}
