/*
 * Lists the user's reward orders and places new orders, reporting results to a FromOrderController
 * listener. fetchOrders sends a GET, and placeOrder sends a POST with the OrderRequest as its
 * body. baseURL picks the endpoint from the method, and onComplete parses the JSON reply, checks
 * the API status and dispatches on the ORDER_KINDS tag. A successful order also pushes the user's
 * new point balances into the session and, when one exists, into the UserController instance.
 * Server errors get a readable message from OrdersErrors, which understands the nested order error
 * shape.
 */
package com.obvefen.core.reward;

import android.content.Context;
import android.util.Log;

import com.obvefen.R;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.reward.data.order.Order;
import com.obvefen.api.reward.data.order.OrderRequest;
import com.obvefen.core.Session;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.identity.UserController;
import com.obvefen.core.reward.data.order.CoreOrderResponse;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OrdersController extends ApiController {

    private static final String TAG = "ObveFen.OrderCtrlr";

    /**
     * FETCH_ORDER marks the list request and ORDER_REWARD the order placement; onComplete casts
     * the tag back to this enum to choose how to handle the reply.
     */
    public enum ORDER_KINDS
        implements RequestProcessor.RequestTag
    {
        FETCH_ORDER,
        ORDER_REWARD
    }

    public OrdersController(ControllerListener listener) {
        super(listener);
    }

    public interface FromOrderController
        extends ApiController.ControllerListener
    {
        void onOrdered(Order order);
        void onOrderFetched(List<Order> orders);
    }

    /**
     * Captured once when the controller is built; within this class it is used only to load the
     * localized error text in placeOrder.
     */
    private Context _sessionContext = Session.getSession().getApplicationContext();

    @Override
    public void baseURL(RequestBuilder builder, Map additionalInfo) {
        switch (builder.getMethod()) {
            case GET: {
                builder.setUrl(":host/api/v1/apps/:appid/orders");
                break;
            }

            // The POST URL embeds the body's getOrderID value, so the body must be an OrderRequest
            // for the cast to succeed. For ID abc the template becomes
            // :host/api/v1/apps/:appid/offers/abc/orders.
            case POST: {
                builder.setUrl(String.format(":host/api/v1/apps/:appid/offers/%s/orders",
                                             ((OrderRequest)builder.getBody()).getOrderID()));
                break;
            }
        }
    }

    /**
     * Returns null once the request is handed to getHttp; the orders arrive through
     * onOrderFetched, or an error through onFailure.
     */
    public ObveFenError fetchOrders() {
        getHttp(ORDER_KINDS.FETCH_ORDER, new HttpRequestBuilder(HttpClient.Method.GET).build());
        return null;
    }

    @Override
    public void onComplete(final RequestProcessor.RequestTag requestTag, HttpRequest requestRaw, HttpResponse responseRaw) {
        FromOrderController listener = _managerListener != null ? (FromOrderController) _managerListener.get() : null;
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
            if (response.checkStatus()) {
                // Both kinds parse the reply with CoreOrderResponse.make; FETCH_ORDER delivers the
                // list and ORDER_REWARD a single order.
                switch ((ORDER_KINDS)requestTag) {
                    case FETCH_ORDER: {
                        CoreOrderResponse result = CoreOrderResponse.make(response_map);
                        if (result == null) {
                            listener.onFailure(
                                    new ObveFenError(
                                            String.format("Didn't get a Result: %s",
                                                    responseRaw.getContent()),
                                            responseRaw));
                        } else {
                            listener.onOrderFetched(result.getOrders());
                        }
                        break;
                    }
                    case ORDER_REWARD: {
                        CoreOrderResponse result = CoreOrderResponse.make(response_map);
                        if (result == null) {
                            listener.onFailure(
                                    new ObveFenError(
                                            String.format("Didn't get a Result: %s",
                                                    responseRaw.getContent()),
                                            responseRaw));
                        } else {
                            Order order = result.getOrder();
                            if (order == null) {
                                listener.onFailure(
                                        new ObveFenError(
                                                String.format("Cannot get order from result %s",
                                                        responseRaw.getContent()),
                                                responseRaw));
                            } else {
                                // The listener is told first, so anything it reads from the
                                // session during this call still shows the points from before this
                                // order.
                                listener.onOrdered(order);
                                // Point balances are synced only when the returned order carries
                                // its user. The session gets the available points, and the
                                // UserController instance, if one exists, gets both available and
                                // test points as a delta map keyed available_points and
                                // test_points.
                                if (order.getUser() != null) {
                                    int availablePoints = order.getUser().getAvailablePoints();
                                    Session.getSession().setAvailablePoints(availablePoints);
                                    if (UserController.getInstance() != null) {
                                        Map<String, Object> deltas = new HashMap<>();
                                        deltas.put("available_points", Integer.valueOf(availablePoints));
                                        deltas.put("test_points", Integer.valueOf(order.getUser().getTestPoints()));
                                        UserController.getInstance().updateCurrentUserWithDeltas(deltas);
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            } else {
                // OrdersErrors is used instead of the plain ResponseErrors so that the message
                // covers per-field order errors.
                OrdersErrors errors = new OrdersErrors(response);
                listener.onFailure(
                        new ObveFenError(ObveFenError.Type.ServerError,
                                errors.getCode(),
                                errors.getMessage(),
                                errors.getRaw(),
                                responseRaw));
            }
        } catch (Exception ex) {
            // Covers malformed content, unexpected field types, and a tag that is not an
            // ORDER_KINDS value.
            listener.onFailure(new ObveFenError("Order Response Failed", ex));
        }
    }

    @Override
    public void onRequestFailed(final ObveFenError error) {
        FromOrderController listener = _managerListener != null ? (FromOrderController) _managerListener.get() : null;
        if (listener != null) {
            listener.onFailure(error);
        }
    }

    /**
     * A null request fails at once with a localized no_order_request error and nothing is sent.
     * Otherwise null is returned, and the outcome arrives through onOrdered or onFailure.
     */
    public ObveFenError placeOrder(OrderRequest orderRequest) {
        if (orderRequest == null) {
            Log.e(TAG, "Failed! Please make sure to create Order Request first.");
            return new ObveFenError(ObveFenError.Type.Unknown,
                    "no_order_request", _sessionContext.getString(R.string.no_order_request));
        }

        postHttp(ORDER_KINDS.ORDER_REWARD, new HttpRequestBuilder(HttpClient.Method.POST).body(orderRequest).build());
        return null;
    }

    static class OrdersErrors
        extends ApiController.ResponseErrors
    {
        OrdersErrors(ApiResponse response) {
            super(response);
        }

        /**
         * Message precedence is a top-level message string, then the nested order errors, then the
         * localized unknown message. For order errors base "out of stock" and user_id "not
         * eligible", the result is "Reward: out of stock", a newline, then "User: not eligible".
         * With only one present there is no newline, and with neither the result is an empty
         * string rather than the fallback.
         */
        @Override
        public String getMessage() {
            if (errors != null) {
                if (errors.get("message") != null) {
                    return (String)errors.get("message");
                }

                if (errors.get("order") != null) {
                    Map order_errors = (Map)errors.get("order");
                    String reward = order_errors.get("base") != null ? String.format("Reward: %s",
                            (String)order_errors.get("base")) : "";
                    String user = order_errors.get("user_id") != null ? String.format("User: %s",
                            (String)order_errors.get("user_id")) : "";
                    return String.format("%s%s%s",
                            reward,
                            reward.length() > 0 && user.length() > 0 ? "\n" : "",
                            user);
                }
            }
            return Session.getSession().getApplicationContext().getString(R.string.unknown_message);
        }
    }

}
