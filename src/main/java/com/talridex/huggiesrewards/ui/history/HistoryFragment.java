package com.talridex.huggiesrewards.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.history.HistoryMerger;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.receipt.PendingReceiptDetailActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.receipt.data.Receipt;
import com.obvefen.api.transaction.TransactionsManager;
import com.obvefen.model.TransactionViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The history rows: point transactions joined with their receipts, newest first as the server
 * sends them. The next page is fetched when the last row is shown.
 */
public class HistoryFragment extends BaseFragment implements HistoryRecyclerAdapter.HistoryRecyclerListener {

    /**
     * Number of transactions asked for in the first page.
     */
    private static final int PAGE_SIZE = 25;

    @Inject ReceiptListenerProxy receiptListenerProxy;
    @Inject TransactionsManager transactionsManager;
    @Inject ReceiptsManager receiptsManager;
    @Inject HistoryMerger historyMerger;

    @BindView(R.id.history_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.history_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.history_empty_text)
    TextView mEmptyText;

    private HistoryRecyclerAdapter mAdapter;
    private boolean mLoadingMore;

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        Injector.obtain(activity, HistoryActivityComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history_fragment, container, false);
        // Binding must come before the recycler view is set up, because mRecyclerView is null
        // until then.
        ButterKnife.bind(this, view);
        mAdapter = new HistoryRecyclerAdapter(getContext(), this);
        // Saved adapter state is restored before the adapter is attached to the recycler view.
        if (savedInstanceState != null) {
            mAdapter.onRestoreInstanceState(savedInstanceState);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When offline, the connection message shows and nothing is subscribed or fetched, so this
        // view gets no rows.
        if (!isNetworkAvailable()) {
            showEmpty(R.string.error_connection);
            return;
        }
        mProgressBar.setVisibility(View.VISIBLE);
        historyMerger.history()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<TransactionViewModel>>bindToLifecycle())
                .subscribe(new Action1<List<TransactionViewModel>>() {
                    @Override
                    public void call(List<TransactionViewModel> rows) {
                        // Any emission ends a pending page load, so reaching the last row can
                        // request the next page again.
                        mLoadingMore = false;
                        mProgressBar.setVisibility(View.GONE);
                        mAdapter.swapItems(rows);
                        // An empty list shows the empty message. A non-empty one hides any message
                        // shown earlier.
                        if (rows.isEmpty()) {
                            showEmpty(R.string.history_empty);
                        } else {
                            mEmptyText.setVisibility(View.GONE);
                        }
                        // Only HistoryActivity refreshes its pending count. Under another host
                        // this step is skipped.
                        if (getActivity() instanceof HistoryActivity) {
                            ((HistoryActivity) getActivity()).updatePendingReceiptCount();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mProgressBar.setVisibility(View.GONE);
                        logFirebaseEvent("history_error", null);
                        showEmpty(R.string.error_general_unknown);
                    }
                });

        transactionsManager.fetchTransactions(null, null, PAGE_SIZE, null);
        receiptsManager.fetchReceipts();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mAdapter is null if the view was never created.
        if (mAdapter != null) {
            mAdapter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLastItemBound() {
        // The flag stops repeated binds of the last row from asking for more while a load is
        // already running.
        if (historyMerger.hasMorePages() && !mLoadingMore) {
            mLoadingMore = true;
            transactionsManager.fetchMoreTransactions();
        }
    }

    @Override
    public void onReceiptDetail(TransactionViewModel receiptViewModel) {
        Receipt receipt = receiptViewModel.getReceipt();
        // Rows without a receipt open nothing.
        if (receipt == null) return;
        logFirebaseEvent("history_tap_receipt", null);
        List<String> imageUrls = receipt.getImageURLs();
        // The URLs are copied into an ArrayList. A receipt with no URLs gets an empty list.
        startActivity(PendingReceiptDetailActivity.newIntent(getContext(),
                imageUrls == null ? new ArrayList<String>() : new ArrayList<>(imageUrls),
                receipt.getStatus(), receipt.getInvalidReason()));
    }

    private void showEmpty(int messageId) {
        mEmptyText.setText(messageId);
        mEmptyText.setVisibility(View.VISIBLE);
    }
}
