/*
 * Connects the dialog fragment's annotated fields and click handlers to views in its inflated
 * layout, and undoes that on unbind. bind looks up each required view by id, casts it into the
 * fragment's field and attaches click listeners that call onAddClick and onCancelClick. The two
 * button views are kept on the returned InnerUnbinder so that releaseFields can detach their
 * listeners later.
 */
package com.talridex.huggiesrewards.ui.referral;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.textfield.TextInputLayout;
import com.talridex.huggiesrewards.R;

public class ReferAFriendEmailDialogFragment$$ViewBinder<T extends com.talridex.huggiesrewards.ui.referral.ReferAFriendEmailDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description if the id is missing from source, and
    // castView converts the view to the field's declared type.
    target.mTextInputLayout = finder.castView(finder.findRequiredView(source,R.id.raf_email_dialog_ti_layout,"field 'mTextInputLayout'"),R.id.raf_email_dialog_ti_layout,"field 'mTextInputLayout'");
    target.mEmailEditText = finder.castView(finder.findRequiredView(source,R.id.raf_email_dialog_email,"field 'mEmailEditText'"),R.id.raf_email_dialog_email,"field 'mEmailEditText'");
    View view;
    // The positive button backs both a field and a click handler, so one lookup serves both.
    view = finder.findRequiredView(source,R.id.raf_email_dialog_positive,"field 'mAddButton' and method 'onAddClick'");
    target.mAddButton = finder.castView(view,R.id.raf_email_dialog_positive,"field 'mAddButton'");
    unbinder.addButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // onAddClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddClick();
      }
    });
    // The negative button has no field, so the unbinder holds the only reference used to clear its
    // listener.
    view = finder.findRequiredView(source,R.id.raf_email_dialog_negative,"method 'onCancelClick'");
    unbinder.cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected factory so that a subclass binder can supply an unbinder that holds extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.referral.ReferAFriendEmailDialogFragment> implements Unbinder {
    private T target;

    View cancelButtonView;

    View addButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is set to null after the first unbind, so a second call throws instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      this.target = null;
    }

    /**
     * Nulls the fragment's view fields and removes both click listeners, so the views no longer
     * call back into the fragment.
     */
    protected void releaseFields(T target) {
      target.mTextInputLayout = null;
      target.mEmailEditText = null;
      addButtonView.setOnClickListener(null);
      target.mAddButton = null;
      cancelButtonView.setOnClickListener(null);
    }
  }

}
