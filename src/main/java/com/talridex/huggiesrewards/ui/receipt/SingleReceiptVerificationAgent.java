/*
 * Holds what is needed to check one receipt image: the context, the local receipt manager, the
 * image's URL and a boolean flag. updateCachedFilePath tries to delete the old file, removes the
 * entry for mImageURL from the manager's current receipt paths, and appends the new file's
 * absolute path.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.content.Context;

import java.io.File;

import timber.log.Timber;

public class SingleReceiptVerificationAgent {

    private static final String TAG = "com.talridex.huggiesrewards.ui.receipt.SingleReceiptVerificationAgent";

    private final boolean mBlurryTestOnly;
    private final Context mContext;

    private String mImageURL;
    private final String mUniqueIdentifier = SingleReceiptVerificationAgent.class.getCanonicalName();
    private LocalReceiptManager mLocalReceiptManager;

    public SingleReceiptVerificationAgent(Context context, LocalReceiptManager localReceiptManager, String imageURL, boolean blurryTestOnly) {
        mImageURL = imageURL;
        mContext = context;
        mLocalReceiptManager = localReceiptManager;
        mBlurryTestOnly = blurryTestOnly;
    }

    private void updateCachedFilePath(File newFile, File oldFile) {
        // The delete result is only logged, and the path list is updated whether or not the old
        // file was actually removed.
        boolean result = oldFile.delete();
        Timber.tag(TAG).i(this.mImageURL + " deleted: " + result);
        this.mLocalReceiptManager.removePathFromCurrentReceipt(this.mImageURL);
        this.mLocalReceiptManager.getCurrentReceiptPathList().add(newFile.getAbsolutePath());
    }
}
