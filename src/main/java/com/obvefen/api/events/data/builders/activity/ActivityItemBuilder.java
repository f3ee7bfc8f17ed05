package com.obvefen.api.events.data.builders.activity;

import com.obvefen.api.events.data.builders.base.EventItemBuilder;

/**
 * Use this builder to construct items for a {@link ActivityEventBuilder}.
 */
public class ActivityItemBuilder extends EventItemBuilder {
}
