/*
 * Wraps one promotion. After BaseCampaign reads the common fields, the behaviors map is parsed
 * against the campaign ID, and the template becomes a PromotionTemplate. fromMaps builds
 * promotions from a list of maps and keeps null entries as null.
 */
package com.obvefen.core.campaign.model;

import com.obvefen.api.campaign.data.Promotion;
import com.obvefen.api.campaign.data.PromotionTemplate;
import com.obvefen.api.common.data.behavior.Behavior;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.behavior.impl.BaseBehavior;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PromotionImpl extends BaseCampaign implements Promotion {

    @Override
    public Map<String, Behavior> getBehaviors() {
        return behaviors;
    }

    @Override
    public PromotionTemplate getTemplate() {
        return template;
    }

    private Map<String, Behavior> behaviors;

    private final PromotionTemplate template;

    private PromotionImpl(final Map campaignMap) {
        super(campaignMap);
        // campaign_id must already be set by super. CampaignsController.applyBehaviors later puts
        // into this map when a matching behavior has the same campaign ID.
        behaviors = BaseBehavior.parseBehaviors(this.campaign_id, (Map) campaignMap.get("behaviors"));
        template = PromotionTemplateImpl.create((Map) campaignMap.get("template"));

        extras = ApiMapUtils.extrasFrom(campaignMap);
    }

    public static List<Promotion> fromMaps(final List<Map> maps) {
        List<Promotion> promotions = new ArrayList<Promotion>();
        if (maps != null) {
            for (Map map : maps) {
                promotions.add((map == null) ? null : new PromotionImpl(map));
            }
        }
        return promotions;
    }

}
