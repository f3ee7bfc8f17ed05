package com.talridex.huggiesrewards.ui.profile;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;

import dagger.Component;

/**
 * Profile editing screen, its fragment and the do-not-sell confirmation dialog.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class})
public interface EditProfileComponent extends ActivityComponent {
  // Each screen class that receives @Inject fields needs its own inject overload here, or its
  // fields stay unset.
  void inject(EditProfileActivity editProfileActivity);

  void inject(EditProfileFragment editProfileFragment);

  void inject(DoNotSellDataConfirmationDialog doNotSellDataConfirmationDialog);
}
