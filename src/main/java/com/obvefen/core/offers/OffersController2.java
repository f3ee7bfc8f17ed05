/*
 * Sends offer requests (user offers, store offers, purchase and claim) through the shared
 * GenericRequestManager and reports the parsed results to an OffersListener. Each request method
 * sets a callKind string and a URL template on an HttpRequestBuilder, points the manager at this
 * controller's genericListener and sends. genericListener checks the response status and uses the
 * request's callKind to choose which result type to build and which callback to call. The
 * ApiController hooks baseURL and onComplete are left empty; onRequestFailed forwards errors.
 */
package com.obvefen.core.offers;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.generic.GenericRequestListener;
import com.obvefen.api.generic.GenericRequestManager;
import com.obvefen.api.generic.GenericResponse;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.offers.data.results.claim.UserOfferClaimedResponse;
import com.obvefen.api.offers.data.results.purchase.OfferPurchasedResponse;
import com.obvefen.api.offers.data.results.store.StoreOffersFetchedResponse;
import com.obvefen.api.offers.data.results.user.UserOffersFetchedResponse;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiController.ControllerListener;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.offers.results.claim.ClaimOfferResponse;
import com.obvefen.core.offers.results.purchase.PurchaseOfferResponse;
import com.obvefen.core.offers.results.store.StoreOffersResponse;
import com.obvefen.core.offers.results.user.UserOffersResponse;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class OffersController2 extends ApiController
{
    /**
     * One callback object serves all four requests and tells them apart only by callKind, so a new
     * request type needs a matching branch in onCompletion.
     */
    private GenericRequestListener genericListener;

    /*
     * Any Generics that involve this type can take this listener
     */
    public interface OffersListener extends ControllerListener {

        /**
         * Triggered when an offer fetch operation has finished.
         *
         * @param userOffersFetchedResponse User offers fetched response.
         */
        void onUserOffersFetched( UserOffersFetchedResponse userOffersFetchedResponse );

        /**
         * Triggered when an offer fetch operation has finished.
         *
         * @param storeOffersFetchedResponse Store offers fetched response
         */
        void onStoreOffersFetched( StoreOffersFetchedResponse storeOffersFetchedResponse );

        /**
         * Triggered when an offer purchase operation has finished.
         *
         * @param offerPurchasedResponse Offer purchased response
         */
        void onOfferPurchased( OfferPurchasedResponse offerPurchasedResponse );

        /**
         * Triggered when an offer claim operation has finished.
         *
         * @param userOfferClaimedResponse User offer claimed response
         */
        void onUserOfferClaimed( UserOfferClaimedResponse userOfferClaimedResponse );
    }

    public OffersController2(ControllerListener listener) {
        super(listener);

        // Captured so the anonymous listener can read this controller's _managerListener.
        final OffersController2 controller = this;
        genericListener = new GenericRequestListener() {
            @Override
            public void onCompletion( HttpRequest httpRequest, GenericResponse genericResponse ) {

                // Handle context change
                OffersListener offersListener = null;
                // The target listener is resolved per response; if _managerListener yields none,
                // the response is dropped.
                if (controller._managerListener != null && controller._managerListener.get() != null) {
                    offersListener = (OffersListener)controller._managerListener.get();
                }
                if (offersListener == null) {
                    return;
                }

                // A missing body map is treated as malformed JSON and ends handling here.
                if (genericResponse == null || genericResponse.getBodyMap() == null) {
                    offersListener.onFailure( new ObveFenError(String.format(Locale.getDefault(),"Malformed Json returned: [%s]", genericResponse.getBodyString()), genericResponse) );
                    return;
                }

                ApiResponse apiResponse = new ApiResponse(genericResponse.getBodyMap());
                // On a successful status, callKind selects the result: "fetch.user.offers" builds
                // a UserOffersResponse, "fetch.offers.store" a StoreOffersResponse,
                // "purchase.user.offer" a PurchaseOfferResponse and "claim.user.offer" a
                // ClaimOfferResponse. Each is built from the extracted data section of the body.
                if (apiResponse.checkStatus()) {

                    if (httpRequest.getCallKind().equals("fetch.user.offers")) {

                        offersListener.onUserOffersFetched(new UserOffersResponse(ApiMapUtils.extractData(genericResponse.getBodyMap())));

                    } else if (httpRequest.getCallKind().equals("fetch.offers.store")) {

                        offersListener.onStoreOffersFetched(new StoreOffersResponse(ApiMapUtils.extractData(genericResponse.getBodyMap())));

                    } else if (httpRequest.getCallKind().equals("purchase.user.offer")) {

                        offersListener.onOfferPurchased(new PurchaseOfferResponse(ApiMapUtils.extractData(genericResponse.getBodyMap())));

                    } else if (httpRequest.getCallKind().equals("claim.user.offer")) {

                        offersListener.onUserOfferClaimed(new ClaimOfferResponse(ApiMapUtils.extractData(genericResponse.getBodyMap())));

                    } else {
                        // A callKind matching none of the four strings is reported as an
                        // InvalidState failure naming that kind.
                        offersListener.onFailure( new ObveFenError(ObveFenError.Type.InvalidState,
                                ObveFenError.invalidState, String.format("Request type not valid: %s", httpRequest.getCallKind()) ));
                    }

                } else {
                    // Builds the error from defaults that the server's fields override:
                    // errors.code becomes the message, and the top-level message wins over
                    // errors.message for details. For example errors {code: "E1", message: "m"}
                    // with no top-level message gives message "E1" and details "m"; with no errors
                    // map the defaults are kept.
                    Map errors = apiResponse.errors;

                    // Create Error
                    String message = ObveFenError.invalidState;
                    String details = String.format("Request type not valid: %s", httpRequest.getCallKind());
                    if (errors != null) {
                        if (errors.get("code") != null) {
                            message = (String)errors.get("code");
                        }

                        if (apiResponse.message != null) {
                            details = apiResponse.message;
                        } else if (errors.get("message") != null) {
                            details = (String) errors.get("message");
                        }
                    }

                    offersListener.onFailure( new ObveFenError(ObveFenError.Type.InvalidState, message, details) );
                }
            }

            // Failures reported by the manager are forwarded unchanged when a listener is still
            // present.
            @Override
            public void onFailure( ObveFenError obveFenError ) {
                // Handle context change
                OffersListener offersListener = null;
                if (controller._managerListener != null && controller._managerListener.get() != null) {
                    offersListener = (OffersListener)controller._managerListener.get();
                }

                if (offersListener != null) {
                    offersListener.onFailure(obveFenError);
                }
            }
        };
    }

    /**
     * Left empty because each request sets its full URL template through
     * HttpRequestBuilder.baseURL.
     */
    @Override
    public final void baseURL(RequestBuilder requestBuilder, Map map) {
        // URLs are set on each HttpRequestBuilder
    }

    /**
     * Left empty because completions for these requests are handled by genericListener.
     */
    @Override
    public final void onComplete(RequestProcessor.RequestTag requestTag, HttpRequest request, HttpResponse response) {
        // Will use Generic Request Manager
    }

    @Override
    public final void onRequestFailed(ObveFenError obveFenError) {
        OffersListener offersListener = null;

        if (_managerListener != null && _managerListener.get() != null) {
            //noinspection unchecked
            offersListener = (OffersListener) _managerListener.get();
        }

        if (offersListener != null) {
            offersListener.onFailure( obveFenError );
        }
    }

    /**
     * This method fetches all the user offers.
     */
    public final ObveFenError fetchUserOffers() {
        // The callKind string must match one of the branches in genericListener.onCompletion, or
        // the response ends as an InvalidState failure.
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder( HttpClient.Method.POST )
                .callKind("fetch.user.offers")
                .baseURL(":host:/api/v1/apps/:appid/offers/api/1.0/offers/get_user_offers");
        // The manager's listener is set before every send so the completion reaches this
        // controller's genericListener. The null return means only that no validation error was
        // raised; results come back through the listener.
        GenericRequestManager.getInstance().setListener( genericListener );
        GenericRequestManager.getInstance().sendRequest(httpRequestBuilder);

        return null;
    }

    /**
     * This method fetches all the store offers
     */
    public final ObveFenError fetchStoreOffers() {
        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder( HttpClient.Method.POST )
                .callKind("fetch.offers.store")
                .baseURL(":host:/api/v1/apps/:appid/offers/api/1.0/offers/get_offers_store");
        GenericRequestManager.getInstance().setListener( genericListener );
        GenericRequestManager.getInstance().sendRequest(httpRequestBuilder);

        return null;
    }

    /**
     * This method purchases an offer given its id.
     *
     * @param offerId Offer id to purchase
     * @param quantity Quantity of offer to purchase
     */
    public final ObveFenError purchaseOffer( String offerId, int quantity ) {
        // offer_id and quantity are sent as given; neither is checked here, so a null id or a zero
        // quantity goes to the server unchanged.
        HashMap<String, Object> body = new HashMap<>();
        body.put("offer_id", offerId);
        body.put("quantity", quantity);

        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder( HttpClient.Method.POST )
                .body(body)
                .callKind("purchase.user.offer")
                .baseURL(":host:/api/v1/apps/:appid/offers/api/1.0/offers/acquisition/purchase");
        GenericRequestManager.getInstance().setListener( genericListener );
        GenericRequestManager.getInstance().sendRequest(httpRequestBuilder);

        return null;
    }

    /**
     * This method claims a user offer given its id.
     *
     * @param userOfferId User offer id
     */
    public final ObveFenError claimUserOffer( String userOfferId ) {
        HashMap<String, Object> body = new HashMap<>();
        // Only the user offer id is sent, and it is not checked for null.
        body.put("user_offer_id", userOfferId);

        HttpRequestBuilder httpRequestBuilder = new HttpRequestBuilder( HttpClient.Method.POST )
                .body(body)
                .callKind("claim.user.offer")
                .baseURL(":host:/api/v1/apps/:appid/offers/api/1.0/offers/redemption/claim");
        GenericRequestManager.getInstance().setListener( genericListener );
        GenericRequestManager.getInstance().sendRequest(httpRequestBuilder);

        return null;
    }
}
