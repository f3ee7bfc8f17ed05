/*
 * Binds the gallery receipt review activity's view fields to views from its layout and sends
 * clicks on the reselect and submit buttons to the activity's onClick. bind looks up each required
 * view by id, casts it to the field's type and assigns it. The returned InnerUnbinder keeps the
 * two clickable views so it can detach their listeners later. Unbinding may happen only once: it
 * clears listeners and nulls every bound field, and a second call throws.
 */
package com.talridex.huggiesrewards.ui.receipt;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class GalleryReceiptsReviewActivity$$ViewBinder<T extends com.talridex.huggiesrewards.ui.receipt.GalleryReceiptsReviewActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the source, so all six views must exist in
   * the layout. The unbinder is created first so the clickable views can be stored on it as they
   * are found.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gallery_receipts_recycler_view, "field 'mGalleryReceiptRecyclerView'");
    target.mGalleryReceiptRecyclerView = (RecyclerView) finder.castView(view, R.id.gallery_receipts_recycler_view, "field 'mGalleryReceiptRecyclerView'");
    view = finder.findRequiredView(source, R.id.reselect_photos, "field 'mReselectPhotosButton' and method 'onClick'");
    target.mReselectPhotosButton = (FloatingActionButton) finder.castView(view, R.id.reselect_photos, "field 'mReselectPhotosButton'");
    // Stored on the unbinder so clearFields can remove the listener from this exact view,
    // independent of the target's field.
    unbinder.reselectPhotosView = view;
    // Both buttons share target.onClick, which tells them apart by view id; the debouncing
    // listener wraps it so repeated taps are filtered before doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'onClick'");
    target.mSubmitButton = (FloatingActionButton) finder.castView(view, R.id.submit_button, "field 'mSubmitButton'");
    unbinder.submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_action_layout, "field 'mUserActionLayout'");
    target.mUserActionLayout = (LinearLayout) finder.castView(view, R.id.user_action_layout, "field 'mUserActionLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.gallery_view_container, "field 'mGalleryViewContainer'");
    // No castView step here because the target field is declared as a plain View.
    target.mGalleryViewContainer = view;
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.receipt.GalleryReceiptsReviewActivity> implements Unbinder {
    private T target;

    View reselectPhotosView;

    View submitButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Setting target to null after clearing is what makes the null check reject a second unbind
     * call.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Listener removal goes through the views stored on the unbinder, not the target's button
     * fields, which are nulled in this same pass.
     */
    protected void clearFields(T target) {
      target.mGalleryReceiptRecyclerView = null;
      reselectPhotosView.setOnClickListener(null);
      target.mReselectPhotosButton = null;
      submitButtonView.setOnClickListener(null);
      target.mSubmitButton = null;
      target.mUserActionLayout = null;
      target.mToolbar = null;
      target.mGalleryViewContainer = null;
    }
  }
}
