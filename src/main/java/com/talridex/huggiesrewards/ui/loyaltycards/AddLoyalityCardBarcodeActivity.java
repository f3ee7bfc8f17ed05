/*
 * Lets the user scan a loyalty card barcode with the camera and link it to the retailer passed in
 * the "retailer" extra. onCreate either requests camera permission, after which the screen
 * relaunches itself, or starts the detector and camera preview. The first detected barcode is
 * stored and the detector released, and the processor's release callback then shows the value with
 * OK and Cancel. OK sends the value to linkLoyaltyCard, and the subscription made in onStart hides
 * the spinner and shows a success or failure dialog. A ten-second timer makes the trouble-scan
 * text blink while scanCompleted stays false, and tapping that text opens manual entry.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;
import com.obvefen.ObveFenException;
import com.obvefen.api.ObveFen;
import com.obvefen.api.loyaltycard.LoyaltyCardsManager;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener;
import com.obvefen.loyalty.LinkingLoyaltyCardUseCase;
import com.obvefen.model.RetailerParcelable;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class AddLoyalityCardBarcodeActivity extends BaseActivity {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 0;
    /**
     * Fragment tags under which the success and failure dialogs are shown.
     */
    public static final String SUCCESS = "success";
    public static final String ADD_FAIL = "addFail";
    /**
     * These three texts are matched as substrings of the ObveFen error message in
     * showFailureDialog, so their wording must match what the service returns.
     */
    private static final String INVALID_TRACKING_ID = "Invalid tracking id value";
    private static final String CARD_NOT_RECONGNISED = "not recognized";
    private static final String CARD_LINKED_TO_ANOTHER_USER = "Card Linked To Another User";

    @BindView(R.id.btn_cancel)
    Button btn_cancel;

    @BindView(R.id.btn_ok)
    Button btn_ok;

    /**
     * Set true by the processor's release callback and back to false on cancel or after a failure
     * dialog; the ten-second timer starts the blinking hint only while it is false.
     */
    Boolean scanCompleted = false;
    Animation troubleAnimation;

    SurfaceView cameraPreview;
    BarcodeDetector barcodeDetector;
    CameraSource cameraSource;
    /**
     * Written on the main thread by the detection runnable and read by the release callback to
     * fill barcodeText.
     */
    String scannedBarcode;

    /**
     * Looked up by id in onCreate rather than bound by ButterKnife; its text is what onClick sends
     * for linking.
     */
    TextView barcodeText;


    @Inject
    LoyaltyCardsManager loyaltyCardsManager;

    @Inject
    ObveFen obveFen;

    @Inject
    CompositeLoyaltyCardsListener compositeCardsListener;


    /**
     * Read from the "retailer" extra in onCreate; its id names the retailer in linkLoyaltyCard,
     * and the whole object is passed on to manual entry and to the relaunched screen.
     */
    private RetailerParcelable mRetailerParcelable;



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);

        // The loyalty-cards component is built on the application's component with this activity's
        // module, and inject then fills the @Inject fields that onClick and the linking
        // subscription use.
        mLoyaltyCardsComponent = DaggerLoyaltyCardsComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();

        mLoyaltyCardsComponent.inject(this);
    }



    private LoyaltyCardsComponent mLoyaltyCardsComponent;

    @OnClick(R.id.btn_ok)
    public void onClick() {
        logFirebaseEvent("lcl_add_retailer_tap_link", null);
        showProgressSpinner(getString(R.string.adding_loyalty_card_progress_text));
        // The value sent is the text in barcodeText, so it is whatever the last scan put there;
        // the spinner stays up until the linking subscription receives a result.
        loyaltyCardsManager.linkLoyaltyCard(barcodeText.getText().toString() , mRetailerParcelable.id());
    }

    @OnClick(R.id.btn_cancel)
    public void onClickCancel(){
        // Resets the screen for a new scan: hides both buttons, installs a fresh processor, clears
        // scanCompleted and restarts the ten-second hint timer.
        barcodeText.setText("");
        btn_cancel.setVisibility(View.INVISIBLE);
        btn_ok.setVisibility(View.INVISIBLE);
        setBarcodeDetector();
        scanCompleted = false;
        startAnimation();
    }

    @BindView(R.id.trouble_scan)
    TextView txt_troubleScan;

    private void LinkingLoyaltyCardUseCase(){
        // Link results are received on the io scheduler and handled on the main thread;
        // bindToLifecycle ties the subscription to this activity's lifecycle, and a new one is
        // made on every onStart.
        new LinkingLoyaltyCardUseCase(obveFen, compositeCardsListener)
                .onLoyaltyCardLinked()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<Result<String>>() {
                    @Override
                    public void call(Result<String> result) {
                        // Every result ends the progress shown by onClick, whether it is an error
                        // or a success.
                        hideProgressSpinner();

                        if (result.isError()) {
                            // An IOException is treated as no connection and gets the general
                            // error text. Every other error must be a ObveFenException, because
                            // its message is read through a cast.
                            if (result.error() instanceof IOException) {
                                logNoInternetFirebaseEvent("lcl_add");
                                showFailureDialog(getString(R.string.error_general_unknown));
                            } else {
                                logErrorFirebaseEvent("lcl_add_error", result);
                                showFailureDialog(((ObveFenException) result.error()).message());
                            }

                        } else {
                            logFirebaseEvent("lcl_add_success", null);
                            showSuccessDialog();
                        }
                    }
                });
    }



    private void invokeBarcodeScanning() {

        cameraPreview = (SurfaceView) findViewById(R.id.surfaceView);

        barcodeDetector = new BarcodeDetector.Builder(getApplicationContext())
                .setBarcodeFormats(Barcode.ALL_FORMATS)
                .build();

        // The camera feeds its frames to barcodeDetector; 640 by 480 is a requested preview size,
        // and autofocus is turned on.
        cameraSource = new CameraSource.Builder(this , barcodeDetector)
                .setRequestedPreviewSize(640,480)
                .setAutoFocusEnabled(true)
                .build();

        cameraPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {

                // The camera starts only once the surface exists and permission is held; a start
                // failure is only logged, which leaves the preview blank.
                if (ContextCompat.checkSelfPermission(AddLoyalityCardBarcodeActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                {
                    try {
                        cameraSource.start(holder);
                    }
                    catch (IOException ie)
                    {
                        Timber.d("error",ie.getMessage());
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stops the camera whenever the surface goes away; surfaceCreated starts it again
                // if the surface is created anew.
                cameraSource.stop();
            }
        });

        // The processor is installed right after the detector and camera are built, so detections
        // are handled from the first frame on.
        setBarcodeDetector();
    }

    private void setBarcodeDetector() {
        // Replaces any earlier processor; onClickCancel calls this again to begin a new scan.
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                // Detection handling is posted to the main looper, where scannedBarcode is written
                // and the detector is released.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        final SparseArray<Barcode> qrcodes = detections.getDetectedItems();
                        // An empty set means no barcode in this frame and scanning goes on; with,
                        // say, two barcodes in view, only the one at index 0 is kept.
                        if(qrcodes.size() != 0){
                            scannedBarcode = qrcodes.valueAt(0).displayValue;
                            // Releasing the detector ends the scan and leads to the release
                            // callback below.
                            barcodeDetector.release();
                        }
                    }
                });
            }

            // Called once the detector is released after a barcode was read: show the result
            @Override
            public void release() {
                barcodeText.setText(scannedBarcode);
                Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);

                // A 100 ms vibration signals that a barcode was read.
                vibrator.vibrate(100);
                barcodeText.setVisibility(View.VISIBLE);
                barcodeText.setText(scannedBarcode);
                btn_cancel.setVisibility(View.VISIBLE);
                btn_ok.setVisibility(View.VISIBLE);
                // Stops the blinking hint if the timer had already started it.
                txt_troubleScan.clearAnimation();
                scanCompleted = true;
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addloyality_barcode);
        barcodeText = (TextView) findViewById(R.id.txt_barcode);
        // Must run before txt_troubleScan is used below, since it fills that field along with both
        // buttons and their click handlers.
        ButterKnife.bind(this);

        mRetailerParcelable = getIntent().getParcelableExtra("retailer");

        txt_troubleScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the same retailer to the manual-entry screen and closes this one, so back
                // does not return to the scanner.
                final Intent intent = AddLoyaltyCardActivity.newIntent(AddLoyalityCardBarcodeActivity.this, mRetailerParcelable);
                startActivity(intent);
                finish();
            }
        });

        final ImageView btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without camera permission the request is made and scanning waits for
        // onRequestPermissionsResult; otherwise scanning and the hint timer start at once.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[] { Manifest.permission.CAMERA },
                    REQUEST_PERMISSION);
        }
        else{
            invokeBarcodeScanning();
            startAnimation();
        }



    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.i("@@", "CAMERA permission has now been granted. Showing preview.");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // Only a single granted result counts; an empty array from a cancelled request, or
                // a denial, closes the screen.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Relaunch this screen so scanning starts with the granted permission
                    finish();
                    Log.i("@@", "CAMERA permission has now been granted. Showing preview.");
                    final Intent intent = new Intent(AddLoyalityCardBarcodeActivity.this, AddLoyalityCardBarcodeActivity.class);
                    final Bundle args = new Bundle();
                    // The retailer goes under the same "retailer" key that onCreate reads, so the
                    // relaunched screen links to the same retailer.
                    args.putParcelable("retailer", mRetailerParcelable );
                    intent.putExtras(args);
                    startActivity(intent);
                } else {
                    finish();
                }
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
        LinkingLoyaltyCardUseCase();
    }

    private void showFailureDialog(final String pErrorMessage) {

        String message;

        // Matching is a case-sensitive substring test, checked in order: "Card not recognized"
        // matches CARD_NOT_RECONGNISED and gets the not-recognised text, while "Card Not
        // Recognized" matches nothing and gets the general error text.
        if (pErrorMessage.contains(INVALID_TRACKING_ID) || pErrorMessage.contains(CARD_NOT_RECONGNISED)) {
            message = getString(R.string.card_not_recognise_app_message);
        } else if (pErrorMessage.contains(CARD_LINKED_TO_ANOTHER_USER)) {
            message = getString(R.string.card_already_linked_app_message);
        } else
            message = getString(R.string.error_general_unknown);


        final HuggiesDialogFragment dialogFragment = new HuggiesDialogFragment.Builder()
                .setTitle(getString(R.string.generic_error_title))
                .setMessage(message)
                .setPositiveText(getString(R.string.ok_button_text))
                .build();

        dialogFragment.setListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.dismiss();
                    // After the error is acknowledged, scanCompleted is cleared and the hint timer
                    // restarted, so the trouble text blinks again ten seconds later if no scan
                    // completes.
                    scanCompleted = false;
                    startAnimation();
                }

            }
        });

        dialogFragment.show(getSupportFragmentManager(), ADD_FAIL);
    }

    private void showSuccessDialog() {
        final HuggiesDialogFragment dialogFragment = new HuggiesDialogFragment.Builder()
                .setIconDrawableResourceId(R.drawable.ic_success)
                .setTitle(getString(R.string.link_loyalty_success_title))
                .setMessage(getString(R.string.link_loyalty_success_message))
                .setPositiveText(getString(R.string.ok_button_text))
                .build();

        dialogFragment.setListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (which == DialogInterface.BUTTON_POSITIVE) {
                    final Intent intent = LinkedLoyaltyCardsActivity.newIntent(AddLoyalityCardBarcodeActivity.this);
                    // Passes card_added_count as 1 to the linked cards screen; this activity is
                    // not finished here.
                    intent.putExtra("card_added_count", 1);
                    startActivity(intent);

                }

            }
        });

        dialogFragment.show(getSupportFragmentManager(), SUCCESS);
    }

    private void startAnimation(){
        // 10000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish, ten seconds
        // after the call, has an effect. Each call starts its own independent timer.
        final CountDownTimer timer = new CountDownTimer(10000, 1000) {
            
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Checked once at the end, so a scan completed at any point in those ten seconds
                // prevents the blinking.
                if (!scanCompleted){
                    troubleAnimation = new AlphaAnimation(0.0f, 1.0f);
                    // Each fade from invisible to fully visible takes 1000 ms after a 50 ms offset
                    // and then reverses, so one blink cycle lasts about two seconds and repeats
                    // until clearAnimation.
                    troubleAnimation.setDuration(1000); 
                    troubleAnimation.setStartOffset(50);
                    troubleAnimation.setRepeatMode(Animation.REVERSE);
                    troubleAnimation.setRepeatCount(Animation.INFINITE);
                    txt_troubleScan.startAnimation(troubleAnimation);
                }
            }
        }.start();
    }
}
