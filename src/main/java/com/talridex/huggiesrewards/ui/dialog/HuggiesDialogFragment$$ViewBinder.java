/*
 * Binds the six views of the dialog layout onto the fragment's fields and clears them again. bind
 * looks up each view by id, casts it to the field's declared type and assigns it, then returns an
 * unbinder that holds the fragment. Calling unbind on that unbinder nulls the same six fields. The
 * ids and fields here mirror the @BindView annotations on the fragment.
 */
package com.talridex.huggiesrewards.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

// Generated code from Butter Knife. Do not modify!
public class HuggiesDialogFragment$$ViewBinder<T extends HuggiesDialogFragment> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the quoted field when its id is absent
   * from the inflated layout, so every one of these views must exist there.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.huggies_dialog_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.huggies_dialog_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.huggies_dialog_message, "field 'mMessage'");
    target.mMessage = finder.castView(view, R.id.huggies_dialog_message, "field 'mMessage'");
    view = finder.findRequiredView(source, R.id.huggies_dialog_positive, "field 'mPositiveButton'");
    target.mPositiveButton = finder.castView(view, R.id.huggies_dialog_positive, "field 'mPositiveButton'");
    view = finder.findRequiredView(source, R.id.huggies_dialog_neutral, "field 'mNeutralButton'");
    target.mNeutralButton = finder.castView(view, R.id.huggies_dialog_neutral, "field 'mNeutralButton'");
    view = finder.findRequiredView(source, R.id.huggies_dialog_negative, "field 'mNegativeButton'");
    target.mNegativeButton = finder.castView(view, R.id.huggies_dialog_negative, "field 'mNegativeButton'");
    view = finder.findRequiredView(source, R.id.huggies_dialog_icon, "field 'mCheckinIcon'");
    target.mCheckinIcon = finder.castView(view, R.id.huggies_dialog_icon, "field 'mCheckinIcon'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HuggiesDialogFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind is rejected because target is nulled after the first call, so it throws
      // instead of touching a fragment that may already be gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.mTitle = null;
      target.mMessage = null;
      target.mPositiveButton = null;
      target.mNeutralButton = null;
      target.mNegativeButton = null;
      target.mCheckinIcon = null;
    }
  }
}
