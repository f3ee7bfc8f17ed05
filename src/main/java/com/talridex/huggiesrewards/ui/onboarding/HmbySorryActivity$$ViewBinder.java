package com.talridex.huggiesrewards.ui.onboarding;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * Wires the register, sign-in and guest buttons.
 */
public class HmbySorryActivity$$ViewBinder<T extends HmbySorryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // All three buttons are required, and a layout missing any of them throws here.
    view = finder.findRequiredView(source, R.id.hmby_sorry_register_button, "method 'onRegisterClick'");
    // Each button is kept so clearBindings can detach its listener later.
    unbinder.hmbySorryRegisterButtonView = view;
    // Debouncing drops a repeat click before the first is handled, so one tap starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.hmby_sorry_signin_button, "method 'onSignInClick'");
    unbinder.hmbySorrySigninButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
    view = finder.findRequiredView(source, R.id.onboarding_guest_button, "method 'onGuestClick'");
    unbinder.onboardingGuestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuestClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HmbySorryActivity> implements Unbinder {
    private T target;

    View hmbySorryRegisterButtonView;

    View hmbySorrySigninButtonView;

    View onboardingGuestButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() throws. The target is released only after its bindings are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Only listeners are cleared, because this activity has no bound view fields.
     */
    protected void clearBindings(T target) {
      hmbySorryRegisterButtonView.setOnClickListener(null);
      hmbySorrySigninButtonView.setOnClickListener(null);
      onboardingGuestButtonView.setOnClickListener(null);
    }
  }
}
