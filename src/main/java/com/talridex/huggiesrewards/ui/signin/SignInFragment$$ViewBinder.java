package com.talridex.huggiesrewards.ui.signin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * Binds the sign-in form. The four social buttons share onSocialClick, which branches on the view id.
 */
public class SignInFragment$$ViewBinder<T extends SignInFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder records every view that gets a listener, so unbind can detach each one.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when an id is missing. The quoted text names the field or method in
    // that error.
    view = finder.findRequiredView(source, R.id.sign_in_email, "field 'emailView'");
    target.emailView = finder.castView(view, R.id.sign_in_email, "field 'emailView'");
    view = finder.findRequiredView(source, R.id.sign_in_password, "field 'passwordView'");
    target.passwordView = finder.castView(view, R.id.sign_in_password, "field 'passwordView'");
    view = finder.findRequiredView(source, R.id.sign_in_button, "field 'signInButton'");
    target.signInButton = finder.castView(view, R.id.sign_in_button, "field 'signInButton'");
    // One lookup serves both the field and the click handler.
    view = finder.findRequiredView(source, R.id.sign_in_facebook, "field 'facebookButton' and method 'onSocialClick'");
    target.facebookButton = finder.castView(view, R.id.sign_in_facebook, "field 'facebookButton'");
    unbinder.signInFacebookView = view;
    // Each social button gets its own debounced listener and passes the tapped view, so
    // onSocialClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_in_twitter, "field 'twitterButton' and method 'onSocialClick'");
    target.twitterButton = finder.castView(view, R.id.sign_in_twitter, "field 'twitterButton'");
    unbinder.signInTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_in_google, "field 'googleButton' and method 'onSocialClick'");
    target.googleButton = finder.castView(view, R.id.sign_in_google, "field 'googleButton'");
    unbinder.signInGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_in_yahoo, "field 'yahooButton' and method 'onSocialClick'");
    target.yahooButton = finder.castView(view, R.id.sign_in_yahoo, "field 'yahooButton'");
    unbinder.signInYahooView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialClick(p0);
      }
    });
    // The privacy link is stored as a field and is also clickable. onResume decides whether it is
    // shown.
    view = finder.findRequiredView(source, R.id.donotsellpopuplink, "field 'popuplink' and method 'onPrivacyLinkClick'");
    target.popuplink = finder.castView(view, R.id.donotsellpopuplink, "field 'popuplink'");
    unbinder.donotsellpopuplinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyLinkClick();
      }
    });
    // Binds the method only. The view is kept on the unbinder, not on the fragment.
    view = finder.findRequiredView(source, R.id.sign_in_forgot_password, "method 'onForgotPasswordClick'");
    unbinder.signInForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sign_in_register, "method 'onRegisterClick'");
    unbinder.signInRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the views that have listeners. Plain fields are nulled through the target.
   */
  protected static class InnerUnbinder<T extends SignInFragment> implements Unbinder {
    private T target;

    View signInFacebookView;

    View signInTwitterView;

    View signInGoogleView;

    View signInYahooView;

    View donotsellpopuplinkView;

    View signInForgotPasswordView;

    View signInRegisterView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      // This list must match what bind sets. A view bound above without a matching line here keeps
      // its listener, and that listener keeps the fragment alive.
      target.emailView = null;
      target.passwordView = null;
      target.signInButton = null;
      signInFacebookView.setOnClickListener(null);
      target.facebookButton = null;
      signInTwitterView.setOnClickListener(null);
      target.twitterButton = null;
      signInGoogleView.setOnClickListener(null);
      target.googleButton = null;
      signInYahooView.setOnClickListener(null);
      target.yahooButton = null;
      donotsellpopuplinkView.setOnClickListener(null);
      target.popuplink = null;
      signInForgotPasswordView.setOnClickListener(null);
      signInRegisterView.setOnClickListener(null);
    }
  }
}
