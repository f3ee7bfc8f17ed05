/*
 * Shows the buy tab by fetching the account and the product lines together on every resume,
 * turning them into one flat list of sub-headers, grouped rows and product rows, and handing that
 * list to a BuyItemAdapter. getProducts zips the account and product streams.
 * getBuyItemAdapterList splits the lines into diapers and wipes, gathers recently visited items
 * and picks recommendations, and getFullBuyItemList lays out the sections. mBuyItemModels is the
 * same list object the adapter was built with in onActivityCreated, so the adapter must exist
 * before any result arrives. Each of the three show methods makes one of the list, the empty
 * message and the connection-issue layout visible and hides the other two.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.HuggiesApp;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.sharedpref.SpecialKitShown;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.RecentlyVisitedUseCase;
import com.talridex.huggiesrewards.domain.buy.BuyItemModel;
import com.talridex.huggiesrewards.domain.buy.BuyItemType;
import com.talridex.huggiesrewards.domain.buy.GetProductsUsecase;
import com.talridex.huggiesrewards.domain.buy.Product;
import com.talridex.huggiesrewards.domain.buy.ProductLine;
import com.talridex.huggiesrewards.domain.buy.ProductType;
import com.talridex.huggiesrewards.domain.buy.RecentlyVisitedItem;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.home.HomeActivityComponent;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class BuyFragment extends BaseFragment {

    private final static String TAG = "BuyFragment";

    /**
     * With value 1, the unauthenticated path adds a second diaper only when more than one
     * unvisited diaper remains.
     */
    private static int MAX_RECOMMENDED_ITEM_FOR_UNAUTH_USER = 1;

    /**
     * Caps how many persona-matching diapers getAuthRecommendedItems collects. With 2, the second
     * match is moved behind the first wipe.
     */
    private static int MAX_RECOMMENDED_DIPAER_FOR_AUTH_USER = 2;

    @Inject
    Repository<Account> mAccountRepository;

    @Inject
    GetProductsUsecase getProductsUsecase;

    @Inject
    RecentlyVisitedUseCase recentlyVisitedUseCase;

    @Inject
    LocaleResolver localeResolver;
    /**
     * Read, never written, in this fragment, as one of the conditions for inserting the trial-kit
     * row ahead of the diapers.
     */
    @SpecialKitShown
    @Inject
    Preference<Boolean> specialKitShown;

    @BindView(R.id.buy_items_recycler_view)
    RecyclerView mBuyItemsRecyclerView;

    @BindView(R.id.empty_home_tab_layout)
    View mEmptyBuyTabView;

    @BindView(R.id.empty_screen_message)
    TextView mEmptyScreenDetailTextView;

    @BindView(R.id.connection_issue_layout)
    View mConnectionIssueView;

    /**
     * Created once in onActivityCreated, so updateBuyItemList relies on that callback having run.
     */
    private BuyItemAdapter mBuyItemAdapter;

    /**
     * The adapter receives this exact instance. updateBuyItemList refills it in place rather than
     * replacing it, so the adapter keeps seeing the current rows.
     */
    private List<BuyItemModel> mBuyItemModels = new ArrayList<>();
        

    /**
     * Null until onActivityCreated resolves it. getBuyItemAdapterList compares it with en-US when
     * deciding on the kit row.
     */
    Locale locale;

    /**
     * Use {@link BuyFragment#newInstance()} to create instances of this fragment instead.
     */
    public BuyFragment() {
        // Required empty constructor
    }

    public static BuyFragment newInstance() {
        return new BuyFragment();
    }

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        Injector.obtain(activity, HomeActivityComponent.class)
                .inject(this);

    }

    /**
     * isVisibleToUser changes only through setUserVisibleHint, so when the hint has not marked the
     * fragment visible, loading runs without a spinner.
     */
    protected void showLoadingIfVisible() {
        if (isVisibleToUser) {
            super.showProgressSpinner(null);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The views bound in onCreateView are already set here, because onCreateView runs before
        // onActivityCreated in the fragment lifecycle.
        mBuyItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBuyItemAdapter = new BuyItemAdapter(getActivity(), getActivity().getSupportFragmentManager(), mBuyItemModels);
        mBuyItemsRecyclerView.setAdapter(mBuyItemAdapter);

        this.locale = localeResolver.resolveLocale();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.buy_fragment_layout, container, false);
        // Fills every @BindView field through the view binder, which throws if any of the four ids
        // is absent from buy_fragment_layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the tab refetches the data and rebuilds the
        // whole list.
        getProducts();
    }

    private void getProducts() {
        // Without a network, no request is made: a no-internet event is logged under "buy" and the
        // connection layout is shown, and the spinner is not touched.
        if (isNetworkAvailable()) {
            showLoadingIfVisible();
            // zip pairs the n-th account emission with the n-th product result, and emits only
            // once both sides have produced one. The combining function runs once per pair.
            Observable.zip(
                    getAccountObservable(),
                    getProductsObservable(),
                    new Func2<Account, Result<List<ProductLine>>, List<BuyItemModel>>() {
                        @Override
                        public List<BuyItemModel> call(Account account, Result<List<ProductLine>> listResult) {
                            // An error result becomes a null list and the account is ignored. The
                            // subscriber reads null as catalog failure.
                            if (listResult.isError()) {
                                Timber.e("%s", listResult.error());
                                logSitecoreErrorFirebaseEvent();
                                return null;
                            }
                            return getBuyItemAdapterList(account, listResult.value());
                        }
                    }

            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new Action1<List<BuyItemModel>>() {
                        @Override
                        public void call(List<BuyItemModel> buyItems) {
                            hideProgressSpinner();
                            // Only a null list shows the empty layout. A non-null but empty list
                            // still shows the recycler view, just with no rows.
                            if (buyItems == null) {
                                showEmptyLayout();
                            } else {
                                showRecyclerView();
                                updateBuyItemList(buyItems);
                            }
                        }
                    });
        } else {
            logNoInternetFirebaseEvent("buy");
            showConnectionIssueLayout();
        }
    }

    private void logSitecoreErrorFirebaseEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("error_reason", "no_products");
        logFirebaseEvent("buy_catalog_error", bundle);
    }

    private Observable<Result<List<ProductLine>>> getProductsObservable() {
        return getProductsUsecase.getProductLines()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle());
    }

    private Observable<Account> getAccountObservable() {
        return mAccountRepository.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle());
    }

    /**
     * Builds diaper and wipe rows in product-line order and skips lines of any other type.
     * Recently visited items are built first so both recommendation helpers can leave them out. A
     * null account takes the unauthenticated path with isFirst set to true.
     */
    private List<BuyItemModel> getBuyItemAdapterList(Account account,
                                                     List<ProductLine> productLineList) {

        List<BuyItemModel> diaperItems = new ArrayList<>();
        List<BuyItemModel> wipeItems = new ArrayList<>();
        List<BuyItemModel> recommendedItems;
        boolean kitAdded = false;
        List<BuyItemModel> recentlyVisitedItems = getRecentlyVisitedBuyItems(productLineList);
        for (ProductLine productLine : productLineList) {
            if (productLine.productType() == ProductType.DIAPER) {
                // app is assigned only when a diaper line is seen. getFullBuyItemList reads it
                // only when diaperItems is non-empty, which means this assignment has run.
                this.app = ((HuggiesApp) getActivity().getApplication());
                // A kit row is added at most once, just before the first diaper row, and only when
                // all of these hold: the repository has no account, the preference is false, the
                // locale is en-US and the app flag is on. For lines [D1, W1, D2] this yields
                // diapers [kit, D1, D2] and wipes [W1]. The check reads the repository's current
                // value, not the account parameter.
                if (mAccountRepository.get()==null && specialKitShown.get()==false && kitAdded==false && locale.equals(new Locale("en", "US")) && app.isHMBYEnabled) {
                    diaperItems.add(createBuyItem(productLine, true));
                    kitAdded = true;
                }
                diaperItems.add(createBuyItem(productLine, false));
            } else if (productLine.productType() == ProductType.WIPE) {
                wipeItems.add(createBuyItem(productLine, false));
            }
        }

        if (account == null) {
            recommendedItems = getUnAuthRecommendedItems(diaperItems, wipeItems, recentlyVisitedItems, true);
        } else {
            recommendedItems = getAuthRecommendedItems(account, diaperItems, wipeItems, recentlyVisitedItems);
        }

        return getFullBuyItemList(diaperItems, wipeItems, recentlyVisitedItems, recommendedItems);
    }

    /**
     * Lays out the sections in a fixed order: recently purchased, recommended, all diapers, all
     * wipes. Each section starts with a sub-header and is left out entirely when its list is
     * empty. The first two sections add a single model that carries their whole list; diapers and
     * wipes add one row per item. For example, 2 recent, 3 recommended, 4 diapers and 1 wipe give
     * 2 + 2 + 5 + 2 = 11 entries.
     */
    private List<BuyItemModel> getFullBuyItemList(List<BuyItemModel> diaperItems,
                                                  List<BuyItemModel> wipeItems,
                                                  List<BuyItemModel> recentlyVisitedItems,
                                                  List<BuyItemModel> recommendedItems) {

        List<BuyItemModel> fullList = new ArrayList<>();

        if (recentlyVisitedItems.size() > 0) {
            BuyItemModel recentlyUsedSubHeader = BuyItemModel.Builder()
                    .buyItemType(BuyItemType.SUB_HEADER)
                    .displayName(getString(R.string.recently_purchased))
                    .build();
            fullList.add(recentlyUsedSubHeader);

            BuyItemModel recentlyVisitedModel = BuyItemModel.Builder()
                    .buyItemType(BuyItemType.RECENTLY_PURCHASED_ITEM)
                    .buyItemModels(recentlyVisitedItems)
                    .build();
            fullList.add(recentlyVisitedModel);
        }

        if (recommendedItems.size() > 0) {
            BuyItemModel recommendedSubHeader = BuyItemModel.Builder()
                    .buyItemType(BuyItemType.SUB_HEADER)
                    .displayName(getString(R.string.recommended_for_you))
                    .build();
            fullList.add(recommendedSubHeader);

            BuyItemModel recommendedItemModel = BuyItemModel.Builder()
                    .buyItemType(BuyItemType.RECOMMENDED_FOR_YOU_ITEM)
                    .buyItemModels(recommendedItems)
                    .build();
            fullList.add(recommendedItemModel);
        }

        if (diaperItems.size() > 0) {
            BuyItemModel diaperSubHeader = BuyItemModel.Builder()
                    .buyItemType(BuyItemType.SUB_HEADER)
                    .displayName(getString(R.string.all_diapers))
                    .build();
            fullList.add(diaperSubHeader);
            if (this.app.isHMBYEnabled && "R.drawable.app_icon".equals(diaperItems.get(0).imageUrl())) {
                diaperItems.remove(0);
            }
            fullList.addAll(diaperItems);
        }

        if (wipeItems.size() > 0) {
            BuyItemModel wipeSubHeader = BuyItemModel.Builder()
                    .buyItemType(BuyItemType.SUB_HEADER)
                    .displayName(getString(R.string.all_wipes))
                    .build();
            fullList.add(wipeSubHeader);

            fullList.addAll(wipeItems);
        }

        return fullList;
    }

    /**
     * Gets a persona from the account through ChildPersonaHelper, drops recently visited rows,
     * then collects up to two diapers whose persona list contains it, in diaper order. For matches
     * [A, B] and wipes [W1, W2] the result is [A, W1, B]. With the single match [A] it is [A, W1],
     * and a null persona gives just [W1].
     */
    private List<BuyItemModel> getAuthRecommendedItems(Account account,
                                                       List<BuyItemModel> diaperItems,
                                                       List<BuyItemModel> wipeItems,
                                                       List<BuyItemModel> recentlyVisitedItems) {

        BuyItemModel personaBasedItemModel = null;

        List<BuyItemModel> recommendedList = new ArrayList<>();
        ChildPersonaHelper childPersonaHelper = new ChildPersonaHelper();
        String persona = childPersonaHelper.getChildPersonaFromAccount(localeResolver,account);

        Timber.d("getAuthRecommendedItems: persona = %s", persona);

        List<BuyItemModel> remainingDiaperItems = getNonRecentlyUsedItems(diaperItems, recentlyVisitedItems);
        List<BuyItemModel> remainingWipeItems = getNonRecentlyUsedItems(wipeItems, recentlyVisitedItems);

        if (persona != null) {
            int maxRecommended = 0;
            for (BuyItemModel itemModel : remainingDiaperItems) {
                // The loop still visits every remaining diaper after the cap is reached, but adds
                // nothing more.
                if (itemModel.ageListPersonas().contains(persona) && maxRecommended < MAX_RECOMMENDED_DIPAER_FOR_AUTH_USER) {
                    recommendedList.add(itemModel);
                    maxRecommended++;
                }
            }
        }

        // The reordering happens only with exactly two matches. The second match is held back so
        // the first wipe can sit between the two diapers.
        if (recommendedList.size() == 2) {
            personaBasedItemModel = recommendedList.get(1);
            recommendedList.remove(1);
        }

        if (remainingWipeItems.size() > 0) {
            recommendedList.add(remainingWipeItems.get(0));
        }

        if (personaBasedItemModel != null) {
            recommendedList.add(personaBasedItemModel);
        }

        return recommendedList;
    }

    /**
     * Takes the first unvisited diaper, then a second one when isFirst is set and more than one
     * remains, then the first unvisited wipe. For diapers [A, B, C], wipes [W] and recent [B], the
     * remaining diapers are [A, C] and the result is [A, C, W]. With isFirst false it would be [A,
     * W].
     */
    private List<BuyItemModel> getUnAuthRecommendedItems(List<BuyItemModel> diaperItems,
                                                         List<BuyItemModel> wipeItems,
                                                         List<BuyItemModel> recentlyVisitedItems,
                                                         boolean isFirst) {

        List<BuyItemModel> remainingDiaperItems = getNonRecentlyUsedItems(diaperItems, recentlyVisitedItems);
        List<BuyItemModel> remainingWipeItems = getNonRecentlyUsedItems(wipeItems, recentlyVisitedItems);

        List<BuyItemModel> recommendedList = new ArrayList<>();

        if (remainingDiaperItems.size() > 0) {
            recommendedList.add(remainingDiaperItems.get(0));

            if (isFirst && remainingDiaperItems.size() > MAX_RECOMMENDED_ITEM_FOR_UNAUTH_USER) {
                recommendedList.add(remainingDiaperItems.get(1));
            }
        }

        if (remainingWipeItems.size() > 0) {
            recommendedList.add(remainingWipeItems.get(0));
        }

        return recommendedList;
    }

    /**
     * Works on a copy, so the caller's list is left unchanged. Rows are matched by itemId, so
     * every row sharing an id with any recent item is removed, including several rows with the
     * same id. For example, originals [A, kit(A), B] with recent [A] leave [B].
     */
    private List<BuyItemModel> getNonRecentlyUsedItems(List<BuyItemModel> originalItems,
                                                       List<BuyItemModel> recentItems) {

        List<BuyItemModel> remainingItems = new ArrayList<>(originalItems);

        for (BuyItemModel recentItem : recentItems) {
            Iterator iterator = remainingItems.iterator();
            while (iterator.hasNext()) {
                BuyItemModel recommendedItem = (BuyItemModel) iterator.next();
                if (recommendedItem.itemId().equals(recentItem.itemId())) {
                    iterator.remove();
                }
            }
        }

        return remainingItems;
    }

    /**
     * Overload for recently visited rows: the caller sets the row type, and the visit's remembered
     * size becomes the default selected size.
     */
    private BuyItemModel createBuyItem(ProductLine productLine, BuyItemType buyItemType, String size, boolean isKitSpecial) {

        return getBaseBuyItemBuilder(productLine, buyItemType, isKitSpecial)
                .defaultSelectedSize(size)
                .build();
    }

    /**
     * The row type follows the line's product type through getBuyItemType.
     */
    private BuyItemModel createBuyItem(ProductLine productLine, boolean isKitSpecial) {
        return getBaseBuyItemBuilder(productLine, getBuyItemType(productLine.productType()), isKitSpecial).build();
    }

    /**
     * Both branches copy the line's type and item id. The kit variant swaps the display name for a
     * fixed HTML-marked label and the image for a marker string, which getFullBuyItemList checks
     * against the first diaper row. All other fields come from the product line in either case.
     */
    private BuyItemModel.Builder getBaseBuyItemBuilder(ProductLine productLine, BuyItemType buyItemType, boolean isKitSpecial) {
        BuyItemModel.Builder itemBuilder = null;
        String imageUrlVal = "";

        if (isKitSpecial==false) {
            itemBuilder = BuyItemModel.Builder()
                    .buyItemType(buyItemType)
                    .productType(productLine.productType())
                    .itemId(productLine.itemId())
                    .displayName(productLine.name());
            imageUrlVal = productLine.imageUrl();
        } else {
            itemBuilder = BuyItemModel
                    .Builder().buyItemType(buyItemType)
                    .productType(productLine.productType())
                    .itemId(productLine.itemId())
                    .displayName("Huggies<sup>\u00AE</sup> Made By You Free Trial Kit <br/> While supplies last");
            imageUrlVal = "R.drawable.app_icon";
        }

        BuyItemModel.Builder baseItemBuilder = itemBuilder
                .imageUrl(imageUrlVal)
                .description(productLine.description())
                .isCostco(productLine.isCostcoProduct())
                .costcoUrl(productLine.costcoImageUrl())
                .productList(getValidProductList(productLine))
                .ageListPersonas(productLine.ageListPersonas())
                .costcoSizeLabel(productLine.costcoSizeLabel())
                .enableSmartLabel(productLine.enableSmartlabel())
                .smartLabelCTAIcon(productLine.smartLabelCTAIcon())
                .smartLabelCTALink(productLine.smartLabelCTALink());

        return baseItemBuilder;

    }

    /**
     * Any product type other than DIAPER or WIPE falls back to a DIAPER row.
     */
    private BuyItemType getBuyItemType(ProductType productType) {

        switch (productType) {
            case DIAPER:
                return BuyItemType.DIAPER;

            case WIPE:
                return BuyItemType.WIPES;

            default:
                return BuyItemType.DIAPER;
        }
    }

    /**
     * Keeps only products with a non-empty name and EAN. For wipe lines it also requires a
     * non-empty image URL. Each kept product is rebuilt with just those three fields. For example,
     * a product with a name and EAN but no image is kept in a diaper line and dropped in a wipe
     * line.
     */
    private List<Product> getValidProductList(ProductLine productLine) {

        List<Product> productList = new ArrayList<>();
        for (Product product : productLine.products()) {
            if (!(productLine.productType() == ProductType.WIPE && TextUtils.isEmpty(product.imageUrl())) &&
                    !TextUtils.isEmpty(product.name()) &&
                    !TextUtils.isEmpty(product.ean())) {
                Product validProduct = Product.builder()
                        .name(product.name())
                        .imageUrl(product.imageUrl())
                        .ean(product.ean())
                        .build();
                productList.add(validProduct);
            }
        }
        return productList;
    }

    /**
     * Clears and refills the shared list instead of assigning a new one, then forces a full
     * rebind. This throws if it runs before onActivityCreated has created the adapter.
     */
    private void updateBuyItemList(List<BuyItemModel> buyItemModelList) {
        mBuyItemModels.clear();
        mBuyItemModels.addAll(buyItemModelList);
        mBuyItemAdapter.updateList(mBuyItemModels);
        mBuyItemAdapter.notifyDataSetChanged();
    }

    private void showEmptyLayout() {
        mEmptyBuyTabView.setVisibility(View.VISIBLE);
        // The empty layout always shows the service-unavailable text, because this method is
        // reached only from the error path.
        mEmptyScreenDetailTextView.setText(getString(R.string.sitecore_service_unavailable_error));
        mConnectionIssueView.setVisibility(View.GONE);
        mBuyItemsRecyclerView.setVisibility(View.GONE);
    }

    private void showRecyclerView() {
        mBuyItemsRecyclerView.setVisibility(View.VISIBLE);
        mEmptyBuyTabView.setVisibility(View.GONE);
        mConnectionIssueView.setVisibility(View.GONE);
    }

    private void showConnectionIssueLayout() {
        mConnectionIssueView.setVisibility(View.VISIBLE);
        mEmptyBuyTabView.setVisibility(View.GONE);
        mBuyItemsRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Rows follow the order of the recently visited list, not the catalog. A visit whose id
     * matches no product line is dropped, and a visit matching several lines yields one row each.
     * A null list from the use case gives an empty result. For visits [X(size 3), Z] against lines
     * [X, Y], the result is one row for X with default size 3.
     */
    List<BuyItemModel> getRecentlyVisitedBuyItems(List<ProductLine> productLineList) {
        List<RecentlyVisitedItem> itemList = recentlyVisitedUseCase.getRecentlyVisitedItem();
        List<BuyItemModel> modelList = new ArrayList<>();
        if (itemList != null) {
            for (RecentlyVisitedItem item : itemList) {
                for (ProductLine productLine : productLineList) {
                    if (item.itemId().equals(productLine.itemId())) {
                        modelList.add(createBuyItem(productLine, BuyItemType.RECENTLY_PURCHASED_ITEM, item.itemSize(), false));
                    }
                }
            }
        }
        return modelList;
    }

    /**
     * Mirrors the last value passed to setUserVisibleHint and defaults to false, so the first load
     * shows no spinner until the hint has arrived.
     */
    private boolean isVisibleToUser;
    HuggiesApp app;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }
}
