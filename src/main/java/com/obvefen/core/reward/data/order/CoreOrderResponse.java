/*
 * Parses an order response map that carries either a single "order" or a list under "orders",
 * turning each entry into an Order through CoreOrder.make.
 */
package com.obvefen.core.reward.data.order;

import com.obvefen.api.reward.data.order.Order;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CoreOrderResponse {
    public Order order;
    public List<Order> orders;

    public CoreOrderResponse(Map respMap) {
        // A single order takes precedence: if both keys are present only "order" is read; if
        // neither is, order and orders both stay null.
        if ( respMap.containsKey("order") ) {
            Object orderMap = respMap.remove("order");
            this.order = CoreOrder.make((Map) orderMap);
        }
        else if (respMap.containsKey("orders")) {
            orders = new LinkedList<Order>();
            List<Map> orderMapList = (List) respMap.remove("orders");
            for (Map orderMap : orderMapList) {
                orders.add(CoreOrder.make(orderMap));
            }
        }
    }

    public static CoreOrderResponse make(Map respMap) {
        if (respMap == null) {
            return null;
        }
        return new CoreOrderResponse(respMap);
    }

    public Order getOrder() {
        return order;
    }

    /**
     * Returns a fresh copy, or an empty list when the response held no orders list.
     */
    public List<Order> getOrders() {
        if (orders != null) {
            return new ArrayList<Order>(orders);
        }
        return new ArrayList<Order>();
    }
}
