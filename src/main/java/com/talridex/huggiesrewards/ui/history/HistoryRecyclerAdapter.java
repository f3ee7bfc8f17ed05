/*
 * Drives a RecyclerView of transaction history rows, binding each TransactionViewModel through
 * HistoryViewHolder and tracking expanded rows by record ID. Row clicks come back through an inner
 * holder listener, which rebinds the row and updates the expanded-ID list. Image clicks and
 * binding of the last row are forwarded to the host's HistoryRecyclerListener. swapItems reapplies
 * saved expansion to fresh data, and the ID list crosses configuration changes via the save and
 * restore methods. Restore must therefore run before the next swapItems for expansion to carry
 * over.
 */
package com.talridex.huggiesrewards.ui.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talridex.huggiesrewards.R;
import com.obvefen.model.TransactionViewModel;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class HistoryRecyclerAdapter extends RecyclerView.Adapter<HistoryViewHolder> {

    public interface HistoryRecyclerListener {
        void onLastItemBound();
        void onReceiptDetail(TransactionViewModel receiptViewModel);
    }

    private static final String STATE_EXPANDED_VIEW_IDS = "stateExpandedViewIds";

    private final HistoryRecyclerListener mHistoryRecyclerListener;
    private final DateTimeFormatter mDateTimeFormatter;

    private List<TransactionViewModel> mTransactionViewModelList = new ArrayList<>();

    /**
     * Keyed by record ID rather than position, so an expanded record stays expanded when the list
     * is replaced or reordered.
     */
    private ArrayList<String> mExpandedRecordIds = new ArrayList<>();

    private LayoutInflater mLayoutInflater;

    private HistoryViewHolder.HistoryViewHolderListener mHistoryViewHolderListener = new HistoryViewHolder.HistoryViewHolderListener() {

        @Override
        public void onCellExpansionChanged(int position, boolean isExpanded) {
            // The holder has already flipped the view model's flag, and rebinding this position is
            // what shows or hides its detail container.
            notifyItemChanged(position);

            String recordId = mTransactionViewModelList.get(position).getRecordID();
            if (isExpanded) {
                mExpandedRecordIds.add(recordId);
            } else {
                // remove(Object) drops only the first matching ID.
                mExpandedRecordIds.remove(recordId);
            }
        }

        @Override
        public void openReceiptDetail(TransactionViewModel transactionViewModel) {
            mHistoryRecyclerListener.onReceiptDetail(transactionViewModel);
        }
    };

    public HistoryRecyclerAdapter(
            Context context,
            HistoryRecyclerListener historyRecyclerListener) {
        mHistoryRecyclerListener = historyRecyclerListener;
        // Dates use month without padding and a two-digit day, for example 3/07, in the device's
        // default zone and the configured locale.
        mDateTimeFormatter = DateTimeFormatter
                .ofPattern("M/dd")
                .withLocale(context.getResources().getConfiguration().locale)
                .withZone(ZoneId.systemDefault());
    }

    /**
     * Created once from the first context passed in and then reused for every row and detail
     * inflation.
     */
    private LayoutInflater getLayoutInflater(Context context) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(context);
        }

        return mLayoutInflater;
    }

    @Override
    public int getItemCount() {
        return mTransactionViewModelList.size();
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        holder.bind(
                position,
                mTransactionViewModelList.get(position),
                mDateTimeFormatter,
                getLayoutInflater(holder.getContext()));

        // Fires on every bind of the final position, including rebinds after scrolling or
        // notifyItemChanged, so the listener can be called repeatedly for the same list.
        if (position == getItemCount() - 1) {
            mHistoryRecyclerListener.onLastItemBound();
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View historyRowView = getLayoutInflater(parent.getContext())
                .inflate(R.layout.history_list_item, parent, false);
        return new HistoryViewHolder(historyRowView, mHistoryViewHolderListener);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Expects a bundle written by onSaveInstanceState; the stored list replaces the current
        // one entirely.
        mExpandedRecordIds = savedInstanceState.getStringArrayList(STATE_EXPANDED_VIEW_IDS);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putStringArrayList(STATE_EXPANDED_VIEW_IDS, mExpandedRecordIds);
    }

    public void swapItems(List<TransactionViewModel> transactionViewModelList) {
        // The list itself is copied so the caller's later edits don't change what is shown. The
        // view models are the same objects, so setExpanded below changes the caller's models too.
        mTransactionViewModelList = new ArrayList<>(transactionViewModelList);

        for (TransactionViewModel transactionViewModel : mTransactionViewModelList) {
            if (mExpandedRecordIds.contains(transactionViewModel.getRecordID())) {
                // Only ever sets expanded to true, so a model already flagged expanded stays open
                // even if its ID is not in the list.
                transactionViewModel.setExpanded(true);
            }
        }

        // Every row is rebound because no diff against the old list is computed.
        notifyDataSetChanged();
    }
}
