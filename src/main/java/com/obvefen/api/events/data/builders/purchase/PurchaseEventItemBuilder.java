package com.obvefen.api.events.data.builders.purchase;

import com.obvefen.api.events.data.builders.base.EventItemBuilder;
import com.obvefen.api.events.data.events.purchase.PurchaseEventItem;
import com.obvefen.core.ApiMapUtils;
import com.obvefen.core.events.data.PurchaseEventImpl;

/**
 * Use this builder to construct an item related to a purchase event.
 */
public class PurchaseEventItemBuilder extends EventItemBuilder {
    /**
     * Preset so that an item without quantity() counts as one. Later quantity() calls replace it.
     */
    public PurchaseEventItemBuilder() {
        // default qty to 1
        setAttribute("qty", 1);
    }

    /**
     * Optionally specifies an amount associated with this item.
     *
     * @param amount the amount
     * @return the builder subclass instance
     */
    public PurchaseEventItemBuilder amount(double amount) {
        // Every amount is stored boxed as a Double. The matching double getters cast and unbox, so
        // calling one before its setter throws NullPointerException. A value stored through
        // setAttribute as an Integer throws ClassCastException instead.
        setAttribute("amount", amount);
        return this;
    }

    /**
     * Builds the out the {@link PurchaseEventItem} to be included in the purchase event.
     *
     * @return the item
     */
    @Override
    public PurchaseEventItem build() {
        // Returns the purchase item type directly, so no cast is needed, unlike the generic build
        // in the base class.
        return new PurchaseEventImpl.PurchaseEventItemImpl(this);
    }

    /**
     * The channel on which this event took place.
     *
     * @param channel the channel
     * @return the builder subclass instance
     */
    public PurchaseEventItemBuilder channel(String channel) {
        setAttribute("channel", channel);
        return this;
    }

    /**
     * The country in which this event took place.
     *
     * @param country the country
     * @return the builder subclass instance
     */
    public PurchaseEventItemBuilder country(String country) {
        setAttribute("country", country);
        return this;
    }

    /**
     * The currency of the purchase event.
     *
     * @param currency the currency
     * @return the builder subclass instance
     */
    public PurchaseEventItemBuilder currency(String currency) {
        setAttribute("currency", currency);
        return this;
    }

    /**
     * Used to describe the item.
     *
     * @param description the item description
     * @return the builder subclass instance
     */
    public PurchaseEventItemBuilder description(String description) {
        setAttribute("description", description);
        return this;
    }

    /**
     * The amount associated with this item.
     *
     * @return the amount
     */
    public double getAmount() {
        // Throws NullPointerException if amount() was never called.
        return (double) getAttribute("amount");
    }

    public String getChannel() {
        return (String) getAttribute("channel");
    }

    public String getCountry() {
        return (String) getAttribute("country");
    }

    public String getCurrency() {
        return (String) getAttribute("currency");
    }

    /**
     * Method deprecated, use {@link #getDetails()} instead.
     *
     * @return the item details
     */
    @Deprecated
    public String getDescription() {
        return getDetails();
    }

    /**
     * Used to describe the item.
     *
     * @return the item details
     */
    public String getDetails() {
        // Reads the description key, which is the same key description() writes. No separate
        // details key exists.
        return (String) getAttribute("description");
    }

    /**
     * Used to name the item.
     *
     * @return the item name
     */
    public String getName() {
        return (String) getAttribute("name");
    }

    /**
     * The override for the price associated with this item.
     *
     * @return the override price amount
     */
    public double getOverridePriceAmount() {
        // Kept apart from price_amount. Both can be set, and this builder does not choose between
        // them.
        return (double) getAttribute("override_price_amount");
    }

    /**
     * Optionally specifies name of the parent item (used to relate items).
     *
     * @return the parent item name
     */
    public String getParentName() {
        // Items are related only by this name string. Nothing here checks that an item with that
        // name exists.
        return (String) getAttribute("parent_name");
    }

    /**
     * The postal code associated with the item.
     *
     * @return the postal code
     */
    public String getPostalCode() {
        return (String) getAttribute("postal_code");
    }

    /**
     * The price associated with this item.
     *
     * @return the price amount
     */
    public double getPriceAmount() {
        return (double) getAttribute("price_amount");
    }

    /**
     * Specifies a quantity associated with the item. Defaults to 1.
     *
     * @return the quantity
     */
    public int getQty() {
        // Unlike the double getters, qty goes through ApiMapUtils.getInt with 0 as the default
        // rather than through a direct cast.
        return ApiMapUtils.getInt(getAttribute("qty"), 0);
    }

    public double getReloadAmount() {
        return (double) getAttribute("reload_amount");
    }

    public String getReloadType() {
        return (String) getAttribute("reload_type");
    }

    public String getStore() {
        return (String) getAttribute("store");
    }

    public String getSubChannel() {
        return (String) getAttribute("sub_channel");
    }

    public double getSubtotalAmount() {
        return (double) getAttribute("subtotal_amount");
    }

    public String getTransactionID() {
        return (String) getAttribute("transaction_id");
    }

    public String getTransactionType() {
        return (String) getAttribute("transaction_type");
    }

    /**
     * Used to name the item.
     *
     * @param name the item name
     * @return the builder subclass instance
     */
    public PurchaseEventItemBuilder name(String name) {
        setAttribute("name", name);
        return this;
    }

    /**
     * Optionally specifies an override for the price associated with this item.
     *
     * @param amount the amount
     * @return the builder subclass instance
     */
    public PurchaseEventItemBuilder overridePriceAmount(double amount) {
        setAttribute("override_price_amount", amount);
        return this;
    }

    /**
     * Optionally specifies name of the parent item (used to relate items).
     *
     * @param parentName the parent item name
     * @return the builder subclass
     */
    public PurchaseEventItemBuilder parentName(String parentName) {
        setAttribute("parent_name", parentName);
        return this;
    }

    /**
     * The postal code associated with the item.
     *
     * @param postalCode the postal code
     * @return the builder subclass
     */
    public PurchaseEventItemBuilder postalCode(String postalCode) {
        setAttribute("postal_code", postalCode);
        return this;
    }

    /**
     * Optionally specifies a price associated with this item.
     *
     * @param amount the amount
     * @return the builder subclass
     */
    public PurchaseEventItemBuilder priceAmount(double amount) {
        setAttribute("price_amount", amount);
        return this;
    }

    /**
     * Specifies a quantity associated with the item. Defaults to 1.
     *
     * @param quantity the quantity associated with this item
     * @return the builder subclass
     */
    public PurchaseEventItemBuilder quantity(int quantity) {
        // Replaces the default of 1. There is no range check, so zero or negative values are
        // stored as given.
        setAttribute("qty", quantity);
        return this;
    }

    /**
     * The reload amount for this event.
     *
     * @param reloadAmount the reload amount
     * @return the builder subclass instance
     */
    public PurchaseEventItemBuilder reloadAmount(double reloadAmount) {
        setAttribute("reload_amount", reloadAmount);
        return this;
    }

    /**
     * The reload type for this event.
     *
     * @param reloadType the reload type
     * @return the builder subclass instance
     */
    public PurchaseEventItemBuilder reloadType(String reloadType) {
        setAttribute("reload_type", reloadType);
        return this;
    }

    /**
     * The store at which this event took place.
     *
     * @param store the store ID
     * @return the builder subclass instance
     */
    public PurchaseEventItemBuilder store(String store) {
        setAttribute("store", store);
        return this;
    }

    /**
     * The sub-channel on which this event took place.
     *
     * @param subChannel the sub-channel
     * @return the builder subclass instance
     */
    public PurchaseEventItemBuilder subChannel(String subChannel) {
        setAttribute("sub_channel", subChannel);
        return this;
    }

    /**
     * The subtotal amount of the event.
     *
     * @param amount the subtotal amount
     * @return the builder subclass
     */
    public PurchaseEventItemBuilder subtotalAmount(double amount) {
        setAttribute("subtotal_amount", amount);
        return this;
    }

    /**
     * The transaction ID for this event.
     *
     * @param transactionID the transaction ID
     * @return the builder subclass instance
     */
    public PurchaseEventItemBuilder transactionID(String transactionID) {
        setAttribute("transaction_id", transactionID);
        return this;
    }

    /**
     * The transaction type for this event.
     *
     * @param transactionType the transaction type
     * @return the builder subclass instance
     */
    public PurchaseEventItemBuilder transactionType(String transactionType) {
        setAttribute("transaction_type", transactionType);
        return this;
    }
}
