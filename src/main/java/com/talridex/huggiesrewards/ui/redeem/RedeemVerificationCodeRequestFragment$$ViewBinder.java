/*
 * Connects the code request fragment's phone field, its layout and the code field to the
 * fragment's fields, and routes taps on its two buttons to the fragment's click handlers. Each
 * view is looked up by id as required and checked against the field's type. The two clickable
 * views are also kept on the unbinder so their listeners can be removed later. unbind clears those
 * listeners and every bound field, then forgets the fragment, and a second call throws.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.textfield.TextInputLayout;
import com.talridex.huggiesrewards.R;

public class RedeemVerificationCodeRequestFragment$$ViewBinder<T extends RedeemVerificationCodeRequestFragment>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.phoneNumberEditText = (EditText) finder.castView((View) finder.findRequiredView(source,
        R.id.redeem_verification_phone_number, "field 'phoneNumberEditText'"),
        R.id.redeem_verification_phone_number, "field 'phoneNumberEditText'");
    target.phoneNumberLayout = (TextInputLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.redeem_verification_phone_number_layout, "field 'phoneNumberLayout'"),
        R.id.redeem_verification_phone_number_layout, "field 'phoneNumberLayout'");
    target.verificationCodeEditText = (EditText) finder.castView((View) finder.findRequiredView(source,
        R.id.redeem_verification_code, "field 'verificationCodeEditText'"), R.id.redeem_verification_code,
        "field 'verificationCodeEditText'");
    // One lookup serves both the button field and its click handler, and the view is cast to
    // Button only for the field.
    View view = (View) finder.findRequiredView(source, R.id.redeem_verification_send_me_the_code_button,
        "field 'sendMeTheCodeButton' and method 'onSendMeTheCodeClick'");
    target.sendMeTheCodeButton = (Button) finder.castView(view, R.id.redeem_verification_send_me_the_code_button,
        "field 'sendMeTheCodeButton'");
    // Stored so unbindViews can detach the listener from the exact view that received it.
    unbinder.sendMeTheCodeView = view;
    // Butter Knife's debouncing listener drops taps that arrive in quick succession, so a rapid
    // double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSendMeTheCodeClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.redeem_verification_submit_button,
        "field 'submitButton' and method 'onCodeVerificationSubmitClick'");
    target.submitButton = (Button) finder.castView(view, R.id.redeem_verification_submit_button,
        "field 'submitButton'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCodeVerificationSubmitClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RedeemVerificationCodeRequestFragment>
          implements Unbinder {
    private T target;

    View sendMeTheCodeView;

    View submitView;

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

    /**
     * Listeners are removed before the button fields are nulled. This relies on bind having run,
     * since the stored views would otherwise be null.
     */
    protected void unbindViews(T target) {
      target.phoneNumberEditText = null;

      target.phoneNumberLayout = null;

      target.verificationCodeEditText = null;

      sendMeTheCodeView.setOnClickListener(null);
      target.sendMeTheCodeButton = null;

      submitView.setOnClickListener(null);
      target.submitButton = null;
    }
  }
}
