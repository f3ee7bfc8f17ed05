package com.talridex.huggiesrewards.ui;

import androidx.fragment.app.FragmentManager;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.registration.CompleteProfileFragment;
import com.talridex.huggiesrewards.ui.view.EditChildView;
import com.talridex.huggiesrewards.ui.view.EditEmailPasswordView;
import com.talridex.huggiesrewards.ui.view.EditProfileView;
import com.talridex.huggiesrewards.ui.view.EditShippingAddressView;
import com.talridex.huggiesrewards.ui.view.RegisterProfileView;

import dagger.Component;

/**
 * Component every BaseActivity builds for itself and serves through getSystemService. The
 * per-screen components extend it, so a fragment or view can look it up under this name whatever
 * screen hosts it.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
  void inject(BaseActivity baseActivity);

  void inject(BaseFragment baseFragment);

  void inject(BaseDialogFragment baseFragment);

  void inject(RegisterProfileView registerProfileView);

  void inject(EditEmailPasswordView editEmailPasswordView);

  void inject(EditProfileView editProfileView);

  void inject(EditChildView editChildView);

  void inject(EditShippingAddressView editShippingAddressView);

  void inject(CompleteProfileFragment completeProfileFragment);

  FragmentManager fragmentManager();

  BaseActivity activity();
}
