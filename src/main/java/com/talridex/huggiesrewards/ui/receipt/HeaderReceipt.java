/*
 * A Receipt implementation that carries no data. Every object-returning getter gives null and
 * getImageCount gives 0, so its type is the only information it holds.
 */
package com.talridex.huggiesrewards.ui.receipt;

import com.obvefen.api.receipt.data.ImageValidation;
import com.obvefen.api.receipt.data.Receipt;
import com.obvefen.api.receipt.data.ReceiptResult;

import java.util.List;

public class HeaderReceipt implements Receipt
{
    @Override
    public List<String> allImageIDs()
    {
        return null;
    }

    @Override
    public String getCampaignID()
    {
        return null;
    }

    @Override
    public String getCreatedTime()
    {
        return null;
    }

    @Override
    public String getGroupID()
    {
        return null;
    }

    @Override
    public String getID()
    {
        return null;
    }

    @Override
    public int getImageCount()
    {
        // Returns 0, not a count from stored images, because the class stores nothing.
        return 0;
    }

    @Override
    public List<String> getImageURLs()
    {
        return null;
    }

    @Override
    public String getInvalidCode()
    {
        return null;
    }

    @Override
    public String getInvalidReason()
    {
        return null;
    }

    @Override
    public String getPlacementID()
    {
        return null;
    }

    @Override
    public String getReceiptDate()
    {
        return null;
    }

    @Override
    public List<ReceiptResult> getResults()
    {
        return null;
    }

    /**
     * Status is null, so code that switches on getStatus() must handle a null before using it.
     */
    @Override
    public ImageValidation.ReceiptStatus getStatus()
    {
        return null;
    }

    @Override
    public String getStatusText()
    {
        return null;
    }

    @Override
    public String getStoreName()
    {
        return null;
    }

    @Override
    public String getUpdatedTime()
    {
        return null;
    }

    @Override
    public String getUserID()
    {
        return null;
    }
}
