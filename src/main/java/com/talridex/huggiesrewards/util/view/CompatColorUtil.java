package com.talridex.huggiesrewards.util.view;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Resolves a colour resource on every API level.
 */
public final class CompatColorUtil {
    private CompatColorUtil() {
    }

    @ColorInt
    public static int getColor(@ColorRes int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }
}
