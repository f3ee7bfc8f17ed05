package com.obvefen.api.events.data.builders.purchase;

import com.obvefen.api.events.data.builders.base.EventBuilder;
import com.obvefen.api.events.data.events.purchase.PurchaseEvent;
import com.obvefen.core.events.data.PurchaseEventImpl;

/**
 * Use this builder to construct a {@link PurchaseEvent}.
 */
public class PurchaseEventBuilder extends EventBuilder<PurchaseEventBuilder> {
    /**
     * Every purchase event uses this name, since no constructor accepts a different one.
     */
    private static final String defaultEventName = "purchase";

    public PurchaseEventBuilder() {
        super(defaultEventName);
    }

    @Override
    public PurchaseEvent build() {
        // Returns the purchase type, so callers get a PurchaseEvent without a cast.
        return new PurchaseEventImpl(this);
    }

    /**
     * The channel on which this event took place.
     *
     * @param channel the channel
     * @return the builder subclass instance
     */
    public PurchaseEventBuilder channel(String channel) {
        // These attributes sit on the event itself. PurchaseEventItemBuilder has setters writing
        // the same keys on each item.
        setAttribute("channel", channel);
        return this;
    }

    /**
     * The country in which this event took place.
     *
     * @param country the country
     * @return the builder subclass instance
     */
    public PurchaseEventBuilder country(String country) {
        setAttribute("country", country);
        return this;
    }

    /**
     * The currency of the purchase event.
     *
     * @param currency the currency
     * @return the builder subclass instance
     */
    public PurchaseEventBuilder currency(String currency) {
        setAttribute("currency", currency);
        return this;
    }

    /**
     * Optionally assigns the postal code of this event.
     *
     * @param postalCode the postal code
     * @return the builder subclass
     */
    public PurchaseEventBuilder postalCode(String postalCode) {
        // Snake-case keys such as postal_code match the keys the item builder uses for the same
        // fields.
        setAttribute("postal_code", postalCode);
        return this;
    }

    /**
     * The reload amount for this event.
     *
     * @param reloadAmount the reload amount
     * @return the builder subclass instance
     */
    public PurchaseEventBuilder reloadAmount(double reloadAmount) {
        // Stored boxed as a Double.
        setAttribute("reload_amount", reloadAmount);
        return this;
    }

    /**
     * The reload type for this event.
     *
     * @param reloadType the reload type
     * @return the builder subclass instance
     */
    public PurchaseEventBuilder reloadType(String reloadType) {
        setAttribute("reload_type", reloadType);
        return this;
    }

    /**
     * The store at which this event took place.
     *
     * @param store the store ID
     * @return the builder subclass instance
     */
    public PurchaseEventBuilder store(String store) {
        setAttribute("store", store);
        return this;
    }

    /**
     * The sub-channel on which this event took place.
     *
     * @param subChannel the sub-channel
     * @return the builder subclass instance
     */
    public PurchaseEventBuilder subChannel(String subChannel) {
        setAttribute("sub_channel", subChannel);
        return this;
    }

    /**
     * The subtotal amount of the event.
     *
     * @param amount the subtotal amount
     * @return the builder subclass
     */
    public PurchaseEventBuilder subtotalAmount(double amount) {
        setAttribute("subtotal_amount", amount);
        return this;
    }

    /**
     * The transaction ID for this event.
     *
     * @param transactionID the transaction ID
     * @return the builder subclass instance
     */
    public PurchaseEventBuilder transactionID(String transactionID) {
        setAttribute("transaction_id", transactionID);
        return this;
    }

    /**
     * The transaction type for this event.
     *
     * @param transactionType the transaction type
     * @return the builder subclass instance
     */
    public PurchaseEventBuilder transactionType(String transactionType) {
        setAttribute("transaction_type", transactionType);
        return this;
    }
}
