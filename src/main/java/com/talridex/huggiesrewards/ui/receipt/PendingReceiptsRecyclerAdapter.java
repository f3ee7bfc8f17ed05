/*
 * Shows a mixed list of receipts in a RecyclerView: a header row, receipts held as local image
 * files, and receipts with a status and image URLs. getItemViewType picks a row kind from each
 * element's runtime type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it in. The caller's list is held by reference and later grown or shrunk through
 * updatePendingReceipts, removeHeader and removeCurrentReceipt. Delete and try-again taps on a
 * local row record its position and hand the receipt to the ReceiptActionListener, and a later
 * removeCurrentReceipt drops that recorded row.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fernandocejas.arrow.strings.Strings;
import com.jakewharton.rxbinding.view.RxView;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.util.view.CompatColorUtil;
import com.obvefen.api.receipt.data.ImageValidation;
import com.obvefen.api.receipt.data.Receipt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import rx.functions.Action1;

import timber.log.Timber;

public class PendingReceiptsRecyclerAdapter extends RecyclerView.Adapter {
    public static final int HEADER_RECEIPT = 0;
    public static final int LOCAL_RECEIPT = 1;
    public static final int REMOTE_RECEIPT = 2;
    private static final String TAG = PendingReceiptsRecyclerAdapter.class.getName();
    /**
     * Throttle window in milliseconds for try-again taps: once a tap passes, further taps within
     * the next 2000 ms are dropped.
     */
    private static final int TRY_AGAIN_DELAY = 2000;
    /**
     * Row striping colors: rows at even positions get the disabled color and odd positions get
     * white, chosen by position % 2 in onBindViewHolder.
     */
    private final int mEvenColor;
    private final int mOddColor;
    /**
     * Position recorded by the last delete or try-again tap, or -1 when none is pending;
     * removeCurrentReceipt removes that row and resets this to -1.
     */
    private int mDeletedReceiptPosition = -1;
    private final ReceiptActionListener mReceiptActionListener;
    private final DateTimeFormatter mToDateTimeFormatter;
    private final DateTimeFormatter mFromDateTimeFormatter;
    /**
     * The caller's list is kept by reference rather than copied, so the add and remove calls below
     * change the caller's list too.
     */
    private List<Receipt> mPendingReceiptList;
    private Context mContext;

    public PendingReceiptsRecyclerAdapter(Context context,
                                          List<Receipt> pendingReceiptList,
                                          ReceiptActionListener receiptActionListener) {
        mContext = context;
        mPendingReceiptList = pendingReceiptList;
        // Parses the receipt's timestamp strings; because they are parsed with LocalDate.FROM,
        // only the date part is kept.
        mFromDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Display format: the month without a leading zero and a two-digit day, in the device's
        // configured locale.
        mToDateTimeFormatter = DateTimeFormatter.ofPattern("M/dd")
                .withLocale(context.getResources().getConfiguration().locale)
                .withZone(ZoneId.systemDefault());
        mReceiptActionListener = receiptActionListener;
        mEvenColor = CompatColorUtil.getColor(R.color.disabled, context);
        mOddColor = CompatColorUtil.getColor(R.color.white, context);
    }

    @Override
    public int getItemCount() {
        return mPendingReceiptList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The subtype checks must come before the Receipt check: every non-null element is a
        // Receipt, so a LocalReceipt or HeaderReceipt would otherwise be reported as
        // REMOTE_RECEIPT. A null element fails every instanceof and yields -1.
        if (mPendingReceiptList.get(position) instanceof LocalReceipt) {
            return LOCAL_RECEIPT;
        } else if (mPendingReceiptList.get(position) instanceof HeaderReceipt) {
            return HEADER_RECEIPT;
        } else if (mPendingReceiptList.get(position) instanceof Receipt) {
            return REMOTE_RECEIPT;
        } else {
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Branches on the holder's view type, which onCreateViewHolder matched to a layout, so
        // each cast below fits the holder it is given.
        switch (viewHolder.getItemViewType()) {
            case REMOTE_RECEIPT:
                Receipt receipt = mPendingReceiptList.get(position);
                PendingRemoteReceiptViewHolder pendingRemoteReceiptViewHolder = (PendingRemoteReceiptViewHolder) viewHolder;
                LocalDate localDate;
                // The date shown is the first non-empty value among receipt date, updated time and
                // created time, falling back to today; a non-empty string that does not match the
                // parse pattern throws DateTimeParseException.
                if (!Strings.isNullOrEmpty(receipt.getReceiptDate())) {
                    localDate = mFromDateTimeFormatter.parse(receipt.getReceiptDate(), LocalDate.FROM);
                } else if (!Strings.isNullOrEmpty(receipt.getUpdatedTime())) {
                    localDate = mFromDateTimeFormatter.parse(receipt.getUpdatedTime(), LocalDate.FROM);
                } else if (!Strings.isNullOrEmpty(receipt.getCreatedTime())) {
                    localDate = mFromDateTimeFormatter.parse(receipt.getCreatedTime(), LocalDate.FROM);
                } else {
                    localDate = LocalDate.now();
                }
                pendingRemoteReceiptViewHolder.mDateTextView.setText(mToDateTimeFormatter.format(localDate));

                ImageValidation.ReceiptStatus receiptStatus = receipt.getStatus();
                Drawable receiptImageViewBackgroundDrawable;
                String receiptStatusString = "";
                // Only PENDING and INVALID get status text, and every other status keeps the empty
                // string. A null status would throw NullPointerException at this switch.
                switch (receiptStatus) {
                    case PENDING:
                        receiptImageViewBackgroundDrawable =
                                ContextCompat.getDrawable(mContext, R.drawable.pending_receipt_drawable);
                        receiptStatusString = mContext.getString(R.string.receipt_status_pending);
                        break;
                    case INVALID:
                        receiptImageViewBackgroundDrawable =
                                ContextCompat.getDrawable(mContext, R.drawable.rejected_receipt_drawable);
                        receiptStatusString = mContext.getString(R.string.receipt_status_invalid);
                        break;
                    case VALID:
                    case INCOMPLETE:
                    case UNKNOWN:
                        // There is no break: after logging, control falls into default, so these
                        // statuses get the rejected background and empty text.
                        Timber.w("Binding to unexpected receiptStatus: %s", receiptStatus);
                    default:
                        receiptImageViewBackgroundDrawable =
                                ContextCompat.getDrawable(mContext, R.drawable.rejected_receipt_drawable);
                        break;
                }

                pendingRemoteReceiptViewHolder.mReceiptStatusTextView.setBackground(receiptImageViewBackgroundDrawable);
                pendingRemoteReceiptViewHolder.mReceiptStatusTextView.setText(receiptStatusString);
                // Striping by position: position 3 gives 3 % 2 = 1, so the row is white; position
                // 4 gives 0, so it gets the disabled color.
                pendingRemoteReceiptViewHolder.mRemoteListContainer.setBackgroundColor(position % 2 != 0 ? mOddColor : mEvenColor);
                return;
            case HEADER_RECEIPT:
                //don't need to do anything in the case of a dummy header receipt.
                return;
            case LOCAL_RECEIPT:
                //a receipt not yet uploaded shows its first local image
                PendingLocalReceiptViewHolder pendingLocalReceiptViewHolder = (PendingLocalReceiptViewHolder) viewHolder;
                LocalReceipt localReceipt = (LocalReceipt) mPendingReceiptList.get(position);
                if (!localReceipt.getImageFilePathList().isEmpty()) {
                    // Glide loads the first path into the image view; when there are no paths, no
                    // load is started.
                    Glide.with(mContext).load(localReceipt.getImageFilePathList().get(0)).into(pendingLocalReceiptViewHolder.mReceiptImageView);
                }
                break;
            default:
                //unknown types show the raw receipt date and status text
                Receipt defaultReceipt = mPendingReceiptList.get(position);
                // This cast holds because onCreateViewHolder builds a remote holder for unknown
                // view types.
                PendingRemoteReceiptViewHolder defaultViewHolder = (PendingRemoteReceiptViewHolder) viewHolder;
                defaultViewHolder.mDateTextView.setText(defaultReceipt.getReceiptDate());
                defaultViewHolder.mReceiptStatusTextView.setText(defaultReceipt.getStatusText());
                defaultViewHolder.mRemoteListContainer.setBackgroundColor(position % 2 != 0 ? mOddColor : mEvenColor);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //unknown view types fall back to the remote receipt layout
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case HEADER_RECEIPT:
                View headerView = inflater.inflate(R.layout.pending_receipt_header, viewGroup, false);
                return new HeaderViewHolder(headerView);
            case LOCAL_RECEIPT:
                View localReceiptView = inflater.inflate(R.layout.pending_local_receipt_list_item, viewGroup, false);
                return new PendingLocalReceiptViewHolder(localReceiptView);
            case REMOTE_RECEIPT:
                View remoteRewardView = inflater.inflate(R.layout.pending_remote_receipt_list_item, viewGroup, false);
                return new PendingRemoteReceiptViewHolder(remoteRewardView);
            default:
                View defaultRemoteView = inflater.inflate(R.layout.pending_remote_receipt_list_item, viewGroup, false);
                return new PendingRemoteReceiptViewHolder(defaultRemoteView);
        }
    }

    /**
     * Meant for use after the listener has handled the receipt recorded by a delete or try-again
     * tap; it does nothing when no position is recorded.
     */
    public void removeCurrentReceipt() {
        //make sure we have a receipt to remove
        if (mDeletedReceiptPosition != -1) {
            mPendingReceiptList.remove(mDeletedReceiptPosition);
            notifyItemRemoved(mDeletedReceiptPosition);
            // Rebinds the rows from the removed position onward, because each shifted row changes
            // parity and so its stripe color: the row at 4 moves to 3 and turns from the disabled
            // color to white.
            notifyItemRangeChanged(mDeletedReceiptPosition, mPendingReceiptList.size());
            mDeletedReceiptPosition = -1;
        }
    }

    /**
     * Removes index 0 without checking its type, so call it only while the header is still first;
     * on an empty list, List.remove(0) throws IndexOutOfBoundsException.
     */
    public void removeHeader() {
        //the header is the first item of the list.
        mPendingReceiptList.remove(0);
        notifyItemRemoved(0);
    }

    public void updatePendingReceipts(List<Receipt> receiptList) {
        // New receipts are appended after the existing rows: with 5 rows and 3 new receipts, rows
        // 5 to 7 are reported as inserted.
        int metaReceiptOccupancy = mPendingReceiptList.size();
        mPendingReceiptList.addAll(receiptList);
        notifyItemRangeInserted(metaReceiptOccupancy, receiptList.size());
    }

    /**
     * Package-level access to the log tag, which the view holders' log calls also use.
     */
    static String getTag() {
        return TAG;
    }

    /**
     * Callbacks for the two actions on a local row; the adapter does not remove the row itself,
     * and the owner calls removeCurrentReceipt afterwards.
     */
    public interface ReceiptActionListener {
        void delete(LocalReceipt localReceipt);

        void tryUploadingAgain(LocalReceipt localReceipt);
    }

    /**
     * Row for a receipt stored as local image files. Its image, delete and try-again handlers are
     * wired once, when the holder is created, and each reads getAdapterPosition at tap time, so it
     * acts on whatever receipt the recycled holder currently shows.
     */
    public class PendingLocalReceiptViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mLocalListContainer;
        public ImageView mReceiptImageView;
        public TextView mDeletedTextView;
        public TextView mTryAgainTextView;

        public PendingLocalReceiptViewHolder(View localReceiptView) {
            super(localReceiptView);
            mLocalListContainer = (LinearLayout) localReceiptView.findViewById(R.id.local_list_container);
            mReceiptImageView = (ImageView) localReceiptView.findViewById(R.id.pending_receipt_image);
            mDeletedTextView = (TextView) localReceiptView.findViewById(R.id.delete_receipt_text_view);
            mTryAgainTextView = (TextView) localReceiptView.findViewById(R.id.try_again_text_view);

            mDeletedTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is stored before the listener is called, so a
                    // removeCurrentReceipt triggered from delete already finds it.
                    getOuterAdapter().mDeletedReceiptPosition = getAdapterPosition();
                    mReceiptActionListener.delete((LocalReceipt) mPendingReceiptList.get(getAdapterPosition()));
                    Log.i(getTag(), "delete button clicked");
                }
            });

            // throttleFirst passes the first tap and drops later taps for 2000 ms: taps at 0, 500
            // and 2100 ms deliver the ones at 0 and 2100.
            RxView.clicks(mTryAgainTextView).throttleFirst(TRY_AGAIN_DELAY, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Try-again also records the position, so a later removeCurrentReceipt removes
                    // this row as well.
                    getOuterAdapter().mDeletedReceiptPosition = getAdapterPosition();
                    mReceiptActionListener.tryUploadingAgain((LocalReceipt) mPendingReceiptList.get(getAdapterPosition()));
                    Log.i(getTag(), "try again button clicked");
                }
            });

            mReceiptImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i(getTag(), "image clicked");
                    Receipt remoteReceipt = mPendingReceiptList.get(getAdapterPosition());
                    // Opens the detail screen with a copy of the local image paths, a fixed
                    // INCOMPLETE status and the receipt's invalid reason.
                    mContext.startActivity(PendingReceiptDetailActivity.newIntent(mContext, new ArrayList<>(((LocalReceipt) remoteReceipt).getImageFilePathList()),
                            ImageValidation.ReceiptStatus.INCOMPLETE,
                            remoteReceipt.getInvalidReason()));
                }
            });
        }

        /**
         * Gives the anonymous listeners a handle on the enclosing adapter, whose
         * mDeletedReceiptPosition they write.
         */
        final PendingReceiptsRecyclerAdapter getOuterAdapter() {
            return PendingReceiptsRecyclerAdapter.this;
        }
    }

    /**
     * Header row; onBindViewHolder binds nothing to it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView mHeaderTextView;

        public HeaderViewHolder(View headerView) {
            super(headerView);
            mHeaderTextView = (TextView) headerView.findViewById(R.id.pending_receipt_header);
        }
    }

    /**
     * Row for a receipt with a status and image URLs; the whole row is clickable and opens the
     * detail screen.
     */
    public class PendingRemoteReceiptViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout mRemoteListContainer;
        public TextView mDateTextView;
        public TextView mReceiptUploadTextView;
        public TextView mReceiptStatusTextView;

        public PendingRemoteReceiptViewHolder(View remoteReceiptView) {
            super(remoteReceiptView);
            mRemoteListContainer = (RelativeLayout) remoteReceiptView.findViewById(R.id.remote_list_container);
            mDateTextView = (TextView) remoteReceiptView.findViewById(R.id.date_text_view);
            mReceiptUploadTextView = (TextView) remoteReceiptView.findViewById(R.id.receipt_upload_text_view);
            mReceiptStatusTextView = (TextView) remoteReceiptView.findViewById(R.id.receipt_status_text_view);
            remoteReceiptView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Receipt remoteReceipt = mPendingReceiptList.get(getAdapterPosition());
            // The detail screen receives a copy of the image URLs, the receipt's own status and
            // its invalid code.
            String invalidReason = mPendingReceiptList.get(getAdapterPosition()).getInvalidCode();
            mContext.startActivity(PendingReceiptDetailActivity.newIntent(mContext,
                    new ArrayList<>(remoteReceipt.getImageURLs()),
                    remoteReceipt.getStatus(),
                    invalidReason));
        }
    }
}
