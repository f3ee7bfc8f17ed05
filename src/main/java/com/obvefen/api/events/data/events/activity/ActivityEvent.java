package com.obvefen.api.events.data.events.activity;

import com.obvefen.api.events.data.events.base.Event;

/**
 * An event made by an ActivityEventBuilder.
 */
public interface ActivityEvent extends Event {
}
