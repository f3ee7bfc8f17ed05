package com.talridex.huggiesrewards.ui.loyaltycards;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.sharedpref.AppRatedVersion;
import com.talridex.huggiesrewards.data.sharedpref.IsAppRated;
import com.talridex.huggiesrewards.data.sharedpref.RatingDisplayedTime;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.ui.error.DefaultObveFenErrorStrategy;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.widget.AppBarController;
import com.obvefen.api.ObveFen;
import com.obvefen.api.ObveFenError;
import com.obvefen.api.loyaltycard.LoyaltyCardsListener;
import com.obvefen.api.loyaltycard.LoyaltyCardsManager;
import com.obvefen.api.loyaltycard.data.LoyaltyCard;
import com.obvefen.api.loyaltycard.data.LoyaltyCardTransaction;
import com.obvefen.api.loyaltycard.data.Retailer;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener;
import com.obvefen.loyalty.FetchLoyaltyCardsUseCase;
import com.obvefen.loyalty.LinkingLoyaltyCardUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.Instant;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's linked store loyalty cards, with removal from each card's menu and a button to link
 * another. Opened after a card was linked, it offers once to rate the app.
 */
public class LinkedLoyaltyCardsActivity extends BaseActivity
        implements LoyaltyCardsRecyclerAdapter.LoyaltyCardClickListener {

    /**
     * Read only on first creation. When it is absent it defaults to 0, and the rate prompt stays
     * hidden.
     */
    public static final String EXTRA_CARD_ADDED_COUNT = "card_added_count";
    /**
     * Fragment tags for the two dialogs.
     */
    private static final String DIALOG_REMOVE = "dialogRemoveCard";
    private static final String DIALOG_RATE = "dialogRateApp";

    @Inject LoyaltyCardsManager loyaltyCardsManager;
    @Inject ObveFen obveFen;
    @Inject CompositeLoyaltyCardsListener loyaltyCardsListener;
    @Inject LinkingLoyaltyCardUseCase linkingUseCase;
    @Inject FetchLoyaltyCardsUseCase fetchUseCase;
    @IsAppRated @Inject Preference<Boolean> isAppRated;
    @RatingDisplayedTime @Inject Preference<String> ratingDisplayedTime;
    @AppRatedVersion @Inject Preference<String> appRatedVersion;

    @BindView(R.id.linked_loyalty_cards_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.linked_loyalty_cards_recycler_view)
    RecyclerView mRecyclerView;

    private LoyaltyCardsComponent component;
    private LoyaltyCardsRecyclerAdapter mAdapter;
    /**
     * onFailure carries no request kind. This flag is what ties a failure to a removal this screen
     * started, and it is true only between the tap and the result.
     */
    private boolean mUnlinking;

    /**
     * Refetches the list once a removal is done, or shows why it failed. Kept as a field for the
     * listener registry.
     */
    private final LoyaltyCardsListener unlinkListener = new LoyaltyCardsListener() {
        @Override
        public void onFailure(ObveFenError error) {
            // Failures of other requests reaching the shared listener are ignored here.
            if (mUnlinking) {
                mUnlinking = false;
                logErrorFirebaseEvent("lcl_remove_error", error);
                DefaultObveFenErrorStrategy strategy = new DefaultObveFenErrorStrategy(error);
                showErrorDialog(strategy, getAppropriateDialogHandler(strategy));
            }
        }

        @Override
        public void onLoyaltyCardLinked(String cardNumber) {
        }

        @Override
        public void onLoyaltyCardTransactionsFetched(List<LoyaltyCardTransaction> transactions) {
        }

        @Override
        public void onLoyaltyCardUnlinked() {
            // The flag is cleared before the refetch, so a failure of that fetch is not taken for
            // a failed removal.
            mUnlinking = false;
            hideProgressSpinner();
            logFirebaseEvent("lcl_remove_success", null);
            // The new list reaches the adapter through the subscription made in onStart.
            loyaltyCardsManager.fetchLinkedCards();
        }

        @Override
        public void onLoyaltyCardsFetched(List<LoyaltyCard> cards) {
        }

        @Override
        public void onRetailersFetched(List<Retailer> retailers) {
        }
    };

    public static Intent newIntent(Context context) {
        return new Intent(context, LinkedLoyaltyCardsActivity.class);
    }

    @Override
    protected void injectComponent() {
        super.injectComponent();
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        // Kept in a field so the same component outlives this injection call.
        component = DaggerLoyaltyCardsComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linked_loyalty_cards);
        ButterKnife.bind(this);

        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.linked_loyalty_cards_title)
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                .setDisplayHomeAsUpEnabled(true);

        mAdapter = new LoyaltyCardsRecyclerAdapter(this, new ArrayList<LoyaltyCard>(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // savedInstanceState == null keeps a rotation from showing the prompt again. isAppRated
        // turns it off for good once the user chose to rate.
        if (savedInstanceState == null && getIntent().getIntExtra(EXTRA_CARD_ADDED_COUNT, 0) > 0
                && !isAppRated.get()) {
            showRateAppDialog();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop. A removal result that arrives while stopped
        // is not seen here.
        loyaltyCardsListener.addListener(unlinkListener);
        // Subscribe before fetchLinkedCards() so the fetched list has a receiver. The lifecycle
        // binding ends each start's subscription.
        fetchUseCase.getLoyaltyCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Result<List<LoyaltyCard>>>bindToLifecycle())
                .subscribe(mAdapter);
        loyaltyCardsManager.fetchLinkedCards();
    }

    @Override
    protected void onStop() {
        super.onStop();
        loyaltyCardsListener.removeListener(unlinkListener);
    }

    @OnClick(R.id.linked_loyalty_cards_add_button)
    void onAddCardClick() {
        logFirebaseEvent("lcl_tap_add", null);
        startActivity(new Intent(this, FindRetailersActivity.class));
    }

    @Override
    public void onLoyaltyCardRemovedClicked(final LoyaltyCard loyaltyCard) {
        logFirebaseEvent("lcl_tap_remove", null);
        // The message names the card's retailer, so getRetailer() must be non-null.
        HuggiesDialogFragment dialog = new HuggiesDialogFragment.Builder()
                .setTitle(getString(R.string.remove_loyalty_card_title))
                .setMessage(getString(R.string.remove_loyalty_card_message, loyaltyCard.getRetailer().getName()))
                .setPositiveText(getString(R.string.remove))
                .setNegativeText(getString(R.string.keep))
                .build();
        dialog.setListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The cast selects the String overload of showProgressSpinner.
                    showProgressSpinner((String) null);
                    // Set before the call, so a failure reported during unlinkLoyaltyCard itself
                    // is still recognised as a removal failure.
                    mUnlinking = true;
                    ObveFenError error = loyaltyCardsManager.unlinkLoyaltyCard(loyaltyCard.getID());
                    // A non-null return means the request did not start. The error is shown here
                    // and the flag reset, since no listener callback follows.
                    if (error != null) {
                        mUnlinking = false;
                        DefaultObveFenErrorStrategy strategy = new DefaultObveFenErrorStrategy(error);
                        showErrorDialog(strategy, getAppropriateDialogHandler(strategy));
                    }
                }
            }
        });
        dialog.show(getSupportFragmentManager(), DIALOG_REMOVE);
    }

    /**
     * Rating stores the app version it was given for; declining stores when it was asked.
     */
    private void showRateAppDialog() {
        // Stored as ISO-8601 text in UTC each time the prompt is shown, before any answer is
        // given.
        ratingDisplayedTime.set(Instant.now().toString());
        HuggiesDialogFragment dialog = new HuggiesDialogFragment.Builder()
                .setTitle(getString(R.string.rate_app_title))
                .setMessage(getString(R.string.rate_app_message))
                .setPositiveText(getString(R.string.rate_app_rate))
                .setNegativeText(getString(R.string.rate_app_not_now))
                .build();
        dialog.setListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // "Not now" only dismisses. Nothing else is stored, so the rated flag stays false.
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    logFirebaseEvent("rate_app_tap_rate", null);
                    // Set before the store opens, so the prompt is never offered again even if the
                    // user leaves the store page without rating.
                    isAppRated.set(true);
                    try {
                        // Looking up this app's own package should always succeed. If it does not,
                        // the stored version keeps its previous value.
                        appRatedVersion.set(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    openStorePage();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), DIALOG_RATE);
    }

    private void openStorePage() {
        try {
            // The market: scheme needs an installed store app. Without one, the same page opens as
            // a web link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
