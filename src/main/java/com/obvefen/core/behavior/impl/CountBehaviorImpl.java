/*
 * Builds a count behavior from a raw map: besides repeat and timing settings shaped like a
 * composite's, it reads an event name and current and total counts. It is created top-level
 * through createCount from BaseBehavior.parseBehaviors, or directly by
 * ProgressBehaviorImpl.createProgress as the progress of a goal. Each constructor in the chain
 * rebuilds extras, and this one runs last, so extras keeps only keys none of the three classes
 * removed.
 */
package com.obvefen.core.behavior.impl;

import com.obvefen.api.common.data.behavior.CountBehavior;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.Map;

final class CountBehaviorImpl extends ProgressBehaviorImpl implements CountBehavior {

    private final String eventName;
    private final int points;
    private final int achieved;
    private final int maxTimesRepeatable;
    private final int maxTimesRepeatablePerPeriod;
    private final int period;
    private int minTimeBetweenEvents;
    private boolean consecutive;
    private final int currentCount;
    private final int totalCount;

    /**
     * The super chain runs first: BaseBehavior removes "type" and both parents set extras, which
     * the last line here overwrites. The caller's map loses every key read below.
     */
    public CountBehaviorImpl(String campaignID, Map map) {
        super(campaignID, map);
        // Cast without a check, so a non-string "event_name" value raises ClassCastException; an
        // absent key leaves the name null.
        eventName = (String) map.remove("event_name");
        points = ApiMapUtils.optInt(map.remove("points"), 0);
        achieved = ApiMapUtils.optInt(map.remove("achieved"), 0);
        // As in composites, the two repeat limits pass -1 as fallback while the other integers
        // pass 0.
        maxTimesRepeatable = ApiMapUtils.optInt(map.remove("max_times_repeatable"), -1);
        maxTimesRepeatablePerPeriod = ApiMapUtils.optInt(map.remove("max_times_repeatable_per_period"), -1);
        period = ApiMapUtils.optInt(map.remove("period"), 0);
        minTimeBetweenEvents = ApiMapUtils.optInt(map.remove("min_time_between_events"), 0);
        consecutive = ApiMapUtils.optBoolean(map.remove("consecutive"), false);
        // Current and total counts are stored as given; nothing here relates one to the other.
        currentCount = ApiMapUtils.optInt(map.remove("current_count"), 0);
        totalCount = ApiMapUtils.optInt(map.remove("total_count"), 0);
        extras = Collections.unmodifiableMap(ApiMapUtils.copyMap(map));
    }

    public static CountBehavior createCount(String campaignID, Map map) {
        // A null map gives null; createProgress instead calls the constructor directly after its
        // own null check.
        return map == null ? null : new CountBehaviorImpl(campaignID, map);
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CountBehavior#getAchieved()
     */
    @Override
    public final int getAchieved() {
        return achieved;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CountBehavior#getConsecutive()
     */
    @Override
    public final boolean getConsecutive() {
        return consecutive;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CountBehavior#getCurrentCount()
     */
    @Override
    public final int getCurrentCount() {
        return currentCount;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CountBehavior#getEventName()
     */
    @Override
    public final String getEventName() {
        return eventName;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CountBehavior#getMaxTimesRepeatable()
     */
    @Override
    public final int getMaxTimesRepeatable() {
        return maxTimesRepeatable;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CountBehavior#getMaxTimesRepeatablePerPeriod()
     */
    @Override
    public final int getMaxTimesRepeatablePerPeriod() {
        return maxTimesRepeatablePerPeriod;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CountBehavior#getMinTimeBetweenEvents()
     */
    @Override
    public final int getMinTimeBetweenEvents() {
        return minTimeBetweenEvents;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CountBehavior#getPeriod()
     */
    @Override
    public final int getPeriod() {
        return period;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CountBehavior#getPoints()
     */
    @Override
    public final int getPoints() {
        return points;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.CountBehavior#getTotalCount()
     */
    @Override
    public final int getTotalCount() {
        return totalCount;
    }
}
