/*
 * Sends loyalty-card requests to the server and routes each JSON reply to the app's listener. Each
 * public request method checks its arguments and either returns a ValidationError at once or
 * builds an HttpRequest and hands it to getHttp, postHttp or deleteHttp with a CARD_LINKING_KINDS
 * tag, returning null. baseURL then uses that tag to pick the URL path and adds the "test" flag
 * taken from server_debug. When the call finishes, onComplete parses the body into a Map, checks
 * its status and, by the same tag, builds a result object and calls the matching
 * FromCardLinkingController callback. Failures go to onFailure, and transport errors come through
 * onRequestFailed.
 */
package com.obvefen.core.loyaltycard;

import android.content.Context;
import android.util.Log;

import com.obvefen.R;
import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.loyaltycard.data.LoyaltyCard;
import com.obvefen.api.loyaltycard.data.LoyaltyCardTransaction;
import com.obvefen.api.loyaltycard.data.Retailer;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.Session;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.loyaltycard.data.CoreLoyaltyCard;
import com.obvefen.core.loyaltycard.data.CoreLoyaltyCardTransaction;
import com.obvefen.core.loyaltycard.data.CoreRetailer;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class LoyaltyCardsController extends ApiController {
    private static final String TAG = "ObveFen.CardCtrlr" ;
    private Context _sessionContext;
    /**
     * Sent as the "test" parameter on every request by baseURL. It is also copied into the
     * link-card body when that body is built, so changing it later does not alter a body that
     * already exists.
     */
    public boolean server_debug = false;
    private ObveFen session;
    public LoyaltyCardsController(ControllerListener listener) {
        super(listener);
        // Used only to look up localized message strings for validation errors.
        _sessionContext = Session.getSession().getApplicationContext();
        session = ObveFen.getInstance();
    }

    /**
     * Picks the path template from the request tag and leaves the :host and :appid placeholders as
     * they are. LINK_CARD and FETCH_CARDS share one path and differ only by method (POST against
     * GET). A tag with no branch leaves the URL untouched but still gets the test parameter.
     */
    @Override
    public void baseURL(RequestBuilder requestBuilder, Map dataMap) {
        String reqUrl = "";
        if (requestBuilder.getTag().equals(CARD_LINKING_KINDS.FETCH_RETAILER)) {
            reqUrl = ":host/api/v1/apps/:appid/loyalty_retailers";
            requestBuilder.setUrl(reqUrl);
        } else if (requestBuilder.getTag().equals(CARD_LINKING_KINDS.LINK_CARD) ||
                requestBuilder.getTag().equals(CARD_LINKING_KINDS.FETCH_CARDS)) {
            requestBuilder.setUrl(":host/api/v1/apps/:appid/loyalty_links");
        } else if (requestBuilder.getTag().equals(CARD_LINKING_KINDS.UNLINK_CARD)) {
                // The card ID comes from the "card.id" entry that unlinkLoyaltyCard stores, so ID
                // "42" gives ".../loyalty_links/42". If the entry is absent, String.format writes
                // the text "null" into the path.
                reqUrl = String.format(":host/api/v1/apps/:appid/loyalty_links/%s",
                        (String) dataMap.get("card.id"));
                requestBuilder.setUrl(reqUrl);
        } else if (requestBuilder.getTag().equals(CARD_LINKING_KINDS.FETCH_TRANSACTIONS)) {
            reqUrl = ":host/api/v1/apps/:appid/loyalty_transactions";
            requestBuilder.setUrl(reqUrl);
        }

        // Added for every tag, after the URL branch, so a debug run is flagged on all five request
        // kinds.
        requestBuilder.putParam("test", server_debug);
    }

    /**
     * Get Loyalty Card Transactions
     * @param limit Limit the amount of loyalty cards transactions
     * @param page Get a page of results
     */
    public ObveFenError fetchCardTransactions(int limit, int page) {

        final HashMap<String, Object> dataMap = new HashMap<String, Object>();

        // A value of zero or less is left out of the query. For example, fetchCardTransactions(0,
        // 2) sends only page=2, and (0, 0) sends neither.
        if(limit > 0) {
            dataMap.put("limit", String.valueOf(limit));
        }
        if(page > 0) {
            dataMap.put("page", String.valueOf(page));
        }

        final HttpRequest request = new HttpRequestBuilder(HttpClient.Method.GET)
                .params(dataMap)
                .build();

        // Returning null means the request was handed off. The transactions or an error reach the
        // listener later through onComplete or onRequestFailed.
        getHttp(CARD_LINKING_KINDS.FETCH_TRANSACTIONS, request);
        return null;
    }
    /**
     * Fetch linked loyalty cards
     */
    public ObveFenError fetchLinkedCards() {
        final HttpRequest request = new HttpRequestBuilder(HttpClient.Method.GET)
                .build();

        getHttp(CARD_LINKING_KINDS.FETCH_CARDS, request);
        return null;
    }

    /**
     * Fetch retailers
     *
     * @param zipCode  Get a list of Retailers based on the zip code
     */
    public ObveFenError fetchRetails(String zipCode) {

        // A null zip skips validation and sends no zip. An empty zip counts as valid and also
        // sends none. Any other value must be five digits with an optional "-" and four digits:
        // "12345" and "12345-6789" pass, while "1234" returns invalid_zip_code without a request.
        ObveFenError error = null;
        boolean isValid;

        if (zipCode != null) {
            if(zipCode.isEmpty()) {
                isValid = true;
            }
            else {
                isValid = Pattern.matches("^\\d{5}(-\\d{4})?$", zipCode);
            }

            if(isValid == false) {
                Log.e(TAG, "Failed! Please include a valid zip code.");
                error = new ObveFenError(ObveFenError.Type.ValidationError,"invalid_zip_code",    _sessionContext.getString(R.string.invalid_zip_code));
                return error;
            }
        }

        HttpRequestBuilder ht = new HttpRequestBuilder(HttpClient.Method.GET);

        if(zipCode != null && !zipCode.isEmpty()) {
             // Double-brace initialization builds an anonymous HashMap subclass holding the single
             // zip entry. zipCode can be captured because the parameter is never reassigned.
             ht.params(new HashMap<String, Object>() {{
                 put("zip", zipCode);
             }});
        }

        final HttpRequest request = ht.build();

        getHttp(CARD_LINKING_KINDS.FETCH_RETAILER, request);
        return null;
    }

    /**
     * Link a new card for the current user.
     *
     * @param card_number   Card Number linked to the retailer
     * @param retailer_id   ID of retailer as recorded on your ObveFen app
     */
    public ObveFenError linkLoyaltyCard(String card_number, String retailer_id) {

        ObveFenError error = null;

        // The card number is checked before the retailer ID, so a call missing both returns
        // invalid_card_number.
        if(card_number == null || card_number.isEmpty()) {
            Log.e(TAG, "Failed! Please make sure to provide valid card number.");
            error = new ObveFenError(ObveFenError.Type.ValidationError,"invalid_card_number",    _sessionContext.getString(R.string.invalid_card_number));
            return error;
        }

        if(retailer_id == null || retailer_id.isEmpty()) {
            Log.e(TAG, "Failed! Please make sure to provide valid retailer ID.");
            error = new ObveFenError(ObveFenError.Type.ValidationError,"invalid_retailer_id", _sessionContext.getString(R.string.no_user));
            return error;
        }

        // The body object nests card_number, retailer_id and the current server_debug value inside
        // a loyalty_card field.
        final HttpRequest request = new HttpRequestBuilder(HttpClient.Method.POST)
                .body(new LoyaltyCardsController.LinkCard(card_number, retailer_id))
                .build();

        postHttp(CARD_LINKING_KINDS.LINK_CARD, request);
        return null;
    }

    /**
     * Unlink an old card for the current user.
     *
     * @param cardID   ID of the linked card
     */
    public ObveFenError unlinkLoyaltyCard(String cardID) {

        ObveFenError error = null;

        // Null and empty IDs are rejected with the same invalid_card_number code used by
        // linkLoyaltyCard.
        if(cardID == null || cardID.isEmpty()) {
            Log.e(TAG,"Failed! Please make sure to provide valid card ID.");
            error = new ObveFenError(ObveFenError.Type.ValidationError, "invalid_card_number",_sessionContext.getString(R.string.invalid_card_number));
            return error;
        }

        // The DELETE carries no params. The ID is kept under "card.id", which must match the key
        // baseURL reads from its dataMap to build the path.
        final HttpRequest request = new HttpRequestBuilder(HttpClient.Method.DELETE)
                .keepAround(new HashMap<String, Object>() {{
                    put("card.id", cardID);
                }})
                .build();

        deleteHttp(CARD_LINKING_KINDS.UNLINK_CARD, request);

        return null;
    }

    /**
     * The listener given to the constructor must implement this interface, because onComplete and
     * onRequestFailed cast it to this type before calling back.
     */
    public interface FromCardLinkingController extends ControllerListener {
        void onLoyaltyCardsFetched(List<LoyaltyCard> loyaltyCards);
        void onLoyaltyCardTransactionsFetched(List<LoyaltyCardTransaction> transactions);
        void onLoyaltyCardLinked(String loyaltyCardId);
        void onLoyaltyCardUnlinked();
        void onRetailersFetched(List<Retailer> retailers);
    }

    /**
     * Declared as an inner, non-static class so that the nested body can read the outer
     * server_debug field.
     */
    class LinkCard {
        final LoyaltyCardsFetch loyalty_card;

        public LinkCard(String card_number,
                        String retailer_id) {
            this.loyalty_card = new LoyaltyCardsFetch(card_number, retailer_id);
        }

        /**
         * Request body for linking a card
         */
        class LoyaltyCardsFetch {
            private final String card_number;
            private final String retailer_id;
            private final boolean test;

            public LoyaltyCardsFetch(String card_number, String retailer_id) {
                this.card_number = card_number;
                this.retailer_id = retailer_id;
                this.test = server_debug;
            }
        }
    }

    /**
     * Result of Fetch Cards
     */
    static class FetchCardResult {
        final List<CoreLoyaltyCard> loyalty_cards = new LinkedList<CoreLoyaltyCard>();

        @SuppressWarnings("unchecked")
        public FetchCardResult(Map map) {

            // Taking "loyalty_cards" out of the map means a reply without that key gives a null
            // list. The loop then throws, and the catch in onComplete reports it as an Unknown
            // failure.
            List<Map> maps = (List<Map>) map.remove("loyalty_cards");
            for (Map m : maps)
                loyalty_cards.add(CoreLoyaltyCard.make(m));
        }

        /**
         * Static constructor
         */
        public static FetchCardResult make(Map map)
        {
            if (null == map)
                return null;
            return new FetchCardResult(map);
        }
    }

    /**
     * Fetch Transactions
     */
    static class FetchTransactionsResult {
        final List<LoyaltyCardTransaction> transactions = new LinkedList<LoyaltyCardTransaction>();

        public FetchTransactionsResult(Map map) {

            // Same pattern as FetchCardResult: a missing "loyalty_transactions" key ends in the
            // catch of onComplete.
            List<Map> maps = (List<Map>) map.remove("loyalty_transactions");
            for (Map m : maps)
                transactions.add(CoreLoyaltyCardTransaction.make(m));
        }

        /**
         * Static constructor
         */
        public static FetchTransactionsResult make(Map map)
        {
            if (null == map)
                return null;
            return new FetchTransactionsResult(map);
        }

        /**
         * Returns the live list; onComplete wraps it read-only before handing it to the listener.
         */
        public List<LoyaltyCardTransaction> getTransactions() {
            return transactions;
        }
    }

    /**
     * Result of Fetch Retailers
     */
    static class FetchRetailersResult {

        private final List<CoreRetailer> retailers = new LinkedList<CoreRetailer>();
        private final Map<String,Object> data;


        @SuppressWarnings("unchecked")
        public FetchRetailersResult(Map map) {

            // A missing "retailers" key throws here as well, so the null checks after make in
            // onComplete only guard against a null map.
            List<Map> maps = (List<Map>) map.remove("retailers");
            for (Map m : maps)
                retailers.add(CoreRetailer.make(m));
            // The data value is kept as whatever Map type the parser produced.
            data = (Map<String,Object>) map.remove("data");
        }

        /**
         * Static constructor
         */
        static FetchRetailersResult make(Map map)
        {
            if (null == map)
                return null;
            return new FetchRetailersResult(map);
        }

        /**
         * Gives the caller its own ArrayList, so changes to it do not touch the result's list.
         */
        public List<Retailer> getRetailers() {
            return new ArrayList<Retailer>(retailers); // copy
        }

    }

    /**
     * Link Loyalty Cards result
     */
    static class LinkCardResult {
        final ILoyaltyCard loyalty_card;
        private final Map extras;
        static class ILoyaltyCard {
            final String id;
            private final String card_number;
            private final Retailer retailer;

            /**
             * id and card_number are removed from the card map, while retailer is only read, so
             * that entry stays in the map.
             */
            public ILoyaltyCard(Map map) {
                id = ApiMapUtils.asString(map.remove("id"));
                card_number = ApiMapUtils.asString(map.remove("card_number"));
                retailer = CoreRetailer.make((Map) map.get("retailer"));
            }

            /**
             * Static constructor
             */
            public static ILoyaltyCard make(Map map) {
                if (null==map) return null;
                return new ILoyaltyCard(map);
            }
        }

        public LinkCardResult(Map map) {
            // If the reply lacks loyalty_card, make returns null here. Reading loyalty_card.id in
            // onComplete then throws, and the catch turns that into an Unknown failure.
            loyalty_card = ILoyaltyCard.make((Map)map.get("loyalty_card"));
            // Wrapped unmodifiable so the stored extras map cannot be changed through this field.
            extras = Collections.unmodifiableMap(ApiMapUtils.extras(map));
        }

        /**
         * Static constructor
         */
        public static LinkCardResult make(Map map)
        {
            if (null == map) return null;
            return new LinkCardResult(map);
        }
    }

    /**
     * The same constant travels with a request from the public method to baseURL and back to
     * onComplete, which compares it by identity to choose the handling.
     */
    public enum CARD_LINKING_KINDS implements RequestProcessor.RequestTag {
        FETCH_RETAILER,
        LINK_CARD,
        FETCH_CARDS,
        UNLINK_CARD,
        FETCH_TRANSACTIONS
    }


    @Override
    public void onComplete(RequestProcessor.RequestTag tag, HttpRequest request, HttpResponse response) {
        // With no listener present, the response is dropped without parsing.
        ControllerListener listener = (null == _managerListener || null == _managerListener.get()) ? null : (ControllerListener) _managerListener.get();
        if (null == listener) {
            return;
        }
        FromCardLinkingController controller = (FromCardLinkingController) listener;

        try {
            // Gson returns null for empty content, which is reported as malformed JSON with the
            // raw body in the message.
            Map resultMap = _gson.fromJson(response.getContent(), Map.class);
            if (null == resultMap) {
                controller.onFailure(
                        new ObveFenError(
                                String.format(Locale.getDefault(), "Malformed Json returned: [%s]", response.getContent())
                                , response
                        )
                );
                return;
            }

            ApiResponse apiResponse = new ApiResponse(resultMap);
            // A failed status is turned into a ServerError whose code and message come from
            // LoyaltyCardsErrors.
            if (!apiResponse.checkStatus()) {
                LoyaltyCardsErrors resp = new LoyaltyCardsErrors(apiResponse);
                controller.onFailure(
                        new ObveFenError(
                                ObveFenError.Type.ServerError, resp.getCode(), resp.getMessage(), apiResponse.getRaw(), response));
                return;
            }

            if (tag == CARD_LINKING_KINDS.FETCH_RETAILER) {
                FetchRetailersResult fetchResult = LoyaltyCardsController.FetchRetailersResult.make(resultMap);
                if (null != fetchResult) {
                    // Copies the CoreRetailer list into a fresh List of Retailer for the callback.
                    List<Retailer> retailers=new ArrayList<Retailer>(fetchResult.retailers);
                    controller.onRetailersFetched(retailers);
                    return;
                }
                controller.onFailure(new ObveFenError(String.format(Locale.US, "Didn't get a Result: [%s]", response.getContent()), response));
            } else if (tag == CARD_LINKING_KINDS.LINK_CARD) {
                LoyaltyCardsController.LinkCardResult fetchResult = LoyaltyCardsController.LinkCardResult.make(resultMap);
                if (null != fetchResult) {
                    controller.onLoyaltyCardLinked(fetchResult.loyalty_card.id);
                    return;
                }
                controller.onFailure(new ObveFenError(String.format(Locale.US, "Didn't get a Result: [%s]", response.getContent()), response));
            } else if (tag == CARD_LINKING_KINDS.UNLINK_CARD) {
                // Only the status is checked for an unlink; the rest of the body is ignored.
                controller.onLoyaltyCardUnlinked();
                return;
            } else if (tag == CARD_LINKING_KINDS.FETCH_CARDS) {
                LoyaltyCardsController.FetchCardResult fetchResult = LoyaltyCardsController.FetchCardResult.make(resultMap);
                if (null != fetchResult) {
                    List<LoyaltyCard> loyalty_cards=new ArrayList<LoyaltyCard>(fetchResult.loyalty_cards);
                    controller.onLoyaltyCardsFetched(loyalty_cards);
                    return;
                }
                controller.onFailure(new ObveFenError(String.format("Didn't get a Result: %s", response.getContent()), response));
            } else if (tag == CARD_LINKING_KINDS.FETCH_TRANSACTIONS) {
                // No null check is needed here, because resultMap is already known to be non-null
                // and make returns null only for a null map.
                LoyaltyCardsController.FetchTransactionsResult fetchResult = LoyaltyCardsController.FetchTransactionsResult.make(resultMap);
                controller.onLoyaltyCardTransactionsFetched(
                        Collections.unmodifiableList(fetchResult.getTransactions()));
                return;
            }
        } catch (Throwable t) {
            // Everything thrown inside the try ends here as a Hard Unknown failure. This includes
            // parse errors and exceptions thrown by the listener's own success callback, so one
            // reply can lead to both a success call and an onFailure call.
            controller.onFailure(new ObveFenError(ObveFenError.Severity.Hard, ObveFenError.Type.Unknown, null, "Loyalty card Response Failed", t, null, response));
        }

    }

    @Override
    public void onRequestFailed(ObveFenError e) {
        // Failures raised before a response is received are passed straight to the listener, if
        // one is still present.
        ControllerListener listener = (null == _managerListener || null == _managerListener.get()) ?
                null : (LoyaltyCardsController.FromCardLinkingController) _managerListener.get();

        if (null != listener)
            listener.onFailure(e);
    }

    static class LoyaltyCardsErrors extends ResponseErrors {

        LoyaltyCardsErrors(ApiResponse responseData) {
            super(responseData);
        }

        @Override
        public String getMessage () {
            // The message is chosen in this order: errors.message first, then the field errors
            // under loyalty_card, then the localized unknown_message. For example, {card_number:
            // "is invalid", retailer_id: "missing"} gives " card_number is invalid, retailer_id
            // missing", with a leading space and entries in the map's iteration order.
            if (null !=  super.errors) {
                if (super.errors.get("message") != null)
                    return (String)super.errors.get("message");
                else if (super.errors.get("loyalty_card") != null) {
                    String msg = "";
                    for (Map.Entry<String, Object> entry: ((Map<String, Object>) super.errors.get("loyalty_card")).entrySet()) {
                        // Values are formatted with toString, so a list value such as ["is
                        // invalid"] appears as "[is invalid]".
                        msg += String.format("%s %s %s", msg.length()>0 ? "," : "" , entry.getKey(), entry.getValue());
                    }
                    return msg;
                }
            }

            return Session.getSession().getApplicationContext().getString(R.string.unknown_message);
        }

        @Override
        public Map<String, Object> getRaw() {
            // Prefers the errors map and falls back to the error map when errors is null.
            return (null != super.errors) ? super.errors : super.error;
        }
    }
}
