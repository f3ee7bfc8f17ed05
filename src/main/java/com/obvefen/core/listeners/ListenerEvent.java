/*
 * Base for a named event that delivers itself to a SessionListener and describes itself for debug
 * logging.
 */
package com.obvefen.core.listeners;

import com.obvefen.api.SessionListener;

public abstract class ListenerEvent {
    private String listenerName;

    public ListenerEvent(String name) {
        listenerName = name;
    }

    public abstract void deliver(SessionListener listener);

    public final String getName() {
        return listenerName;
    }

    public abstract String describe();
}
