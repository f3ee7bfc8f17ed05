/*
 * Renders one history row: the date, a description, a coloured points total and an alternating
 * background. When the row is expanded it also shows a detail area with one line per
 * sub-transaction and an optional receipt image. The holder keeps the model and position from its
 * latest bind, so its click listeners act on whatever row is currently shown. A row click toggles
 * the model's expanded flag and reports it, relying on the listener to rebind.
 * HistoryDetailRowHolder fills each sub-transaction line with a name and signed, coloured points.
 */
package com.talridex.huggiesrewards.ui.history;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.util.view.CompatColorUtil;
import com.obvefen.api.transaction.data.Transaction;
import com.obvefen.model.TransactionViewModel;

import org.threeten.bp.format.DateTimeFormatter;

public class HistoryViewHolder extends RecyclerView.ViewHolder {

    public interface HistoryViewHolderListener {
        void onCellExpansionChanged(int position, boolean isExpanded);
        void openReceiptDetail(TransactionViewModel transactionViewModel);
    }

    @BindView(R.id.history_list_item) View mContainer;
    @BindView(R.id.history_list_item_date) TextView mDateView;
    @BindView(R.id.history_list_item_description) TextView mDescriptionView;
    @BindView(R.id.history_list_item_points) TextView mPointsView;
    @BindView(R.id.history_list_item_detail) LinearLayout mDetailContainer;

    private final HistoryViewHolderListener mListener;

    private final int mCreditColor;
    private final int mDebitColor;
    private final int mEvenColor;
    private final int mOddColor;

    /**
     * Both are set by bind and read by the click listeners, so clicks depend on bind having run.
     */
    private TransactionViewModel mTransactionViewModel;
    private int mPosition;

    private View.OnClickListener mOnRowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rows without detail ignore taps. Only the model flag changes here; the detail
            // container updates once the listener triggers a rebind.
            if (mTransactionViewModel.hasDetail()) {
                boolean isExpanded = !mTransactionViewModel.isExpanded();
                mTransactionViewModel.setExpanded(isExpanded);
                mListener.onCellExpansionChanged(mPosition, isExpanded);
            }
        }
    };

    private View.OnClickListener mOnImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mListener.openReceiptDetail(mTransactionViewModel);
        }
    };

    public HistoryViewHolder(View itemView, HistoryViewHolderListener listener) {
        super(itemView);

        mListener = listener;

        // Binding must come before the colour lookups below, because getContext() reads
        // mContainer.
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(mOnRowClickListener);

        // Colours are resolved once per holder and reused on every bind. The credit and debit pair
        // is also passed to each detail row.
        mCreditColor = CompatColorUtil.getColor(R.color.lipstick, getContext());
        mDebitColor = CompatColorUtil.getColor(R.color.dark_sky_blue, getContext());
        mEvenColor = CompatColorUtil.getColor(R.color.disabled, getContext());
        mOddColor = CompatColorUtil.getColor(R.color.white, getContext());
    }

    public Context getContext() {
        return mContainer.getContext();
    }

    public void bind(int position,
                     TransactionViewModel transactionViewModel,
                     DateTimeFormatter dateTimeFormatter,
                     LayoutInflater layoutInflater) {
        mTransactionViewModel = transactionViewModel;
        mPosition = position;

        mDateView.setText(dateTimeFormatter.format(transactionViewModel.getTransactionDate()));

        String historyRowDescription;
        // Receipt entries show a fixed string in place of the model's own description.
        if (Transaction.TransactionPointsType.RECEIPT.equals(transactionViewModel.getType())) {
            historyRowDescription = getContext().getString(R.string.history_receipt_uploaded);
        } else {
            historyRowDescription = transactionViewModel.getDescription();
        }
        mDescriptionView.setText(historyRowDescription);

        mPointsView.setTextColor(transactionViewModel.isCredit() ? mCreditColor : mDebitColor);

        // Credits use the plus-points string and everything else the plain one, each filled with
        // getTotalPoints().
        String historyRowPointsString = getContext().getString(
                transactionViewModel.isCredit() ?
                        R.string.history_plus_points : R.string.history_points,
                transactionViewModel.getTotalPoints());
        mPointsView.setText(historyRowPointsString);

        // Alternates by adapter position: 0, 2 and 4 get the disabled colour, while 1, 3 and 5 get
        // white.
        mContainer.setBackgroundColor(position % 2 == 0 ? mEvenColor : mOddColor);

        // Holders are recycled, so the previous row's detail views are removed first or they would
        // pile up. The detail area is rebuilt even when collapsed and is only hidden.
        this.mDetailContainer.removeAllViews();
        this.mDetailContainer.setVisibility(transactionViewModel.isExpanded() ? View.VISIBLE : View.GONE);

        if (transactionViewModel.hasDetail()) {
            // Add a row for each sub-transaction
            if (mTransactionViewModel.getTransactionList().size() > 0) {
                // Each line is inflated with attachToRoot false and then added, so it takes layout
                // params from the container without being attached twice.
                for (Transaction transaction : mTransactionViewModel.getTransactionList()) {
                    View historyDetailRowView = layoutInflater.inflate(
                            R.layout.history_list_item_detail_row, this.mDetailContainer, false);

                    HistoryViewHolder.HistoryDetailRowHolder historyDetailRowHolder =
                            new HistoryViewHolder.HistoryDetailRowHolder(
                                    historyDetailRowView, mCreditColor, mDebitColor);

                    historyDetailRowHolder.bind(
                            transaction,
                            mTransactionViewModel.getSingleTransactionDescription(transaction));

                    this.mDetailContainer.addView(historyDetailRowView);
                }
            }

            // Add an image to the bottom if one exists
            String imageUrl = transactionViewModel.getFirstImageUrl();
            // Only the first image URL is used. TextUtils.isEmpty treats both null and "" as no
            // image.
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageView imageView = (ImageView) layoutInflater.inflate(
                        R.layout.history_list_item_detail_image, this.mDetailContainer, false);
                // Glide loads the URL asynchronously into the view using this row's context.
                Glide.with(getContext()).load(imageUrl).into(imageView);
                imageView.setOnClickListener(mOnImageClickListener);

                this.mDetailContainer.addView(imageView);
            }
        }
    }

    /**
     * A plain wrapper, not a RecyclerView holder, created anew for each sub-transaction on every
     * bind of the parent.
     */
    public static class HistoryDetailRowHolder {
        @BindView(R.id.history_list_item_detail_name) TextView mName;
        @BindView(R.id.history_list_item_detail_points) TextView mPoints;

        private final int mCreditColor;
        private final int mDebitColor;

        public HistoryDetailRowHolder(View view, int creditColor, int debitColor) {
            mCreditColor = creditColor;
            mDebitColor = debitColor;

            ButterKnife.bind(this, view);
        }

        private boolean isCredit(Transaction transaction) {
            // Only kind CREDIT counts as a credit; any other kind gets the debit colour and the
            // minus string.
            return Transaction.TransactionKind.CREDIT.equals(transaction.getTransaction());
        }

        public void bind(Transaction transaction, String transactionName) {
            this.mName.setText(transactionName);

            this.mPoints.setTextColor(isCredit(transaction) ? mCreditColor : mDebitColor);

            // Unlike the main row, non-credit lines use history_minus_points rather than
            // history_points, filled with this transaction's own points.
            String activityHistoryDetailRowPointTotalString = this.mPoints.getContext().getString(
                    isCredit(transaction) ?
                            R.string.history_plus_points : R.string.history_minus_points,
                    transaction.getPoints());

            this.mPoints.setText(activityHistoryDetailRowPointTotalString);
        }
    }
}
