package com.obvefen.api.common.data.behavior;

import java.util.Map;

/**
 * The Composite Behavior interface.
 *
 * <p>
 * This kind of Behavior tracks several criteria at once, organized in groups of goals,
 * to form a final result.
 *
 */


public interface CompositeBehavior extends Behavior {

    /**
     * @return The number of groups that must be completed to achieve the
     * behavior.
     */
    int getNumberGroups();

    /**
     * The period within which to achieve the goal.
     *
     * @return the period
     */
    int getPeriod();

    /**
     * @return Maximum number of times the behavior can be repeated.
     */
    int getMaxTimesRepeatable();

    /**
     * @return Maximum number of times the behavior can be repeated within a period.
     */
    int getMaxTimesRepeatablePerPeriod();

    /**
     * @return Whether the events have to occur consecutively.
     */
    boolean getConsecutive();

    /**
     * @return The number of times the user has achieved the behavior.
     */
    int getAchieved();

    /**
     * Returns the points associated with this Composite Behavior.
     * @return the number of points associated with a completed composite behavior
     */
    int getPoints();

    /**
     * The minimum time between events.
     *
     * @return the Min Time Between Events
     */
    int getMinTimeBetweenEvents();

    /**
     * Returns the groups of this behavior, indexed by group ID.
     *
     */

    public Map<String,Group> getGroups();

    /**
     * Returns the goals of this behavior, indexed by goal ID.
     *
     */

    Map<String, Goal> getGoals();

    /**
     * Get the list of Goals within a given group id.
     *
     * @return The list of goals within the given group.
     */
    Map<String, Goal> getGoals(String groupId);

}
