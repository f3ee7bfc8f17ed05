package com.obvefen.api.events.data.events.base;

import java.util.Map;

/**
 * One item of an event; its map is what is posted.
 */
public interface EventItem {
    long getTime();

    /**
     * Returns a raw Map, so callers get no key or value types.
     */
    Map toMap();
}
