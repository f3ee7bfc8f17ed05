/*
 * Connects the layout's views to the fields and click handlers of EditEmailUpdateVerification.
 * bind looks up four required views by id, casts each into its field, and hooks the resend and
 * cancel views to onClickResend and onClickCancel. It returns an InnerUnbinder that remembers
 * those two clickable views, so unbind can later detach their listeners and null every bound
 * field.
 */
package com.talridex.huggiesrewards.ui.profile;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class EditEmailUpdateVerification$$ViewBinder<T extends com.talridex.huggiesrewards.ui.profile.EditEmailUpdateVerification> implements ViewBinder<T> {
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source; the quoted text names the field and
    // the method in that failure message.
    view = finder.findRequiredView(source, R.id.resend_email_verification_email, "field 'emailResendVerificationtext' and method 'onClickResend'");
    target.emailResendVerificationtext = finder.castView(view, R.id.resend_email_verification_email, "field 'emailResendVerificationtext'");
    // Kept on the unbinder so clearBindings can remove this view's click listener later.
    unbinder.resendEmailView = view;
    // The debouncing listener drops clicks that follow too closely after one it accepted, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResend();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_new_email_address_update, "field 'emailUpdateCanceltext' and method 'onClickCancel'");
    target.emailUpdateCanceltext = finder.castView(view, R.id.cancel_new_email_address_update, "field 'emailUpdateCanceltext'");
    unbinder.cancelEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    // message and close only get fields; the click behaviour of close is set by the activity
    // itself in onCreate.
    view = finder.findRequiredView(source, R.id.change_email_request_message, "field 'message'");
    target.message = finder.castView(view, R.id.change_email_request_message, "field 'message'");
    view = finder.findRequiredView(source, R.id.verify_email_close, "field 'close'");
    target.close = finder.castView(view, R.id.verify_email_close, "field 'close'");
    return unbinder;
  }

  protected static class InnerUnbinder<T extends com.talridex.huggiesrewards.ui.profile.EditEmailUpdateVerification> implements Unbinder {
    private T target;

    View resendEmailView;

    View cancelEmailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbind that has already run, so a second unbind throws instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, which also drops the target reference
     * captured by each anonymous listener.
     */
    protected void clearBindings(T target) {
      resendEmailView.setOnClickListener(null);
      target.emailResendVerificationtext = null;
      cancelEmailView.setOnClickListener(null);
      target.emailUpdateCanceltext = null;
      target.message = null;
      target.close = null;
    }
  }
}
