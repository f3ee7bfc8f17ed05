/*
 * Fetches the app's reward offers for a locale and delivers them to a listener. fetchOffers picks
 * a locale and sends it as a GET parameter tagged FETCH_OFFER, and baseURL supplies the offers
 * endpoint template. The reply comes back through onComplete, which parses the JSON, checks the
 * API status and, for that tag, turns the offers list into Offer objects via OfferResult. Outcomes
 * are reported through the FromOfferController callbacks: onOfferFetched on success, and onFailure
 * for malformed JSON, a missing result, a server error, any exception in parsing, or a failed
 * request.
 */
package com.obvefen.core.reward;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.reward.data.offer.Offer;
import com.obvefen.core.Session;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.reward.data.offer.CoreOffer;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OffersController extends ApiController {

    private static final String TAG = "ObveFen.OfferCtrlr";

    /**
     * Tags each request so onComplete can tell which reply it is handling; FETCH_OFFER is the only
     * kind.
     */
    public enum OFFER_KINDS
        implements RequestProcessor.RequestTag
    {
        FETCH_OFFER
    }

    public OffersController(ControllerListener listener) {
        super(listener);
    }

    public interface FromOfferController
        extends ApiController.ControllerListener
    {
        void onOfferFetched(List<Offer> offers);
    }

    @Override
    public void baseURL(RequestBuilder builder, Map additionalInfo) {
        // The :host and :appid placeholders stay in the template, and one URL serves every request
        // because there is only one kind.
        builder.setUrl(":host/api/v1/apps/:appid/offers");
    }

    /**
     * Locale precedence is the argument, then the session's custom locale, then the system
     * default. Returns null once the request is handed to getHttp; the offers or an error arrive
     * later through the listener.
     */
    public ObveFenError fetchOffers(Locale locale) {
        if (locale == null) {
            if (Session.getSession().getCustomLocale() != null) {
                locale = Session.getSession().getCustomLocale();
            } else {
                locale = Locale.getDefault();
            }
        }

        String localeString = null;
        if (locale != null) {
            localeString = ApiMapUtils.fromLocale(locale);
        }
        Map<String, Object> request_info = new HashMap<>();
        request_info.put("locale", localeString);

        getHttp(OFFER_KINDS.FETCH_OFFER, new HttpRequestBuilder(HttpClient.Method.GET).params(request_info).build());
        return null;
    }

    @Override
    public void onComplete(final RequestProcessor.RequestTag requestTag, HttpRequest requestRaw, HttpResponse responseRaw) {
        // The listener is read from the held reference on each reply; if none is set or it has
        // been cleared, the reply is dropped without any callback.
        FromOfferController listener = _managerListener != null ? (FromOfferController) _managerListener.get() : null;
        if (listener == null) {
            return;
        }
        try {
            Map response_map = _gson.fromJson(responseRaw.getContent(), Map.class);
            if (response_map == null) {
                listener.onFailure(
                    new ObveFenError(
                        String.format(Locale.getDefault(),
                            "Malformed Json returned: [%s]",
                            responseRaw.getContent()),
                        responseRaw));
                return;
            }
            ApiResponse response = new ApiResponse(response_map);
            // A reply whose status check fails becomes a ServerError carrying the code, message
            // and raw errors read from the response.
            if (response.checkStatus()) {
                if (requestTag == OFFER_KINDS.FETCH_OFFER) {
                    OfferResult result = OfferResult.make(response_map);
                    if (result == null) {
                        listener.onFailure(
                            new ObveFenError(
                                String.format(Locale.US,
                                    "Didn't get a Result: [%s]",
                                    responseRaw.getContent()),
                                responseRaw));
                        return;
                    }
                    listener.onOfferFetched(result.getOffers());
                }
            } else {
                ApiController.ResponseErrors errors = new ApiController.ResponseErrors(response);
                listener.onFailure(
                        new ObveFenError(ObveFenError.Type.ServerError,
                                errors.getCode(),
                                errors.getMessage(),
                                errors.getRaw(),
                                responseRaw));
            }
        } catch (Exception ex) {
            // Any parse or cast failure lands here as one generic failure, including a reply with
            // no offers list, which makes the OfferResult loop throw.
            listener.onFailure(new ObveFenError("Offer Response Failed", ex));
            return;
        }
    }

    @Override
    public void onRequestFailed(ObveFenError error) {
        FromOfferController listener = _managerListener != null ? (FromOfferController) _managerListener.get() : null;
        if (listener != null) {
            listener.onFailure(error);
        }
    }

    static class OfferResult {
        final List<CoreOffer> offers = new LinkedList<>();

        /**
         * Converts each raw map with CoreOffer.make, keeping the server's order.
         */
        public OfferResult(List<Map> rawOffers) {
            for (Map raw : rawOffers) {
                offers.add(CoreOffer.make(raw));
            }
        }

        public static OfferResult make(Map response) {
            if (response == null) {
                return null;
            }

            // remove both reads the list and takes it out of the map passed in, so the caller's
            // map no longer holds offers afterwards.
            List<Map> rawOffers = (List<Map>) response.remove("offers");
            OfferResult result = new OfferResult(rawOffers);

            return result;
        }

        public List<Offer> getOffers() {
            // Returns a new ArrayList on each call, so callers can change it without touching this
            // result.
            return offers != null ? new ArrayList<Offer>(offers) : new ArrayList<Offer>();
        }
    }
}
