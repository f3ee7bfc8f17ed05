package com.talridex.huggiesrewards.ui.redeem;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;

import dagger.Component;

/**
 * Redemption flow: RedeemActivity and its detail fragments. The other redeem fragments and dialogs use the inherited BaseFragment/BaseDialogFragment injection.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class})
public interface RedeemActivityComponent extends ActivityComponent {
  // Each listed target gets its fields from this component. Bindings come from AppComponent's
  // exposed providers and ActivityModule, and PerActivity ones live once per activity.
  void inject(DonationFragment donationFragment);

  void inject(RedeemActivity redeemActivity);

  void inject(RedeemShippingInfoFragment redeemShippingInfoFragment);

  void inject(RewardFragment rewardFragment);

  void inject(SweepstakesFragment sweepstakesFragment);
}
