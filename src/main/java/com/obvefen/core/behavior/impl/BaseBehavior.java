package com.obvefen.core.behavior.impl;

import com.obvefen.api.common.data.behavior.Behavior;
import com.obvefen.core.ApiMapUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Read-only view of one behavior parsed from a map. Subclasses remove the keys they consume and
 * then reassign extras, so extras holds only the keys that no constructor took.
 */
public class BaseBehavior implements Behavior {

    private final BehaviorType behaviorType;
    private final String campaignID;
    protected Map<String, Object> extras;

    /**
     * Changes the given map: "type" is removed here, before any subclass reads its own fields. The
     * map must not be null.
     */
    BaseBehavior(String campaignID, Map map) {
        behaviorType = BehaviorType.getType((String) map.remove("type"));
        this.campaignID = campaignID;
        extras = Collections.unmodifiableMap(ApiMapUtils.copyMap(map));
    }

    /**
     * Parses a java.util.Map into a Behavior data structure
     * @param campaignID the behavior's campaignID
     * @param map A map representing the behavior's data
     * @return A map containing all behaviors under their keys in the given map
     */
    public static Map<String, Behavior> parseBehaviors(String campaignID, Map map) {
        // A null map gives an empty result. A null entry value keeps its key, mapped to a null
        // behavior. Each value map is changed by the constructor that consumes it.
        Map<String, Behavior> result = new HashMap<String, Behavior>();

        if (map != null) {
            Iterator<Map.Entry> iterator = map.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = iterator.next();
                String key = (String) entry.getKey();
                Map value = (Map) entry.getValue();
                Object behavior = null;

                if (value != null) {
                    // Read with get, not remove, so the constructor can still remove "type"
                    // itself.
                    String behaviorTypeName = (String) value.get("type");
                    BehaviorType behaviorType = BehaviorType.getType(behaviorTypeName);
                    switch (behaviorType) {
                        case Composite:
                            behavior = CompositeBehaviorImpl.createComposite(campaignID, value);
                            break;
                        case Count:
                            behavior = CountBehaviorImpl.createCount(campaignID, value);
                            break;
                        case Unique:
                            behavior = UniqueBehaviorImpl.createUnique(campaignID, value);
                            break;
                        default:
                            // Any other type is treated as a base behavior,
                            // so the functionality common to all behaviors stays accessible.
                            behavior = new BaseBehavior(campaignID, value);
                            break;
                    }
                }

                result.put(key, (Behavior) behavior);
            }
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Behavior#getCampaignID()
     */
    @Override
    public String getCampaignID() {
        return campaignID;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Behavior#getExtras()
     */
    @Override
    public Map<String, Object> getExtras() {
        return extras;
    }

    /* (non-Javadoc)
     * @see com.obvefen.api.common.data.behavior.Behavior#getType()
     */
    @Override
    public BehaviorType getType() {
        return behaviorType;
    }
}
