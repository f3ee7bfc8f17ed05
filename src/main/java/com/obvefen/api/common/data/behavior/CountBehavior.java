package com.obvefen.api.common.data.behavior;

/**
 * The Count Behavior interface.
 *
 * <p>
 * Count behaviors represent a progress metric that is used like a counter.
 *
 */
public interface CountBehavior extends ProgressBehavior {
    /**
     * @return Gives the current count of triggered behavior. Meaning, this is how many times the event was triggered so far.
     */
    int getCurrentCount();

    /**
     * @return Gives the number of times the event had to be triggered.
     */
    int getTotalCount();

    /**
     * @return The period within which to achieve the goal.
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
     * @return The points that will be awarded if the behavior is completed.
     */
    int getPoints();

    /**
     * @return Minimum of the time between events.
     */
    int getMinTimeBetweenEvents();

    /**
     * @return the name of this triggered event.
     */
    String getEventName();
}
