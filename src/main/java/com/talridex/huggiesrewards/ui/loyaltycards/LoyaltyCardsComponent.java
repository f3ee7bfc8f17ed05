/*
 * Activity-scoped Dagger component that takes bindings from AppComponent plus ActivityModule and
 * exposes one inject method for each of six loyalty-card and retailer activities.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.ui.ActivityComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = { ActivityModule.class })
public interface LoyaltyCardsComponent extends ActivityComponent {
    void inject(LinkedLoyaltyCardsActivity linkedLoyaltyCardsActivity);
    void inject(AddLoyaltyCardActivity addLoyaltyCardActivity);
    void inject(AddLoyalityCardBarcodeActivity addLoyalityCardBarcodeActivity);
    void inject(FullRetailersListActivity fullRetailersListActivity);
    void inject(BaseRetailersActivity baseRetailersActivity);
    void inject(FindRetailersActivity findRetailersActivity);
}
