/*
 * Wraps Glide image loading with a guard for an empty URL or a null context or view. Each method
 * reports whether a remote load was started. The placeholder variant still shows the placeholder
 * drawable when the URL is empty, provided a context and view exist.
 */
package com.talridex.huggiesrewards.ui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

public class GlideWrapper {

    public static final boolean load(Context context, String url, ImageView view) {
        if (TextUtils.isEmpty(url)  || context == null || view == null) {
            return false;
        }
        Glide.with(context).load(url).into(view);

        return true;
    }

    public static final boolean loadWithPlaceHolder(Context context, String  url, ImageView view, @DrawableRes int placeholderId) {
        if (TextUtils.isEmpty(url)  || context == null || view == null) {
            // The placeholder drawable can only be shown when both a context and a target view
            // exist, so an empty URL alone still fills the view, but a null context or view loads
            // nothing.
            if (context != null && view != null) {
                Glide.with(context).load(placeholderId).into(view);
            }

            return false;
        }
        // The placeholder shows while the URL loads.
        Glide.with(context).load(url).placeholder(placeholderId).into(view);

        return true;
    }
}
