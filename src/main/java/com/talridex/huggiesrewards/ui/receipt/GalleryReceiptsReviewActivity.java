/*
 * Lets the user pick up to five receipt photos from the device gallery, shows them in a horizontal
 * list, and uploads them together as one receipt. onCreate injects dependencies and binds views.
 * It then either shows the paths already held by the injected local receipt manager or starts the
 * storage permission check that leads to the image picker. The picker result replaces the
 * manager's current receipt paths, and the adapter displays them; submitting turns those paths
 * into file URIs and hands them to the receipts manager, with a global upload listener registered
 * on the listener proxy. The proxy calls back onSuccess or onFailure, each removing that listener,
 * then showing a success dialog or an error dialog that may offer a retry or saving the receipt
 * for later.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.f2prateek.rx.preferences.Preference;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.sharedpref.CcpaKochavaSwitch;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.ui.error.DefaultObveFenErrorStrategy;
import com.talridex.huggiesrewards.ui.error.ErrorMap;
import com.talridex.huggiesrewards.ui.error.ErrorStrategy;
import com.talridex.huggiesrewards.util.BaseCameraHelper;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.ObveFenReceiptCampaignId;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.receipt.data.Receipt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.Instant;

public class GalleryReceiptsReviewActivity extends BaseReceiptActivity
        implements ReceiptSubmissionSuccessDialog.UploadAnotherReceipt, GlobalReceiptUploadListener.ReceiptUploadCallback{

    private static final String TAG = GalleryReceiptsReviewActivity.class.getName();
    /**
     * Sent to the picker as its "limit" extra, capping one selection at five images.
     */
    private static final int MAX_RECEIPT_COUNT = 5;
    private static final int PICK_IMAGE = 1;
    /**
     * Request code for coming back from the app settings screen; the runtime permission request
     * itself uses 23.
     */
    private static final int PERMISSIONS_REQUEST = 2;
    /**
     * Intent extra written by newIntent(Context, boolean) and read in onCreate, defaulting to
     * false.
     */
    private static final String IS_DEEP_LINK = "is_deep_link";
    private boolean isDeepLink;

    @ObveFenReceiptCampaignId @Inject String campaignId;

    /**
     * Owns the current receipt's path list and the locally saved receipts; nearly all of this
     * screen's receipt state is read from here rather than kept in fields.
     */
    @Inject LocalReceiptManager localReceiptManager2;
    @Inject ReceiptListenerProxy receiptListenerProxy;
    @Inject Repository<Account> accountRepository;

    @Inject ReceiptsManager receiptsManager;

    @CcpaKochavaSwitch @Inject Preference<Boolean> kochavaSwitchPreference;

    @BindView(R.id.gallery_receipts_recycler_view)
    RecyclerView mGalleryReceiptRecyclerView;

    @BindView(R.id.reselect_photos)
    FloatingActionButton mReselectPhotosButton;

    @BindView(R.id.submit_button)
    FloatingActionButton mSubmitButton;

    @BindView(R.id.user_action_layout)
    LinearLayout mUserActionLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.gallery_view_container)
    View mGalleryViewContainer;

    private GalleryReceiptAdapter mGalleryReceiptAdapter;
    private GlobalReceiptUploadListener mGlobalReceiptUploadListener;

    /**
     * Built in setUpInjection and also handed out through getSystemService.
     */
    ReceiptScanningComponent scanningComponent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startTime = Instant.now();
        this.setReceiptType(ReceiptType.GALLERY_RECEIPT);

        setContentView(R.layout.activity_gallery_receipts_review);
        // Must follow setContentView so the ids resolve; setupActionBar and the list setup below
        // depend on the bound fields.
        ButterKnife.bind(this);

        setupActionBar();


        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mGalleryReceiptRecyclerView.setLayoutManager(horizontalLayoutManager);
        mGalleryReceiptRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter starts with the manager's list; later selections are pushed to it with
        // refreshList.
        mGalleryReceiptAdapter = new GalleryReceiptAdapter(this, localReceiptManager2.getCurrentReceiptPathList());
        mGalleryReceiptRecyclerView.setAdapter(mGalleryReceiptAdapter);

        // If the manager already holds paths, they are shown with the action buttons; an empty or
        // null list means nothing is chosen yet, so the permission check and gallery start right
        // away.
        if(localReceiptManager2.getCurrentReceiptPathList() != null && !localReceiptManager2.getCurrentReceiptPathList().isEmpty()) {
            mUserActionLayout.setVisibility(View.VISIBLE);
        } else {
            mUserActionLayout.setVisibility(View.GONE);
            checkStoragePermission();
        }



        // Only created here; it is added to the proxy at upload time.
        mGlobalReceiptUploadListener = new GlobalReceiptUploadListener(this);

        // Decides where a cancelled first pick sends the user.
        isDeepLink = getIntent().getBooleanExtra(IS_DEEP_LINK, false);
    }

    @Override
    protected void setUpInjection() {
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        this.scanningComponent =
                DaggerReceiptScanningComponent.builder()
                        .appComponent(appComponent)
                        .activityModule(new ActivityModule(this))
                        .build();

        this.scanningComponent.inject(this);
    }

    /**
     * When the permission is held the picker opens at once; otherwise the answer to the runtime
     * request arrives in onRequestPermissionsResult.
     */
    private void checkStoragePermission() {

        // Check if storage permission is present, if not then ask the user again for the storage permission
        int permissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            requestPermission();
        } else {
            openGallery();
        }
    }

    @OnClick({R.id.reselect_photos, R.id.submit_button })
    void onClick(View view) {
        // Both buttons reach this method through the view binder; the view id picks the action.
        if (view.getId() == R.id.reselect_photos) {
            openGallery();
        } else if (view.getId() == R.id.submit_button) {
            logPreviewSubmit();
            submitReceipt();
        }
    }

    private void openGallery() {
        Intent intent = new Intent(this, AlbumSelectActivity.class);
        intent.putExtra("limit", MAX_RECEIPT_COUNT);
        // The selection comes back to onActivityResult under PICK_IMAGE.
        startActivityForResult(intent, PICK_IMAGE);
    }

    private void submitReceipt() {
        // The upload runs first so the group id is set on the current receipt before that receipt
        // is added to the local list; the upload's outcome arrives later in onSuccess or
        // onFailure.
        String groupId = uploadCurrentReceipt();

        localReceiptManager2.addCurrentReceiptToLocalList();

        Log.i(TAG, "GroupID for recent uplaod is: " + groupId);
    }

    private String uploadCurrentReceipt() {
        // The spinner stays up until onSuccess or onFailure hides it. This method also runs again
        // from the retry button.
        showProgressSpinner(getString(R.string.uploading_receipt_spinner_text));

        //Given receipt file paths upload a receipt using ObveFen library
        List<Uri> receiptUris = new ArrayList<>();
        for (String filePath : localReceiptManager2.getCurrentReceiptPathList()) {
            receiptUris.add(Uri.fromFile(new File(filePath)));
        }

        // Registered just before the upload so its callbacks reach this activity; each callback
        // and onDestroy removes it again.
        receiptListenerProxy.addListener(mGlobalReceiptUploadListener);
        final String localGroupId = receiptsManager.uploadReceiptImages(
                receiptUris,
                campaignId,
                "0",
                null,
                true
        );

        // Tags the current receipt with the id the upload returned.
        this.localReceiptManager2.getCurrentReceipt().setLocalGroupId(localGroupId);

        return localGroupId;
    }

    private void testReceipt() {
    }

    @Override
    public void uploadAnother() {
        logReceiptInit();
        openGallery();
    }

    private void requestPermission() {
        // 23 is the code onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(GalleryReceiptsReviewActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 23);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resetSavedInstance();

        if (requestCode == PICK_IMAGE) {
            Bundle params = new Bundle();
            params.putString("source", "gallery");
            // Logged on every return from the picker, including cancels.
            logFirebaseEvent("receipt_image_capture", params);
            // After the photos are selected
            if (resultCode == Activity.RESULT_OK) {
                //Display the horizontal recycler view and reselect button now
                mUserActionLayout.setVisibility(View.VISIBLE);

                ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                //If the user opens the image picker again, then wipe the list and add the new selections from the image picker
                if(!images.isEmpty()) {
                    localReceiptManager2.ClearCurrentReceiptAndDeleteImages();
                }

                // Stop if any selected image is over the size limit
                if (isImagesSizeExceeded(images)){
                    mGalleryReceiptAdapter.clearList();
                    showFileSizeExceededDialog();
                    return;
                }

                // Add the selected paths in reverse order
                for (int i = images.size() - 1; i >= 0; i--) {
                    localReceiptManager2.addPathToCurrentReceipt(images.get(i).path);
                }

                mGalleryReceiptAdapter.refreshList(localReceiptManager2.getCurrentReceiptPathList());
            } else {
                // Any non-OK result with no paths leaves the screen; if paths exist, the screen
                // stays as it was. finish() does not stop the calls after it, so the next screen
                // still starts.
                List<String> pathList = localReceiptManager2.getCurrentReceiptPathList();
                if(pathList.isEmpty()) {
                    finish();

                    if(isDeepLink) {
                        goHome();
                    } else {
                        openScanner();
                    }
                }
            }
        } else if(requestCode == PERMISSIONS_REQUEST) {
                // Re-runs the check after the settings screen, opening the picker if the
                // permission is now granted or requesting it again.
                checkStoragePermission();
        }
    }
    /**
     * Stops at the first file that BaseCameraHelper rejects; sizes come from File.length, which is
     * 0 for a missing file.
     */
    private boolean isImagesSizeExceeded(ArrayList<Image> images) {
        boolean isExceeded = false;
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i).path);
            long fileSize = file.length();
            if (BaseCameraHelper.isInvalidImageSize(fileSize)) {
                Log.i(TAG, "one of file size is exceeding size limit");
                isExceeded = true;
                break;
            }
        }
        return isExceeded;
    }

    private void showFileSizeExceededDialog(){
        String title = getString(R.string.generic_error_title);
        String message = getString(R.string.file_size_exceeded_text);
        String positiveButton = getString(R.string.receipt_try_again);
        String negativeButton = getString(R.string.cancel);

        HuggiesDialogFragment fragment = new HuggiesDialogFragment.Builder()
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positiveButton)
                .setNegativeText(negativeButton)
                .build();
        // Try again reopens the picker; cancel ends the receipt flow. Any other button only
        // dismisses.
        fragment.setListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    finishReceipt();
                }else if (which == DialogInterface.BUTTON_POSITIVE) {
                    openGallery();
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "fileSizeLimitExceeded");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The up arrow asks for confirmation through the same cancel dialog as back.
            case android.R.id.home:
                showCancelDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupActionBar()
    {
        // Set the support action bar app bar
        setSupportActionBar(mToolbar);

        // setSupportActionBar was just called, so the action bar is present here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void onBackPressed() {
        // Only display the cancel dialog when the user has not yet submitted the receipt(s)
        if( !localReceiptManager2.getCurrentReceiptPathList().isEmpty()) {
            showCancelDialog();
        } else {
            // With no paths, back behaves normally with no dialog.
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener here stops a still-running upload from calling back into a
        // destroyed activity through the proxy.
        localReceiptManager2.clearCurrentReceipt();
        receiptListenerProxy.removeListener(mGlobalReceiptUploadListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == 23) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                // A denial shows a lasting snackbar whose action opens the app's settings.
                showEnablePermissionSnackbar(mGalleryViewContainer, R.string.gallery_permission_snackbar_text);
            }
        }
    }

    @Override
    public void onSuccess(Receipt receipt) {
        // Logs how many image URLs the uploaded receipt has.
        logSubmitSuccess(receipt.getImageURLs().size());
        receiptListenerProxy.removeListener(mGlobalReceiptUploadListener);

        // Listener removal and local cleanup happen before the try block, so they run even if the
        // dialog cannot be shown.
        localReceiptManager2.removeLocalReceipt(receipt);

        try {

            Account account = accountRepository.get();
            updateKochavaEvent("Receipt Upload", "UserId",
                    account.id());

            updateNMCEvent("receipt_upload", account.id());

            hideProgressSpinner();
            showSuccessDialog();
        } catch (IllegalStateException e) {
            Log.i(TAG, "IllegalStateException is thrown");
            finishReceipt();
        }
    }

    /**
     * Display the dialog to show that the receipt has been submitted successfully.
     */
    private void showSuccessDialog() {
        showSuccessDialog(this);
    }

    @Override
    public void done() {
        // RESULT_OK is set before finishing so the launching screen sees a completed upload.
        setResult(RESULT_OK);
        finishReceipt();
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // Lookups for the PendingReceiptActivityComponent service name get the scanning component;
        // all other names go to the default lookup.
        if (Injector.matchesService(name, PendingReceiptActivityComponent.class)) {
            return scanningComponent;
        }
        return super.getSystemService(name);
    }

    @Override
    public void onFailure(ObveFenError e) {
        // Removed first so this upload delivers no further callbacks; a retry adds it again.
        receiptListenerProxy.removeListener(mGlobalReceiptUploadListener);

        Log.i(TAG, "Failed to upload receipt: " + String.format(
                "Error: %s/%s, %s",
                e.getSeverity(), e.getType(), e.getMessage()));

        try {
            hideProgressSpinner();
            showObveFenErrorDialog(e);
        } catch (IllegalStateException exception) {
            Log.i(TAG, "IllegalStateException is thrown");
            finishReceipt();
        }
    }
    /**
     * Display an error or notice dialog to the user based upon the ObveFen library error that was returned
     * from the receipt submission attempt. Certain errors will only display an error dialog and not offer
     * save for later as an option in this scenario.
     *
     * @param error ObveFenError
     */
    private void showObveFenErrorDialog(ObveFenError error) {
        final ErrorStrategy errorStrategy = new DefaultObveFenErrorStrategy(error);

        // The irrecoverable check comes first, so such errors get only an error dialog even when
        // they are network errors. Recoverable network errors offer retry or save, and other
        // errors offer save for later.
        if(errorStrategy.isIrrecoverableError()) {
            showErrorDialog(errorStrategy, getAppropriateDialogHandler(errorStrategy));
        } else if(error.getType() == ObveFenError.Type.NetworkError) {
            logNoInternetFirebaseEvent("receipt_submit");

            String message = getString(R.string.receipt_uploading_network_error_message);
            String positiveButton = getString(R.string.try_again_later);
            String negativeButton = getString(R.string.save_for_later);

            showReceiptUploadFailureDialog(message, positiveButton, negativeButton);
        } else {
            logSubmitError(error);
            String message = ErrorMap.getMessage(this, new DefaultObveFenErrorStrategy(error));
            String saveForLater = getString(R.string.save_for_later);

            showSaveForLaterDialog(message, saveForLater);
        }
    }

    private void showReceiptUploadFailureDialog(String message, final String positiveButton, final String negativeButton) {
        showRetryDialog(message, positiveButton, negativeButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Retry uploads the same current paths again, which re-shows the spinner and
                // re-adds the listener.
                if (which == DialogInterface.BUTTON_POSITIVE) { // try again
                    uploadCurrentReceipt();
                } else if (which == DialogInterface.BUTTON_NEGATIVE) { // save for later
                    logFirebaseEvent("receipt_saved_for_later", null);
                    // Keeps the receipt in the local list so it can be submitted later, then
                    // closes the flow.
                    localReceiptManager2.saveLocalReceiptList();

                    dialog.dismiss();

                    Toast.makeText(GalleryReceiptsReviewActivity.this, getString(R.string.receipt_saved), Toast.LENGTH_SHORT).show();
                    finishReceipt();
                }
            }
        });
    }

    private void showBlurReceiptAlert() {
            showErrorDialog(getString(R.string.gallery_blur_receipt_dialog_text));
    }

    public void showEnablePermissionSnackbar(View view, int message) {
        // LENGTH_INDEFINITE keeps the snackbar visible until its action is tapped or it is
        // dismissed.
        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.camera_permission_snackbar_action_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open this app's settings page so the user can grant the permission
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                // Started for a result under PERMISSIONS_REQUEST, so returning here re-runs
                // checkStoragePermission.
                startActivityForResult(intent, PERMISSIONS_REQUEST);
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * Create the intent to route to this activity from an outside activity.
     *
     * @param context Context
     * @return Intent for launching GalleryReceiptReviewActivity
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, GalleryReceiptsReviewActivity.class);
    }

    /**
     * The one-argument newIntent sets no extra, so isDeepLink reads as false there.
     */
    public static Intent newIntent(Context context, boolean isDeeplink) {
        Intent intent = new Intent(context, GalleryReceiptsReviewActivity.class);
        intent.putExtra(IS_DEEP_LINK, isDeeplink);
        return intent;
    }

}
