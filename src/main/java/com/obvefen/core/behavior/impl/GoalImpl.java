/*
 * Turns a map of goal maps into Goal objects keyed as in the input, each holding its scalar fields
 * and a nested progress behavior built by ProgressBehaviorImpl.createProgress.
 * CompositeBehaviorImpl calls parseGoals and then sorts the results into groups by getGroupID, so
 * group_id is the link between goals and groups.
 */
package com.obvefen.core.behavior.impl;

import com.obvefen.api.common.data.behavior.Goal;
import com.obvefen.api.common.data.behavior.ProgressBehavior;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class GoalImpl implements Goal {

    private final String type;
    private final int points;
    private int earnCount;
    private final boolean completed;
    private final boolean required;
    private final String groupID;
    private final ProgressBehavior progress;
    private final Map extras;

    /**
     * Removing each key as it is read changes the caller's map; "progress" is read with get, so it
     * is still present when extras is copied.
     */
    private GoalImpl(String campaignID, Map m) {
        // "type" is used for 2 things
        //   1) Goal-type (which we store as this.type)
        //   2) ProgressBehavior-type (the type of the nested ProgressBehavior)
        type = (String) m.remove("type");
        points = ApiMapUtils.optInt(m.remove("points"), 0);
        earnCount = ApiMapUtils.optInt(m.remove("earn_count"), 0);
        completed = ApiMapUtils.optBoolean(m.remove("completed"), false);
        required = ApiMapUtils.optBoolean(m.remove("required"), false);
        // Cast without a check; an absent key leaves groupID null, which matches no group when
        // goals are distributed.
        groupID = (String) m.remove("group_id");
        // The nested map keeps its own "type" key, which createProgress reads to choose Unique,
        // Count or the plain progress class; a missing "progress" gives null.
        progress = ProgressBehaviorImpl.createProgress(campaignID, (Map) m.get("progress"));

        extras = Collections.unmodifiableMap(ApiMapUtils.copyMap(m));
    }

    /**
     * A null map returns an empty map; a null value is stored as null under its key, and
     * composites skip such entries when filling groups.
     */
    public static Map<String, Goal> parseGoals(String campaignID, Map map) {
        Map<String, Goal> result = new HashMap<String, Goal>();
        if (map != null) {
            Iterator<Map.Entry> iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = iterator.next();
                String key = (String) entry.getKey();
                Map value = (Map) entry.getValue();

                result.put(key, value == null ? null : new GoalImpl(campaignID, value));
            }
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Goal#getEarnCount()
     */
    @Override
    public final int getEarnCount() {
        return earnCount;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Goal#getExtras()
     */
    @Override
    public final Map<String, Object> getExtras() {
        return extras;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Goal#getGroupID()
     */
    @Override
    public final String getGroupID() {
        return groupID;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Goal#getPoints()
     */
    @Override
    public final int getPoints() {
        return points;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Goal#getProgress()
     */
    @Override
    public final ProgressBehavior getProgress() {
        return progress;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Goal#getType()
     */
    @Override
    public final String getType() {
        return type;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Goal#isCompleted()
     */
    @Override
    public final boolean isCompleted() {
        return completed;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Goal#isRequired()
     */
    @Override
    public final boolean isRequired() {
        return required;
    }
}
