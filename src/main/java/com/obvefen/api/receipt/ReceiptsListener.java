package com.obvefen.api.receipt;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.receipt.data.Receipt;
import com.obvefen.core.base.ControllerListener;

import java.util.List;

/**
 *
 * Interface Exposed to the developer to trap events related to the receipt. To be implemented by the
 * developer calling receipt methods.
 * <p>
 * These callbacks can serve as a means of updating the UI at the developer's discretion.
 * Mostly intended to be used for ImageValidation management, results are occurring asynchronously.
 * <p>
 * This interface is part of the public api.
 *
 */
public interface ReceiptsListener extends ControllerListener.Listener {

    /**
     *
     * Receipts has successfully been fetched.
     *
     * @param receipts List of receipts sent from server.
     * @see com.obvefen.api.receipt.ReceiptsManager#fetchReceipts()
     * @see com.obvefen.api.receipt.ReceiptsManager#fetchReceipts(int, int)
     */
    void onReceiptsFetched(List<Receipt> receipts);

    /**
     *
     * Called while a receipt is being uploaded.
     * <p>
     * To be implemented by developer to monitor progress or display in-app progress.
     *
     * @param receipt Latest ImageValidation object notifying progress.
     * @see Receipt
     */
    void onProgress(Receipt receipt);

    /**
     *
     * Callback when the image is successfully uploaded, but not necessarily valid.
     *
     * @param receipt ImageValidation after result of upload has been processed.
     * @see com.obvefen.api.receipt.ReceiptsManager#uploadReceiptImages(List, String, String, org.json.JSONObject, boolean)
     * @see com.obvefen.api.receipt.data.ImageValidation.ReceiptStatus
     */
    void onReceiptUploaded(Receipt receipt);

    /**
     *
     * This callback is intended to be used as a means of error.
     * @see com.obvefen.api.ObveFenError
     * @param e error in fetching or uploading receipts
     */
    @Override
    void onFailure(ObveFenError e);

}
