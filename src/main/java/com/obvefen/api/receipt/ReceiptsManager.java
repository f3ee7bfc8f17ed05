package com.obvefen.api.receipt;

import android.net.Uri;
import android.util.Log;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.receipt.data.Receipt;
import com.obvefen.core.base.ControllerListener;
import com.obvefen.core.receipt.ReceiptsController;
import com.obvefen.net.http.HttpClient;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 *
 * ReceiptsManager handles all the interaction by the developer for uploading
 * images and retrieving receipts.
 * <p>
 * This class is a singleton and can be accessed via {@link #getInstance()}.
 * <p>
 * This class is part of the public api.
 *
 */
public class ReceiptsManager extends ControllerListener implements ReceiptsController.FromReceiptController {

    /**
     *
     * Log tag.
     */
    private static final String TAG = "ObveFen.Receipt";

    /**
     *
     * Intent used when a receipt is uploading.
     */
    public static final String RECEIPT_ONPROGRESS_INTENT = "receipt_progress";

    /**
     *
     * Intent used when a receipt has been uploaded.
     */
    public static final String RECEIPT_ONUPLOADED_INTENT = "receipt_uploaded";

    /**
     *
     * Intent attribute for the number of uploaded images.
     */
    public static final String RECEIPT_IMAGE_COUNT       = "image_count";

    /**
     *
     * Intent attribute for the title of receipt sent along with uploaded image.
     */
    public static final String RECEIPT_ATTRIBUTE_TITLE = "title";

    /**
     *
     * Intent attribute for the brief description sent along with uploaded image.
     */
    public static final String RECEIPT_ATTRIBUTE_DESCRIPTION = "description";

    /**
     *
     * Singleton instance.
     *
     */
    private static ReceiptsManager instance;

    /**
     *
     * Controller which interacts with the model or the data layer.
     *
     */
    private final ReceiptsController _receiptController;

    /**
     *
     * Singleton of the Receipts Manager.
     * <p>
     * Also sets up the controller, which releases callbacks back to this manager.
     */
    private ReceiptsManager() {
        // The controller reports every result back through this object. It receives the object
        // before the constructor has returned, so it should not call back during its own
        // construction.
        _receiptController = new ReceiptsController(this);
    }

    /**
     *
     * Returns instance of ReceiptsManager. Function creates a new instance if instance is
     * already non-existent.
     *
     * @return Instance of ReceiptsManager
     */
    public static ReceiptsManager getInstance() {
        // Created on first use. Every later call returns the same manager, and so the same
        // controller and its stored receipts.
        if (instance == null) {
            instance = new ReceiptsManager();
        }
        return instance;
    }

    /**
     * Hands the client to the controller so that later fetch and upload requests go through it.
     */
    public void setHttpClient(HttpClient httpClient){
        if(_receiptController != null)
            _receiptController.setHttpClient(httpClient);
    }

    /**
     *
     * Fetches a list of receipts.
     *
     * @see #cleanOutIncompleteReceiptUpload(String)
     * @see #cleanOutIncompleteReceiptUploads()
     *
     * @return Error state of the call.
     * @see ObveFenError
     * @see com.obvefen.api.receipt.ReceiptsListener#onReceiptsFetched(List)
     */
    public ObveFenError fetchReceipts() {
        // Both zeros are passed to the controller unchanged. The receipts arrive later in
        // onReceiptsFetched, not in the return value.
        return fetchReceipts(0,0);
    }

    /**
     *
     * Fetches a list of receipts.
     * <p>
     * The method allows the developer to define an offset or index from which the
     * method starts fetching the receipts and limiting the amount of receipts sent back.
     *
     * @param offset Index from which receipts begins to be fetched.
     * @param limit Max number of receipts to be sent back.
     * @return Error state of the call.
     * @see #cleanOutIncompleteReceiptUpload(String)
     * @see #cleanOutIncompleteReceiptUploads()
     * @see ObveFenError
     * @see com.obvefen.api.receipt.ReceiptsListener#onReceiptsFetched(List)
     */
    public ObveFenError fetchReceipts(int offset, int limit) {
        // The returned error covers only starting the request. The outcome arrives later through
        // the listener, in onReceiptsFetched or onFailure.
        return _receiptController.fetchReceipts(offset, limit);
    }

    /**
     *
     * Uploads receipt images to the host server to determine if they are valid or not.
     * <p>
     * The returned Receipt objects concerning these images can be listened via ReceiptsListener.
     * <p>
     * ImageValidation objects can be received via the callback or via {@link #getReceipts()} once fetched.
     *
     * @param uris List of uris pointing to the image.
     * @param campaignID Campaign ID pertaining to the receipt.
     * @param groupID Tag name for grouping receipts under one label.
     * @param attributes user provided attributes as key-value pair.
     * @param oneUpload upload flag passed on to the controller.
     * @return ID for the receipt uploading to server, or null if the uris are not valid.
     * @see #cleanOutIncompleteReceiptUpload(String)
     * @see #cleanOutIncompleteReceiptUploads()
     * @see com.obvefen.api.receipt.ReceiptsListener#onReceiptUploaded(Receipt)
     */
    public String uploadReceiptImages(List<Uri> uris, String campaignID, String groupID, JSONObject attributes, boolean oneUpload) {
        // A null list is rejected here, so checkUris never sees null. On failure this returns null
        // instead of an error, so callers must null-check the returned ID.
        if (uris == null || (! _receiptController.checkUris(uris))) {
            Log.e(TAG, "Failed! Please make sure to provide valid uris.");
            return null;
        }
        // Uploads started here always use the placement "receipt".
        return _receiptController.uploadReceiptImages("receipt", campaignID, uris, groupID, attributes, oneUpload);
    }

    /**
     *
     * Indicates whether the device has any receipts that have not been uploaded onto the server.
     *
     * @return True if any incomplete receipts are stored on device.
     * @see com.obvefen.api.receipt.ReceiptsManager#getIncompleteReceiptsUploadIDs()
     */
    public boolean hasIncompleteReceipts() {
        return _receiptController.hasIncompleteReceipts();
    }

    /**
     *
     * Retrieves the identifiers of the incomplete uploads of receipt images.
     *
     * @return List of IDs pointing to the incomplete receipts.
     * @see com.obvefen.api.receipt.ReceiptsManager#getIncompleteReceiptsUploadIDs(boolean)
     * @see com.obvefen.api.receipt.ReceiptsManager#hasIncompleteReceipts()
     * @see #cleanOutIncompleteReceiptUpload(String)
     * @see #cleanOutIncompleteReceiptUploads()
     */
    public List<String> getIncompleteReceiptsUploadIDs() {
        // false leaves out uploads whose images have already been uploaded.
        return getIncompleteReceiptsUploadIDs(false);
    }

    /**
     *
     * Retrieves the identifiers of receipt uploads.
     *
     * @param includeUploadedImages If uploaded images should be included in the list of all IDs.
     * @return List of IDs pointing to the receipts.
     * @see com.obvefen.api.receipt.ReceiptsManager#getIncompleteReceiptsUploadIDs()
     * @see com.obvefen.api.receipt.ReceiptsManager#hasIncompleteReceipts()
     * @see #cleanOutIncompleteReceiptUpload(String)
     * @see #cleanOutIncompleteReceiptUploads()
     */
    public List<String> getIncompleteReceiptsUploadIDs(boolean includeUploadedImages) {
        return _receiptController.getIncompleteReceiptsUploadIDs(includeUploadedImages);
    }

    /**
     *
     * Resumes the upload of the receipt images using a previous attempt that was stored locally.
     *
     * @param uploadID Original upload ID from the first attempt.
     * @param oneUpload upload flag passed on to the controller.
     * @return Error state of the call.
     * @see com.obvefen.api.receipt.ReceiptsManager#getIncompleteReceiptsUploadIDs()
     * @see com.obvefen.api.receipt.ReceiptsManager#hasIncompleteReceipts()
     * @see #cleanOutIncompleteReceiptUpload(String)
     * @see #cleanOutIncompleteReceiptUploads()
     */
    public ObveFenError uploadIncompleteReceipt(String uploadID, boolean oneUpload) {
        // uploadID is expected to come from getIncompleteReceiptsUploadIDs().
        return _receiptController.uploadIncompleteReceipt(uploadID, oneUpload);
    }

    /**
     * Deletes the receipt upload belonging to the specified uploadID from the device's stored queue.
     * @param uploadID the upload of an image set to remove
     * @return Error state of the call.
     * @see #getIncompleteReceiptsUploadIDs()
     * @see #cleanOutIncompleteReceiptUploads()
     */
    public ObveFenError cleanOutIncompleteReceiptUpload(String uploadID) {
        return _receiptController.cleanOutIncompleteReceiptUpload(uploadID);
    }

    /**
     * Deletes all of the receipt uploads from the device's stored queue.
     * @return Error state of the call.
     * @see #getIncompleteReceiptsUploadIDs()
     * @see #cleanOutIncompleteReceiptUpload(String)
     */
    public ObveFenError cleanOutIncompleteReceiptUploads() {
        return _receiptController.cleanOutIncompleteReceiptUploads();
    }

    /**
     *
     * Returns the receipts uploaded by the user.
     *
     * @return Unmodifiable list of all uploaded receipts.
     * @see com.obvefen.api.receipt.ReceiptsManager#fetchReceipts()
     * @see com.obvefen.api.receipt.ReceiptsManager#fetchReceipts(int, int)
     * @see com.obvefen.api.receipt.ReceiptsListener#onReceiptsFetched(List)
     */
    public List<Receipt> getReceipts() {
        // This is a read-only view, not a copy. If the controller later changes its list, the
        // caller sees the change.
        return Collections.unmodifiableList(_receiptController.getReceipts());
    }

    /**
     *
     * Forwards upload progress to the developer's onProgress() callback.
     *
     * @param receipt Receipt whose upload is in progress.
     */
    @Override
    public void onProgress(final Receipt receipt) {
        // The listener call runs later on the handler's thread, after this method has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is checked when the runnable runs, not when it is posted. If no
                // listener is present, the event is dropped and never queued or retried.
                if(_developerListener != null && _developerListener.get() != null) {
                    ((ReceiptsListener)_developerListener.get()).onProgress(receipt);
                }
            }
        });
    }


    /**
     *
     * When successfully uploaded the receipt calls back to the manager and calls the onReceiptUploaded() callback.
     *
     * @param receipt ImageValidation after result of upload has been processed.
     */
    @Override
    public void onReceiptsUploaded(final Receipt receipt){
        // The name differs from the listener's onReceiptUploaded because this method implements
        // the controller's callback interface.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(_developerListener != null && _developerListener.get() != null) {
                    ((ReceiptsListener)_developerListener.get()).onReceiptUploaded(receipt);
                }
            }
        });
    }

    /**
     *
     * When receipts are fetched it calls back to the manager and calls the onReceiptsFetched() callback.
     *
     * @param receipts Fetched receipts.
     * @see ReceiptsManager
     * @see com.obvefen.api.receipt.ReceiptsListener#onReceiptsFetched(List)
     */
    @Override
    public void onReceiptsFetched(final List<Receipt> receipts){
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The developer receives a read-only view of the controller's list, not a copy.
                if(_developerListener != null && _developerListener.get() != null) {
                    ((ReceiptsListener)_developerListener.get()).onReceiptsFetched(Collections.unmodifiableList(receipts));
                }
            }
        });
    }

    /**
     *
     * Delegate call back for any errors during upload or fetching.
     *
     * @param e Error thrown in uploading/fetching
     */
    @Override
    public void onFailure(final ObveFenError e) {
        // Delivered like the other callbacks. The failure is dropped when no listener is present
        // at run time.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(_developerListener != null && _developerListener.get() != null) {
                    ((ReceiptsListener)_developerListener.get()).onFailure(e);
                }
            }
        });
    }


}
