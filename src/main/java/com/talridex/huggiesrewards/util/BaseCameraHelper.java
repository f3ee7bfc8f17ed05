/*
 * Base for camera helpers: holds the display rotation, sensor orientation, flash flag and preview
 * surface shared by subclasses, and turns the rotation into a camera orientation. The lifecycle
 * methods are empty here, so only those a subclass overrides do anything, and calling any other
 * one is a no-op. It also carries the upload size limit and a comparator that orders camera sizes
 * by area.
 */
package com.talridex.huggiesrewards.util;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Size;
import android.util.SparseIntArray;

import androidx.annotation.RequiresApi;

import java.util.Comparator;

public abstract class BaseCameraHelper {

    /**
     * 10 * 1024 * 1024 is 10485760 bytes.
     */
    private static final int MAX_IMAGE_UPLOAD_SIZE = 10 * 1024 * 1024;//10MB
    /**
     * Keyed by displayRotation in getOrientation. Rotations other than 0 to 3 have no entry, and
     * SparseIntArray.get then returns 0.
     */
    protected static final SparseIntArray orientationOffsets = new SparseIntArray();

    static {
        orientationOffsets.append(0, 90);
        orientationOffsets.append(1, 0);
        orientationOffsets.append(2, 270);
        orientationOffsets.append(3, 180);
    }

    protected int displayRotation;
    protected CameraManager cameraManager;

    /**
     * getOrientation reads whatever value is held here, which is 90 unless a subclass changes it.
     */
    protected int sensorOrientation = 90;
    protected boolean flashOn;
    protected CameraViewHolder cameraViewHolder;

    /**
     * The test is strictly greater, so an image of exactly 10485760 bytes still passes, and a
     * negative size also counts as valid.
     */
    public static boolean isInvalidImageSize(long imageSize) {
        return imageSize > MAX_IMAGE_UPLOAD_SIZE;
    }

    /**
     * Does nothing here; this and the other lifecycle hooks take effect only when a subclass
     * overrides them.
     */
    public void prepareCameraInstance() {
    }

    public void releaseCameraAndPreview() {
    }

    public void startPreview() {
    }

    public void restartCameraPreview() {

    }

    public void stopPreview() {
    }

    public void updateCameraParameters() {

    }

    public void updateCameraFlashMode() {
    }

    public void takePicture(android.hardware.Camera.PictureCallback pictureCallback) {

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void takePicture() {

    }

    public int getOrientation() {
        // Example: displayRotation 0 with sensor 90 gives (90 + 90 + 270) % 360 = 90.
        // displayRotation 1 gives (0 + 90 + 270) % 360 = 0. For non-negative inputs the result is
        // always between 0 and 359.
        return (orientationOffsets.get(displayRotation) + sensorOrientation + 270) % 360;
    }

    public void setCameraViewHolder(CameraViewHolder cameraViewHolder) {
        this.cameraViewHolder = cameraViewHolder;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    /**
     * Only flips the flag; the camera is not touched until a subclass applies it, for example in
     * updateCameraFlashMode.
     */
    public void toggleFlash() {
        flashOn = !flashOn;
    }

    /**
     * Immutable holder for the preview SurfaceTexture and its size; the constructor takes width
     * before height.
     */
    public static class CameraViewHolder {

        private final SurfaceTexture mSurfaceTexture;
        private final int mHeight;
        private final int mWidth;

        public CameraViewHolder(SurfaceTexture surfaceTexture, int width, int height) {
            mSurfaceTexture = surfaceTexture;
            mWidth = width;
            mHeight = height;
        }

        public int getHeight() {
            return mHeight;
        }

        public SurfaceTexture getSurfaceTexture() {
            return mSurfaceTexture;
        }

        public int getWidth() {
            return mWidth;
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    static class CompareSizesByArea implements Comparator<Size> {
        @Override
        public int compare(Size lhs, Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
    }
}
