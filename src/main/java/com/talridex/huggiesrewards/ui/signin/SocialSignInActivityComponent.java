package com.talridex.huggiesrewards.ui.signin;

import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.GigyaModule;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;

import dagger.Component;

/**
 * Social sign-in screen and its fragments; also serves the Gigya API.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, GigyaModule.class})
public interface SocialSignInActivityComponent extends ActivityComponent {
  // Each inject method fills the @Inject members of the exact class named in its parameter.
  void inject(SocialSignInActivity socialSignInActivity);

  void inject(ConfirmEmailFragment confirmEmailFragment);

  void inject(LinkSocialAccountFragment linkSocialAccountFragment);

  // Exposes GigyaModule's GSAPI so code holding this component can get it without an inject call.
  GSAPI gigyaService();
}
