/*
 * Feeds a RecyclerView with receipt images read from local file paths. The adapter keeps its own
 * copy of the path list: refreshList replaces it and clearList empties it, and each then calls
 * notifyDataSetChanged so the list redraws. onBindViewHolder passes the path at a position to its
 * ViewHolder, which loads that path with Glide.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talridex.huggiesrewards.R;

import hugo.weaving.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class GalleryReceiptAdapter extends RecyclerView.Adapter<GalleryReceiptAdapter.ViewHolder>{

    private static final String TAG =
            GalleryReceiptAdapter.class.getCanonicalName();

    private final Context mContext;

    private List<String> mGalleryImagesPathList = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView mReceiptImageView;

        public ViewHolder(View itemView) {

            super(itemView);

            mReceiptImageView = (ImageView) itemView.findViewById(R.id.gallery_image_view);
        }

        public void bindTo(String localFilePath) {

            // Glide loads the file off the main thread and shows the white_square drawable until
            // the image is ready.
            Glide.with(mContext)
                    .load(localFilePath)
                    .placeholder(R.drawable.white_square)
                    .into(this.mReceiptImageView);
        }
    }

    public GalleryReceiptAdapter(Context context,
                                 List<String> galleryImagesPathList) {

        mContext = context;

        // Replaces the empty list set at the field with a copy of the argument, so later changes
        // to the caller's list do not reach the adapter.
        mGalleryImagesPathList = new ArrayList<>(galleryImagesPathList);
    }

    public void clearList(){

        mGalleryImagesPathList.clear();

        // Uses a full-data notification because every item is removed at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mGalleryImagesPathList.size();
    }

    @DebugLog
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.bindTo(mGalleryImagesPathList.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {

        final View view;
        // The layout depends on the item count when the holder is created. With three paths, each
        // row uses gallery_receipt_item_layout; with one path, the row uses
        // gallery_receipt_single_item_layout. A holder keeps the layout it was inflated with if
        // the count changes later.
        if (getItemCount() > 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.gallery_receipt_item_layout,
                    parent,
                    false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.gallery_receipt_single_item_layout,
                    parent,
                    false);
        }

        return new GalleryReceiptAdapter.ViewHolder(view);

    }

    public void refreshList(final List<String> list){

        // Clearing empties the old list object before the field points to a copy of the argument,
        // so the adapter never shares the caller's list.
        mGalleryImagesPathList.clear();

        mGalleryImagesPathList = new ArrayList<>(list);

        notifyDataSetChanged();
    }
}
