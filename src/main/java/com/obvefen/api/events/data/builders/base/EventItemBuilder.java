/*
 * Collects one event item's attributes in a map and builds a BaseEvent.BaseEventItem from this
 * builder; subclasses add named setters over that map.
 */
package com.obvefen.api.events.data.builders.base;

import com.obvefen.api.events.data.events.base.EventItem;
import com.obvefen.core.events.data.BaseEvent;

import java.util.HashMap;
import java.util.Map;

public class EventItemBuilder<T extends EventItemBuilder> {
    protected Map<String, Object> _attributes = new HashMap<String, Object>();

    public <S extends EventItem> S build() {
        return (S) new BaseEvent.BaseEventItem(this);
    }

    protected Object getAttribute(String key) {
        return _attributes.get(key);
    }

    public Map<String, Object> getAttributes() {
        return _attributes;
    }

    public EventItemBuilder setAttribute(String key, Object value) {
        // A repeated key replaces its earlier value.
        _attributes.put(key, value);
        return this;
    }
}
