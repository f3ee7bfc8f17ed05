/*
 * Tracks a current receipt whose image paths are being collected, plus a list of finished
 * LocalReceipt entries that persists as JSON in a String Preference. Paths go into the current
 * receipt, and addCurrentReceiptToLocalList copies it into the list and empties its paths.
 * clearReceipts, removeLocalReceipt and updateGroupId write the list back to the preference, but
 * addCurrentReceiptToLocalList does not, so callers must call saveLocalReceiptList after it.
 * Calling getLocalReceiptList reloads from the preference and drops any unsaved in-memory changes.
 */
package com.talridex.huggiesrewards.ui.receipt;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talridex.huggiesrewards.domain.receipt.LocalReceipts;
import com.obvefen.api.receipt.data.Receipt;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class LocalReceiptManager {


    public static final boolean RECEIPT_VERIFY_BLURRY_ONLY = true;

    private final Preference<String> localReceipts;

    /**
     * Typed as List<Receipt>, but the loops below cast every entry to LocalReceipt, so only
     * LocalReceipt objects may be added.
     */
    private List<Receipt> mLocalReceiptList = new ArrayList<>();

    private LocalReceipt mCurrentLocalReceipt = new LocalReceipt();

    @Inject
    public LocalReceiptManager(@LocalReceipts Preference<String> localReceipts) {
        mLocalReceiptList.clear();
        this.localReceipts = localReceipts;
        // Loads the saved list so the manager starts with what was last persisted.
        mLocalReceiptList = getLocalReceiptList();
    }

    /**
     * Deletes each image file and logs whether File.delete succeeded. A missing file gives false
     * and the loop goes on.
     */
    private void deleteReceiptCachedFiles(LocalReceipt localReceipt) {
        for (String imagePath : localReceipt.getImageFilePathList()) {
            File file = new File(imagePath);
            Timber.i("File : " + imagePath + " deleted: " + (file.delete() ));
        }
    }

    /**
     * Removes the image files from disk before forgetting their paths; clearCurrentReceipt on its
     * own leaves the files behind.
     */
    public void ClearCurrentReceiptAndDeleteImages() {
        deleteReceiptCachedFiles(mCurrentLocalReceipt);
        clearCurrentReceipt();
    }

    /**
     * Adds a copy so the list entry keeps its paths after the current receipt's list is cleared.
     * The group id is not reset, so the next receipt keeps it until clearCurrentReceipt runs.
     */
    public void addCurrentReceiptToLocalList() {
        LocalReceipt localReceipt = new LocalReceipt(mCurrentLocalReceipt);
        mLocalReceiptList.add(localReceipt);
        mCurrentLocalReceipt.getImageFilePathList().clear();
    }

    public void addPathToCurrentReceipt(String path) {
        mCurrentLocalReceipt.getImageFilePathList().add(path);
    }

    public void clearCurrentReceipt() {
        mCurrentLocalReceipt.getImageFilePathList().clear();
        mCurrentLocalReceipt.setLocalGroupId(null);
    }

    /**
     * Deletes the files of every saved receipt, then saves the emptied list, so the preference no
     * longer holds the old entries.
     */
    public void clearReceipts() {
        for (LocalReceipt localReceipt : (List<LocalReceipt>) (List) mLocalReceiptList) {
            deleteReceiptCachedFiles(localReceipt);
        }
        mLocalReceiptList.clear();
        saveLocalReceiptList();
    }

    /**
     * Returns the live object, not a copy.
     */
    public LocalReceipt getCurrentReceipt() {
        return mCurrentLocalReceipt;
    }

    public List<String> getCurrentReceiptPathList() {
        return mCurrentLocalReceipt.getImageFilePathList();
    }

    /**
     * Replaces the in-memory list with the preference's content. For example, a stored value
     * [{"mGroupId":"g1","mImageFilePathList":["/a.jpg"]}] yields one LocalReceipt with group id g1
     * and one path. A null preference value gives an empty list.
     */
    public List<Receipt> getLocalReceiptList() {

        String localReceiptString = localReceipts.get();
        Type type = new TypeToken<List<LocalReceipt>>() {
        }.getType();
        if (localReceiptString != null) {
            mLocalReceiptList = new Gson().fromJson(localReceiptString, type);
        } else {
            mLocalReceiptList = new ArrayList<>();
        }
        return mLocalReceiptList;

    }

    /**
     * Counts the in-memory list without reloading, so unsaved additions are included.
     */
    public int getLocalReceiptsCount() {
        return mLocalReceiptList.size();
    }

    /**
     * With no paths, size() - 1 is -1 and remove throws IndexOutOfBoundsException.
     */
    public void removeLastPathFromCurrentReceipt() {
        mCurrentLocalReceipt.getImageFilePathList().remove(mCurrentLocalReceipt.getImageFilePathList().size() - 1);
    }

    public boolean removeLocalReceipt(Receipt receipt) {
        Receipt localReceiptToRemove = null;
        String ID;
        String localGroupID;
        for (Receipt receiptFromList : mLocalReceiptList) {

            // a local receipt is matched by its local group id, any other receipt by its ObveFen group id
            if (receipt instanceof LocalReceipt) {
                ID = ((LocalReceipt) receipt).getLocalGroupId();
            } else {
                ID = receipt.getGroupID();
            }

            // Assumes every stored entry is a LocalReceipt. A null argument id makes ID.equals
            // throw.
            localGroupID = ((LocalReceipt) receiptFromList).getLocalGroupId();

            if (ID.equals(localGroupID)) {
                // Keeps scanning, so the last match wins. For example, with entries g1, g2, g1 and
                // an argument id of g1, the third entry is chosen.
                localReceiptToRemove = receiptFromList;
            }

        }
        if (localReceiptToRemove != null) {
            deleteReceiptCachedFiles((LocalReceipt) localReceiptToRemove);

            // LocalReceipt does not override equals, so remove matches by identity and removes
            // exactly the chosen entry.
            mLocalReceiptList.remove(localReceiptToRemove);
            saveLocalReceiptList();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes only the first equal path String and does nothing if the path is absent; the file
     * stays on disk.
     */
    public void removePathFromCurrentReceipt(String imagePath) {
        mCurrentLocalReceipt.getImageFilePathList().remove(imagePath);
    }

    /**
     * Serializes the whole list and overwrites the stored value.
     */
    public void saveLocalReceiptList() {
        String localReceiptString = new Gson().toJson(mLocalReceiptList);
        localReceipts.set(localReceiptString);
    }

    /**
     * Renames every entry whose local id equals groupId to compareGroupId and saves after each
     * match. For example, updateGroupId("g1", "g9") on g1, g2 leaves g9, g2. An entry with a null
     * local id throws.
     */
    public void updateGroupId(String groupId, String compareGroupId) {
        for (LocalReceipt localReceipt : (List<LocalReceipt>) (List) mLocalReceiptList) {
            if (localReceipt.getLocalGroupId().equals(groupId)) {
                localReceipt.setLocalGroupId(compareGroupId);
                saveLocalReceiptList();
            }
        }
    }
}
