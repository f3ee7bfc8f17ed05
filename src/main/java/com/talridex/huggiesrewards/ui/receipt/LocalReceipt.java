/*
 * Holds one locally captured receipt: a local group id plus the file paths of its images. It is
 * Serializable, and LocalReceiptManager stores lists of it as JSON through Gson, which maps the
 * two private fields. The Receipt getters all return null or 0, so the local data is reached only
 * through getLocalGroupId and getImageFilePathList.
 */
package com.talridex.huggiesrewards.ui.receipt;

import com.obvefen.api.receipt.data.ImageValidation;
import com.obvefen.api.receipt.data.Receipt;
import com.obvefen.api.receipt.data.ReceiptResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalReceipt implements Receipt, Serializable {

    private String mGroupId;
    private List<String> mImageFilePathList;

    /**
     * Starts with an empty path list and a null group id.
     */
    LocalReceipt() {
        mImageFilePathList = new ArrayList<>();
    }

    /**
     * Copies the path list into a new ArrayList, so clearing the source's list afterwards does not
     * empty the copy. The group id String is shared. A source with a null list makes this throw.
     */
    LocalReceipt(LocalReceipt localReceipt) {
        mGroupId = localReceipt.getLocalGroupId();
        mImageFilePathList = new ArrayList<>(localReceipt.getImageFilePathList());
    }

    @Override
    public List<String> allImageIDs() {
        return null;
    }

    @Override
    public String getCampaignID() {
        return null;
    }

    @Override
    public String getCreatedTime() {
        return null;
    }

    /**
     * Always null here; matching by id has to use getLocalGroupId, as
     * LocalReceiptManager.removeLocalReceipt does for LocalReceipt arguments.
     */
    @Override
    public String getGroupID() {
        return null;
    }

    @Override
    public String getID() {
        return null;
    }

    /**
     * Returns 0 even when image paths are stored; the real count is getImageFilePathList().size().
     */
    @Override
    public int getImageCount() {
        return 0;
    }

    /**
     * Returns the live list, so callers that add or remove entries change this receipt.
     */
    public List<String> getImageFilePathList() {
        return mImageFilePathList;
    }

    @Override
    public List<String> getImageURLs() {
        return null;
    }

    @Override
    public String getInvalidCode() {
        return null;
    }

    @Override
    public String getInvalidReason() {
        return null;
    }

    public String getLocalGroupId() {
        return mGroupId;
    }

    @Override
    public String getPlacementID() {
        return null;
    }

    @Override
    public String getReceiptDate() {
        return null;
    }

    @Override
    public List<ReceiptResult> getResults() {
        return null;
    }

    @Override
    public ImageValidation.ReceiptStatus getStatus() {
        return null;
    }

    @Override
    public String getStatusText() {
        return null;
    }

    @Override
    public String getStoreName() {
        return null;
    }

    @Override
    public String getUpdatedTime() {
        return null;
    }

    @Override
    public String getUserID() {
        return null;
    }

    /**
     * Treats a null list, which setImageFilePathList can store, the same as an empty one.
     */
    public boolean isEmptyImages() {
        return mImageFilePathList == null || mImageFilePathList.size() == 0;
    }

    /**
     * Keeps the caller's list by reference; later changes to that list show up here.
     */
    public void setImageFilePathList(List<String> imageFilePathList) {
        mImageFilePathList = imageFilePathList;
    }

    public void setLocalGroupId(String groupId) {
        mGroupId = groupId;
    }
}
