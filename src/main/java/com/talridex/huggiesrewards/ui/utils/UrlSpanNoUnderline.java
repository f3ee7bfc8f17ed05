/*
 * Defines a link span that opens its URL through URLSpan's default click handling and then logs an
 * analytics event through the owning activity. It draws in the link colour without an underline.
 */
package com.talridex.huggiesrewards.ui.utils;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.talridex.huggiesrewards.ui.BaseActivity;

public class UrlSpanNoUnderline extends URLSpan {
    BaseActivity activity;

    public UrlSpanNoUnderline(String url, BaseActivity activity) {
        super(url);
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        super.onClick(widget);

        Bundle bundle = new Bundle();
        bundle.putString("source", "refer_about");
        // Logged after the URL has been opened, with a fixed source value for every click.
        activity.logFirebaseEvent("view_terms_conditions", bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        // Set after super, which turns underlining on, so the link colour stays but the underline
        // is removed.
        ds.setUnderlineText(false);
    }
}
