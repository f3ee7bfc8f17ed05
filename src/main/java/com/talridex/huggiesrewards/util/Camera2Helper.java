package com.talridex.huggiesrewards.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;
import android.view.Display;
import android.view.Surface;

import java.util.Arrays;
import java.util.Collections;

import timber.log.Timber;

/**
 * Camera helper on the camera2 API: a preview on the view holder's texture and JPEG stills
 * delivered to the listener set with setOnImageAvailableListener. As in Camera1Helper,
 * displayRotation holds the display rotation, which getOrientation turns into the picture's
 * rotation.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2Helper extends BaseCameraHelper {

    /**
     * One instance per process. It keeps the CameraManager from the first context passed.
     */
    private static Camera2Helper mCamera2Helper;

    private String mCameraDeviceId;
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mCaptureSession;
    private ImageReader mImageReader;
    private ImageReader.OnImageAvailableListener mOnImageAvailableListener;
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;

    /**
     * The orientation argument is stored as the display rotation, the same value setDisplay
     * replaces later.
     */
    private Camera2Helper(Context context, int orientation) {
        this.displayRotation = orientation;
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Lazy singleton, like Camera1Helper: later calls keep the first call's arguments.
     */
    public static synchronized Camera2Helper getCameraHelper(Context context, int orientation) {
        if (mCamera2Helper == null) {
            mCamera2Helper = new Camera2Helper(context, orientation);
        }
        return mCamera2Helper;
    }

    /**
     * Stored so prepareCameraInstance can attach it to a reader created later. If a reader exists,
     * it is attached now. Callbacks run on the main thread, not on the camera thread.
     */
    public void setOnImageAvailableListener(ImageReader.OnImageAvailableListener listener) {
        mOnImageAvailableListener = listener;
        if (mImageReader != null) {
            mImageReader.setOnImageAvailableListener(listener, new Handler(Looper.getMainLooper()));
        }
    }

    /**
     * Call again after the display turns. takePicture reads displayRotation through getOrientation
     * at capture time.
     */
    public void setDisplay(Display display) {
        displayRotation = display.getRotation();
    }

    /** Opens the first back-facing camera; the preview starts once its session is configured. */
    @Override
    public void prepareCameraInstance() {
        // Each call starts a new thread, and releaseCameraAndPreview ends it. Device, session and
        // capture callbacks run on it.
        mBackgroundThread = new HandlerThread("Camera2Helper");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
        try {
            // The first back-facing id wins and the search stops there. A camera that reports no
            // LENS_FACING is skipped.
            for (String id : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    mCameraDeviceId = id;
                    Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                    // When the camera reports no sensor orientation, the previous
                    // sensorOrientation is kept.
                    if (orientation != null) sensorOrientation = orientation;
                    StreamConfigurationMap map = characteristics.get(
                            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    // Picks the largest JPEG size by area. For example, 4032x3024 (12,192,768
                    // pixels) beats 3840x2160 (8,294,400).
                    Size largest = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)),
                            new CompareSizesByArea());
                    // maxImages is 1, so the listener must close each image before the reader can
                    // deliver the next one.
                    mImageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(),
                            ImageFormat.JPEG, 1);
                    // Attaches a listener that was set before this reader existed.
                    setOnImageAvailableListener(mOnImageAvailableListener);
                    break;
                }
            }
            // With no back camera nothing is opened, so startPreview and takePicture stay no-ops.
            if (mCameraDeviceId == null) {
                Timber.d("No back-facing camera");
                return;
            }
            // Opening is asynchronous and continues in mStateCallback. A SecurityException (no
            // camera permission) is only logged, like an access failure.
            cameraManager.openCamera(mCameraDeviceId, mStateCallback, mBackgroundHandler);
        } catch (CameraAccessException | SecurityException e) {
            Timber.d(e, "error");
        }
    }

    /**
     * After a disconnect or an error the device is closed and cleared, so later preview and
     * capture calls return early.
     */
    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice cameraDevice) {
            mCameraDevice = cameraDevice;
            createCaptureSession();
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            cameraDevice.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice cameraDevice, int error) {
            Timber.d("Camera error %d", error);
            cameraDevice.close();
            mCameraDevice = null;
        }
    };

    /**
     * Needs the view holder's texture to exist. Its buffer is sized to the view. Both the preview
     * surface and the JPEG reader are registered, because a request may only target surfaces
     * configured in its session.
     */
    private void createCaptureSession() {
        SurfaceTexture texture = cameraViewHolder.getSurfaceTexture();
        texture.setDefaultBufferSize(cameraViewHolder.getWidth(), cameraViewHolder.getHeight());
        try {
            mCameraDevice.createCaptureSession(
                    Arrays.asList(new Surface(texture), mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            // The device may have been closed while the session was being
                            // configured.
                            if (mCameraDevice == null) return;
                            mCaptureSession = session;
                            startPreview();
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            Timber.d("Capture session configuration failed");
                        }
                    }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            Timber.d(e, "error");
        }
    }

    /**
     * Preview and still requests share these settings, so both use the same focus and flash mode.
     */
    private void applyCaptureSettings(CaptureRequest.Builder builder) {
        builder.set(CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        builder.set(CaptureRequest.CONTROL_AE_MODE, flashOn
                ? CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH
                : CaptureRequest.CONTROL_AE_MODE_ON);
    }

    @Override
    public void startPreview() {
        // Before onConfigured has run this does nothing; onConfigured starts the preview itself.
        if (mCameraDevice == null || mCaptureSession == null) return;
        try {
            CaptureRequest.Builder builder =
                    mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(new Surface(cameraViewHolder.getSurfaceTexture()));
            applyCaptureSettings(builder);
            // Replaces any earlier repeating request, which is how a flash change reaches the
            // preview.
            mCaptureSession.setRepeatingRequest(builder.build(), null, mBackgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Timber.d(e, "error");
        }
    }

    @Override
    public void restartCameraPreview() {
        startPreview();
    }

    @Override
    public void stopPreview() {
        if (mCaptureSession == null) return;
        try {
            mCaptureSession.stopRepeating();
        } catch (CameraAccessException | IllegalStateException e) {
            Timber.d(e, "error");
        }
    }

    /** The new flash mode applies to the preview and to the next picture. */
    @Override
    public void updateCameraFlashMode() {
        startPreview();
    }

    /** The JPEG arrives through the OnImageAvailableListener. */
    @Override
    public void takePicture() {
        // Ignored until the device is open and the session is configured.
        if (mCameraDevice == null || mCaptureSession == null) return;
        try {
            CaptureRequest.Builder builder =
                    mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(mImageReader.getSurface());
            applyCaptureSettings(builder);
            // Rotation in degrees, combining the sensor and display rotations.
            builder.set(CaptureRequest.JPEG_ORIENTATION, getOrientation());
            mCaptureSession.capture(builder.build(), null, mBackgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Timber.d(e, "error");
        }
    }

    @Override
    public void releaseCameraAndPreview() {
        // The session is closed before its device, then the reader it wrote to. Any object never
        // created is skipped.
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
        if (mBackgroundThread != null) {
            mBackgroundThread.quitSafely();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        }
        // Without this reset, a later prepareCameraInstance that finds no back camera would still
        // open this old id.
        mCameraDeviceId = null;
        flashOn = false;
    }
}
