/*
 * Shared base for receipt screens. setUpInjection builds a ReceiptScanningComponent from the
 * application's AppComponent and this activity, then injects the LocalReceiptManager that the
 * cancel and save-for-later dialogs use to clear or persist the current receipt. The show methods
 * display dialogs under fixed tags. The log methods send analytics events built from startTime,
 * receiptType and previewWarningShown, which subclasses set. finishReceipt closes the activity,
 * first opening the home screen when returnHomeOnFinish is true.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.home.StartPage;
import com.talridex.huggiesrewards.util.Injector;
import com.obvefen.api.ObveFenError;

import javax.inject.Inject;

import org.threeten.bp.Instant;

public class BaseReceiptActivity extends BaseActivity {

    /**
     * logPreviewSubmit maps CAMERA_RECEIPT to "camera" and anything else, including an unset null
     * type, to "gallery".
     */
    public enum ReceiptType {
        CAMERA_RECEIPT,
        GALLERY_RECEIPT
    }

    /**
     * Values for preview_warning_message; logPreviewSubmit sends NO when previewWarningShown is
     * true and YES when it is false.
     */
    private static final String NO = "NO";
    private static final String YES = "YES";

    protected ReceiptType receiptType;

    @Inject LocalReceiptManager localReceiptManager;

    /**
     * Must be set before showSuccessDialog, logSubmitError or logSubmitSuccess runs. Each of
     * these reads getEpochSecond() from it and throws if it is null.
     */
    protected Instant startTime;

    /**
     * Fragment manager tags; the save-for-later dialog is shown under the server-failure tag and
     * the error dialog under the blur tag.
     */
    private static final String DIALOG_RECEIPT_SUCCESS ="dialogReceiptSuccess";
    private static final String DIALOG_RECEIPT_UPLOAD_SERVER_FAILURE ="dialogReceiptUploadServerFailure";
    private static final String DIALOG_RECEIPT_UPLOAD_NETWORK_FAILURE ="dialogReceiptUploadNetworkFailure";
    private static final String DIALOG_RECEIPT_CANCEL = "dialogReceiptCancel";
    private static final String DIALOG_RECEIPT_BLUR = "dialogReceiptBlur";

    /**
     * Starts true, so logPreviewSubmit reports NO unless a subclass clears it.
     */
    protected boolean previewWarningShown = true;

    /**
     * When true, finishReceipt opens HomeActivity on the buy page before finishing.
     */
    protected boolean returnHomeOnFinish = false;

    /**
     * Kept after setUpInjection so other code in this package can reach the same component.
     */
    ReceiptScanningComponent receiptScanningComponent;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The positive button discards the receipt, the negative button only closes the dialog, and
     * any other button does nothing.
     */
    protected void showCancelDialog(){
        HuggiesDialogFragment dialog = new HuggiesDialogFragment.Builder()
                .setTitle(getString(R.string.receipt_cancellation_warning_header))
                .setMessage(getString(R.string.receipt_cancellation_warning_message))
                .setPositiveText(getString(R.string.receipt_cancellation_positive_button_text))
                .setNegativeText(getString(R.string.receipt_cancellation_negative_button_text))
                .build();
        dialog.setListener((dialog1, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                logFirebaseEvent("receipt_preview_discard_image",null);

                // Clears the receipt and deletes its images before finishing, so nothing is left
                // to save later.
                localReceiptManager.ClearCurrentReceiptAndDeleteImages();

                BaseReceiptActivity.this.finishReceipt();
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                dialog1.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), DIALOG_RECEIPT_CANCEL);
    }

    /**
     * The title argument becomes the dialog message and the message argument becomes the positive
     * button label, while the title itself is a fixed upload-failure string.
     */
    protected void showSaveForLaterDialog(String title, String message){
        HuggiesDialogFragment dialog = new HuggiesDialogFragment.Builder()
                .setMessage(title)
                .setTitle(getString(R.string.receipt_upload_failure_title))
                .setPositiveText(message)
                .build();
        dialog.setListener((dialog1, which) -> {
            // The listener ignores which button was pressed; any click saves the receipt list,
            // shows a toast and finishes.
            logFirebaseEvent("receipt_saved_for_later", null);

            localReceiptManager.saveLocalReceiptList();

            dialog1.dismiss();

            Toast.makeText(BaseReceiptActivity.this, getString(R.string.receipt_saved), Toast.LENGTH_SHORT).show();

            BaseReceiptActivity.this.finishReceipt();

        });
        dialog.show(getSupportFragmentManager(), DIALOG_RECEIPT_UPLOAD_SERVER_FAILURE);
    }

    /**
     * The caller's listener handles every click, including dismissal; the title argument is shown
     * as the message.
     */
    protected void showRetryDialog(String title, String positiveText, String negativeText, DialogInterface.OnClickListener onClickListener) {

        HuggiesDialogFragment dialog = new HuggiesDialogFragment.Builder()
                .setTitle(getString(R.string.receipt_upload_failure_title))
                .setMessage(title)
                .setPositiveText(positiveText)
                .setNegativeText(negativeText)
                .build();
        dialog.setListener(onClickListener);
        dialog.show(getSupportFragmentManager(), DIALOG_RECEIPT_UPLOAD_NETWORK_FAILURE);
    }

    protected void showErrorDialog(String message){
        HuggiesDialogFragment dialog = new HuggiesDialogFragment.Builder()
                .setTitle(getResources().getString(R.string.generic_error_title))
                .setMessage(message)
                .setPositiveText(getString(R.string.ok_button_text))
                .build();

        // Only dismisses, so the activity stays open after an error.
        dialog.setListener((dialog1, which) -> {
            dialog1.dismiss();
        });
        dialog.show(getSupportFragmentManager(), DIALOG_RECEIPT_BLUR);
    }

    /**
     * Uses the platform getFragmentManager because ReceiptSubmissionSuccessDialog is an
     * android.app.DialogFragment, unlike the support-library dialogs above.
     */
    protected void showSuccessDialog(ReceiptSubmissionSuccessDialog.UploadAnotherReceipt uploadAnotherReceipt){

        // Sends the start time as epoch seconds, so an Instant 1500 seconds after the epoch is
        // sent as "1500".
        updateFirebaseProperty("last_receipt_upload_date", Long.toString(startTime.getEpochSecond()));

        FragmentManager fragmentManager = BaseReceiptActivity.this.getFragmentManager();
        DialogFragment dialog = new ReceiptSubmissionSuccessDialog(uploadAnotherReceipt);
        // Back presses and outside taps cannot close it.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, DIALOG_RECEIPT_SUCCESS);
    }

    protected void setReceiptType(ReceiptType newType){
        receiptType = newType;
    }

    protected void logSubmitError(ObveFenError error) {
        Bundle bundle = new Bundle();
        String errorString;
        // Prefers the error code and falls back to the message; if both are null, the length check
        // below throws.
        if (error.getCode() != null) {
            errorString = error.getCode();
        } else {
            errorString = error.getMessage();
        }
        bundle.putString("start_time", Long.toString(startTime.getEpochSecond()));
        // Keeps at most 36 characters: a 50-character reason is cut to its first 36, while a
        // reason of 36 or fewer passes unchanged.
        bundle.putString("error_reason", (errorString.length() > 36) ? errorString.substring(0, 36) : errorString);
        mFirebaseAnalytics.logEvent("receipt_submit_error", bundle);
    }

    protected void logSubmitSuccess(int imageCount) {
        Bundle bundle = new Bundle();
        // The count is sent as a string, like start_time.
        bundle.putString("image_count", Integer.toString(imageCount));
        bundle.putString("start_time", Long.toString(startTime.getEpochSecond()));
        logFirebaseEvent("receipt_submit_success",bundle);
    }

    @Override
    protected void setUpInjection() {
        // Must run before localReceiptManager is used; it builds a fresh component tied to this
        // activity and injects into it.
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        receiptScanningComponent = DaggerReceiptScanningComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        receiptScanningComponent.inject(this);
    }

    protected void finishReceipt(){
        // Home is started before finish, and finish runs in both cases.
        if(returnHomeOnFinish) goHome();

        finish();
    }

    protected void logPreviewSubmit(){
        Bundle bundle = new Bundle();
        bundle.putString("preview_warning_message", (previewWarningShown ? NO : YES));
        bundle.putString("capture_method", (receiptType == ReceiptType.CAMERA_RECEIPT ? "camera" : "gallery"));

        logFirebaseEvent("receipt_preview_tap_submit", bundle);
    }

    protected void logReceiptInit(){
        Bundle bundle = new Bundle();
        // The source is always receipt_success_another, whichever caller logs it.
        bundle.putString("source", "receipt_success_another");
        logFirebaseEvent("receipt_init", bundle);
    }

    protected void goHome() {
        Intent intent = HomeActivity.newIntentSameTask(this, StartPage.BUY);
        startActivity(intent);
    }

    protected void openScanner() {
        // Starts the scanner on top without finishing this activity.
        Intent intent = ReceiptScanningActivity.newIntent(this);
        startActivity(intent);
    }

}
