package com.obvefen.core.campaign;

import android.util.Log;

import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.campaign.data.FeedMessage;
import com.obvefen.api.campaign.data.Promotion;
import com.obvefen.api.common.data.behavior.Behavior;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.core.CampaignData;
import com.obvefen.core.Session;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This controller is responsible for fetching campaigns. <br>
 */
public final class CampaignsController extends ApiController
{

	private static final String TAG = "ObveFen.CampContrlr";

	/**
	 * Listens for notifications about Feed messages or Promotions being fetched.
	 */
	public static interface CampaignListener extends ControllerListener
	{
		/**
		 * Called when Promotions are fetched. <br>
		 *
		 * @param promotions
		 *            A List of Promotions that were fetched.
		 */
		public void onPromotionsFetched(List<Promotion> promotions);

		/**
		 * Called when FeedMessages are fetched. <br>
		 *
		 * @param messages
		 *            A List of FeedMessages that were fetched.
		 */
		public void onFeedMessagesFetched(List<FeedMessage> messages);
	}

	/**
	 * Keeps track of the type of campaign requests.
	 */
	public static enum CAMPAIGN_KINDS implements RequestProcessor.RequestTag
	{
		/**
		 * Specifies that any campaigns should be fetched.
		 */
		FETCH_CAMPAIGNS,
		/**
		 * Specifies that feed messages should be fetched.
		 */
		FETCH_FEED_MESSAGES,
		/**
		 * Specifies that promotions should be fetched.
		 */
		FETCH_PROMOTIONS;
	}

	/**
	 * Apply behaviors to a Campaign. <br>
	 *
	 * @param reset
	 *            If true, the cached campaigns will be reset. <br>
	 * @param behaviors
	 *            The behavior groups to apply to the campaigns.
	 */
	public final void applyBehaviors(final boolean reset, final Map<String, Behavior> behaviors)
	{
		// Dropping the cache on reset also skips the merge below, so nothing is applied until a
		// later fetch stores new data.
		if (reset || campaignData == null)
		{
			campaignData = null;
		}

		if (campaignData != null)
		{
			// The promotions come from CampaignData's static accessor; campaignData only decides
			// whether the merge runs at all.
			for (final Promotion promotion : CampaignData.getPromotions())
			{
				// Only keys the promotion already has are replaced, and only by a behavior with
				// the same campaign ID. For the standard java.util maps, replacing the value of an
				// existing key adds no entry, so iterating the same map is not disturbed.
				for (final Map.Entry<String, Behavior> eachBehavior : promotion.getBehaviors().entrySet())
				{
					// A key with no behavior in the argument keeps its current value.
					final Behavior behavior = behaviors.get(eachBehavior.getKey());
					if (behavior != null)
					{
						if (behavior.getCampaignID().equals(promotion.getCampaignID()))
						{
							if (Log.isLoggable(TAG, Log.DEBUG))
							{
								Log.d(TAG, promotion.getCampaignID());
							}

                            promotion.getBehaviors().put(eachBehavior.getKey(), behavior);
                        }
                    }
				}
			}
		}
	}

	@Override
    public final void baseURL(final RequestBuilder builder, final Map params) {
		builder.setUrl(":host/api/v1/apps/:appid/campaigns");
	}

	/**
	 * Fetches the available Campaigns.
	 *
	 * @param loc
	 *            The {@link java.util.Locale} to use when fetching the campaigns
	 * @param kind
	 *            The {@link com.obvefen.core.campaign.CampaignsController.CAMPAIGN_KINDS} that will be fetched
	 *
	 * @return <b>null</b>.
	 */
    public final ObveFenError fetchCampaigns(final Locale loc, final CAMPAIGN_KINDS kind) {
        // The locale falls back from the argument to the session's custom locale, then to the
        // device default.
        Locale locale = loc;
        if (locale == null) {
            locale = Session.getSession().getCustomLocale();
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }

		final String localeStr = locale != null ? ApiMapUtils.localeToString(locale) : null;
		HttpRequest request = new HttpRequestBuilder(HttpClient.Method.GET).params(new HashMap<String, Object>() {{
			put("locale", localeStr);
		}}).build();
		// Always returns null; data and errors reach the listener through onComplete and
		// onRequestFailed. onComplete casts its tag to CAMPAIGN_KINDS, so only those values belong
		// here.
		getHttp(kind, request);
		return null;
	}

	/**
	 * Gets the Campaign data.
	 *
	 * @param reset
	 *            If true, this will reset the campaign data.
	 *
	 * @return A List of the available promotions
	 */
	public final List<Promotion> getPromotions(final boolean reset)
	{
		List<Promotion> promotionsList = null;

		// Reset, or no fetched data yet, yields a new empty list rather than null. Otherwise the
		// list from CampaignData's static accessor is returned unwrapped, unlike the read-only
		// view handed to the listener.
		if (reset || campaignData == null)
		{
			campaignData = null;
			promotionsList = new ArrayList<Promotion>();
		} else
		{
			promotionsList = CampaignData.getPromotions();
		}

		return promotionsList;
	}

	/**
	 * Presents a {@link com.obvefen.api.campaign.data.FeedMessage} for the current user.
	 *
	 * @param feedMessage
	 *            The {@link com.obvefen.api.campaign.data.FeedMessage} to present
	 * @param tag
	 *            The caller's tag.
	 *
	 * @return A {@link com.obvefen.api.ObveFenError} if there was an issue presenting the desired {@link com.obvefen.api.campaign.data.FeedMessage} or <b>null</b> if all is well
	 */
	public final ObveFenError presentFeedMessage(final FeedMessage feedMessage, final int tag)
	{
		ObveFenError result = null;

		// feedMessage must not be null. Only FULL_SCREEN has an effect; every other action type,
		// and a null type, returns null without doing anything.
		FeedMessage.MessageActionType actionType = feedMessage.getActionType();
		String url = feedMessage.getActionURL();

        if (actionType != null) {
            switch (actionType) {
                case FULL_SCREEN: {
                    if (url != null) {
						ObveFen.getInstance().presentActivity(ObveFen.ActivityType.PORTAL, url, tag);
                    } else {
                        // A FULL_SCREEN message without a URL is reported as a noUrlSpecified
                        // error instead of opening the portal.
                        result = new ObveFenError(ObveFenError.Type.ServerError, ObveFenError.noUrlSpecified, "Need a URL for Full Screen");
                    }
                    break;
                }
            }
        }

		return result;
	}

	@Override
	public final void onComplete(final RequestProcessor.RequestTag contextTag, final HttpRequest request, final HttpResponse response)
	{
		// With no listener the response is dropped unparsed, so campaignData keeps its previous
		// value.
		final CampaignListener listener = _managerListener != null && _managerListener.get() != null ? (CampaignListener) _managerListener.get() : null;
		if (listener == null)
		{
			return;
		}

		try
		{
			final String raw = response.getContent();
			// Gson returns null for empty content, which is reported as malformed JSON.
			final Map campaignResp = _gson.fromJson(raw, Map.class);
			if (campaignResp == null)
			{
				listener.onFailure(new ObveFenError(String.format(Locale.getDefault(), "Malformed Json returned: [%s]", response.getContent()), response));
				return;
			}

			final ApiResponse aResp = new ApiResponse(campaignResp);
			if (aResp.checkStatus())
			{
				switch ((CAMPAIGN_KINDS) contextTag)
				{
					default:
						break;

					case FETCH_FEED_MESSAGES:
					case FETCH_PROMOTIONS:
					case FETCH_CAMPAIGNS:
						// Every kind, including FETCH_CAMPAIGNS, replaces the cache. A response
						// without a campaigns map clears it and is reported as a failure below.
						final Map campaignsMap = (Map) campaignResp.remove("campaigns");
                        campaignData = campaignsMap != null ? new CampaignData(campaignsMap) : null;
						break;
				}

				if (campaignData == null)
				{
					listener.onFailure(new ObveFenError(String.format(Locale.US, "Didn't get a Result: [%s]", response.getContent()), response));
					return;
				}

				// FETCH_CAMPAIGNS only refreshes the cache and fires no success callback; the
				// other kinds get read-only views of the static lists.
				switch ((CAMPAIGN_KINDS) contextTag)
				{
					default:
						break;

					case FETCH_PROMOTIONS:
						listener.onPromotionsFetched(Collections.unmodifiableList(CampaignData.getPromotions()));
						break;

					case FETCH_FEED_MESSAGES:
						listener.onFeedMessagesFetched(Collections.unmodifiableList(CampaignData.getFeedMessages()));
						break;
				}
			} else
			{
				final ResponseErrors errors = new ResponseErrors(aResp);
				listener.onFailure(new ObveFenError(ObveFenError.Type.ServerError, errors.getCode(), errors.getMessage(), aResp.getRaw(), response));
			}

		} catch (final Exception jsonE)
		{
			// Any exception while parsing lands here as one generic failure. This includes a
			// ClassCastException from a field of unexpected type in the model constructors.
			listener.onFailure(new ObveFenError("Campaign Response Failed!", response));
		}
	}

	@Override
	public final void onRequestFailed(final ObveFenError error)
	{
		// Failures are dropped when no listener is registered.
		final CampaignListener listener = _managerListener != null && _managerListener.get() != null ? (CampaignListener) _managerListener.get() : null;
		if (listener != null)
		{
			listener.onFailure(error);
		}
	}

	/**
	 * Gets the Campaign data.
	 *
	 * @param reset
	 *            If true, this will reset the campaign data.
	 *
	 * @return A List of the available feed messages
	 */
	public final List<FeedMessage> getFeedMessages(final boolean reset)
	{
		List<FeedMessage> messagesList = null;

		if (reset || campaignData == null)
		{
			campaignData = null;
			messagesList = new ArrayList<FeedMessage>();
		} else
		{
			messagesList = CampaignData.getFeedMessages();
		}

		return messagesList;
	}

	/**
	 * Constructor.
	 *
	 * @param controllerListener
	 *            A {@link com.obvefen.core.campaign.CampaignsController.CampaignListener} so success or failure can be communicated.
	 */
	public CampaignsController(final ControllerListener controllerListener)
	{
		super(controllerListener);
	}

	/**
	 * Holds the current Campaign data that have been fetched. <br>
	 */
	private CampaignData campaignData;
}
