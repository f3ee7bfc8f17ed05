/*
 * Keeps receipt image uploads going across requests and restarts, and fetches the user's receipt
 * list. uploadReceiptImages saves a Store of pending image URIs under RECEIPT_URIS_FILE and sends
 * the first image; uploadReceipts sends one image at a time, as an UPLOAD when the store has no
 * server receipt ID yet and as UPLOAD_CONTINUE after that. onComplete routes each response by tag.
 * handleUploads drops the images the server acknowledged, saves the store and either sends the
 * next image or, once the server stops reporting INCOMPLETE, deletes the store and reports
 * completion. The receiptId field is shared state: uploadReceipts and handleUploads set it, and
 * baseURL reads it to build the continuation URL. Request failures reach onRequestFailed, which
 * drops a saved store only when its removeOnFailure flag is set.
 */
package com.obvefen.core.receipt;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.obvefen.R;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.generic.HttpRequestBuilder;
import com.obvefen.api.receipt.data.ImageValidation;
import com.obvefen.api.receipt.data.Receipt;
import com.obvefen.core.KeyValueStore;
import com.obvefen.core.Session;
import com.obvefen.core.api.ApiController;
import com.obvefen.core.api.ApiResponse;
import com.obvefen.core.receipt.data.CoreImageValidation;
import com.obvefen.core.receipt.data.CoreReceipt;
import com.obvefen.core.receipt.data.requests.ImageRequest;
import com.obvefen.core.receipt.data.requests.ImageValidationRequest;
import com.obvefen.core.receipt.data.results.ReceiptResult;
import com.obvefen.net.http.HttpClient;
import com.obvefen.net.http.HttpRequest;
import com.obvefen.net.http.HttpResponse;
import com.obvefen.net.s2s.RequestBuilder;
import com.obvefen.net.s2s.RequestProcessor;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public class ReceiptsController extends ApiController {

    /**
     * Request tags: onComplete picks the response handler by tag and baseURL picks the URL;
     * FETCH_LIST and UPLOAD go to the same collection path, UPLOAD_CONTINUE to the per-receipt
     * images path.
     */
    enum RECEIPT_KINDS implements com.obvefen.net.s2s.RequestProcessor.RequestTag {
        FETCH_LIST, UPLOAD, UPLOAD_CONTINUE
    }

    @NonNull private static final String TAG = "ObveFen.Receipt";

    /**
     * Name of the key-value store that holds pending uploads, one Gson-serialized Store per entry,
     * keyed by that store's createTimeStamp.
     */
    @NonNull private static final String RECEIPT_URIS_FILE = "com.obvefen.receipts.uris";

    /**
     * Starts empty and is only ever replaced by a new list, in handleFetchedReceipts, so in this
     * class it is never null despite the annotation.
     */
    @Nullable private List<Receipt> _latestReceipts = new ArrayList<>();
    /**
     * Holds one ID for the whole controller, so it reflects whichever upload last set it; baseURL
     * reads it when the tag is UPLOAD_CONTINUE.
     */
    @Nullable private String receiptId = "";

    @NonNull private final Gson _gson = new Gson();

    @NonNull private final RequestProcessor _requestProcessor = RequestProcessor.newInstance();

    @Nullable private Context _sessionContext;

    public interface FromReceiptController extends ControllerListener {
        void onReceiptsFetched(@NonNull final List<Receipt> receipts);

        void onReceiptsUploaded(@NonNull final Receipt receipt);

        void onProgress(@NonNull final Receipt receipt);
    }

    /**
     * Registers this instance for callbacks on its own RequestProcessor and passes fixed retry
     * values to it; the listener given here is the one onComplete and onRequestFailed cast to
     * FromReceiptController.
     */
    public ReceiptsController(@NonNull final ControllerListener listener) {
        super(listener);

        _requestProcessor.registerCallback(ReceiptsController.class, this);
        _requestProcessor.setRetryPolicy(100L, 0);

        // Application context captured once, used only to look up localized error strings for the
        // validation errors returned by the public methods.
        _sessionContext = Session.getSession().getApplicationContext();
    }

    /**
     * Parses the body into a generic Map; a null parse, a failed status check or a null
     * ReceiptResult each end in a single onFailure call. Parse exceptions are not caught here and
     * surface in onComplete's catch as a generic failure.
     */
    private void handleFetchedReceipts(@NonNull final HttpResponse response,
                                       @NonNull final FromReceiptController controller) {
        final Map data = _gson.fromJson(response.getContent(), Map.class);
        if (data == null) {
            String message = String.format(Locale.getDefault(), "Malformed Json returned: [%s]",
                    response.getContent());

            final ObveFenError error = new ObveFenError(message, response);
            controller.onFailure(error);

            return;
        } else {
            final ApiResponse aResponse = new ApiResponse(data);
            if (aResponse.checkStatus()) {
                final ReceiptResult result = ReceiptResult.make(data);

                if (result == null) {
                    ReceiptsErrors errors = new ReceiptsErrors(aResponse);
                    final ObveFenError error = new ObveFenError(
                            ObveFenError.Type.ServerError, errors.getCode(),
                            errors.getMessage(), errors.getRaw(), response);
                    controller.onFailure(error);

                    return;
                }

                updateUserID();

                // A new list rather than clear(), so a list already handed to the listener or
                // returned by getReceipts is not changed by this fetch.
                _latestReceipts = new ArrayList<>();
                // The raw double cast is unchecked: an element that is not a CoreImageValidation
                // throws ClassCastException during iteration, which onComplete turns into
                // onFailure.
                for (CoreImageValidation validation : (List<CoreImageValidation>) (List) result.getImageValidations()) {
                    CoreReceipt receipt = CoreReceipt.upCast(validation);
                    _latestReceipts.add(receipt);
                }

                controller.onReceiptsFetched(_latestReceipts);
            } else {
                ReceiptsErrors errors = new ReceiptsErrors(aResponse);
                final ObveFenError error = new ObveFenError(
                        ObveFenError.Type.ServerError, errors.getCode(),
                        errors.getMessage(), aResponse.getRaw(), response);
                controller.onFailure(error);

                return;
            }
        }
    }

    /**
     * Handles both UPLOAD and UPLOAD_CONTINUE responses; the try covers only JSON parsing and the
     * status check, so any Throwable there is reported as malformed JSON with the raw body.
     */
    private void handleUploads(@NonNull final HttpResponse response,
                               @NonNull final FromReceiptController controller) {
        final Map data;
        try {
            data = _gson.fromJson(response.getContent(), Map.class);
            if (data == null) {
                String message = String.format(Locale.getDefault(), "Malformed Json returned: [%s]",
                        response.getContent());

                final ObveFenError error = new ObveFenError(message, response);
                controller.onFailure(error);

                return;
            } else {
                final ApiResponse aResponse = new ApiResponse(data);
                if (!aResponse.checkStatus()) {
                    ReceiptsErrors errors = new ReceiptsErrors(aResponse);
                    final ObveFenError error = new ObveFenError(
                            ObveFenError.Type.ServerError, errors.getCode(),
                            errors.getMessage(), errors.getRaw(), response);
                    controller.onFailure(error);

                    return;
                }
            }
        } catch (Throwable t) {
            Log.e(TAG, "Issue with JSON: " + response.getContent(), t);

            String message = String.format(Locale.getDefault(), "Malformed Json returned: [%s]",
                    response.getContent());

            final ObveFenError error = new ObveFenError(message, response);
            controller.onFailure(error);

            return;
        }


        final ReceiptResult result = ReceiptResult.make(data);
        if (result == null) {
            final ObveFenError error = new ObveFenError(String.format("Didn't get a Result: %s", response.getContent()), response);
            controller.onFailure(error);

            return;
        }

        // A null receipt or an INVALID status ends the upload with onFailure, and the saved store
        // is left in place.
        final CoreReceipt receipt = CoreReceipt.upCast((CoreImageValidation) result.getImageValidation());
        if (receipt == null || receipt.getStatus() == ImageValidation.ReceiptStatus.INVALID) {
            final ObveFenError error = new ObveFenError(String.format("INVALID Receipt returned: %s", response.getContent()), response);
            controller.onFailure(error);

            return;
        }

        // Saved so that the next UPLOAD_CONTINUE request built by baseURL targets the receipt the
        // server just created or extended.
        receiptId = receipt.getID();

        // The group ID echoed by the server must match a saved store; none matching means the
        // response cannot be tied to a local upload.
        Preferences.Store store = Preferences.loadByGroupID(receipt.getGroupID());
        if (store == null) {
            final ObveFenError error = new ObveFenError(ObveFenError.Type.ServerError, null, "Receipt that was initiated doesn't match return from server", null, response);
            controller.onFailure(error);

            return;
        }

        // Set in memory only; it reaches storage through the save below, and the early return on
        // unmatched image IDs skips that save.
        store.receiptID = receiptId;

        if (store.getAnyImage(receipt.allImageIDs()) == null) {
            // the receipt has image IDs where none of them match the ones
            // that we got back from the server, we need to Raise an Error because we
            // have something very wrong here!

            final ObveFenError error = new ObveFenError(ObveFenError.Type.ServerError, null, "Received back an invalid image ID", null, response);
            controller.onFailure(error);

            return;
        }

        // Acknowledged images leave the pending list, and IDs not found there are ignored. Saving
        // right away lets a later resume start from the first image still unacknowledged.
        store.removeForImageIDs(receipt.allImageIDs());
        Preferences.save(store);

        // Progress count example: with 3 images in total and 2 still pending, the count is 3 - 2 =
        // 1. The next send passes userFailure false, which uploadReceipts writes over the stored
        // flag, so a failure on a later image keeps the store.
        if (receipt.getStatus().equals(ImageValidation.ReceiptStatus.INCOMPLETE)) {
            // so we have more images to upload...

            if (store.hasMoreUris()) {
                // We aren't using store.getCount() because we didn't necessarily just uploaded all of the images
                reportProgress(controller, receipt, store.getCount() - store.urisLeftCount());

                uploadIncompleteReceipt(store.getGroupID(), false);
            } else {
                // INCOMPLETE with an empty pending list cannot be continued; the store stays saved
                // and only the failure is reported.
                final ObveFenError error = new ObveFenError(ObveFenError.Type.ServerError, null, "Illegal State: State is INCOMPLETE and has not URIs", null, response);

                controller.onFailure(error);
            }

            return;
        }

        // we are complete, so cleanup and return!
        Preferences.remove(store);

        // The store was just deleted, but the in-memory object still supplies the total, so the
        // final progress count equals the number of images originally submitted.
        reportProgress(controller, receipt, store.getCount());
        reportUploaded(controller, receipt);
    }

    /**
     * Calls the listener first, then sends a "receipt_progress" broadcast inside the app through
     * LocalBroadcastManager. The "image_count" extra is put as a String, not an int, so receivers
     * must read it as a string.
     */
    private void reportProgress(FromReceiptController controller, Receipt receipt, int count) {
        controller.onProgress(receipt);

        Intent intent = new Intent("receipt_progress");
        intent.putExtra("image_count", "" + count);

        LocalBroadcastManager.getInstance(Session.getSession().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Listener callback followed by a "receipt_uploaded" local broadcast with no extras.
     */
    private void reportUploaded(FromReceiptController controller, Receipt receipt) {
        controller.onReceiptsUploaded(receipt);

        Intent intent = new Intent("receipt_uploaded");

        LocalBroadcastManager.getInstance(Session.getSession().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Sends the next pending image of a saved upload; a null groupID falls back to the oldest
     * store. Returns false when no saved upload is found, or when building or posting the request
     * throws. That thrown error goes to onRequestFailed carrying the group ID, so a store marked
     * removeOnFailure is dropped.
     */
    private boolean uploadReceipts(@Nullable final String groupID,
                                   @Nullable final JSONObject microWeberData,
                                   final boolean userFailure) {
        Preferences.Store store;

        if (groupID != null) {
            store = Preferences.loadByGroupID(groupID);
        } else {
            store = Preferences.loadOldest();
        }

        if (store == null) {
            return false;
        }

        // The flag passed on this call replaces the stored one, and storage is written only when
        // the value actually changes.
        if (store.removeOnFailure != userFailure) {
            store.removeOnFailure = userFailure;
            Preferences.save(store);
        }

        // Set before any request is posted, so baseURL builds the continuation URL for this
        // store's receipt and not one left from another upload.
        receiptId = store.receiptID;

        HttpRequestBuilder builder;

        try {
            // With no pending URIs nothing is sent, yet the method still returns true.
            if (store.hasMoreUris()) {
                // Always the first pending item. Items are removed only after the server
                // acknowledges them in handleUploads, so sending again after a failure retries the
                // same image.
                Preferences.Store.Item item = store.getNextItem();

                ImageValidationRequest parentRequest;
                ImageRequest childRequest;

                // No server receipt ID yet, so this is the first request: it creates the
                // validation and carries the campaign, placement, type, total image count and the
                // first image.
                if (store.receiptID == null || store.receiptID.isEmpty()) {
                    ImageValidationRequest.Builder parentBuilder = new ImageValidationRequest.Builder()
                            .validationType(store.validationType)
                            .campaignId(store.campaignID)
                            .groupID(store.groupID)
                            .placementID(store.placementID)
                            .item(item.id, item.getUri())
                            .imageCount(store.count);

                    // Extra data goes only on the creating request; resumed uploads through
                    // uploadIncompleteReceipt pass null here.
                    if (microWeberData != null)
                        parentBuilder.data(microWeberData);

                    parentRequest = parentBuilder.build();

                    builder = new HttpRequestBuilder(HttpClient.Method.POST).body(parentRequest);

                    postHttp(RECEIPT_KINDS.UPLOAD, builder.build());
                } else {
                    if (item != null) {
                        // Follow-up images carry only the group ID, the local image ID and the
                        // URI; the receipt itself is identified by the URL that baseURL builds.
                        childRequest = new ImageRequest(groupID, item.getID(), item.getUri());

                        builder = new HttpRequestBuilder(HttpClient.Method.POST).body(childRequest);

                        postHttp(RECEIPT_KINDS.UPLOAD_CONTINUE, builder.build());
                    }
                }

                Preferences.save(store);
            }

            return true;
        } catch (Exception ex) {
            final ObveFenError error = new ObveFenError(ObveFenError.Severity.Hard, ObveFenError.Type.ValidationError, null, "Issue generating Request", ex, null, groupID);

            onRequestFailed(error);

            return false;
        }
    }

    /**
     * Worked case: with receiptId "abc", an UPLOAD_CONTINUE request gets
     * ":host/api/v1/apps/:appid/image_validations/abc/images". Every other tag gets the collection
     * path, and the HTTP method set by the caller tells a list fetch from a first upload.
     */
    @Override
    public void baseURL(RequestBuilder builder, Map values) {
        String urlString;

        if (builder.getTag().equals(RECEIPT_KINDS.UPLOAD_CONTINUE)) {
            urlString = String.format(":host/api/v1/apps/:appid/image_validations/%s/images",
                    receiptId);
        } else if (builder.getTag().equals(RECEIPT_KINDS.FETCH_LIST)) {
            urlString = ":host/api/v1/apps/:appid/image_validations";
        } else {
            urlString = ":host/api/v1/apps/:appid/image_validations";
        }

        builder.setUrl(urlString);
    }

    /**
     * Opens each URI read-only through the ContentResolver and closes it at once. The first
     * exception, such as a missing file or a denied permission, makes the result false and stops
     * the loop. A null descriptor counts as readable, and an empty list gives true.
     */
    public boolean checkUris(List<Uri> uris) {
        boolean val = true;

        final Context sessionContext = Session.getSession().getApplicationContext();

        for (Uri uri : uris) {
            AssetFileDescriptor fd;
            try {
                fd = sessionContext.getContentResolver().openAssetFileDescriptor(uri, "r");

                if (fd != null) {
                    fd.close();
                }
            } catch (Exception e) {
                val = false;
                break;
            }
        }

        return val;
    }

    /**
     * A null group ID is a validation error. An unknown group ID is not: the method returns null
     * whether or not a store was removed.
     */
    public ObveFenError cleanOutIncompleteReceiptUpload(final String groupID) {
        if (groupID == null) {
            Log.e(TAG, "Failed! Please make sure to provide a valid group ID.");

            return new ObveFenError(ObveFenError.Type.ValidationError, "invalid_group_id", _sessionContext.getString(R.string.invalid_group_id));
        }

        if (groupID != null) {
            Preferences.Store store = Preferences.loadByGroupID(groupID);

            if (store != null) {
                Preferences.remove(store);
            }
        }

        return null;
    }

    /**
     * Clears every saved upload, including those of other users, and always returns null.
     */
    public ObveFenError cleanOutIncompleteReceiptUploads() {
        Preferences.removeAll();

        return null;
    }

    /**
     * Negative values are rejected, and zero means the parameter is left out. For example, limit
     * 20 with page 0 sends only limit=20. A null return means the GET was queued; results arrive
     * later through onReceiptsFetched.
     */
    public ObveFenError fetchReceipts(int limit, int page) {
        if (limit < 0) {
            Log.e(TAG, "Failed! Please make sure the limit is 0 for no limit, or greater than 0.");

            return new ObveFenError(ObveFenError.Type.ValidationError, "invalid_limit", _sessionContext.getString(R.string.invalid_limit));
        }

        if (page < 0) {
            Log.e(TAG, "Failed! Please make sure the page is 0 for no page, or greater than 0.");

            return new ObveFenError(ObveFenError.Type.ValidationError, "invalid_page", _sessionContext.getString(R.string.invalid_page));
        }

        final Map<String, Object> params = new HashMap<>();
        if (limit > 0)
            params.put("limit", String.valueOf(limit));

        if (page > 0)
            params.put("page", String.valueOf(page));

        getHttp(RECEIPT_KINDS.FETCH_LIST, new HttpRequestBuilder(HttpClient.Method.GET).params(params).build());

        return null;
    }

    /**
     * With keepOthers false the lookup also deletes saved uploads that are not the current user's;
     * see getIncompleteGroupIDs.
     */
    public List<String> getIncompleteReceiptsUploadIDs(boolean keepOthers) {
        return Preferences.getIncompleteGroupIDs(keepOthers);
    }

    /**
     * Group ID of the oldest saved upload owned by the current user, or null when there is none.
     */
    public String getOldestReceipt() {
        String groupId = null;

        Preferences.Store store = Preferences.loadOldest();
        if (store != null) {
            groupId = store.getGroupID();
        }

        return groupId;
    }

    /**
     * Returns the live list, not a copy; on a user change it is cleared in place, which also
     * empties any reference callers already hold.
     */
    public List<Receipt> getReceipts() {
        if (userIsChanged()) {
            _latestReceipts.clear();
        }

        return _latestReceipts;
    }

    /**
     * Looks only at the current user's oldest store, so it says nothing about newer stores.
     */
    public boolean hasIncompleteReceipts() {
        boolean result = false;

        Preferences.Store store = Preferences.loadOldest();
        if (store != null) {
            result = store.hasMoreUris();
        }

        return result;
    }

    /**
     * Without a listener the response is dropped, so an upload in progress does not advance to its
     * next image. The cast sits outside the try and requires the listener to implement
     * FromReceiptController. Exceptions thrown in either handler, including a null tag, become one
     * generic onFailure.
     */
    @Override
    public void onComplete(@Nullable final RequestProcessor.RequestTag tag,
                           @Nullable final HttpRequest request,
                           @Nullable final HttpResponse response) {
        FromReceiptController controller = null;
        if (_managerListener != null && _managerListener.get() != null) {
            controller = (FromReceiptController) _managerListener.get();
        }

        if (controller != null) {
            try {
                if (tag.equals(RECEIPT_KINDS.FETCH_LIST)) {
                    handleFetchedReceipts(response, controller);
                } else if (tag.equals(RECEIPT_KINDS.UPLOAD)
                           || tag.equals(RECEIPT_KINDS.UPLOAD_CONTINUE)) {
                    handleUploads(response, controller);
                }
            } catch (Exception ex) {
                ex.printStackTrace();

                final ObveFenError error = new ObveFenError("Receipt Response Failed", response);
                controller.onFailure(error);
            }
        }
    }

    /**
     * Finds the affected upload from the error data: an ImageValidationRequest gives its group ID,
     * and a String is taken as the group ID itself. Any other data leaves stores untouched. The
     * error is forwarded to the listener in every case.
     */
    @Override
    public void onRequestFailed(@NonNull final ObveFenError error) {
        Object dataObject = error.getData();
        if (dataObject != null) {
            String groupID = null;
            if (dataObject instanceof ImageValidationRequest) {
                groupID = ((ImageValidationRequest) dataObject).getImageValidation().getGroupID();
            } else if (dataObject instanceof String) {
                groupID = (String)dataObject;
            }
            if (groupID != null) {
                Preferences.Store store = Preferences.loadByGroupID(groupID);

                if (store != null && store.removeOnFailure) {
                    Preferences.remove(store);
                }
            }
        }

        ControllerListener listener = null;
        if (_managerListener != null && _managerListener.get() != null) {
            listener = (FromReceiptController) _managerListener.get();
        }

        if (listener != null) {
            listener.onFailure(error);
        }
    }

    /**
     * Replaces the HTTP client used by this controller's request processor only.
     */
    public void setHttpClient(@NonNull final HttpClient http) {
        _requestProcessor.setHttpClient(http);
    }

    /**
     * Returns null when a request was queued or nothing remained to send. When uploadReceipts
     * fails because building the request threw, the listener has already received onFailure, and
     * the caller also gets this error.
     */
    public ObveFenError uploadIncompleteReceipt(final String groupID, final boolean userFailure) {
        // if they call this with no groupID, then we need to reload the oldest one and upload it

        String id = groupID;
        if (id == null) {
            id = getOldestReceipt();
        }

        if (id == null) {
            Log.e(TAG, "Incomplete receipt not found!");

            // we have nothing to upload, so lets return that to developer.
            return new ObveFenError(ObveFenError.Type.ValidationError, "no_incomplete_receipts", _sessionContext.getString(R.string.no_incomplete_receipts));
        }

        if (!uploadReceipts(id, null, userFailure)) {
            Log.e(TAG, "Incomplete receipt cannot be uploaded!");

            return new ObveFenError(ObveFenError.Type.Unknown, "incomplete_receipt_not_uploaded", _sessionContext.getString(R.string.incomplete_receipt_not_uploaded));
        }

        return null;
    }

    /**
     * An empty list saves nothing, notifies the listener and returns null. Otherwise the store is
     * saved before the first send, and the group ID is returned even if that send fails, so the
     * caller can resume with uploadIncompleteReceipt.
     */
    public String uploadReceiptImages(final String validationType,
                                      final String campaignId,
                                      final List<Uri> images,
                                      final String placementId,
                                      final JSONObject microWeberData,
                                      final boolean userFailure) {
        if (images == null || images.isEmpty()) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Image list is null/empty! Image uploading canceled.");
            }

            if (_managerListener != null && _managerListener.get() != null) {
                _managerListener.get().onFailure(new ObveFenError(ObveFenError.Type.Unknown, "No Bitmaps Submitted", microWeberData));
            }

            return null;
        }

        // A random UUID names the whole upload; the server echoes it back, and handleUploads uses
        // it to find the saved store.
        final String GROUP_ID = UUID.randomUUID().toString();
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "GroupID: " + GROUP_ID);
        }

        // Save the image URIs so that the upload can be resumed later
        Preferences.Store store = Preferences.newStore(validationType, campaignId, images, placementId, GROUP_ID, userFailure);
        Preferences.save(store);

        uploadReceipts(store.groupID, microWeberData, userFailure);

        return GROUP_ID;
    }

    /**
     * getMessage tries the top-level "message" first, then "image_validation" → "images", then
     * "image_validation" → "base", and falls back to a localized unknown message. Each value found
     * is cast to String, so it must be a JSON string.
     */
    static class ReceiptsErrors extends ApiController.ResponseErrors {

        ReceiptsErrors(ApiResponse response) {
            super(response);
        }

        @Override
        public String getMessage() {
            String message = null;

            if (errors != null) {
                if (errors.get("message") != null) {
                    message = (String) errors.get("message");
                } else if (errors.get("image_validation") != null) {
                    if (((Map)errors.get("image_validation")).get("images") != null) {
                        message = (String) ((Map) errors.get("image_validation")).get("images");
                    } else if (((Map)errors.get("image_validation")).get("base") != null) {
                        message = (String) ((Map)errors.get("image_validation")).get("base");
                    }
                }
            }

            if (message == null) {
                message = com.obvefen.core.Session.getSession().getApplicationContext().getString(R.string.unknown_message); //No message returned!  Something went wrong...
            }

            return message;
        }
    }

    /**
     * Static helpers that persist Store objects as Gson JSON in RECEIPT_URIS_FILE, one entry per
     * upload keyed by createTimeStamp. Saving again with the same timestamp overwrites that entry.
     */
    static class Preferences {
        static class Store {
            // The Timestamp that all of the Receipt Images were performed
            final String createTimeStamp;

            // Whether the stored upload is dropped when a request fails
            boolean removeOnFailure;

            // The USERID of the person that uploaded the Receipts; may be null
            final String userID;

            // The GroupID of the Receipts
            final String groupID;

            // The Receipt ID assigned by the server; unset until the first upload
            String receiptID;

            // The count of all images that are being uploaded...
            final int count;

            // The Validation type
            final String validationType;

            // CampaignID
            final String campaignID;

            // The Placement ID
            final String placementID;

            // All of the images for this upload
            final List<Item> uris;

            /**
             * Each URI string becomes an Item with a freshly generated ID; count stays at the
             * original total while the uris list shrinks as images are acknowledged.
             */
            public Store(String createTimeStamp, boolean removeOnFailure, String userID, String groupID, int count, String campaignID, String placementID, String validationType, List<String> uris) {
                this.createTimeStamp = createTimeStamp;
                this.removeOnFailure = removeOnFailure;
                this.userID = userID;
                this.groupID = groupID;
                this.count = count;
                this.campaignID = campaignID;
                this.placementID = placementID;
                this.validationType = validationType;

                this.uris = new ArrayList<>();
                for (String item : uris) {
                    this.uris.add(new Item(item));
                }
            }

            /**
             * Returns the first pending item whose ID is in the list, or null. Only images still
             * pending are searched, so IDs that were already removed never match.
             */
            public Item getAnyImage(final List<String> imageIDs) {
                for (Item item : uris) {
                    if (Log.isLoggable(TAG, Log.DEBUG))
                        Log.d(TAG, "Image: " + item.id);

                    if (imageIDs.contains(item.getID())) {
                        return item;
                    }
                }

                return null;
            }

            int getCount() {
                return count;
            }

            public String getGroupID() {
                return groupID;
            }

            /**
             * Throws IndexOutOfBoundsException on an empty list, so callers check hasMoreUris
             * first.
             */
            Item getNextItem() {
                return uris.get(0);
            }

            public String getUserID() {
                return userID;
            }

            boolean hasMoreUris() {
                return !uris.isEmpty();
            }

            /**
             * For each ID, removes at most the first pending item with that ID and then breaks,
             * which keeps the index loop from running past the shrunken list.
             */
            public void removeForImageIDs(final List<String> imageIDs) {
                for (String imageID : imageIDs) {
                    if (Log.isLoggable(TAG, Log.DEBUG))
                        Log.d(TAG, "Image: " + imageID);

                    for (int i=0; i<uris.size(); i++) {
                        if (Log.isLoggable(TAG, Log.DEBUG))
                            Log.d(TAG, "-> " + uris.get(i).id);

                        if (uris.get(i).id.equals(imageID)) {
                            uris.remove(i);

                            break;
                        }
                    }
                }
            }

            int urisLeftCount() {
                return uris.size();
            }

            /**
             * The ID is made when the Item is built, at store creation. Gson saves it and restores
             * it from JSON on load, so it stays the same across saves and matches the IDs the
             * server echoes back.
             */
            static class Item {
                // Locally generated image ID with an "SM" prefix
                private final String id = "SM" + UUID.randomUUID().toString();
                private final String uri;

                public Item(String uri) {
                    this.uri = uri;

                    if (Log.isLoggable(TAG, Log.DEBUG))
                        Log.d(TAG, "ID: " + id + ", URI: " + uri);
                }

                public String getID() {
                    return id;
                }

                /**
                 * Parses the stored string on each call; a null string gives null.
                 */
                Uri getUri() {
                    return uri != null ? Uri.parse(uri) : null;
                }
            }
        }

        /**
         * Fixed-width fields from year down to millisecond, so sorting the keys as strings puts
         * them in creation order, which the oldest-first scans rely on.
         */
        private final static DateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmss.SSS");
        static final Gson _gson = new Gson();

        // Static helpers only; not meant to be instantiated
        private Preferences() {
        }

        /**
         * Walks keys oldest first, over a copy of the key set so entries can be deleted during the
         * loop. Entries with a null user ID or another user's ID are deleted unless keepOthers is
         * set. Any exception ends the scan and returns the IDs gathered so far.
         */
        static public List<String> getIncompleteGroupIDs(boolean keepOthers) {
            List<String> groupIDs = new ArrayList<>();

            try {
                KeyValueStore pref = KeyValueStore.getStore(RECEIPT_URIS_FILE);
                Map<String, Object> uriList = pref.getAll();

                String currentUserID = Session.getSession().getUserID();

                // Receipts that aren't for the current user are deleted unless asked to keep
                // them, so that old receipts do not stay around forever.

                List<String> keys = new ArrayList<>(uriList.keySet());
                Collections.sort(keys);

                for (String key : keys) {
                    String json = (String) uriList.get(key);
                    Store store = _gson.fromJson(json, Store.class);

                    // Clean out any older receipts
                    if (store.getUserID() != null && currentUserID != null && store.getUserID().equals(currentUserID)) {
                        groupIDs.add(store.getGroupID());
                    } else if (!keepOthers){
                        pref.remove(store.createTimeStamp);
                    }
                }
            } catch(Throwable t) {
                Log.w(TAG, "Issue loading from Preferences", t);
            }

            return groupIDs;
        }

        /**
         * Scans entries in the store's own order without sorting and without a user check,
         * returning the first with an equal group ID. A null groupID matches nothing, and parse
         * errors are not caught here.
         */
        static public Store loadByGroupID(String groupID) {
            Store store = null;

            KeyValueStore pref = KeyValueStore.getStore(RECEIPT_URIS_FILE);
            Set<Map.Entry<String, Object>> uriList = pref.entrySet();

            for (Map.Entry<String, Object> entry : uriList) {
                String json = (String) entry.getValue();

                Store possibleStore = _gson.fromJson(json, Store.class);
                if (possibleStore.getGroupID().equals(groupID)) {
                    store = possibleStore;

                    if (Log.isLoggable(TAG, Log.DEBUG))
                        Log.d(TAG, "Group: " + groupID + " -> " + possibleStore.getGroupID());

                    break;
                }
            }

            if (Log.isLoggable(TAG, Log.DEBUG)) {
                if (store != null) {
                    Log.d(TAG, "Store: " + store.getGroupID());

                    for (Store.Item item : store.uris) {
                        Log.d(TAG, "Store: " + store + ", ID: " + item.id + ", " + item.uri);
                    }
                }
            }

            return store;
        }

        /**
         * Walks the entries oldest first and stops at the first whose user ID equals the current
         * user. Returns null when no entry belongs to the current user.
         */
        static Store loadOldest() {
            // Keys sort oldest first because of the timestamp format. A missing or empty key set,
            // and any exception during the scan, give null.
            Store oldest = null;
            try {
                KeyValueStore pref = KeyValueStore.getStore(RECEIPT_URIS_FILE);
                Set<String> date = pref.keySet();
                if( date != null && date.size() > 0) {
                    String currentUserId = Session.getSession().getUserID();
                    ArrayList<String> arrayList = new ArrayList<String>(date);
                    Collections.sort(arrayList);

                    for (String timestamp : arrayList) {
                        String json = pref.getString(timestamp, null);

                        Store candidate = _gson.fromJson(json, Store.class);
                        if (candidate.getUserID() != null && currentUserId != null && candidate.getUserID().equals(currentUserId)) {
                            oldest = candidate;
                            if (Log.isLoggable(TAG, Log.DEBUG))
                                Log.d(TAG, "oldest: -> " + oldest.getGroupID());

                            break;
                        }
                    }
                }
            } catch (Throwable t) {
                Log.w(TAG, "Issue loading from Preferences", t);
            }

            return oldest;
        }

        /**
         * URIs are kept as strings so Gson can serialize them. The timestamp becomes the storage
         * key, and the current user ID decides which scans see this upload later.
         */
        static Store newStore(String validationType, String campaignID, List<Uri> images, String placementID, final String groupID, boolean userFailure) {
            final List<String> imageStrings = new ArrayList<>();

            for (Uri image : images) {
                imageStrings.add(image.toString());
            }

            final String timestamp = df.format(new Date());
            final String userID = Session.getSession().getUserID();

            final Store store = new Store(timestamp, userFailure, userID, groupID, images.size(), campaignID, placementID, validationType, imageStrings);

            return store;
        }

        /**
         * Deletes by the store's createTimeStamp, the same key that save writes under.
         */
        public static void remove(final Store store) {
            final KeyValueStore store2 = KeyValueStore.getStore(RECEIPT_URIS_FILE);
            store2.remove(store.createTimeStamp);
        }

        /**
         * Clears every entry in the file, whoever owns it.
         */
        public static void removeAll() {
            final KeyValueStore store = KeyValueStore.getStore(RECEIPT_URIS_FILE);
            store.clear();
        }

        /**
         * Writes the whole store as JSON under its createTimeStamp, so each save replaces the
         * earlier copy of the same upload.
         */
        static void save(Store store) {
            final String json = _gson.toJson(store);
            final KeyValueStore pref = KeyValueStore.getStore(RECEIPT_URIS_FILE);
            pref.putString(store.createTimeStamp, json);
        }
    }
}
