package com.talridex.huggiesrewards.ui.onboarding;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;

import dagger.Component;

/**
 * Onboarding screens. Unlike the other screen components it does not serve ActivityComponent.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class})
public interface OnboardingActivityComponent {
  void inject(OnboardingActivity activity);

  void inject(OnboardingHMBYActivity activity);
}
