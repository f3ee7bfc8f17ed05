package com.obvefen.api.common.data.behavior;

import java.util.Map;

/**
 * Represents a Goal of a Behavior.
 *
 */
public interface Goal {

    /**
     * Gets the ID of the Group this goal is part of.
     *
     * @return the group ID
     */
    String getGroupID();

    /**
     * Gets the goal type.
     *
     * @return the goal type
     */
    String getType();

    /**
     * Gets the number of times this event has been earned.
     *
     * @return the number of times this event was earned
     */
    int getEarnCount();

    /**
     * Returns whether an event is required.
     *
     * @return the required event flag
     */
    boolean isRequired();

    /**
     * Returns whether this event has been completed.
     *
     * @return the completion status
     */
    boolean isCompleted();

    /**
     * Returns the points that will be awarded by completing this event.
     *
     * @return the number of points represented by this goal
     */
    int getPoints();


    /**
     * Gets an instance of the ProgressBehavior class that contains detailed information
     * about a single behavior requirement within the goal.
     *
     * @return the ProgressBehavior
     */
    ProgressBehavior getProgress();

    /**
     * Gets the extras.
     *
     * @return the extras
     */
    Map<String, Object> getExtras();

}
