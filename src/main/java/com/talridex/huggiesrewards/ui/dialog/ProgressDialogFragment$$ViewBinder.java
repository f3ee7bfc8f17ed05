/*
 * Binds the progress dialog's animation image and message text onto the fragment's fields by id,
 * casting each one to its declared type. It returns an unbinder that later nulls both fields. The
 * ids and fields mirror the @BindView annotations on the fragment.
 */
package com.talridex.huggiesrewards.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class ProgressDialogFragment$$ViewBinder<T extends ProgressDialogFragment> implements ViewBinder<T> {
  /**
   * Both views are required: if the layout lacks either id, bind fails with the quoted field name.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.progress_animation, "field 'mProgressAnimation'");
    target.mProgressAnimation = finder.castView(view, R.id.progress_animation, "field 'mProgressAnimation'");
    view = finder.findRequiredView(source, R.id.progress_message, "field 'mProgressMessage'");
    target.mProgressMessage = finder.castView(view, R.id.progress_message, "field 'mProgressMessage'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProgressDialogFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws because target is cleared after the first, so the fields are nulled
     * only once per bind.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.mProgressAnimation = null;
      target.mProgressMessage = null;
    }
  }
}
