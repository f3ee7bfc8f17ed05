/*
 * Binds RegisterFragment's views and click handlers from its inflated layout through ButterKnife's
 * Finder. bind sets the eight view fields on the target and attaches debounced click listeners
 * that forward to privacyPolicyClick, incentivesOfferedClick and onSignInClick. It returns an
 * InnerUnbinder that keeps those three clickable views, and unbind must be called at most once per
 * bind.
 */
package com.talridex.huggiesrewards.ui.registration;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.view.EditEmailPasswordView;

public final class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    // findRequiredView fails with a message naming the field when the id is missing, so every id
    // here must exist in the inflated layout; castView then converts the view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.register_email_password, "field 'emailPasswordView'");
    target.emailPasswordView = finder.castView(view, R.id.register_email_password, "field 'emailPasswordView'");
    view = finder.findRequiredView(source, R.id.register_password_hint_text, "field 'passwordHintTextView'");
    target.passwordHintTextView = finder.castView(view, R.id.register_password_hint_text, "field 'passwordHintTextView'");
    view = finder.findRequiredView(source, R.id.register_facebook, "field 'facebookButton'");
    // The social buttons are declared as plain View, so the view is stored without a cast.
    target.facebookButton = view;
    view = finder.findRequiredView(source, R.id.register_twitter, "field 'twitterButton'");
    target.twitterButton = view;
    view = finder.findRequiredView(source, R.id.register_google, "field 'googleButton'");
    target.googleButton = view;
    view = finder.findRequiredView(source, R.id.register_yahoo, "field 'yahooButton'");
    target.yahooButton = view;
    view = finder.findRequiredView(source, R.id.register_next, "field 'nextButton'");
    target.nextButton = finder.castView(view, R.id.register_next, "field 'nextButton'");
    view = finder.findRequiredView(source, R.id.donotsellpopuplink, "field 'popuplink'");
    target.popuplink = finder.castView(view, R.id.donotsellpopuplink, "field 'popuplink'");
    view = finder.findRequiredView(source, R.id.privacy_policy, "method 'privacyPolicyClick'");
    // Kept on the unbinder rather than the target because the fragment has no field for this view,
    // yet unbind needs it to clear the listener.
    unbinder.privacyPolicyView = view;
    // The debouncing listener ignores a click that arrives while another debounced click is still
    // being handled, so a double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privacyPolicyClick();
      }
    });
    view = finder.findRequiredView(source, R.id.incentives_offered, "method 'incentivesOfferedClick'");
    unbinder.incentivesOfferedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.incentivesOfferedClick();
      }
    });
    view = finder.findRequiredView(source, R.id.register_sign_in_kc_account, "method 'onSignInClick'");
    unbinder.signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignInClick();
      }
    });
    return unbinder;
  }

  /**
   * The target is held from bind until unbind; once it is null, the bindings count as cleared.
   */
  protected static final class InnerUnbinder<T extends RegisterFragment> implements Unbinder {
    private T target;

    View privacyPolicyView;

    View incentivesOfferedView;

    View signInView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.emailPasswordView = null;
      target.passwordHintTextView = null;
      target.facebookButton = null;
      target.twitterButton = null;
      target.googleButton = null;
      target.yahooButton = null;
      target.nextButton = null;
      target.popuplink = null;

      // Removing the listeners drops the anonymous classes' references to the fragment.
      privacyPolicyView.setOnClickListener(null);

      incentivesOfferedView.setOnClickListener(null);

      signInView.setOnClickListener(null);

      this.target = null;
    }
  }
}
