package com.talridex.huggiesrewards.ui.signin;

import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.GigyaModule;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;

import dagger.Component;

/**
 * Sign-in screen, its fragment and its error dialogs; also serves the Gigya API.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, GigyaModule.class})
public interface SignInComponent extends ActivityComponent {
  // Any class injected here needs a host activity that serves this component, as SignInActivity
  // does.
  void inject(SignInActivity activity);

  void inject(SignInFragment fragment);

  void inject(LockAccountErrorDialog dialog);

  void inject(InvalidSignInErrorDialog dialog);

  // Exposes the Gigya API from GigyaModule to code that holds the component.
  GSAPI gigyaService();
}
