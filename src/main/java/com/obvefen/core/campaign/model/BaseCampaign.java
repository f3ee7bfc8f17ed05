/*
 * Base for campaign items built from one parsed JSON object map. The constructor pulls the shared
 * identity, timing and naming fields out of the map, removing each key it reads, and the getters
 * return them. Subclasses call this constructor first, then read their own keys and set extras
 * from whatever is left. The "template" entry is only read here, not removed, so a subclass can
 * still build its own template from the same map.
 */
package com.obvefen.core.campaign.model;

import com.obvefen.api.campaign.data.Campaign;
import com.obvefen.core.ApiMapUtils;

import java.util.Map;

public class BaseCampaign implements Campaign 
{
	@Override
	public String getCampaignID()
	{
		return campaign_id;
	}

	@Override
	public String getCreativeID()
	{
		return creative_id;
	}

	@Override
	public String getEndTime()
	{
		return endDate;
	}

	@Override
	public Map<String, Object> getExtras()
	{
		return extras != null ? extras : null;
	}

	@Override
	public String getGroupID()
	{
		return groupId;
	}

	/**
	 * Both getID and getMessageID report the creative ID, not the campaign ID.
	 */
	@Override
	public String getID()
	{
		return this.getCreativeID();
	}

	@Override
	public String getMessageID()
	{
		return this.getCreativeID();
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public String getOptInEndsAt()
	{
		return optInEndsAt;
	}

	@Override
	public String getOptInStartsAt()
	{
		return optInStartsAt;
	}

	@Override
	public String getPermalink()
	{
		return permalink;
	}

	@Override
	public String getStartTime()
	{
		return startDate;
	}

	@Override
	public String getType()
	{
		return type;
	}

	@Override
	public Double getVersion()
	{
		return version;
	}

	protected BaseCampaign(final Map campaignMap)
	{
	    final String idAsString = ApiMapUtils.asString(campaignMap.get("campaign_id"));

		// Each remove takes the key out of the shared map, so a later extras pass does not see it
		// again. The plain (String) casts throw ClassCastException if the value is not a string.
		campaign_id = ApiMapUtils.asString(campaignMap.remove("campaign_id"));
		groupId = ApiMapUtils.asString(campaignMap.remove("group_id"));
		creative_id = ApiMapUtils.asString(campaignMap.remove("creative_id"));
		permalink = (String) campaignMap.remove("permalink");
		name = (String) campaignMap.remove("name");
		// 0 is passed to asDouble as the fallback value.
		version = ApiMapUtils.asDouble(campaignMap.remove("version"),0);
		startDate = (String) campaignMap.remove("start_date");
		endDate = (String) campaignMap.remove("end_date");
		optInStartsAt = (String) campaignMap.remove("opt_in_starts_at");
		optInEndsAt = (String) campaignMap.remove("opt_in_ends_at");

		final Map templateMap = (Map) campaignMap.get("template");
		// The type comes from the nested template map and is null when that map is absent.
		type = templateMap != null ? (String) templateMap.get("type") : null;
	}

	protected final String campaign_id;
	protected Map<String, Object> extras;

	private String creative_id;

	private String groupId;

	private String permalink;

	private String name;

	private Double version;

	private String startDate;

	private String endDate;

	private String optInStartsAt;

	private String optInEndsAt;

	private final String type;
	
}
