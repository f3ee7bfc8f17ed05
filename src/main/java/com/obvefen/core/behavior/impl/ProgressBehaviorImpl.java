package com.obvefen.core.behavior.impl;

import com.obvefen.api.common.data.behavior.ProgressBehavior;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.Map;

/*
 * These may be created as sub-behaviors of goals,
 * or as top-level count and unique behaviors.
 */
class ProgressBehaviorImpl extends BaseBehavior implements ProgressBehavior {

    /**
     * Subclasses rebuild extras again after removing their own keys.
     */
    protected ProgressBehaviorImpl(String campaignID, Map map) {
        super(campaignID, map);
        extras = Collections.unmodifiableMap(ApiMapUtils.copyMap(map));
    }

    /**
     * Returns null for a null map. "type" is read with get so the constructor can remove it. Any
     * type other than Unique or Count, Composite included, gives a plain ProgressBehaviorImpl.
     */
    public static ProgressBehavior createProgress(String campaignID, Map map) {
        ProgressBehaviorImpl result = null;

        if (map != null) {
            BehaviorType behaviorType = BehaviorType.getType((String) map.get("type"));
            switch (behaviorType) {
                case Unique:
                    result = new UniqueBehaviorImpl(campaignID, map);
                    break;
                case Count:
                    result = new CountBehaviorImpl(campaignID, map);
                    break;
                default:
                    // Any other type is treated as a progress behavior,
                    // so the functionality common to all behaviors stays accessible.
                    result = new ProgressBehaviorImpl(campaignID, map);
                    break;
            }
        }

        return result;
    }
}
