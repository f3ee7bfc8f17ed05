package com.obvefen.api.receipt.data;

import java.util.List;

/**
 *
 * Object representing a uploaded receipt or image stored on server.
 * <p>
 * This interface is part of the public api.
 *
 */
public interface Receipt extends ImageValidation {

    /**
     * Gets the name of the store that the receipt corresponds to.
     *
     * @return Name of store
     */
    String getStoreName();

    /**
     * Gets the date that the receipt's purchase occurred.
     *
     * @return Date of purchase for receipt.
     */
    String getReceiptDate();

    /**
     * List of results of the receipt items.
     *
     * @return list of results
     * @see ReceiptResult
     */
    List<ReceiptResult> getResults();


    /**
     * Invalidated code corresponding to reason why receipt was invalid.
     *
     * @return error code
     * @see #getInvalidReason()
     */
    String getInvalidCode();

    /**
     * Invalidation reason corresponding to reason why receipt was invalid
     *
     * @return error description
     */
    String getInvalidReason();
}
