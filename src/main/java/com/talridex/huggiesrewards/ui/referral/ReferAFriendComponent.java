package com.talridex.huggiesrewards.ui.referral;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;

import dagger.Component;

/**
 * Refer-a-friend screens, fragment and email dialog.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class})
public interface ReferAFriendComponent extends ActivityComponent {
  // Each activity builds its own instance. Only ReferAFriendActivity keeps its instance and
  // returns it from getSystemService.
  void inject(ReferAFriendActivity referAFriendActivity);

  void inject(ReferAFriendInfoActivity referAFriendInfoActivity);

  void inject(ReferAFriendFragment referAFriendFragment);

  void inject(ReferAFriendEmailDialogFragment referAFriendEmailDialogFragment);
}
