package com.obvefen.api;

import java.util.Collections;
import java.util.Map;

/**
 * Payload of {@link SessionListener#onUnclaimedAchievement}: the achievement map the server sent.
 */
public class AchievementData {

    private final Map<String, Object> data;

    @SuppressWarnings("unchecked")
    public AchievementData(Map data) {
        // A null map becomes empty. The read-only wrapper is a view, so later changes to the
        // caller's map still show.
        this.data = data != null ? Collections.unmodifiableMap(data) : Collections.<String, Object>emptyMap();
    }

    public Map<String, Object> getData() {
        return data;
    }
}
