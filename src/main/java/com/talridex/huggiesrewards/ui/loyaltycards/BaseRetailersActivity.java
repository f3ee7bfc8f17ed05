/*
 * Base for retailer screens. injectComponent builds a LoyaltyCardsComponent from the application's
 * AppComponent and an ActivityModule for this activity. It then injects the loyalty-card manager,
 * the ObveFen client, the composite listener and the account repository. As a
 * RetailerItemClickListener, it logs an analytics event when a retailer is tapped and opens
 * AddLoyaltyCardActivity for that retailer.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.api.ObveFen;
import com.obvefen.api.loyaltycard.LoyaltyCardsManager;
import com.obvefen.api.loyaltycard.data.Retailer;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener;
import com.obvefen.model.RetailerParcelable;

import javax.inject.Inject;

public class BaseRetailersActivity extends BaseActivity implements RetailerItemClickListener {

    @Inject
    LoyaltyCardsManager loyaltyCardsManager;
    @Inject
    ObveFen obveFen;
    @Inject
    CompositeLoyaltyCardsListener compositeLoyaltyCardsListener;
    @Inject
    Repository<Account> accountRepository;
    LoyaltyCardsComponent loyaltyCardsComponent;

    @Override
    protected void injectComponent() {
        super.injectComponent();
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);

        // The component is kept in a field so it stays available after injection.
        loyaltyCardsComponent = DaggerLoyaltyCardsComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this)).build();
        // The members injector for this class fills the inherited BaseActivity fields as well as
        // the four fields declared here.
        loyaltyCardsComponent.inject(this);
    }

    @Override
    public void onRetailerFetched() {

    }

    @Override
    public void onRetailersClicked(Retailer retailer) {
        logFirebaseEvent("lcl_find_tap_retailer", null);
        // Copies id, name, icon URL, image URL, card and linked flag into a RetailerParcelable, so
        // the retailer can travel inside the intent.
        startActivity(AddLoyaltyCardActivity.newIntent(this, RetailerParcelable.create(retailer.getId(), retailer.getName(),
                retailer.getIconURL(), retailer.getImageURL(), retailer.getCard(), retailer.isLinked())));
    }
}
