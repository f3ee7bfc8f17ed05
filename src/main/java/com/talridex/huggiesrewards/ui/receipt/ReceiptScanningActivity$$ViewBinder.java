package com.talridex.huggiesrewards.ui.receipt;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class ReceiptScanningActivity$$ViewBinder<T extends com.talridex.huggiesrewards.ui.receipt.ReceiptScanningActivity> implements ViewBinder<T> {
  /**
   * All eight views are required. A missing id throws with a message naming the field or the
   * onClick method.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.receipt_scanning_container, "field 'mContainer'");
    // mContainer, mReviewLayout and mAddSectionButton are declared as View, so no cast is made.
    target.mContainer = view;
    view = finder.findRequiredView(source, R.id.camera_preview, "field 'mFrameLayout'");
    target.mFrameLayout = (FrameLayout) finder.castView(view, R.id.camera_preview, "field 'mFrameLayout'");
    view = finder.findRequiredView(source, R.id.receipt_preview_image, "field 'mPreviewImage'");
    target.mPreviewImage = (ImageView) finder.castView(view, R.id.receipt_preview_image, "field 'mPreviewImage'");
    view = finder.findRequiredView(source, R.id.receipt_section_count, "field 'mSectionCount'");
    target.mSectionCount = (TextView) finder.castView(view, R.id.receipt_section_count, "field 'mSectionCount'");
    view = finder.findRequiredView(source, R.id.button_capture, "field 'mCaptureButton' and method 'onClick'");
    target.mCaptureButton = (FloatingActionButton) finder.castView(view, R.id.button_capture, "field 'mCaptureButton'");
    // Each clickable view is kept on the unbinder so that clearFields can remove its listener.
    unbinder.buttonCaptureView = view;
    // The debouncing listener lets one click through per frame, so a double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.receipt_review_layout, "field 'mReviewLayout'");
    target.mReviewLayout = view;
    view = finder.findRequiredView(source, R.id.receipt_add_section_button, "field 'mAddSectionButton' and method 'onClick'");
    target.mAddSectionButton = view;
    unbinder.receiptAddSectionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Retake and submit have no field. They are found only to attach the click handler.
    view = finder.findRequiredView(source, R.id.receipt_retake_button, "method 'onClick'");
    unbinder.receiptRetakeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.receipt_submit_button, "method 'onClick'");
    unbinder.receiptSubmitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.receipt.ReceiptScanningActivity> implements Unbinder {
    private T target;

    View buttonCaptureView;

    View receiptAddSectionButtonView;

    View receiptRetakeButtonView;

    View receiptSubmitButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views, so no click reaches the activity after unbind.
     */
    protected void clearFields(T target) {
      target.mToolbar = null;
      target.mContainer = null;
      target.mFrameLayout = null;
      target.mPreviewImage = null;
      target.mSectionCount = null;
      buttonCaptureView.setOnClickListener(null);
      target.mCaptureButton = null;
      target.mReviewLayout = null;
      receiptAddSectionButtonView.setOnClickListener(null);
      target.mAddSectionButton = null;
      receiptRetakeButtonView.setOnClickListener(null);
      receiptSubmitButtonView.setOnClickListener(null);
    }
  }
}
