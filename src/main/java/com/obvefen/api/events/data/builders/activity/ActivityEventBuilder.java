package com.obvefen.api.events.data.builders.activity;

import com.obvefen.api.events.data.builders.base.EventBuilder;
import com.obvefen.api.events.data.events.activity.ActivityEvent;
import com.obvefen.core.events.data.ActivityEventImpl;

/**
 * Use this builder to construct a {@link ActivityEvent}.
 */
public class ActivityEventBuilder extends EventBuilder<ActivityEventBuilder> {
    public ActivityEventBuilder(String eventName) {
        super(eventName);
    }

    /**
     * Builds out the event that will be posted to ObveFen.
     *
     * @return the event
     */
    @Override
    public ActivityEvent build() {
        // Narrows the return type to ActivityEvent. The name, items, campaign, permalink and
        // attributes are all collected by the base builder.
        return new ActivityEventImpl(this);
    }
}
