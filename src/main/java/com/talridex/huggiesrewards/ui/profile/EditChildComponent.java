package com.talridex.huggiesrewards.ui.profile;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;

import dagger.Component;

/**
 * Child editing screen, its fragment and the email-update verification screen.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class})
public interface EditChildComponent extends ActivityComponent {
  // Scoped @PerActivity, so any per-activity binding is shared by the activity, its fragment and
  // the verification screen that one instance injects.
  void inject(EditChildActivity activity);

  void inject(EditChildFragment fragment);

  void inject(EditEmailUpdateVerification verification);
}
