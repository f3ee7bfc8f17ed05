package com.talridex.huggiesrewards.ui.profile;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class ChildProfilePhotoAdjustActivity$$ViewBinder<T extends com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoAdjustActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.child_photo_adjust_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.child_photo_adjust_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.child_photo_adjust_image, "field 'mImageView'");
    target.mImageView = (ImageView) finder.castView(view, R.id.child_photo_adjust_image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.child_photo_adjust_done, "method 'onDoneClick'");
    unbinder.childPhotoAdjustDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoAdjustActivity> implements Unbinder {
    private T target;

    View childPhotoAdjustDoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.mToolbar = null;
      target.mImageView = null;
      childPhotoAdjustDoneView.setOnClickListener(null);
    }
  }
}
