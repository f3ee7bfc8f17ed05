/*
 * Full-screen camera screen that takes one photo, writes it as a JPEG in the app's external files
 * folder and returns the file's absolute path to its caller. onCreate binds views, picks a camera
 * helper, builds the preview and, for the Camera2 helper, an image listener. onStart hands that
 * listener and the display to the Camera2 helper, and onStop releases the camera. Pressing capture
 * hides the button, shows a spinner and asks the helper for a picture. Both callback paths pass
 * the bytes to processImage, which saves the file and finishes with RESULT_OK.
 */
package com.talridex.huggiesrewards.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.receipt.CameraPreview;
import com.talridex.huggiesrewards.util.BaseCameraHelper;
import com.talridex.huggiesrewards.util.Camera1Helper;
import com.talridex.huggiesrewards.util.Camera2Helper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;

import javax.inject.Inject;

import timber.log.Timber;

public class ChildProfilePhotoCameraActivity extends BaseActivity {

    private static final String TAG = ChildProfilePhotoCameraActivity.class.getName();
    /**
     * Key under which the caller reads the saved photo's absolute path from the result Intent.
     */
    public static final String EXTRA_CAMERA_PHOTO_PATH = "extraCameraPhotoPath";

    @BindView(R.id.button_capture)
    FloatingActionButton mCaptureButton;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.child_profile_photo_camera_container)
    View mSnackbarContainer;

    @Inject
    ChildProfilePhotoManager childProfilePhotoManager;

    @BindView(R.id.fab_parent_layout)
    ViewGroup mFabParentLayout;

    private CameraPreview mCameraPreviewHolder;

    @BindView(R.id.camera_preview)
    FrameLayout mFrameLayout;

    private BaseCameraHelper mCameraHelper;
    /**
     * Set only after the JPEG has been written, and read by sendBackPhoto.
     */
    private String mCurrentPhotoPath;

    /**
     * Older Camera API path: it stops the preview, then saves the bytes, which also finishes the
     * activity, then hides the spinner. A write failure is only logged, so no result is set.
     */
    private Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] bytes, Camera camera) {
            mCameraHelper.stopPreview();

            try {
                processImage(bytes);
            } catch (IOException e) {
                Timber.d("error", e.getMessage());
            }
            hideProgressSpinner();
        }
    };

    /**
     * Created in onCreate only when the Camera2 helper is chosen; otherwise it stays null.
     */
    private ImageReader.OnImageAvailableListener mOnImageAvailableListener;

    /**
     * Each capture gets a random UUID name, such as "<uuid>.jpg" under getExternalFilesDir(null),
     * so earlier photos are not overwritten before the path is sent back.
     */
    private void addCapturedImage(byte[] byteArray) throws IOException {
        final String fileId = UUID.randomUUID().toString();
        File photoFile = new File(getExternalFilesDir(null), fileId + ".jpg");
        Log.v(TAG, "addCapturedImage: " + photoFile.getAbsolutePath());
        FileOutputStream fileOutputStream = new FileOutputStream(photoFile);
        fileOutputStream.write(byteArray);
        fileOutputStream.close();
        mCurrentPhotoPath = photoFile.getAbsolutePath();
        sendBackPhoto();
    }

    /**
     * CameraPreview needs mCameraHelper, so this must run after onCreate has chosen the helper.
     */
    private void initImageCaptureMode() {
        mCameraPreviewHolder = new CameraPreview(this, mCameraHelper);
        mFrameLayout.addView(mCameraPreviewHolder);
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ChildProfilePhotoCameraActivity.class);
        return intent;
    }

    private void processImage(byte[] byteArray) throws IOException {
        Log.i(TAG, "Started processing image. Size=" + byteArray.length);
        addCapturedImage(byteArray);
        ActivityCompat.invalidateOptionsMenu(this);
    }

    /**
     * Without this call the caller would receive RESULT_CANCELED and no path.
     */
    private void sendBackPhoto() {
        Intent i = new Intent();
        i.putExtra(EXTRA_CAMERA_PHOTO_PATH, mCurrentPhotoPath);
        setResult(RESULT_OK, i);
        finish();
    }

    private void setupActionBar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this,
                R.drawable.ic_close));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Lets the layout extend under a translucent status bar and keeps the screen on while the
     * camera is open; onDestroy clears the keep-on flag.
     */
    private void showFullScreen() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void updateFlashMenuItem(MenuItem flash) {
        flash.setIcon(ContextCompat.getDrawable(this, mCameraHelper.isFlashOn() ? R.drawable.ic_flash_on : R.drawable.ic_flash_off));
    }

    /**
     * Both checks must pass: the manufacturer string is compared case-sensitively and the model
     * string ignoring case.
     */
    private boolean useCameraApi2() {
        // Only the LGE Nexus 5X uses the Camera2 helper
        return Build.MANUFACTURER.equals("LGE") && Build.MODEL.equalsIgnoreCase("Nexus 5X");
    }

    @OnClick(R.id.button_capture)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_capture:
                // Hiding the button keeps a second capture from starting while one is pending.
                mCaptureButton.setVisibility(View.GONE);
                try {
                    // finish() only schedules closing, so the capture request below is still sent
                    // if the spinner cannot be shown.
                    showProgressSpinner(null);
                } catch (IllegalStateException e) {
                    Log.i(TAG, "IllegalStateException is thrown");
                    finish();
                }
                // The Camera2 helper delivers its image through the listener set in onStart, so
                // its takePicture takes no callback.
                if(useCameraApi2()) {
                    mCameraHelper.takePicture();
                } else {
                    mCameraHelper.takePicture(mPictureCallback);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showFullScreen();
        setContentView(R.layout.activity_child_profile_photo_camera);
        ButterKnife.bind(this);

        setupActionBar();

        // ViewGroups skip their own drawing by default, and this turns it back on for the button's
        // container.
        mFabParentLayout.setWillNotDraw(false);

        // The display rotation, a Surface.ROTATION_* constant, is handed to whichever helper is
        // built.
        int currentOrientation = getWindowManager().getDefaultDisplay().getRotation();

        mCameraHelper = useCameraApi2() ?
                Camera2Helper.getCameraHelper(getApplicationContext(), currentOrientation) :
                Camera1Helper.getCamera1Helper(getApplicationContext(), currentOrientation);

        if(useCameraApi2()) {
            // Copies the first plane's remaining bytes into an array for processImage, which
            // writes them out as the .jpg file.
            mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    Image img = reader.acquireNextImage();

                    ByteBuffer buffer = img.getPlanes()[0].getBuffer();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    try {
                        processImage(bytes);
                    } catch (IOException e) {
                        Timber.d("error", e.getMessage());
                    } finally {
                        // Closing in finally returns the image to the ImageReader, which holds
                        // only a limited number of images, even when saving fails.
                        img.close();
                    }
                    hideProgressSpinner();
                }
            };
        }
        prepareCameraPreview();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_child_profile_photo_camera, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The flash item toggles the helper's state, applies it to the camera, then redraws the
        // icon; it does not return true, so it still falls through to super.
        if (item.getItemId() == R.id.action_flash) {
            mCameraHelper.toggleFlash();
            mCameraHelper.updateCameraFlashMode();
            updateFlashMenuItem(item);
        }

        // The toolbar's close icon acts as back, which leaves the result as RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The listener and display are set again on every start, before any capture can be
        // requested.
        if(mCameraHelper instanceof Camera2Helper) {
            ((Camera2Helper)mCameraHelper).setOnImageAvailableListener(mOnImageAvailableListener);
            ((Camera2Helper)mCameraHelper).setDisplay(getWindowManager().getDefaultDisplay());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Releasing on every stop frees the camera whenever the screen leaves view.
        mCameraHelper.releaseCameraAndPreview();
    }

    public void prepareCameraPreview() {
        initImageCaptureMode();
    }

}
