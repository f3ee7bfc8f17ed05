/*
 * Parses a map of group maps into Group objects keyed as in the input, reading each group's type,
 * counts and completion flag. A group's goals map starts empty and is filled only by
 * CompositeBehaviorImpl through addGoal after all goals are parsed. It therefore holds just the
 * goals whose group ID matched this group's key.
 */
package com.obvefen.core.behavior.impl;

import com.obvefen.api.common.data.behavior.Goal;
import com.obvefen.api.common.data.behavior.Group;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class GroupImpl implements Group {

    private final String type;
    private final int currentCount;
    /**
     * Left mutable and returned as is by getGoals, unlike extras, which is wrapped unmodifiable.
     */
    private Map<String, Goal> goals = new HashMap<String, Goal>();
    private final int totalCount;
    private final int numGoals;
    private final boolean completed;
    private final Map extras;

    private GroupImpl(String groupKey, Map m) {
        type = (String) m.remove("type");
        currentCount = ApiMapUtils.optInt(m.remove("current_count"), 0);
        totalCount = ApiMapUtils.optInt(m.remove("total_count"), 0);
        // Taken from the data, not computed, so getNumberGoals can differ from the size of
        // getGoals, e.g. num_goals 3 with only two matching goals loaded.
        numGoals = ApiMapUtils.optInt(m.remove("num_goals"), 0);
        completed = ApiMapUtils.optBoolean(m.remove("completed"), false);

        extras = Collections.unmodifiableMap(ApiMapUtils.copyMap(m));
    }

    public static Map<String, Group> parseGroups(Map m) {
        Map<String, Group> result = new HashMap<String, Group>();

        if (m != null) {
            Iterator<Map.Entry> iterator = m.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = iterator.next();
                String key = (String) entry.getKey();
                Map value = (Map) entry.getValue();

                // A null map returns an empty map; null group data yields a null entry, which
                // still counts in getNumberGroups.
                result.put(key, value == null ? null : new GroupImpl(key, value));
            }
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Group#getCurrentCount()
     */
    @Override
    public final int getCurrentCount() {
        return currentCount;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Group#getExtras()
     */
    @Override
    public final Map<String, Object> getExtras() {
        return extras;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Group#getGoals()
     */
    @Override
    public final Map<String, Goal> getGoals() {
        return goals;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Group#getNumberGoals()
     */
    @Override
    public final int getNumberGoals() {
        return numGoals;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Group#getTotalCount()
     */
    @Override
    public final int getTotalCount() {
        return totalCount;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Group#getType()
     */
    @Override
    public final String getType() {
        return type;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Group#isCompleted()
     */
    @Override
    public final boolean isCompleted() {
        return completed;
    }

    /**
     * Package-private, so only code in this package fills groups; a second goal under the same key
     * replaces the first.
     */
    final void addGoal(String key, Goal goal) {
        goals.put(key, goal);
    }

}
