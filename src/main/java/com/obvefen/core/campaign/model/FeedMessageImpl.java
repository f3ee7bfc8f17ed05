/*
 * Wraps one feed message. BaseCampaign takes the common fields, then the template map becomes a
 * FeedTemplate whose message and action parts back nearly every getter here. Getters null-check
 * the template and the part they need, and return null, or 0 for points, when either is absent.
 * The action's event meta data is turned into a JSON payload, which the notify methods send
 * through logAction as "present", "seen" and "click".
 */
package com.obvefen.core.campaign.model;

import android.util.Log;

import com.obvefen.api.ObveFen;
import com.obvefen.api.campaign.data.FeedMessage;
import com.obvefen.api.campaign.data.FeedTemplate;
import com.obvefen.api.campaign.data.Template;
import com.obvefen.core.ApiMapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedMessageImpl extends BaseCampaign implements FeedMessage
{

	private static final String TAG = "ObveFen.FeedMessage";

	@Override
	public MessageActionType getActionType()
	{
        // Maps the action's type string to a kind: "deep_link" gives DEEP_LINK, "external_link"
        // gives EXTERNAL_LINK and "open_ad" gives FULL_SCREEN. Any other string, or a missing
        // template, action or type, stays UNKNOWN. CampaignsController.presentFeedMessage acts
        // only on FULL_SCREEN.
        final String actionType = template != null && template.getAction() != null ? template.getAction().getType() : null;
        MessageActionType toReturn = MessageActionType.UNKNOWN;
		if(actionType != null)
		{
            switch(actionType)
            {
                case "deep_link":
                    toReturn = MessageActionType.DEEP_LINK;
                break;

                case "external_link":
                    toReturn = MessageActionType.EXTERNAL_LINK;
                break;

                case "open_ad":
                    toReturn = MessageActionType.FULL_SCREEN;
                    break;
            }
		}

		return  toReturn;
	}

	@Override
	public String getActionURL()
	{
		return template != null && template.getAction() != null ? template.getAction().getURL() : null;
	}

	@Override
	public Map<String, Object> getData()
	{
		return template != null ? template.getData() : null;
	}

	@Override
	public String getDescription()
	{
		return this.getDetails();
	}

	@Override
	public String getDetails()
	{
		return template != null && template.getMessage() != null ?
				template.getMessage().getDescription() : null;
	}

	@Override
	public JSONObject getEventMetaData()
	{
		// Event meta data and payloads are the same thing, and a new JSONObject is built on each
		// call.
		return this.getPayloads();
	}

	@Override
	public String getHeader()
	{
		return template != null && template.getMessage() != null ?
				template.getMessage().getHeader() : null;
	}

	@Override
	public String getIconURL()
	{
		return template != null && template.getMessage() != null ?
				template.getMessage().getIconURL() : null;
	}

	@Override
	public String getImageURL()
	{
		return template != null && template.getMessage() != null ?
				template.getMessage().getImageURL() : null;
	}

	@Override
	public JSONObject getPayloads()
	{
        if(template != null)
        {
            final Template.Action action = template.getAction();
            if(action != null)
            {
                Template.Action.EventMetaData eventMetaData = action.getEventMetaData();
                if(eventMetaData != null)
                {
                    try
                    {
                        // The IDs are placed inside quotes with String.format, so a null ID
                        // becomes the text "null". For example, ad_unit_id maps to "null", not to
                        // JSON null. If parsing fails, the error is logged and the method falls
                        // through to return null.
                        return new JSONObject(String.format("{\"ad_unit_id\":\"%s\",\"ad_stat_id\":\"%s\"}", eventMetaData.getadUnitID(), eventMetaData.getadStatID()));
                    } catch (JSONException eException)
                    {
                        Log.e(TAG, "Error parsing feed message event meta data!\n");
                        eException.printStackTrace();
                    }
                }
            }
        }
		return null;
	}

	@Override
	public int getPoints()
	{
		// Defaults to 0 when the template or its message is missing.
		return template != null && template.getMessage() != null ?
				template.getMessage().points() : 0;
	}

	@Override
	public String getSubHeader()
	{
		return template != null && template.getMessage() != null ?
				template.getMessage().getSubheader() : null;
	}

	@Override
	public FeedTemplate getTemplate()
	{
		return template;
	}

	@Override
	public List<String> getTrackingURLs()
	{
		return template != null && template.getAction() != null ? template.getAction().getTrackingURLs() : null;
	}

	@Override
	public String getVideoURL()
	{
		return template != null && template.getMessage() != null ?
				template.getMessage().getVideoURL() : null;
	}

	@Override
	public void notifyPresented() 
	{
		// Each notify method logs one action with count 1 and this payload. The payload is null
		// when the template, action or meta data is missing.
		ObveFen.getInstance().logAction("present", 1, getPayloads());
	}

	@Override
	public void notifySeen()
	{
		ObveFen.getInstance().logAction("seen", 1, getPayloads());
	}

	@Override
	public void notifyTapped()
	{
		ObveFen.getInstance().logAction("click", 1, getPayloads());
	}

	private FeedMessageImpl(final Map campaignMap) 
	{
		super(campaignMap);

		// Uses get because BaseCampaign left "template" in the map. create returns null for a
		// missing entry, and the template constructors remove the keys they read from the nested
		// map.
		template = FeedTemplateImpl.create((Map) campaignMap.get("template"));

		// Runs after super and template parsing, so the keys already removed are not collected.
		// The result is wrapped unmodifiable.
		extras = Collections.unmodifiableMap(ApiMapUtils.extrasFrom(campaignMap));
	}
	private final FeedTemplate template;

	public static List<FeedMessage> fromMaps(final List<Map> maps) {
	    List<FeedMessage> messages = new ArrayList<FeedMessage>();
		if (maps != null) {
			for (Map map : maps) {
				// A null entry stays a null entry, so the result keeps the input's length and
				// order. A null input list gives an empty list.
				messages.add((map == null) ? null : new FeedMessageImpl(map));
			}
		}
		return messages;
	}
}
