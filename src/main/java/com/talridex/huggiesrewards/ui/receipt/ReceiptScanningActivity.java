package com.talridex.huggiesrewards.ui.receipt;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.f2prateek.rx.preferences.Preference;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
import com.talridex.huggiesrewards.domain.receipt.SeenGiftReceiptUploadOnboarding;
import com.talridex.huggiesrewards.domain.receipt.SeenReceiptAddSectionOnboarding;
import com.talridex.huggiesrewards.domain.receipt.SeenReceiptUploadOnboarding;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.error.DefaultObveFenErrorStrategy;
import com.talridex.huggiesrewards.ui.error.ErrorMap;
import com.talridex.huggiesrewards.ui.error.ErrorStrategy;
import com.talridex.huggiesrewards.util.BaseCameraHelper;
import com.talridex.huggiesrewards.util.Camera1Helper;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.ObveFenReceiptCampaignId;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.receipt.data.Receipt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.threeten.bp.Instant;

import timber.log.Timber;

/**
 * Takes a receipt with the camera, one photo per section of a long receipt, shows the last photo
 * for review and submits all sections as one receipt through the ObveFen receipts manager. The
 * outcome is handled as in the gallery flow: success dialog, retry, or save for later.
 */
public class ReceiptScanningActivity extends BaseReceiptActivity
        implements ReceiptSubmissionSuccessDialog.UploadAnotherReceipt, GlobalReceiptUploadListener.ReceiptUploadCallback {

    /**
     * Add section is disabled once the current receipt has this many photos.
     */
    private static final int MAX_RECEIPT_SECTIONS = 5;
    /**
     * Used both for the request in onCreate and for the one from a capture tap made before the
     * preview exists.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 24;
    private static final String DIALOG_TIPS = "dialogReceiptTips";
    private static final String DIALOG_ADD_SECTION = "dialogAddSection";

    @ObveFenReceiptCampaignId @Inject String campaignId;
    @SeenReceiptUploadOnboarding @Inject Preference<Boolean> seenReceiptUploadOnboarding;
    @SeenGiftReceiptUploadOnboarding @Inject Preference<Boolean> seenGiftReceiptUploadOnboarding;
    @SeenReceiptAddSectionOnboarding @Inject Preference<Boolean> seenReceiptAddSectionOnboarding;
    @Inject ReceiptsManager receiptsManager;
    @Inject ReceiptListenerProxy receiptListenerProxy;
    @Inject Repository<Account> accountRepository;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.receipt_scanning_container)
    View mContainer;
    @BindView(R.id.camera_preview)
    FrameLayout mFrameLayout;
    @BindView(R.id.receipt_preview_image)
    ImageView mPreviewImage;
    @BindView(R.id.receipt_section_count)
    TextView mSectionCount;
    @BindView(R.id.button_capture)
    FloatingActionButton mCaptureButton;
    @BindView(R.id.receipt_review_layout)
    View mReviewLayout;
    @BindView(R.id.receipt_add_section_button)
    View mAddSectionButton;

    private BaseCameraHelper mCameraHelper;
    /**
     * Set once the preview view is added; the camera itself opens when its surface is ready.
     */
    private boolean mPreviewAdded;
    private GlobalReceiptUploadListener mGlobalReceiptUploadListener;

    /**
     * The preview is stopped before the bytes are written; the new section is then shown for
     * review.
     */
    private final Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] bytes, Camera camera) {
            mCameraHelper.stopPreview();
            hideProgressSpinner();
            try {
                addCapturedSection(bytes);
            } catch (IOException e) {
                Timber.e(e, "receipt photo not written");
                // A failed write adds nothing to the receipt. The camera is shown again and the
                // preview restarted.
                showCamera(true);
            }
        }
    };

    public static Intent newIntent(Context context) {
        return new Intent(context, ReceiptScanningActivity.class);
    }

    @Override
    protected void setUpInjection() {
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        receiptScanningComponent = DaggerReceiptScanningComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        receiptScanningComponent.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        if (receiptScanningComponent != null && Injector.matchesService(name, ReceiptScanningComponent.class)) {
            return receiptScanningComponent;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the start of this receipt. uploadAnother resets it for the next one.
        startTime = Instant.now();
        setReceiptType(ReceiptType.CAMERA_RECEIPT);

        // Keeps the screen on while scanning. The flag is cleared in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_receipt_scanning);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_close));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mGlobalReceiptUploadListener = new GlobalReceiptUploadListener(this);
        // The display rotation is read once, at creation, and handed to the helper.
        mCameraHelper = Camera1Helper.getCamera1Helper(getApplicationContext(),
                getWindowManager().getDefaultDisplay().getRotation());

        // The preview view is added only with the permission. Otherwise it waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            addCameraPreview();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
        // No preview restart here, since no capture has stopped one yet.
        showCamera(false);

        // The tips dialog shows until both the upload and the gift upload onboarding flags are
        // set.
        if (!seenReceiptUploadOnboarding.get() || !seenGiftReceiptUploadOnboarding.get()) {
            new ReceiptUploadingTipsDialog().show(getSupportFragmentManager(), DIALOG_TIPS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            // An empty grantResults, as when the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                addCameraPreview();
            } else {
                showEnablePermissionSnackbar(mContainer, R.string.camera_permission_snackbar_text, null);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_child_profile_photo_camera, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Before the preview exists, the flash item falls through to the default handling.
        if (item.getItemId() == R.id.action_flash && mPreviewAdded) {
            mCameraHelper.toggleFlash();
            mCameraHelper.updateCameraFlashMode();
            item.setIcon(ContextCompat.getDrawable(this, mCameraHelper.isFlashOn() ? R.drawable.ic_flash_on : R.drawable.ic_flash_off));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.button_capture, R.id.receipt_retake_button, R.id.receipt_add_section_button, R.id.receipt_submit_button})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_capture:
                // Without a preview, a capture tap asks for the permission again instead of taking
                // a picture.
                if (!mPreviewAdded) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
                    break;
                }
                // The capture button stays hidden and the spinner stays up until the picture
                // callback runs.
                mCaptureButton.setVisibility(View.GONE);
                showProgressSpinner((String) null);
                mCameraHelper.takePicture(mPictureCallback);
                break;
            case R.id.receipt_retake_button:
                logFirebaseEvent("receipt_preview_retake", null);
                // The path is read before it leaves the receipt, then its file is deleted.
                String lastPath = lastSectionPath();
                localReceiptManager.removeLastPathFromCurrentReceipt();
                new File(lastPath).delete();
                showCamera(true);
                break;
            case R.id.receipt_add_section_button:
                logFirebaseEvent("receipt_preview_add_section", null);
                showCamera(true);
                if (!seenReceiptAddSectionOnboarding.get()) {
                    new AddSectionHelperDialog().show(getSupportFragmentManager(), DIALOG_ADD_SECTION);
                }
                break;
            case R.id.receipt_submit_button:
                logPreviewSubmit();
                submitReceipt();
                break;
            default:
                break;
        }
    }

    private void addCapturedSection(byte[] bytes) throws IOException {
        // Each section is a new file with a random name in the app's external files directory.
        File photoFile = new File(getExternalFilesDir(null), UUID.randomUUID().toString() + ".jpg");
        FileOutputStream outputStream = new FileOutputStream(photoFile);
        outputStream.write(bytes);
        outputStream.close();

        Bundle params = new Bundle();
        params.putString("source", "camera");
        logFirebaseEvent("receipt_image_capture", params);

        // A photo over the upload limit is dropped and the camera stays open.
        if (BaseCameraHelper.isInvalidImageSize(photoFile.length())) {
            photoFile.delete();
            showCamera(true);
            showErrorDialog(getString(R.string.file_size_exceeded_text));
            return;
        }
        // Only a written photo within the size limit becomes a section.
        localReceiptManager.addPathToCurrentReceipt(photoFile.getAbsolutePath());
        showReview();
    }

    private String lastSectionPath() {
        List<String> paths = localReceiptManager.getCurrentReceiptPathList();
        // Needs at least one section. With an empty list, get(-1) throws.
        return paths.get(paths.size() - 1);
    }

    private void addCameraPreview() {
        mFrameLayout.addView(new CameraPreview(this, mCameraHelper));
        mPreviewAdded = true;
    }

    /**
     * restartPreview resumes the camera stopped by the last capture.
     */
    private void showCamera(boolean restartPreview) {
        mReviewLayout.setVisibility(View.GONE);
        mPreviewImage.setVisibility(View.GONE);
        mFrameLayout.setVisibility(View.VISIBLE);
        mCaptureButton.setVisibility(View.VISIBLE);
        updateSectionCount();
        if (restartPreview && mPreviewAdded) {
            mCameraHelper.restartCameraPreview();
        }
    }

    private void showReview() {
        mFrameLayout.setVisibility(View.GONE);
        mCaptureButton.setVisibility(View.GONE);
        mPreviewImage.setVisibility(View.VISIBLE);
        mReviewLayout.setVisibility(View.VISIBLE);
        Glide.with(this).load(new File(lastSectionPath())).into(mPreviewImage);
        // With 5 sections the add-section button is disabled. With 4 it stays enabled.
        mAddSectionButton.setEnabled(localReceiptManager.getCurrentReceiptPathList().size() < MAX_RECEIPT_SECTIONS);
        updateSectionCount();
    }

    private void updateSectionCount() {
        int sections = localReceiptManager.getCurrentReceiptPathList().size();
        mSectionCount.setVisibility(sections > 0 ? View.VISIBLE : View.GONE);
        // The count is both the plural selector and the format argument, so 3 picks the plural
        // form and shows 3.
        mSectionCount.setText(getResources().getQuantityString(R.plurals.receipt_sections, sections, sections));
    }

    private void submitReceipt() {
        // The upload stamps the current receipt with its group id before it is copied into the
        // local list, as in the gallery flow.
        uploadCurrentReceipt();
        localReceiptManager.addCurrentReceiptToLocalList();
    }

    private void uploadCurrentReceipt() {
        showProgressSpinner(getString(R.string.uploading_receipt_spinner_text));
        List<Uri> receiptUris = new ArrayList<>();
        for (String filePath : localReceiptManager.getCurrentReceiptPathList()) {
            receiptUris.add(Uri.fromFile(new File(filePath)));
        }
        // Added before the upload call, so its callbacks are received. Removed in onSuccess,
        // onFailure and onDestroy.
        receiptListenerProxy.addListener(mGlobalReceiptUploadListener);
        // The returned group id is stored on the current receipt, so the copy later put in the
        // local list carries it.
        String localGroupId = receiptsManager.uploadReceiptImages(receiptUris, campaignId, "0", null, true);
        localReceiptManager.getCurrentReceipt().setLocalGroupId(localGroupId);
    }

    @Override
    public void onSuccess(Receipt receipt) {
        logSubmitSuccess(receipt.getImageURLs().size());
        receiptListenerProxy.removeListener(mGlobalReceiptUploadListener);
        localReceiptManager.removeLocalReceipt(receipt);
        // Any IllegalStateException in these steps ends the receipt flow without the success
        // dialog.
        try {
            Account account = accountRepository.get();
            updateKochavaEvent("Receipt Upload", "UserId", account.id());
            updateNMCEvent("receipt_upload", account.id());
            hideProgressSpinner();
            showSuccessDialog(this);
        } catch (IllegalStateException e) {
            finishReceipt();
        }
    }

    @Override
    public void onFailure(ObveFenError error) {
        receiptListenerProxy.removeListener(mGlobalReceiptUploadListener);
        // As in onSuccess, an IllegalStateException ends the flow instead of showing the dialog.
        try {
            hideProgressSpinner();
            showObveFenErrorDialog(error);
        } catch (IllegalStateException exception) {
            finishReceipt();
        }
    }

    /**
     * Irrecoverable errors get only an error dialog, network errors offer retry or save for later,
     * and any other error offers save for later.
     */
    private void showObveFenErrorDialog(ObveFenError error) {
        final ErrorStrategy errorStrategy = new DefaultObveFenErrorStrategy(error);
        // Irrecoverable is checked first, so a network error judged irrecoverable gets no retry.
        if (errorStrategy.isIrrecoverableError()) {
            showErrorDialog(errorStrategy, getAppropriateDialogHandler(errorStrategy));
        } else if (error.getType() == ObveFenError.Type.NetworkError) {
            logNoInternetFirebaseEvent("receipt_submit");
            showRetryDialog(getString(R.string.receipt_uploading_network_error_message),
                    getString(R.string.try_again_later), getString(R.string.save_for_later),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                // Retry uploads the same sections again, and the new group id
                                // replaces the old one on the current receipt.
                                uploadCurrentReceipt();
                            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                logFirebaseEvent("receipt_saved_for_later", null);
                                // submitReceipt already copied the current receipt into the local
                                // list, so saving the list keeps it for later.
                                localReceiptManager.saveLocalReceiptList();
                                dialog.dismiss();
                                Toast.makeText(ReceiptScanningActivity.this, getString(R.string.receipt_saved), Toast.LENGTH_SHORT).show();
                                finishReceipt();
                            }
                        }
                    });
        } else {
            logSubmitError(error);
            showSaveForLaterDialog(ErrorMap.getMessage(this, errorStrategy), getString(R.string.save_for_later));
        }
    }

    @Override
    public void uploadAnother() {
        logReceiptInit();
        startTime = Instant.now();
        // Clearing the current receipt sets the section count back to zero for the next scan.
        localReceiptManager.clearCurrentReceipt();
        showCamera(true);
    }

    @Override
    public void done() {
        setResult(RESULT_OK);
        finishReceipt();
    }

    @Override
    public void onBackPressed() {
        // Leaving with captured sections asks first. With none, back exits at once.
        if (!localReceiptManager.getCurrentReceiptPathList().isEmpty()) {
            showCancelDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The camera and preview are released on every stop.
        mCameraHelper.releaseCameraAndPreview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Only the current receipt is cleared. Receipts already in the local list are left as they
        // are.
        localReceiptManager.clearCurrentReceipt();
        receiptListenerProxy.removeListener(mGlobalReceiptUploadListener);
    }
}
