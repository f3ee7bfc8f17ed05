package com.talridex.huggiesrewards.ui.signin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * Binds the email field and the confirm button.
 */
public class ConfirmEmailFragment$$ViewBinder<T extends ConfirmEmailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.confirm_email_address, "field 'emailView'");
    target.emailView = finder.castView(view, R.id.confirm_email_address, "field 'emailView'");
    // One view backs both the field and the click. It is kept in the unbinder so unbind can still
    // remove the listener after target.confirmButton is nulled.
    view = finder.findRequiredView(source, R.id.confirm_email_button, "field 'confirmButton' and method 'onConfirmClick'");
    target.confirmButton = finder.castView(view, R.id.confirm_email_button, "field 'confirmButton'");
    unbinder.confirmEmailButtonView = view;
    // The debouncing listener drops repeat clicks until the main thread's next pass, so one tap
    // sends one confirm request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConfirmEmailFragment> implements Unbinder {
    private T target;

    View confirmEmailButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.emailView = null;
      // Removing the listener stops the button from holding the fragment through target.
      confirmEmailButtonView.setOnClickListener(null);
      target.confirmButton = null;
    }
  }
}
