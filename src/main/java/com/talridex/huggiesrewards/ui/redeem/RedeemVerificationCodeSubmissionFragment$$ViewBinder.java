/*
 * Binds the code submission fragment's code field and submit button, and wires the submit and
 * resend buttons to the fragment's handlers. The resend button has no field: it is only looked up
 * so a click listener can be attached, and its view is kept on the unbinder next to the submit
 * view. unbind detaches both listeners, clears the two bound fields and then releases the
 * fragment, throwing if the bindings were already cleared.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class RedeemVerificationCodeSubmissionFragment$$ViewBinder<T extends RedeemVerificationCodeSubmissionFragment>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.verificationCodeEditText = (EditText) finder.castView((View) finder.findRequiredView(source,
        R.id.redeem_verification_code, "field 'verificationCodeEditText'"), R.id.redeem_verification_code,
        "field 'verificationCodeEditText'");
    View view = (View) finder.findRequiredView(source, R.id.redeem_verification_submit_button,
        "field 'submitButton' and method 'onCodeVerificationSubmitClick'");
    target.submitButton = (Button) finder.castView(view, R.id.redeem_verification_submit_button,
        "field 'submitButton'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCodeVerificationSubmitClick();
      }
    });
    // Required even though no field holds it, so a layout without this id fails here instead of
    // leaving the resend action unwired.
    view = (View) finder.findRequiredView(source, R.id.redeem_verification_resend_code_button,
        "method 'onResendCodeClick'");
    unbinder.resendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onResendCodeClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RedeemVerificationCodeSubmissionFragment>
          implements Unbinder {
    private T target;

    View submitView;

    View resendCodeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.verificationCodeEditText = null;

      submitView.setOnClickListener(null);
      target.submitButton = null;

      // With no resend field to null, detaching the listener is what stops this view from keeping
      // the fragment reachable through the listener's captured target.
      resendCodeView.setOnClickListener(null);
    }
  }
}
