/*
 * Dagger component for the home screen's activity scope, built on AppComponent and ActivityModule
 * so it can hand out both app-wide and per-activity bindings. Bindings marked @PerActivity are
 * created once per component instance, so every activity, fragment, dialog and view injected
 * through the same component shares them. Each inject method fills the @Inject members of one
 * concrete type, and Dagger picks the method by the argument's static type. A class that needs
 * these bindings gets its members injected only once it has its own inject method here.
 */
package com.talridex.huggiesrewards.ui.home;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseWebViewFragment;
import com.talridex.huggiesrewards.ui.CcpaPreference;
import com.talridex.huggiesrewards.ui.HuggiesNavigationView;
import com.talridex.huggiesrewards.ui.HuggiesWebViewActivity;
import com.talridex.huggiesrewards.ui.PerActivity;
import com.talridex.huggiesrewards.ui.buy.BuyFragment;
import com.talridex.huggiesrewards.ui.buy.BuySmartLabelActivity;
import com.talridex.huggiesrewards.ui.buy.PostPurchaseAuthDialog;
import com.talridex.huggiesrewards.ui.buy.recommendedforyou.BuySpecialKitActivity;
import com.talridex.huggiesrewards.ui.earn.EarnFragment;
import com.talridex.huggiesrewards.ui.onboarding.HmbySorryActivity;
import com.talridex.huggiesrewards.ui.profile.DoNotSellData;
import com.talridex.huggiesrewards.ui.redeem.RedeemFragment;
import com.talridex.huggiesrewards.ui.signin.GeneratePasswordActivity;
import com.talridex.huggiesrewards.ui.signin.GeneratePasswordWebview;
import com.talridex.huggiesrewards.ui.signin.SignOutPromptDialog;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface HomeActivityComponent extends ActivityComponent {
  /**
   * Served by HomeActivity_MembersInjector, which sets the inherited BaseActivity members first
   * and HomeActivity's own fields after them.
   */
  void inject(HomeActivity homeActivity);

  void inject(EarnFragment earnFragment);

  void inject(RedeemFragment redeemFragment);

  void inject(GeneratePasswordWebview generatePasswordWebview);

  void inject(BuySpecialKitActivity buySpecialKitActivity);

  void inject(BuyFragment buyFragment);

  void inject(GeneratePasswordActivity generatePasswordActivity);

  void inject(BuySmartLabelActivity buySmartLabelActivity);

  void inject(HuggiesWebViewActivity huggiesWebViewActivity);

  void inject(HmbySorryActivity hmbySorryActivity);

  void inject(SignOutPromptDialog signOutPromptDialog);

  void inject(PostPurchaseAuthDialog postPurchaseAuthDialog);

  void inject(CcpaPreference ccpaPreference);

  void inject(DoNotSellData doNotSellData);

  void inject(BaseWebViewFragment baseWebViewFragment);

  void inject(HuggiesNavigationView huggiesNavigationView);
}
