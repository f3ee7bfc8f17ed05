/*
 * Bridges the ReceiptsListener callbacks to the ReceiptUploadCallback given at construction:
 * upload success and failure go to the callback, while progress events are only logged.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.util.Log;

import com.obvefen.api.ObveFenError;
import com.obvefen.api.receipt.ReceiptsListener;
import com.obvefen.api.receipt.data.Receipt;

import java.util.List;

/**
 * Forwards ObveFen upload outcomes to a single ReceiptUploadCallback. Fetched receipt lists are
 * ignored.
 */
public class GlobalReceiptUploadListener implements ReceiptsListener {

    private static final String TAG = GlobalReceiptUploadListener.class.getName();

    public interface ReceiptUploadCallback {
        void onSuccess(Receipt receipt);

        void onFailure(ObveFenError errorDetails);
    }

    /**
     * Set once by the package-private constructor and never checked for null, so a null callback
     * throws on the first success or failure event.
     */
    private ReceiptUploadCallback mReceiptUploadCallback;

    GlobalReceiptUploadListener(ReceiptUploadCallback callback) {
        mReceiptUploadCallback = callback;
    }

    @Override
    public void onReceiptUploaded(Receipt receipt) {
        // The callback runs before the log line, so an exception thrown by the callback skips the
        // log.
        mReceiptUploadCallback.onSuccess(receipt);
        Log.i(TAG, "successfully uploaded receipt groupId : " + receipt.getGroupID());
    }

    @Override
    public void onReceiptsFetched(List<Receipt> receipts) {
        //do nothing
    }

    @Override
    public void onProgress(Receipt receipt) {
        // Progress can arrive without a receipt; the null check prevents a NullPointerException on
        // getGroupID.
        if (receipt != null) {
            Log.i(TAG, "successfully uploaded receipt groupId : " + receipt.getGroupID());
        }
    }

    @Override
    public void onFailure(ObveFenError errorDetails) {
        // The error is passed on first; the log then formats severity, type and message, for
        // example "Error: s/t, m".
        mReceiptUploadCallback.onFailure(errorDetails);
        Log.i(TAG, "Failed to upload receipt: " +
                String.format("Error: %s/%s, %s",
                        errorDetails.getSeverity(),
                        errorDetails.getType(),
                        errorDetails.getMessage()));
    }

}
