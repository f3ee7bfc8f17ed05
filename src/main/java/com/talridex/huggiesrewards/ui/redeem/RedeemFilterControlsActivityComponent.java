/*
 * Declares a per-activity Dagger component that depends on AppComponent and installs
 * ActivityModule, so it can inject members into the filter-controls activity and its fragment.
 */
package com.talridex.huggiesrewards.ui.redeem;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules = ActivityModule.class)
public interface RedeemFilterControlsActivityComponent extends ActivityComponent {

    void inject(RedeemFilterControlsActivity activity);

    void inject(RedeemFilterControlsFragment fragment);
}
