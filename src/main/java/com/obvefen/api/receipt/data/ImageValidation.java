package com.obvefen.api.receipt.data;

import java.util.List;

/**
 *
 * Common interface for ImageValidation.
 * <p>
 * This interface is part of the public api.
 *
 */
public interface ImageValidation {

    /**
     *
     * Enum for states for the image uploads.
     *
     */
    enum ReceiptStatus {
        /**
         *
         * Status returned if receipt image has been valid i.e. Passed Server-side logic.
         *
         */
        VALID,

        /**
         *
         * Status returned if the receipt image has yet to be processed by server.
         *
         */
        PENDING,
        /**
         *
         * Status returned if the receipt image has failed server-side logic.
         *
         */
        INVALID,
        /**
         *
         * Status returned if not all of the receipt images have been uploaded. Particularly
         * when sending multiple images of the same receipt.
         */
        INCOMPLETE,

        /**
         *
         * Status returned by SDK when results fetched have not been parsed to detail the state of the uploaded receipt.
         *
         */
        UNKNOWN;
    }
    /**
     *
     * Used to fetch or associate the receipt with the respective campaign ID.
     *
     * @return Campaign ID pertaining to receipt
     */
    String getCampaignID();

    /**
     *
     * Used to differentiate between promo photos and receipts.
     *
     * @return Placement ID used in the SDK.
     */
    String getPlacementID();

    /**
     *
     * Used to fetch or associate the receipt with the respective ObveFen user
     * that uploaded the images.
     *
     * @return User ID assigned to receipt.
     */
    String getUserID();

    /**
     *
     * Retrieves the ID used by the backend to store the ImageValidation information.
     *
     * @return ID of the receipt upload
     */
    String getID();

    /**
     *
     * Retrieves grouping tag provided by developer for searching the receipts.
     *
     * @return Group ID used to group receipts.
     */
    String getGroupID();

    /**
     *
     * Retrieves the number of images uploaded for the receipt.
     *
     * @return number of images in one receipt
     */
    int getImageCount();

    /**
     *
     * Retrieves the status of the image validation using ReceiptStatus. Status concerns the entire receipt and not
     * individual images.
     *
     * @return state of the receipt based on ReceiptStatus
     */
    ReceiptStatus getStatus();

    /**
     *
     * Retrieves the description of the receipt such as the reason why the receipt failed server-side validation or
     * any info concerning the upload.
     *
     * @return Description of the state of the receipt based on getStatus()
     * @see #getStatus()
     */
    String getStatusText();

    /**
     *
     * Retrieves list of URLs of the receipt images.
     *
     * @return List of URLs of receipts
     * @see #allImageIDs()
     */
    List<String>  getImageURLs();

    /**
     *
     * Retrieves list of IDs of the images.
     *
     * @return List of IDs of the images
     * @see #getImageURLs()
     */
    List<String>  allImageIDs();

    /**
     *
     * Retrieves timestamp when the request was made to server.
     *
     * @return timestamp
     */
    String getCreatedTime();

    /**
     *
     * Retrieves timestamp when the receipt was last updated.
     *
     * @return timestamp
     */
    String getUpdatedTime();

}
