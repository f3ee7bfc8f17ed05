package com.obvefen.api.common.data.behavior;

import java.util.Map;

/**
 * The Group interface.
 *
 * <p>
 * A group of goals within a composite behavior, used to track progress information.
 *
 */
public interface Group {

    /**
     * @return The number of goals that must be completed to achieve the behavior group.
     */
    int getNumberGoals();

    /**
     * The behavior type associated with this Group.
     *
     * @return the type
     */
    String getType();

    /**
     * Returns true if the behavior group has been completed.
     *
     * @return whether goal is complete
     */
    boolean isCompleted();

    /**
     * A map of goals which must be achieved for this group.
     * @return map of goals
     */
    Map<String, Goal> getGoals();

    /**
     * Gets a map with extra information associated with this group.
     *
     * @return the extras
     */
    Map<String, Object> getExtras();

    /**
     * Gets the current count of occur. Meaning, this is how many times the event occurred.
     *
     * @return the current count of occur
     */
    int getCurrentCount();


    /**
     * Gets the number of times the event had to be triggered.
     *
     * @return the total count of occur
     */
    int getTotalCount();
}
