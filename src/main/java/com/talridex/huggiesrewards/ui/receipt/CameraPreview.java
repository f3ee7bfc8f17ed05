/*
 * Shows the camera preview on a TextureView and drives a BaseCameraHelper from the surface
 * lifecycle. When the texture becomes available, it hands the surface and its size to the helper,
 * then prepares and configures the camera. When the texture is destroyed, it stops the preview.
 * Size changes and frame updates do nothing.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.talridex.huggiesrewards.util.BaseCameraHelper;

public class CameraPreview extends TextureView implements TextureView
        .SurfaceTextureListener{

    public static final int
            PORTRAIT_MODE_ANGLE = 90;

    private BaseCameraHelper
            mCameraHelper;

    public CameraPreview(Context context, BaseCameraHelper baseCameraHelper) {
        super(context);

        mCameraHelper = baseCameraHelper;

        // Registering itself here is what makes the callbacks below run. Without it, the helper
        // never receives the surface.
        setSurfaceTextureListener(CameraPreview.this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int
            width, int height) {
        // now the surface is ready, use the camera instance safely.

        BaseCameraHelper.CameraViewHolder cameraViewHolder =
                new BaseCameraHelper.CameraViewHolder(
                        surface,
                        width,
                        height);

        // The holder is set first, so the two helper calls that follow can already reach the
        // surface and its width and height.
        mCameraHelper.setCameraViewHolder(cameraViewHolder);

        mCameraHelper.prepareCameraInstance();

        mCameraHelper.updateCameraParameters();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int
            height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        mCameraHelper.stopPreview();

        // Returning false tells TextureView not to release the SurfaceTexture itself, which leaves
        // that release to other code.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // nop.
    }
}
