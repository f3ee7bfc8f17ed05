package com.obvefen.core.campaign.model;

import com.obvefen.api.campaign.data.FeedTemplate;
import com.obvefen.core.ApiMapUtils;

import java.util.Map;

/**
 * BaseTemplate has already removed type from the map before these fields are read.
 */
public final class FeedTemplateImpl extends BaseTemplate implements FeedTemplate {

    @Override
    public final Action getAction() {
        return action;
    }

    @Override
    public final Map<String, Object> getData() {
        return data;
    }

    @Override
    public final Map<String, Object> getExtras() {
        return extras;
    }

    @Override
    public final Message getMessage() {
        return message;
    }

    private final Action action;

    private Map<String, Object> data;

    private Message message;

    private FeedTemplateImpl(final Map map) {
        super(map);

        // message and action are read without removal, so they remain in the map when extras are
        // collected; data is removed first.
        message = MessageImpl.create((Map) map.get("message"));
        action = ActionImpl.create((Map) map.get("action"));

        data = (Map) map.remove("data");
        extras = ApiMapUtils.extrasFrom(map);
    }

    /**
     * @param templateMap
     *            The {@link java.util.Map} that will be used to create this item.
     * @return A new instance, or <b>null</b> if the provided {@link java.util.Map} was <b>null</b>.
     */
    public static FeedTemplateImpl create(final Map templateMap) {
        return templateMap == null ? null : new FeedTemplateImpl(templateMap);
    }
}
