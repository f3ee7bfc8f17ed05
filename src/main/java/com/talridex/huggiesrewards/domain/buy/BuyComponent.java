/*
 * Dagger component scoped per activity that draws bindings from AppComponent and ActivityModule.
 * Its inject methods fill the injected members of the buy detail and online retailer screens.
 */
package com.talridex.huggiesrewards.domain.buy;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;
import com.talridex.huggiesrewards.ui.buy.BuyDetailActivity;
import com.talridex.huggiesrewards.ui.buy.BuyDetailFragment;
import com.talridex.huggiesrewards.ui.buy.OnlineRetailerDetailFragment;
import com.talridex.huggiesrewards.ui.buy.OnlineRetailersActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {
    ActivityModule.class,
})
public interface BuyComponent extends ActivityComponent {

  // A target's injected members are populated only after the overload matching its type has been
  // called on it.
  void inject(BuyDetailActivity target);

  void inject(BuyDetailFragment target);

  void inject(OnlineRetailerDetailFragment target);

  void inject(OnlineRetailersActivity target);
}
