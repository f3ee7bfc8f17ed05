/*
 * Builds a composite behavior from a raw map. It pulls its numeric settings and flag out of the
 * map, parses the nested "goals" and "groups" maps, and then attaches each goal to the group whose
 * key matches the goal's group ID. BaseBehavior.parseBehaviors reaches it through createComposite
 * for the Composite type. Construction changes the caller's map: the base constructor removes
 * "type" and this one removes every scalar key it reads. As a result, extras keeps only the
 * leftover keys, including "goals" and "groups", which are read with get and not removed.
 */
package com.obvefen.core.behavior.impl;

import com.obvefen.api.common.data.behavior.CompositeBehavior;
import com.obvefen.api.common.data.behavior.Goal;
import com.obvefen.api.common.data.behavior.Group;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

final class CompositeBehaviorImpl extends BaseBehavior implements CompositeBehavior {

    // composite-level data
    private final int points;
    private final int achieved;
    private final int maxTimesRepeatable;
    private final int maxTimesRepeatablePerPeriod;
    private final int period;
    private final int minTimeBetweenEvents;
    private boolean consecutive;

    // goals for the composite
    private final Map<String, Goal> goals;

    // groups that the goals are loaded into
    private final Map<String, Group> groups;

    /**
     * The super call runs first and takes "type" out of the map; the extras it sets are replaced
     * at the end, once the remaining keys are removed.
     */
    private CompositeBehaviorImpl(String campaignID, Map map) {
        super(campaignID, map);
        points = ApiMapUtils.optInt(map.remove("points"), 0);
        achieved = ApiMapUtils.optInt(map.remove("achieved"), 0);
        // Both repeat limits pass -1 as their fallback, while the other integers pass 0.
        maxTimesRepeatable = ApiMapUtils.optInt(map.remove("max_times_repeatable"), -1);
        maxTimesRepeatablePerPeriod = ApiMapUtils.optInt(map.remove("max_times_repeatable_per_period"), -1);
        period = ApiMapUtils.optInt(map.remove("period"), 0);
        minTimeBetweenEvents = ApiMapUtils.optInt(map.remove("min_time_between_events"), 0);
        consecutive = ApiMapUtils.optBoolean(map.remove("consecutive"), false);

        // Goals are parsed before the loop below distributes them, and each goal's nested progress
        // behavior receives the same campaign ID.
        goals = GoalImpl.parseGoals(campaignID, (Map) map.get("goals"));
        groups = GroupImpl.parseGroups((Map) map.get("groups"));

        // load goals into their respective groups
        Map<String, Goal> allGoals = goals;

        // Each group scans every goal, so the work is groups times goals. A goal joins a group
        // when its group ID equals the group key ignoring case, e.g. group ID "A" lands in group
        // "a". Null goals are skipped, and goals whose group ID is null or matches no key stay
        // only in goals.
        Iterator<Entry<String, Group>> iterator = groups.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Group> entry = iterator.next();
            Iterator<Entry<String, Goal>> iterator2 = allGoals.entrySet().iterator();
            while (iterator2.hasNext()) {
                Map.Entry<String, Goal> entry2 = iterator2.next();
                if (entry2.getValue() != null && entry.getKey().equalsIgnoreCase(entry2.getValue().getGroupID())) {
                    ((GroupImpl) (entry.getValue())).addGoal(entry2.getKey(), entry2.getValue());
                }
            }
        }

        // Copied after all removals, so extras holds only keys not read into fields.
        extras = Collections.unmodifiableMap(ApiMapUtils.copyMap(map));
    }

    public static CompositeBehavior createComposite(String campaignID, Map map) {
        // A null map gives null, which parseBehaviors still stores under its key.
        return map == null ? null : new CompositeBehaviorImpl(campaignID, map);
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CompositeBehavior#getAchieved()
     */
    @Override
    public final int getAchieved() {
        return achieved;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CompositeBehavior#getConsecutive()
     */
    @Override
    public final boolean getConsecutive() {
        return consecutive;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CompositeBehavior#getGoals()
     */
    @Override
    public final Map<String, Goal> getGoals() {
        return goals;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CompositeBehavior#getGoals(java.lang.String)
     */
    @Override
    public final Map<String, Goal> getGoals(String groupID) {
        // The lookup is an exact, case-sensitive map get, unlike the case-insensitive match used
        // when loading, so groupID must be spelled as a key of groups.
        return groups.get(groupID).getGoals();
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CompositeBehavior#getGroups()
     */
    @Override
    public final Map<String, Group> getGroups() {
        return groups;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CompositeBehavior#getMaxTimesRepeatable()
     */
    @Override
    public final int getMaxTimesRepeatable() {
        return maxTimesRepeatable;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CompositeBehavior#getMaxTimesRepeatablePerPeriod()
     */
    @Override
    public final int getMaxTimesRepeatablePerPeriod() {
        return maxTimesRepeatablePerPeriod;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CompositeBehavior#getMinTimeBetweenEvents()
     */
    @Override
    public final int getMinTimeBetweenEvents() {
        return minTimeBetweenEvents;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CompositeBehavior#getNumberGroups()
     */
    @Override
    public final int getNumberGroups() {
        // Counts every entry of groups, including keys whose group data was null and so map to
        // null.
        return groups.size();
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CompositeBehavior#getPeriod()
     */
    @Override
    public final int getPeriod() {
        return period;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CompositeBehavior#getPoints()
     */
    @Override
    public final int getPoints() {
        return points;
    }
}
