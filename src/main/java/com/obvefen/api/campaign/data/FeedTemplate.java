package com.obvefen.api.campaign.data;

import java.util.Map;

/**
 *
 * The FeedTemplate interface.
 *<p>
 * This interface includes the message, actions, and data
 */
public interface FeedTemplate extends Template{

    /**
     * Gets the message: header, subject, etc.
     *
     * @return The message
     */
    Message getMessage();

    /**
     * The action of this template; see Template.Action.
     */
    Action getAction();

    /**
     * Key value attributes of this template.
     */
    Map<String,Object> getData();
}
