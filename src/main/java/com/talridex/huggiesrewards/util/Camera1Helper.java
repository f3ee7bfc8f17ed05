/*
 * Drives the legacy android.hardware.Camera through the BaseCameraHelper hooks as a process-wide
 * singleton. setCameraViewHolder must be called before prepareCameraInstance, which opens the
 * camera and at once starts the preview on the held surface. Flash changes go through toggleFlash
 * and then updateCameraFlashMode. releaseCameraAndPreview stops and frees the camera and then
 * drops its reference.
 */
package com.talridex.huggiesrewards.util;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;

import java.io.IOException;

import timber.log.Timber;

@SuppressWarnings("deprecation")
public class Camera1Helper extends BaseCameraHelper {

    private static Camera1Helper mCamera1Helper;
    private Camera mCamera;
    private Context mContext;

    private Camera1Helper(Context context, int displayRotation) {
        this.mContext = context;
        this.displayRotation = displayRotation;
        cameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Synchronized lazy singleton. The first call's context and displayRotation are kept, and
     * arguments from later calls are ignored.
     */
    public static synchronized Camera1Helper getCamera1Helper(Context context, int displayRotation) {
        if (mCamera1Helper == null) {
            mCamera1Helper = new Camera1Helper(context, displayRotation);
        }
        return mCamera1Helper;
    }

    @Override
    public void prepareCameraInstance() {
        {
            try {
                // Camera.open returns the first back-facing camera, or null when there is none; a
                // thrown failure is only logged, and the null check below then ends the method
                // when no camera is held.
                mCamera = Camera.open();
            } catch (Exception e) {
                Timber.d("error", e);
            }
            if (mCamera == null) {
                return;
            }
            startPreview();
        }
    }

    @Override
    public void releaseCameraAndPreview() {
        {
            if (mCamera != null) {
                // The preview is stopped before release, and the field is cleared so that
                // stopPreview and updateCameraParameters find no camera afterwards; the flash flag
                // is reset to off at the same time.
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
                flashOn = false;
            }
        }
    }

    @Override
    public void restartCameraPreview() {
        // Unlike stopPreview this has no null check, so it needs an open camera.
        mCamera.startPreview();
    }

    @Override
    public void startPreview() {
        try {
            // The surface must be attached before startPreview; if attaching throws an
            // IOException, it is logged and startPreview is skipped, so the preview stays off.
            mCamera.setPreviewTexture(cameraViewHolder.getSurfaceTexture());
            mCamera.startPreview();
        } catch (IOException e) {
            Timber.d("error", e);
        }
    }

    @Override
    public void stopPreview() {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    @Override
    public void takePicture(android.hardware.Camera.PictureCallback pictureCallback) {
        // Only the JPEG callback is passed; the shutter and raw callbacks are null.
        mCamera.takePicture(null, null, pictureCallback);
    }

    @Override
    public void updateCameraFlashMode() {
        stopPreview();
        Camera.Parameters params = mCamera.getParameters();
        params.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF);

        mCamera.setParameters(params);
        restartCameraPreview();
    }

    @Override
    public void updateCameraParameters() {

        if (mCamera == null) {
            return;
        }
        Camera.Parameters params = mCamera.getParameters();
        // The same angle rotates the on-screen preview and is recorded as the rotation for
        // captured pictures.
        mCamera.setDisplayOrientation(getOrientation());
        params.setRotation(getOrientation());
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        mCamera.setParameters(params);
    }
}
