package com.talridex.huggiesrewards.ui.checkin;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;

import dagger.Component;

/**
 * Store check-in screen and its three fragments.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class})
public interface CheckinActivityComponent extends ActivityComponent {
  // The three fragments obtain this component from the activity, so one instance serves the whole
  // screen for the activity's lifetime.
  void inject(CheckinActivity activity);

  void inject(CheckinDetailFragment checkinDetailFragment);

  void inject(CheckinOperationFragment fragment);

  void inject(CheckinListFragment fragment);
}
