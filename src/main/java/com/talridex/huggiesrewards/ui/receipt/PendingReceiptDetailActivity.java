/*
 * Shows the images of one submitted receipt in a horizontal list and, unless the receipt is valid,
 * offers a menu item that explains its status in a dialog. newIntent packs the image paths, the
 * status as an enum ordinal and a reason string into one nested bundle, and onCreate unpacks the
 * same keys. For invalid receipts the reason string is parsed as an integer code and mapped to
 * title and message resources. Only an invalid receipt with the altered-receipt code gets a second
 * button that opens the locale's customer support page.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.util.Injector;
import com.obvefen.api.receipt.data.ImageValidation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PendingReceiptDetailActivity extends BaseActivity
{

    @Inject
    LocaleResolver localeResolver;

    @Inject
    List<HuggiesUrls> huggiesUrlses;

    @BindView(R.id.pending_receipt_review_recycler_view)
    RecyclerView mPendingReceiptRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    GalleryReceiptAdapter galleryReceiptAdapter;
    private static final String STATUS = "status";
    /**
     * For an invalid receipt, this reason code selects the altered-receipt text and adds the
     * contact-us button to the dialog.
     */
    private static final int ALTERED_RECEIPT_ERROR_CODE = 17;
    private ArrayList<String> mGalleryReceiptPathList = new ArrayList<>();
    /**
     * Ordinal of ImageValidation.ReceiptStatus as packed by newIntent, so the enum order must
     * match between writer and reader.
     */
    private int                 mPendingReceiptStatus;
    /**
     * Kept as text from the extras and parsed to an int only when the status is INVALID.
     */
    private String              mPendingReceiptUploadReason;
    private ReceiptScanningComponent mReceiptScanningComponent;
    private static final String RECEIPT_DATA              = "receiptData";
    private static final String RECEIPT_PENDING_REASON    = "receiptPendingReason";
    private static final String RECEIPT_URIS              = "receiptURIs";
    private static final String RECEIPT_UPLOAD_HELPER_MESSAGE              = "receiptUploadHelperMessage";
    private HuggiesUrls huggiesUrls;

    @Override
    protected void setupComponent()
    {
        // Builds this screen's component from the application-wide AppComponent plus an
        // ActivityModule for this activity, keeps it, and injects the fields marked @Inject.
        final AppComponent applicationComponent = Injector.obtain(getApplication(), AppComponent.class);
        mReceiptScanningComponent = DaggerReceiptScanningComponent.builder()
                .appComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .build();
        mReceiptScanningComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_receipt_review);
        // Every value below comes from the nested bundle written by newIntent under RECEIPT_DATA,
        // not from the top-level extras.
        Bundle extras = getIntent().getBundleExtra(RECEIPT_DATA);
        // Binding has to follow setContentView so the ids resolve, and precede any use of mToolbar
        // or the recycler view.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mPendingReceiptRecyclerView.setLayoutManager(mLayoutManager);
        mPendingReceiptRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Paths are copied into the activity's own list, which is the list handed to the adapter.
        mGalleryReceiptPathList.addAll(extras.getStringArrayList(RECEIPT_URIS));
        galleryReceiptAdapter = new GalleryReceiptAdapter(this, mGalleryReceiptPathList);
        mPendingReceiptRecyclerView.setAdapter(galleryReceiptAdapter);
        mPendingReceiptStatus = extras.getInt(STATUS);
        mPendingReceiptUploadReason = extras.getString(RECEIPT_PENDING_REASON);
        // Reads the injected localeResolver and huggiesUrlses, so injection has to have happened
        // before this point.
        Locale locale = localeResolver.resolveLocale();
        huggiesUrls = HuggiesUrls.from(huggiesUrlses, locale);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The menu is inflated for every status except VALID, so the pending_upload item handled
        // below can only be tapped for those statuses.
        if (mPendingReceiptStatus != ImageValidation.ReceiptStatus.VALID.ordinal())
        {
            getMenuInflater().inflate(R.menu.menu_pending_receipt_preview, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Logs the tap before showing the dialog; any other item is left to the superclass.
        if (item.getItemId() == R.id.pending_upload)
        {
            logFirebaseEvent("history_tap_image_explanation", null);
            showPendingUploadMessage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private int getInvalidReasonMessage(int upload_reason)
    {

        // Several codes share a message: 1 and 8 both give unclear, and 3 and 10 give
        // already_submitted. Codes with no case, such as 7, 9 or 13, get the generic error. The
        // default label sitting before case 17 does not matter, because a switch matches the
        // constant first, so 17 still returns the altered message.
        switch (upload_reason)
        {
            case 1:
            case 8:
                return R.string.unclear;
            case 2:
                return R.string.not_entire_receipt;
            case 3:
            case 10:
                return R.string.already_submitted;
            case 4:
            case 11:
                return R.string.invalid_dates;
            case 5:
                return R.string.not_receipt;
            case 6:
            case 12:
                return R.string.did_not_purchase;
            case 14:
                return R.string.missing_fields;
            case 15:
                return R.string.loyalty_card_linked;
            case 16:
                return R.string.gift_receipt_cap_reached;
            default:
                return R.string.generic_receipt_upload_error;
            case ALTERED_RECEIPT_ERROR_CODE:
                return (R.string.receipt_altered_message);
        }


    }

    private int getInvalidReasonTitle(int upload_reason)
    {
        // Only 3, 10, 14, 15 and 16 have their own title. Every other code, 17 included, uses the
        // generic error title, so an altered receipt pairs a generic title with its specific
        // message.
        switch (upload_reason)
        {
            case 10:
            case 3:
                return R.string.receipt_already_submitted;
            case 16:
                return R.string.receipt_rejected;
            case 14:
                return R.string.missing_info;
            case 15:
                return R.string.heads_up;
            default:
                return R.string.generic_error_title;
        }
    }

    /**
     * The status is stored by ordinal and the reason as a string, both in one bundle under
     * RECEIPT_DATA, which onCreate reads back with the same keys.
     */
    public static Intent newIntent(Context context, ArrayList<String> paths, ImageValidation.ReceiptStatus status, String reason)
    {
        Intent      intent = new Intent(context, PendingReceiptDetailActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString(RECEIPT_PENDING_REASON, reason);
        mBundle.putStringArrayList(RECEIPT_URIS, paths);
        mBundle.putInt(STATUS, status.ordinal());
        intent.putExtra(RECEIPT_DATA, mBundle);
        return intent;
    }

    private void showPendingUploadMessage()
    {
        String title;
        int message;
        // PENDING and INCOMPLETE have fixed texts, and INVALID uses the reason code for both title
        // and message. Any other status falls back to a general unknown error.
        if (mPendingReceiptStatus == ImageValidation.ReceiptStatus.PENDING.ordinal())
        {
            title = getString(R.string.thank_you);
            message = R.string.receipt_pending_receipt_submitted;
        }
        else if (mPendingReceiptStatus == ImageValidation.ReceiptStatus.INCOMPLETE.ordinal())
        {
            title = getString(R.string.we_are_sorry);
            message = R.string.receipt_pending_retry_message;
        }
        else if (mPendingReceiptStatus == ImageValidation.ReceiptStatus.INVALID.ordinal())
        {
            title = getString(getInvalidReasonTitle(Integer.parseInt(mPendingReceiptUploadReason)));
            message = getInvalidReasonMessage(Integer.parseInt(mPendingReceiptUploadReason));
        }
        else
        {
            title = getString(R.string.we_are_sorry);
            message = R.string.error_general_unknown;
        }
        // message holds a resource id in every branch, while title is already a resolved string.
        String description = getString(message);
        HuggiesDialogFragment helperMessage = null;
        // For example, status INVALID with reason "17" takes this branch and gets OK plus contact
        // us; reason "16" gets only OK.
        if ((mPendingReceiptStatus == ImageValidation.ReceiptStatus.INVALID.ordinal()) && (Integer.parseInt(mPendingReceiptUploadReason) == ALTERED_RECEIPT_ERROR_CODE)) {
            helperMessage = new HuggiesDialogFragment.Builder()
                    .setTitle(title)
                    .setMessage(description)
                    .setPositiveText(getString(R.string.ok_button_text))
                    .setNegativeText(getString(R.string.contact_us))
                    .build();
        }
        else {
            helperMessage = new HuggiesDialogFragment.Builder()
                    .setTitle(title)
                    .setMessage(description)
                    .setPositiveText(getString(R.string.ok_button_text))
                    .build();

        }
        // The negative case is reached only from the contact-us button, which exists only in the
        // altered-receipt dialog.
        helperMessage.setListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            dialog.dismiss();
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                           // Uses the locale-specific URLs resolved in onCreate.
                           showInBrowser(huggiesUrls.customerSupportUrl());
                            dialog.dismiss();
                            break;
                    }
                }
            });
        helperMessage.show(getSupportFragmentManager(), RECEIPT_UPLOAD_HELPER_MESSAGE);

    }

    private void showInBrowser(String url)
    {
        Intent customerSupport = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        startActivity(customerSupport);
    }


}
