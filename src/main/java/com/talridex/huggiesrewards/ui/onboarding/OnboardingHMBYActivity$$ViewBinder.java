/*
 * Connects OnboardingHMBYActivity's four buttons to their layout views and click handlers, and can
 * later undo that. bind looks up each view by id, casts it into the activity field and records it
 * in an InnerUnbinder. It then attaches a debouncing listener that calls the matching handler
 * method. unbind uses the recorded views to drop the listeners and null the fields, and it may run
 * only once per bind.
 */
package com.talridex.huggiesrewards.ui.onboarding;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

public class OnboardingHMBYActivity$$ViewBinder<T extends OnboardingHMBYActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error built from the quoted description when the id is absent
    // from source, so a layout without this button cannot bind.
    view = finder.findRequiredView(source, R.id.onboarding_guest_button, "field 'mGuestButton' and method 'onGuestClick'");
    target.mGuestButton = finder.castView(view, R.id.onboarding_guest_button, "field 'mGuestButton'");
    // Keeping the view in the unbinder lets clearBindings detach its listener without reading the
    // activity field that it is about to null.
    unbinder.guestButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuestClick();
      }
    });
    view = finder.findRequiredView(source, R.id.hmby_sorry_register_button, "field 'mRegisterButton' and method 'onRegisterClick'");
    target.mRegisterButton = finder.castView(view, R.id.hmby_sorry_register_button, "field 'mRegisterButton'");
    unbinder.registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.hmby_sorry_signin_button, "field 'mSignInButton' and method 'onSignInClick'");
    target.mSignInButton = finder.castView(view, R.id.hmby_sorry_signin_button, "field 'mSignInButton'");
    unbinder.signInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
    view = finder.findRequiredView(source, R.id.buy_trial_kit, "field 'mBuyTrialKit' and method 'onTrialKitClick'");
    target.mBuyTrialKit = finder.castView(view, R.id.buy_trial_kit, "field 'mBuyTrialKit'");
    unbinder.trialKitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrialKitClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subtype carrying extra
   * views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OnboardingHMBYActivity> implements Unbinder {
    private T target;

    View guestButtonView;

    View registerButtonView;

    View signInButtonView;

    View trialKitButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here instead of
      // clearing already cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      guestButtonView.setOnClickListener(null);
      target.mGuestButton = null;

      registerButtonView.setOnClickListener(null);
      target.mRegisterButton = null;

      signInButtonView.setOnClickListener(null);
      target.mSignInButton = null;

      trialKitButtonView.setOnClickListener(null);
      target.mBuyTrialKit = null;
    }
  }
}
