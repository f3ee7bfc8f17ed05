/*
 * Wires the camera activity's views once its layout is set. bind looks up each required view by
 * id, casts it into the matching activity field and attaches a click handler to the capture
 * button. The returned unbinder later nulls those same fields and detaches the handler. bind must
 * run after the content view exists, because every lookup is required, and unbind may run only
 * once.
 */
package com.talridex.huggiesrewards.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class ChildProfilePhotoCameraActivity$$ViewBinder<T extends ChildProfilePhotoCameraActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // The raw capture view is kept on the unbinder so its listener can still be detached after the
    // target's field has been cleared.
    view = finder.findRequiredView(source, R.id.button_capture, "field 'mCaptureButton' and method 'onClick'");
    target.mCaptureButton = finder.castView(view, R.id.button_capture, "field 'mCaptureButton'");
    unbinder.captureButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not request two captures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");

    view = finder.findRequiredView(source, R.id.child_profile_photo_camera_container, "field 'mSnackbarContainer'");
    // Stored without a cast because the target field is declared as a plain View.
    target.mSnackbarContainer = view;

    view = finder.findRequiredView(source, R.id.fab_parent_layout, "field 'mFabParentLayout'");
    target.mFabParentLayout = finder.castView(view, R.id.fab_parent_layout, "field 'mFabParentLayout'");

    view = finder.findRequiredView(source, R.id.camera_preview, "field 'mFrameLayout'");
    target.mFrameLayout = finder.castView(view, R.id.camera_preview, "field 'mFrameLayout'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind nulls it, which makes any second unbind throw instead of
   * touching fields that were already cleared.
   */
  protected static class InnerUnbinder<T extends ChildProfilePhotoCameraActivity> implements Unbinder {
    private T target;

    View captureButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    protected void clearViews(T target) {
        // The anonymous click listener captures the target, so detaching it here drops the view's
        // reference to the activity.
        captureButtonView.setOnClickListener(null);
      target.mCaptureButton = null;
      target.mToolbar = null;
      target.mSnackbarContainer = null;
      target.mFabParentLayout = null;
      target.mFrameLayout = null;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }
  }
}
