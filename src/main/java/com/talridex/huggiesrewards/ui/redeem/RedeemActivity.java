package com.talridex.huggiesrewards.ui.redeem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.GetAccountUsecase;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.widget.AppBarController;
import com.obvefen.api.reward.data.offer.Offer;
import com.obvefen.model.OfferParcelable;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Redemption of one offer: its detail screen for the offer's type, then the steps the
 * HuggiesRedeemHelper runs. A finished redemption answers RESULT_OK.
 */
public class RedeemActivity extends BaseActivity implements RedeemCallbacks {

    /**
     * Holds an OfferParcelable. onCreate reads it without a check, so every launch must go through
     * newIntent.
     */
    public static final String EXTRA_OFFER = "extraOffer";

    @Inject GetAccountUsecase getAccountUsecase;

    @BindView(R.id.redeem_toolbar)
    Toolbar mToolbar;

    private RedeemActivityComponent component;
    private HuggiesRedeemHelper redeemHelper;

    public static Intent newIntent(Context context, Offer offer) {
        Intent intent = new Intent(context, RedeemActivity.class);
        intent.putExtra(EXTRA_OFFER, OfferParcelable.from(offer));
        return intent;
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        // Built once per activity. Before it exists, getSystemService falls through to the
        // platform lookup.
        component = DaggerRedeemActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public Object getSystemService(@NonNull String name) {
        // The null check covers service lookups that arrive before initComponent has run.
        if (component != null && Injector.matchesService(name, RedeemActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    public HuggiesRedeemHelper getRedeemHelper() {
        return redeemHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper exists before super.onCreate, where restored fragments attach and ask for it.
        OfferParcelable offer = getIntent().getParcelableExtra(EXTRA_OFFER);
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        redeemHelper = new HuggiesRedeemHelper(this, R.id.redeem_content, offer,
                appComponent.localeResolver(), appComponent.huggiesUrlses());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);
        ButterKnife.bind(this);

        new AppBarController(this, mToolbar)
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                .setDisplayHomeAsUpEnabled(true);
        setTitle(offer.name());

        // Only on a fresh start. After recreation the fragment manager restores the detail screen
        // and any redeem steps on the back stack.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.redeem_content, detailFragment(offer))
                    .commit();
        }

        // Loaded off the main thread and delivered on it, and the subscription ends with the
        // activity. Failed results are dropped, so the helper keeps a null account and the address
        // form starts empty.
        getAccountUsecase.getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Result<Account>>bindToLifecycle())
                .filter(Results.isSuccessful())
                .subscribe(new Action1<Result<Account>>() {
                    @Override
                    public void call(Result<Account> result) {
                        redeemHelper.setAccount(result.value());
                    }
                });
    }

    /**
     * Physical and any other type not listed use RewardFragment.
     */
    private static Fragment detailFragment(OfferParcelable offer) {
        switch (offer.offerType()) {
            case SWEEPSTAKES:
                return SweepstakesFragment.newInstance(offer);
            case DONATION:
                return DonationFragment.newInstance(offer);
            default:
                return RewardFragment.newInstance(offer);
        }
    }
}
