/*
 * Parses one result line item from a response map, removing each key it reads from the caller's
 * map. Getters return the parsed values, getDescription returns the same text as getDetails, and
 * toString gives a one-line summary.
 */
package com.obvefen.core.receipt.data;

import com.obvefen.api.receipt.data.ReceiptResult;
import com.obvefen.core.ApiMapUtils;

import java.util.Locale;
import java.util.Map;

/**
 * CoreReceiptResult is the core implementation of {@link ReceiptResult}
 */
public class CoreReceiptResult implements ReceiptResult {
  private String id;
  private String description;
  private String name;
  private double price;
  private int quantity;
  private int point;

  /**
   * Create a new ReceiptResult instance.
   *
   * @param _map the Map to parse for the result
   */
  public CoreReceiptResult(final Map _map) {
    id = ApiMapUtils.getString(_map.remove("id"));
    description = (String) _map.remove("description");
    name = (String) _map.remove("name");
    // The cast unboxes a Double. A missing key throws NullPointerException, and a value of any
    // other type throws ClassCastException.
    price = (double) _map.remove("price");
    // Passes 0 as getInt's default for quantity and point.
    quantity = ApiMapUtils.getInt(_map.remove("quantity"), 0);
    point = ApiMapUtils.getInt(_map.remove("point"), 0);
  }

  /**
   * Returns null for a null map instead of throwing.
   */
  public static ReceiptResult make(Map _map) {
    if (_map == null) {
      return (null);
    }

    return (new CoreReceiptResult(_map));
  }

  @Override
  public String getDescription() {
    return (getDetails());
  }

  @Override
  public String getDetails() {
    return (description);
  }

  @Override
  public String getID() {
    return (id);
  }

  @Override
  public String getName() {
    return (name);
  }

  @Override
  public int getPoint() {
    return (point);
  }

  @Override
  public double getPrice() {
    return (price);
  }

  @Override
  public int getQuantity() {
    return (quantity);
  }

  @Override
  public String toString() {
    // For example, id "7", name "Milk", price 2.5, quantity 1 and point 10 give "7 - Name: Milk,
    // Price: 2.50, Qty: 1, Pts: 10". Locale.US keeps the decimal point a dot.
    return (String.format(Locale.US,
        "%s - Name: %s, Price: %.2f, Qty: %d, Pts: %d",
        id, name, price, quantity, point));
  }
}
