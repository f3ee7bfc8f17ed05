/*
 * Activity event type that adds nothing to BaseEvent and takes all of its data from the builder.
 */
package com.obvefen.core.events.data;

import com.obvefen.api.events.data.builders.activity.ActivityEventBuilder;
import com.obvefen.api.events.data.events.activity.ActivityEvent;

public final class ActivityEventImpl extends BaseEvent implements ActivityEvent 
{    
    public ActivityEventImpl(ActivityEventBuilder eb)
    {
        super(eb);
    }
}
