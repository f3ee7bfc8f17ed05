/*
 * Holds the inputs for checking a batch of receipt images: a context, the local receipt manager, a
 * private copy of the image path list, and a flag for running only the blurry test. Its one method
 * swaps a cached file path for a new one in the current receipt.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BatchReceiptVerificationAgent {

    private static final String TAG =
            BatchReceiptVerificationAgent.class.getCanonicalName();

    private static final String CACHE_FILE_NAME =
            "cache_file.jpg";

    private static final String TEXT_FILE_NAME =
            "test_file.jpg";

    private final String mUniqueIdentifier;

    private final Context mContext;

    private final List<String> mImageURLList;

    private LocalReceiptManager mLocalReceiptManager;

    private final boolean mBlurryTestOnly;

    public BatchReceiptVerificationAgent(final Context context,
                                         final LocalReceiptManager localReceiptManager,
                                         final List<String> imageURLList,
                                         final boolean blurryTestOnly) {
        mUniqueIdentifier = BatchReceiptVerificationAgent.class.getCanonicalName();

        // Copied so that later edits to the caller's list do not change this agent's list.
        mImageURLList = new ArrayList<>(imageURLList);

        mContext = context;

        mLocalReceiptManager = localReceiptManager;

        mBlurryTestOnly = blurryTestOnly;
    }

    private void updateCachedFilePath(final String newFilePath,
                                      final String originalFilePath) {

        // Removing first and then adding replaces the original path with the new one in the
        // current receipt, rather than leaving both in it.
        mLocalReceiptManager.removePathFromCurrentReceipt(originalFilePath);

        mLocalReceiptManager.addPathToCurrentReceipt(newFilePath);
    }
}
