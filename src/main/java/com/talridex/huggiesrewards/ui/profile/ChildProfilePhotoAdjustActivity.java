package com.talridex.huggiesrewards.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.util.widget.AppBarController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import timber.log.Timber;

/**
 * Shows the chosen photo the way the profile shows it, upright and cut to a centred square, and
 * on "use photo" saves that square as a new JPEG and answers its path under EXTRA_PHOTO_PATH.
 */
public class ChildProfilePhotoAdjustActivity extends BaseActivity {

    public static final String EXTRA_PHOTO_PATH = "extraPhotoPath";
    private static final String EXTRA_IMAGE_PATH = "extraImagePath";
    private static final int PHOTO_SIZE = 512;

    @BindView(R.id.child_photo_adjust_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.child_photo_adjust_image)
    ImageView mImageView;

    private Bitmap mPhoto;

    public static Intent newIntent(Context context, String imagePath) {
        Intent intent = new Intent(context, ChildProfilePhotoAdjustActivity.class);
        intent.putExtra(EXTRA_IMAGE_PATH, imagePath);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_profile_photo_adjust);
        ButterKnife.bind(this);

        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.child_photo_adjust_title)
                .setHomeAsUpIndicator(R.drawable.ic_close)
                .setDisplayHomeAsUpEnabled(true);

        mPhoto = squarePhoto(getIntent().getStringExtra(EXTRA_IMAGE_PATH));
        if (mPhoto == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mImageView.setImageBitmap(mPhoto);
    }

    @OnClick(R.id.child_photo_adjust_done)
    void onDoneClick() {
        File photoFile = new File(getExternalFilesDir(null), UUID.randomUUID().toString() + ".jpg");
        try {
            FileOutputStream outputStream = new FileOutputStream(photoFile);
            mPhoto.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.close();
        } catch (IOException e) {
            Timber.e(e, "child photo not written");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_PHOTO_PATH, photoFile.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Decodes the image at no more than about twice PHOTO_SIZE, turns it upright by its EXIF
     * orientation and cuts the centred square, scaled to PHOTO_SIZE. Null when it can't be read.
     */
    private static Bitmap squarePhoto(String path) {
        if (path == null) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= PHOTO_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return null;

        Matrix matrix = new Matrix();
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            Timber.w(e, "no EXIF orientation");
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        float scale = Math.min(1f, PHOTO_SIZE / (float) side);
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2,
                side, side, matrix, true);
    }
}
