package com.obvefen.core.campaign.model;

import com.obvefen.api.campaign.data.PromotionTemplate;
import com.obvefen.core.ApiMapUtils;

import java.util.Map;

public final class PromotionTemplateImpl extends BaseTemplate implements PromotionTemplate
{

	@Override
	public String getHtmlPayload()
	{
		return htmlPayload;
	}

	/**
	 * Constructor.
	 *
	 * @param templateMap
	 *            The {@link java.util.Map} that will be used to create this item.
	 */
	private PromotionTemplateImpl(final Map templateMap)
	{
		super(templateMap);

		// html_payload is removed before extras are collected, after BaseTemplate has taken type.
		// A non-string value throws ClassCastException.
		htmlPayload = (String) templateMap.remove("html_payload");

		extras = ApiMapUtils.extrasFrom(templateMap);
	}
	
	private final String htmlPayload;

	/**
	 * @param templateMap
	 *            The {@link java.util.Map} that will be used to create this item.
	 * @return A new instance, or <b>null</b> if the provided {@link java.util.Map} was <b>null</b>.
	 */
	public static PromotionTemplateImpl create(final Map templateMap)
	{
		return templateMap == null ? null : new PromotionTemplateImpl(templateMap);
	}
}
