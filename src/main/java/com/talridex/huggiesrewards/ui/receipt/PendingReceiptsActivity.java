package com.talridex.huggiesrewards.ui.receipt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.error.DefaultObveFenErrorStrategy;
import com.talridex.huggiesrewards.ui.error.ErrorStrategy;
import com.talridex.huggiesrewards.util.widget.AppBarController;
import com.talridex.huggiesrewards.util.Injector;
import com.obvefen.ObveFenReceiptCampaignId;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.receipt.ReceiptsListener;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.receipt.data.ImageValidation;
import com.obvefen.api.receipt.data.Receipt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Receipts that are not counted yet: the ones saved on the device for later (delete or try again),
 * under a header, then the uploaded ones the server still has pending or has rejected.
 */
public class PendingReceiptsActivity extends BaseActivity
        implements PendingReceiptsRecyclerAdapter.ReceiptActionListener, GlobalReceiptUploadListener.ReceiptUploadCallback {

    @Inject LocalReceiptManager localReceiptManager;
    @ObveFenReceiptCampaignId @Inject String campaignId;
    @Inject ReceiptsManager receiptsManager;
    @Inject ReceiptListenerProxy receiptListenerProxy;

    @BindView(R.id.pending_receipts_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.pending_receipts_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.pending_receipts_empty_text)
    TextView mEmptyText;

    private PendingReceiptActivityComponent component;
    private PendingReceiptsRecyclerAdapter mAdapter;
    private GlobalReceiptUploadListener mGlobalReceiptUploadListener;

    /**
     * Only the fetched list is used here; uploads are followed through mGlobalReceiptUploadListener.
     */
    private final ReceiptsListener mFetchListener = new ReceiptsListener() {
        // mAdapter is set in onCreate, and this listener is only registered from onStart, so the
        // adapter exists whenever this runs.
        @Override
        public void onReceiptsFetched(List<Receipt> receipts) {
            // Only PENDING and INVALID receipts are kept. An empty or all-counted fetch still
            // passes an empty list and refreshes the empty text.
            List<Receipt> notCounted = new ArrayList<>();
            for (Receipt receipt : receipts) {
                if (receipt.getStatus() == ImageValidation.ReceiptStatus.PENDING
                        || receipt.getStatus() == ImageValidation.ReceiptStatus.INVALID) {
                    notCounted.add(receipt);
                }
            }
            mAdapter.updatePendingReceipts(notCounted);
            updateEmptyText();
        }

        @Override
        public void onProgress(Receipt receipt) {
        }

        @Override
        public void onReceiptUploaded(Receipt receipt) {
        }

        @Override
        public void onFailure(ObveFenError error) {
            // Network errors are logged as a no-internet event under the screen key. Any other
            // type is logged with the error itself.
            if (error.getType() == ObveFenError.Type.NetworkError) {
                logNoInternetFirebaseEvent("pending_history");
            } else {
                logErrorFirebaseEvent("pending_history_error", error);
            }
        }
    };

    public static Intent newIntent(Context context) {
        return new Intent(context, PendingReceiptsActivity.class);
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        // The component must be built before onCreate uses the injected fields.
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        component = DaggerPendingReceiptActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // component is null until initComponent runs, so earlier lookups fall through to the
        // platform services.
        if (component != null && Injector.matchesService(name, PendingReceiptActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_receipts);
        ButterKnife.bind(this);

        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.pending_receipts_title)
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                .setDisplayHomeAsUpEnabled(true);

        // The saved-for-later receipts come first, under the header row.
        List<Receipt> receipts = new ArrayList<>();
        List<Receipt> localReceipts = localReceiptManager.getLocalReceiptList();
        // The header is added only when saved receipts exist, so an empty local list gives no
        // header row.
        if (!localReceipts.isEmpty()) {
            receipts.add(new HeaderReceipt());
            receipts.addAll(localReceipts);
        }
        mAdapter = new PendingReceiptsRecyclerAdapter(this, receipts, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Runs before the fetch so the empty text already reflects the local rows.
        updateEmptyText();

        mGlobalReceiptUploadListener = new GlobalReceiptUploadListener(this);
        logFirebaseEvent("pending_history_init", null);
        // Once per screen: the fetched rows are appended to the list.
        receiptsManager.fetchReceipts();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop: fetch results reach the list only while the screen is started.
        receiptListenerProxy.addListener(mFetchListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        receiptListenerProxy.removeListener(mFetchListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The upload listener is added per retry and removed in onSuccess or onFailure. This
        // covers an upload still running when the screen is destroyed.
        receiptListenerProxy.removeListener(mGlobalReceiptUploadListener);
    }

    @Override
    public void delete(LocalReceipt localReceipt) {
        logFirebaseEvent("pending_history_delete_image", null);
        localReceiptManager.removeLocalReceipt(localReceipt);
        removeReceiptRow();
    }

    /**
     * Uploads the saved images again. The saved receipt takes the new upload's group id, so the
     * upload callback can find and drop it.
     */
    @Override
    public void tryUploadingAgain(LocalReceipt localReceipt) {
        logFirebaseEvent("pending_history_submit_image", null);
        showProgressSpinner(getString(R.string.uploading_receipt_spinner_text));

        List<Uri> receiptUris = new ArrayList<>();
        for (String filePath : localReceipt.getImageFilePathList()) {
            receiptUris.add(Uri.fromFile(new File(filePath)));
        }
        // Attached before the upload call, so a callback fired during that call is not missed.
        receiptListenerProxy.addListener(mGlobalReceiptUploadListener);
        String groupId = receiptsManager.uploadReceiptImages(receiptUris, campaignId, "0", null, true);
        // A receipt with no group id stores the new one and the list is saved. One that already
        // has an id has it replaced in the manager by the new one.
        if (localReceipt.getLocalGroupId() == null) {
            localReceipt.setLocalGroupId(groupId);
            localReceiptManager.saveLocalReceiptList();
        } else {
            localReceiptManager.updateGroupId(localReceipt.getLocalGroupId(), groupId);
        }
    }

    @Override
    public void onSuccess(Receipt receipt) {
        receiptListenerProxy.removeListener(mGlobalReceiptUploadListener);
        // Removes the saved receipt matching this upload before the tapped row goes from the list.
        localReceiptManager.removeLocalReceipt(receipt);
        hideProgressSpinner();
        Toast.makeText(this, R.string.receipt_pending_receipt_submitted, Toast.LENGTH_SHORT).show();
        removeReceiptRow();
    }

    @Override
    public void onFailure(ObveFenError error) {
        receiptListenerProxy.removeListener(mGlobalReceiptUploadListener);
        hideProgressSpinner();
        ErrorStrategy errorStrategy = new DefaultObveFenErrorStrategy(error);
        showErrorDialog(errorStrategy, getAppropriateDialogHandler(errorStrategy));
    }

    /**
     * Drops the tapped row, and the header with it once no saved receipt is left.
     */
    private void removeReceiptRow() {
        mAdapter.removeCurrentReceipt();
        // The header goes only when no saved receipt is left and it is still the first row, so the
        // server rows below it stay.
        if (localReceiptManager.getLocalReceiptsCount() == 0 && mAdapter.getItemCount() > 0
                && mAdapter.getItemViewType(0) == PendingReceiptsRecyclerAdapter.HEADER_RECEIPT) {
            mAdapter.removeHeader();
        }
        updateEmptyText();
    }

    private void updateEmptyText() {
        // Visible only when the adapter has no rows at all. A lone header counts as a row.
        mEmptyText.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
