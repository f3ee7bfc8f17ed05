package com.obvefen.api.common.data.behavior;

import java.util.List;

/**
 * The UniqueBehavior interface.
 *
 * <p>
 * Unique Behaviors keep track of information associated with a number of unique items.
 *
 */
public interface UniqueBehavior extends ProgressBehavior {
    /**
     * Gets the data associated with this Behavior instance.
     *
     * @return the unique ids associated with this Behavior
     */
    Object getData();

    /**
     * @return The number of times the user has achieved the behavior.
     */
    int getAchieved();

    /**
     * @return Maximum number of times the behavior can be repeated.
     */
    int getMaxTimesRepeatable();

    /**
     * @return The current number of unique items recorded.
     */
    int getCurrentCount();

    /**
     * Gets the total number of unique IDs that are required to achieve the behavior.
     *
     * @return the number of unique actions required to achieve this behavior.
     */

    int getTotalCount();

    /**
     * @return The points that will be awarded if the behavior is completed.
     */
    int getPoints();

    /**
     * @return The unique items that have been completed.
     */
    List<String> getCompletedUniques();
}
