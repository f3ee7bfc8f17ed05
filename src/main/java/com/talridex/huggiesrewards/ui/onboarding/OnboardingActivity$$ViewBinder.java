package com.talridex.huggiesrewards.ui.onboarding;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talridex.huggiesrewards.R;

/**
 * Binds the page pager and wires the four choices.
 */
public class OnboardingActivity$$ViewBinder<T extends OnboardingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.onboarding_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.onboarding_view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.onboarding_guest_button, "method 'onGuestClick'");
    unbinder.onboardingGuestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuestClick();
      }
    });
    view = finder.findRequiredView(source, R.id.onboarding_register_button, "method 'onRegisterClick'");
    unbinder.onboardingRegisterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.onboarding_sign_in_button, "method 'onSignInClick'");
    unbinder.onboardingSignInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
    view = finder.findRequiredView(source, R.id.onboarding_terms_link, "method 'onTermsClick'");
    unbinder.onboardingTermsLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OnboardingActivity> implements Unbinder {
    private T target;

    View onboardingGuestButtonView;

    View onboardingRegisterButtonView;

    View onboardingSignInButtonView;

    View onboardingTermsLinkView;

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
      target.mViewPager = null;
      onboardingGuestButtonView.setOnClickListener(null);
      onboardingRegisterButtonView.setOnClickListener(null);
      onboardingSignInButtonView.setOnClickListener(null);
      onboardingTermsLinkView.setOnClickListener(null);
    }
  }
}
