/*
 * Shows the rewards offers as a two-column grid, with filtering and a route into redeeming or
 * signing in. onResume fetches offers through a shared observable and sends each result three
 * ways: to the progress indicator, to the adapter on success, and to an error screen on failure.
 * The filter criteria object belongs to this fragment and is handed to the adapter, which filters
 * and sorts the offers and reports the count back through updateNumItems. Criteria are replaced in
 * three ways: when the filter screen returns, when the clear button is tapped, or from a pending
 * value in HomeActivity.redeemFilter. The adapter and layout are built in onActivityCreated, after
 * ButterKnife has bound the views in onCreateView.
 */
package com.talridex.huggiesrewards.ui.redeem;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.sharedpref.HasSignedInBefore;
import com.talridex.huggiesrewards.domain.GetOffersUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.ui.home.HomeActivity;
import com.talridex.huggiesrewards.ui.home.HomeActivityComponent;
import com.talridex.huggiesrewards.ui.redeem.model.RewardsFilterCriteria;
import com.talridex.huggiesrewards.ui.registration.RegisterActivity;
import com.talridex.huggiesrewards.ui.signin.SignInActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.Results;
import com.talridex.huggiesrewards.util.rx.Funcs;
import com.obvefen.api.reward.RewardsManager;
import com.obvefen.api.reward.data.offer.Offer;
import com.obvefen.model.OfferParcelable;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Acts as the adapter's listener, so offer clicks and filtered counts come back here.
 */
public final class RedeemFragment extends BaseFragment implements RedeemItemAdapter.OnOfferListener {
    /**
     * Passed when the redeem screen is started, but onActivityResult does not act on this code.
     */
    private static final int REQUEST_CODE_REDEEM = 9078;
    private static final String DIALOG_TAG_AUTH_REQUIRED = "rfAuthRequiredDialog";
    /**
     * Marks results from the filter screen, and these are the only results this fragment handles.
     */
    private static final int REQUEST_CODE_FILTER = 235;

    @Inject
    RewardsManager rewardsManager;
    @Inject
    GetOffersUsecase getOffersUsecase;
    @Inject
    Repository<Account> accountRepository;
    /**
     * The qualifier picks which Boolean preference is injected, and only isSet() is read from it.
     */
    @HasSignedInBefore
    @Inject
    Preference<Boolean> hasSignedInBefore;

    @BindView(R.id.redeem_filter_num_items)
    TextView numItemsTextView;
    @BindView(R.id.redeem_items)
    RecyclerView redeemItemsView;
    @BindView(R.id.redeem_filter_button)
    Button filterButton;
    @BindView(R.id.redeem_filter_clear_button)
    ImageButton clearFilterButton;
    @BindView(R.id.empty_home_tab_layout)
    LinearLayout emptyHomeTabLayout;
    @BindView(R.id.empty_screen_image_view)
    ImageView emptyScreenImageView;
    @BindView(R.id.empty_screen_message)
    TextView emptyScreenMessageTextView;
    @BindView(R.id.redeem_progress_indicator)
    LinearLayout redeemProgressIndicator;
    @BindView(R.id.redeem_filter_layout)
    LinearLayout redeemFilterlayout;

    /**
     * Shared with the adapter, which keeps its own reference after each updateFilterCriteria call.
     * A new object replaces it on every clear or filter result.
     */
    private RewardsFilterCriteria mFilterCriteria;

    private RedeemItemAdapter redeemItemAdapter;

    /**
     * Any button dismisses the dialog, and only the positive button goes on to sign-in or
     * registration.
     */
    private DialogInterface.OnClickListener mAuthRequiredDialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // sign in
                    startAuthentication();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Turns the pending HomeActivity.redeemFilter string into criteria: the old criteria are
     * cleared, marked as set with sort option 2, and one category flag is chosen. For example,
     * "giftcard" or "merchandise" sets filterMerch. Any other string still leaves the filter
     * marked as set, with no category flag. The static string is then nulled so the filter is
     * applied only once. If mFilterCriteria is null nothing changes and the string stays pending.
     * This assumes the adapter already exists and redeemFilter is non-null, which onResume checks.
     */
    public void applyRedeemFilter() {
        if (mFilterCriteria != null) {
            mFilterCriteria.clearRewardsFilterCriteria();
            mFilterCriteria.isFilterSet = true;
            mFilterCriteria.sortOption = 2;
            if (HomeActivity.redeemFilter.equals("sstakes")) {
                mFilterCriteria.filterSweepstakes = true;
            } else if (HomeActivity.redeemFilter.equals("giftcard") ||
                            HomeActivity.redeemFilter.equals("merchandise")){
                mFilterCriteria.filterMerch = true;
            } else if (HomeActivity.redeemFilter.equals("hugproducts")) {
                mFilterCriteria.filterDiapers = true;
            }
            redeemItemAdapter.updateFilterCriteria(mFilterCriteria);
            // Refreshes the label and the clear button from the size of the adapter's filtered
            // list.
            updateNumItems(redeemItemAdapter.getItemCount());
            HomeActivity.redeemFilter = null;
        }
    }

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        // The component comes from the host activity, so this fragment shares that activity's
        // injected objects.
        final HomeActivityComponent component = Injector.obtain(activity, HomeActivityComponent.class);
        component.inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Default criteria are created here and passed to the adapter, so the fragment and the
        // adapter start with the same object.
        mFilterCriteria = new RewardsFilterCriteria();

        // Available points are read once here, and the adapter uses that value for every later
        // filter pass.
        redeemItemAdapter = new RedeemItemAdapter(getActivity(), mFilterCriteria, HuggiesRedeemHelper.getAvailablePoints(), this);

        GridLayoutManager layout = new GridLayoutManager(getActivity(), 2);

        // A featured offer at position 0 spans both columns and every other item takes one. For
        // example, a featured offer at position 0 gets 2, while a featured offer at position 3
        // gets 1. This matches the adapter's choice of the featured layout.
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                boolean isFeaturedAtTopOfScreen = redeemItemAdapter.getItem(i).isFeatured() && i == 0;

                return isFeaturedAtTopOfScreen ? 2 : 1;
            }
        });
        redeemItemsView.setAdapter(redeemItemAdapter);
        // The layout manager is set after the adapter, and both come after view binding, because
        // redeemItemsView has to be non-null here.
        redeemItemsView.setLayoutManager(layout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes, or a result that is not RESULT_OK, are ignored.
        if (requestCode == REQUEST_CODE_FILTER && resultCode == Activity.RESULT_OK) {
            // The update is posted to the current thread's Handler, so it runs after this callback
            // returns instead of inside it.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Timber.d("[onActivityResult] filter modified");
                    // The returned criteria replace the current object. The adapter then
                    // re-filters, and updateNumItems uses the new isFilterSet value.
                    mFilterCriteria = data.getParcelableExtra("extraFilterCriteria");
                    redeemItemAdapter.updateFilterCriteria(mFilterCriteria);
                    updateNumItems(redeemItemAdapter.getItemCount());
                }
            });
        }
    }

    @OnClick(R.id.redeem_filter_clear_button)
    public void onClearFilterClicked(){
        logFirebaseEvent("redeem_filter_clear", null);
        // Fresh criteria take the place of the user's choices, and the count and the clear
        // button's visibility are recomputed from them.
        mFilterCriteria = new RewardsFilterCriteria();
        redeemItemAdapter.updateFilterCriteria(mFilterCriteria);
        updateNumItems(redeemItemAdapter.getItemCount());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View redeemFragment = inflater.inflate(R.layout.redeem_fragment, container, false);

        // Runs the generated binder, which fills the @BindView fields and attaches the two
        // @OnClick handlers. It must finish before onActivityCreated uses redeemItemsView.
        ButterKnife.bind(this, redeemFragment);

        return redeemFragment;
    }

    @OnClick(R.id.redeem_filter_button)
    public void onFilterClick() {
        logFirebaseEvent("redeem_tap_filter", null);
        // The current criteria are sent to the filter screen, and the edited copy comes back in
        // onActivityResult under REQUEST_CODE_FILTER.
        Intent filterIntent = RedeemFilterControlsActivity.newIntent(getActivity(), mFilterCriteria);

        startActivityForResult(filterIntent, REQUEST_CODE_FILTER);
    }

    @Override
    public void onOfferClick(Offer offer) {
        logFirebaseEvent(offer);

        // With no stored account the user is offered sign-in, and only with an account does the
        // redeem screen open.
        if (accountRepository.get() == null) {
            // show the dialog
            showAuthRequiredDialog();
        } else {
            startActivityForResult(RedeemActivity.newIntent(getActivity(), offer), REQUEST_CODE_REDEEM);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Offers are fetched again on every resume while the network is up. While offline, the
        // connection error screen is shown instead and no fetch is made.
        if (isNetworkAvailable()) {
            hideEmptyLayouts();
            showProgressIndicator(true);
            //Fetch offers async
            final Observable<Result<List<Offer>>> offersObservable = getOffersUsecase
                    .getOffers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .share();

            // share() lets the three subscribers below use one upstream subscription, so getOffers
            // is subscribed once and each result reaches all three. bindToLifecycle ends them with
            // the fragment's lifecycle.
            offersObservable
                    .subscribe(new Action1<Result<List<Offer>>>() {
                        @Override
                        public void call(Result<List<Offer>> listResult) {
                            // The indicator is hidden for every result, whether it succeeded or
                            // failed.
                            showProgressIndicator(false);
                        }
                    });

            // The adapter is itself an Action1, so successful results go straight to its call
            // method.
            offersObservable
                    .filter(Results.isSuccessful())
                    .subscribe(redeemItemAdapter);

            // Only failed results reach here, and they replace the list with the general error
            // screen.
            offersObservable
                    .filter(Funcs.not(Results.isSuccessful()))
                    .subscribe(new Action1<Result<List<Offer>>>() {
                        @Override
                        public void call(Result<List<Offer>> listResult) {
                            showEmptyScreen(R.drawable.ic_issue, R.string.error_general_unknown);
                        }
                    });

            // This is called only after all three subscribers are attached to the shared
            // observable.
            rewardsManager.fetchOffers();
        } else {
            showEmptyScreen(R.drawable.ic_connection_off, R.string.error_connection);
        }

        // A pending filter is applied on each resume, even when offline.
        if (HomeActivity.redeemFilter != null) {
            applyRedeemFilter();
        }
    }

    @Override
    public void updateNumItems(int numItems) {
        // Null criteria count as not filtered. The filtered flag chooses the plural message and
        // decides whether the clear button shows.
        boolean mIsFilterSet = mFilterCriteria != null && mFilterCriteria.isFilterSet;
        int messageId = mIsFilterSet ? R.plurals.redeem_num_items_filtered : R.plurals.redeem_num_items;
        // getQuantityString chooses the plural form for numItems and also fills it in as the
        // format argument, so 3 gives the three-item form containing 3.
        numItemsTextView.setText(getContext().getResources().getQuantityString(messageId, numItems, numItems));
        clearFilterButton.setVisibility(mIsFilterSet ? View.VISIBLE : View.GONE);
    }

    /**
     * Reverses showEmptyScreen, so the list and the filter bar are shown again before a fetch.
     */
    private void hideEmptyLayouts() {
        redeemFilterlayout.setVisibility(View.VISIBLE);
        redeemItemsView.setVisibility(View.VISIBLE);
        emptyHomeTabLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the list and the filter bar and shows the empty layout with the given drawable and
     * string resource ids.
     */
    private void showEmptyScreen(int image, int message) {
        redeemItemsView.setVisibility(View.GONE);
        redeemFilterlayout.setVisibility(View.GONE);
        emptyHomeTabLayout.setVisibility(View.VISIBLE);

        emptyScreenImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), image));
        emptyScreenMessageTextView.setText(getString(message));
    }

    private void showProgressIndicator(boolean isVisible) {
        redeemProgressIndicator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog is shown under a fixed tag, and its buttons are handled by
     * mAuthRequiredDialogListener.
     */
    private void showAuthRequiredDialog() {
        final HuggiesDialogFragment dialog = new HuggiesDialogFragment.Builder()
                .setTitle(getString(R.string.generic_error_title))
                .setMessage(getString(R.string.home_auth_required_redeem_message))
                .setPositiveText(getString(R.string.home_auth_required_sign_in))
                .setNegativeText(getString(R.string.home_auth_required_cancel))
                .build();

        dialog.setListener(mAuthRequiredDialogListener);
        dialog.show(getFragmentManager(), DIALOG_TAG_AUTH_REQUIRED);
    }

    private void startAuthentication() {
        // If the sign-in preference has a stored value the user goes to sign-in, and otherwise to
        // registration.
        final Intent intent = hasSignedInBefore.isSet() ? SignInActivity.newIntent(getActivity()) : RegisterActivity.newIntent(getActivity());
        startActivity(intent);
    }

    /**
     * Logs the tapped offer's type, taken from OfferParcelable, and its ID under the
     * "redeem_tap_tile" event.
     */
    private void logFirebaseEvent(Offer offer) {
        final Bundle params = new Bundle();
        final OfferParcelable offerParcelable = OfferParcelable.from(offer);
        params.putString("reward_type", offerParcelable.offerType().toString());
        params.putString("reward_ID", offer.getID());
        logFirebaseEvent("redeem_tap_tile", params);
    }
}
