/*
 * Builds a unique behavior from a raw map, reading points, a repeat limit and counts while keeping
 * the "data" value untyped. Like a count behavior, it is created top-level by createUnique or
 * directly by ProgressBehaviorImpl.createProgress for goal progress. getCompletedUniques
 * interprets data as a list of strings on each call.
 */
package com.obvefen.core.behavior.impl;

import com.obvefen.api.common.data.behavior.UniqueBehavior;
import com.obvefen.core.ApiMapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class UniqueBehaviorImpl extends ProgressBehaviorImpl implements UniqueBehavior {

    private final int points;
    private final int achieved;
    private final int maxTimesRepeatable;
    private final int currentCount;
    private final int totalCount;
    private final Object data;

    public UniqueBehaviorImpl(String campaignID, Map map) {
        super(campaignID, map);
        points = ApiMapUtils.optInt(map.remove("points"), 0);
        achieved = ApiMapUtils.optInt(map.remove("achieved"), 0);
        // Only the repeat limit passes -1 as fallback; the other integers pass 0.
        maxTimesRepeatable = ApiMapUtils.optInt(map.remove("max_times_repeatable"), -1);
        currentCount = ApiMapUtils.optInt(map.remove("current_count"), 0);
        totalCount = ApiMapUtils.optInt(map.remove("total_count"), 0);
        // Kept as whatever object the map held, possibly null; getData returns it unchanged.
        data = map.remove("data");

        extras = Collections.unmodifiableMap(ApiMapUtils.copyMap(map));
    }

    public static UniqueBehavior createUnique(String campaignID, Map map) {
        // A null map gives null, which parseBehaviors stores under its key.
        return map == null ? null : new UniqueBehaviorImpl(campaignID, map);
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.UniqueBehavior#getAchieved()
     */
    @Override
    public final int getAchieved() {
        return achieved;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.UniqueBehavior#getCompletedUniques()
     */
    @Override
    public final List<String> getCompletedUniques() {
        // Builds a new list on each call: when data is a List holding only strings, they are
        // copied in order, e.g. ["a","b"] gives ["a","b"]. If data is not a List, or any item is
        // not a string (null included, since instanceof fails on null), the result is empty, so
        // ["a", 3] gives an empty list rather than ["a"].
        List<String> result = new ArrayList<String>();
        if (data instanceof List) {
            for (Object item : (List) data) {
                // Check the types in those lists just to be safe!
                if (item instanceof String) {
                    result.add((String) item);
                    continue;
                }

                // We found an unfamiliar type.
                // Just return an empty list.
                return new ArrayList<String>();
            }
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.UniqueBehavior#getCurrentCount()
     */
    @Override
    public final int getCurrentCount() {
        return currentCount;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.UniqueBehavior#getData()
     */
    @Override
    public final Object getData() {
        return data;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.UniqueBehavior#getMaxTimesRepeatable()
     */
    @Override
    public final int getMaxTimesRepeatable() {
        return maxTimesRepeatable;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.UniqueBehavior#getPoints()
     */
    @Override
    public final int getPoints() {
        return points;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.UniqueBehavior#getTotalCount()
     */
    @Override
    public final int getTotalCount() {
        return totalCount;
    }
}
