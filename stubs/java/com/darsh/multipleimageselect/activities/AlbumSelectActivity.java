// Stand-in for darsh multipleimageselect's AlbumSelectActivity, which no registry here serves.
// Own small replacement: one grid of the device's images (MediaStore), tap to select up to the
// "limit" extra, OK answers RESULT_OK with the "images" list of Image; back cancels.
package com.darsh.multipleimageselect.activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.darsh.multipleimageselect.helpers.Constants;
import com.darsh.multipleimageselect.models.Image;

import java.util.ArrayList;
import java.util.List;

public class AlbumSelectActivity extends AppCompatActivity {

    protected final List<Image> images = new ArrayList<>();
    private int limit;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit = getIntent().getIntExtra(Constants.INTENT_EXTRA_LIMIT, Constants.DEFAULT_LIMIT);
        loadImages();

        final int cell = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Image getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return images.get(position).id;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(AlbumSelectActivity.this);
                view.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Image image = images.get(position);
                view.setImageBitmap(MediaStore.Images.Thumbnails.getThumbnail(getContentResolver(),
                        image.id, MediaStore.Images.Thumbnails.MINI_KIND, null));
                view.setAlpha(image.isSelected ? 0.5f : 1f);
                view.setBackgroundColor(image.isSelected ? Color.BLUE : Color.TRANSPARENT);
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(images.get(position)));

        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> sendSelection());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void loadImages() {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};
        Cursor cursor;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        } catch (SecurityException e) {
            // Without storage access the grid stays empty.
            return;
        }
        if (cursor == null) return;
        try {
            while (cursor.moveToNext()) {
                images.add(new Image(cursor.getLong(0), cursor.getString(1), cursor.getString(2), false));
            }
        } finally {
            cursor.close();
        }
    }

    private void toggle(Image image) {
        if (!image.isSelected && selected().size() >= limit) return;
        image.isSelected = !image.isSelected;
        adapter.notifyDataSetChanged();
    }

    private ArrayList<Image> selected() {
        ArrayList<Image> selected = new ArrayList<>();
        for (Image image : images) {
            if (image.isSelected) selected.add(image);
        }
        return selected;
    }

    private void sendSelection() {
        ArrayList<Image> selected = selected();
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(Constants.INTENT_EXTRA_IMAGES, selected);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
