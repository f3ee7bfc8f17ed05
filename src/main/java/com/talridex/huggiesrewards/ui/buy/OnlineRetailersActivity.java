/*
 * Hosts the buy flow for one product: it groups the product's offers into retailers and shows
 * either a retailer grid or a detail screen listing one retailer's offers sorted by price. A
 * remote-config value read in onCreate picks the mode: list first, with later screens added to the
 * back stack, or straight to a detail screen. onCreate reads the extras written by newIntent, and
 * onResume rebuilds the retailers and commits the first fragment. Later navigation goes through
 * onRetailerSelected and onChangeRetailerClick. When a privacy switch preference is off, onResume
 * commits no fragment and sets a notice text instead.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.sharedpref.CcpaDNSDSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSmartComTextValue;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSmartcommSwitch;
import com.talridex.huggiesrewards.domain.buy.BuyComponent;
import com.talridex.huggiesrewards.domain.buy.DaggerBuyComponent;
import com.talridex.huggiesrewards.domain.buy.OnlineProduct;
import com.talridex.huggiesrewards.domain.buy.OnlineRetailer;
import com.talridex.huggiesrewards.domain.buy.RecentlyVisitedItem;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.CcpaPreference;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.widget.AppBarController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class OnlineRetailersActivity extends BaseActivity implements OnlineRetailerListFragment.OnlineRetailerSelector, OnlineRetailerDetailFragment.ChangeRetailerListener, AppBarController.AppBarControllerProvider {
    /**
     * The adapter matches AMAZON and TARGET with contains against retailer display names to choose
     * the subscription note.
     */
    public final static String AMAZON = "Amazon";
    public final static String TARGET = "Target";
    public final static String ARG_PRODUCT_NAME = "arg_product_name";
    /**
     * The key string is the same as OnlineRetailerListFragment.ARG_RETAILERS, but here the extra
     * carries OnlineProduct items, not retailers.
     */
    public final static String ARG_RETAILERS = "arg_retailers";
    public final static String BUY_SELECT_RETAILER_TEST_KEY = "buy_select_retailer_test";
    public final static String ARG_PRODUCT_IMAGE_URL = "arg_product_image_url";
    public final static String ARG_RECENTLY_VISITED = "arg_recently_visited";
    private final static String RETAILER_LIST_FRAGMENT_TAG = "RetailerListFragmentTag";
    private final static String RETAILER_DETAIL_FRAGMENT_TAG = "RetailerDetailFragmentTag";
    private final static String USER_SELECT_RETAILER = "user_selects_retailer";
    @BindView(R.id.ccpa_text)
    TextView ccpaText;
    @Inject
    Repository<Account> accountRepository;
    private String mProductName;
    private String mProductImageUrl;
    private ArrayList<OnlineProduct> mOnlineProducts;
    private ArrayList<OnlineRetailer> mOnlineRetailers;
    private BuyComponent mBuyComponent;

    @BindView(R.id.online_retailer_list_toolbar)
    Toolbar mToolbar;
    private AppBarController mAppBarController;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private boolean isUserSelectedRetailer;
    private RecentlyVisitedItem mRecentlyVisitedItem;

    @CcpaSmartcommSwitch
    @Inject
    Preference<Boolean> smartcommSwitchPreference;


    @CcpaDNSDSwitch
    @Inject
    Preference<Boolean> dnsdSwitchPreference;


    @CcpaSmartComTextValue
    @Inject
    Preference<Integer> smartComTextValuePreference;

    /**
     * The raw remote-config value. onCreate compares it to pick the mode, and onResume sends it as
     * the test_group property.
     */
    String retailerTestValue = "";

    /**
     * onCreate reads these extras back. The list holds products, several of which may belong to
     * the same retailer; getRetailers groups them.
     */
    public static Intent newIntent(Context context, String productName, String imageUrl, ArrayList<OnlineProduct> onlineRetailers, RecentlyVisitedItem recentlyVisitedItem) {
        Intent intent = new Intent(context, OnlineRetailersActivity.class);
        intent.putExtra(ARG_PRODUCT_NAME, productName);
        intent.putExtra(ARG_PRODUCT_IMAGE_URL, imageUrl);
        intent.putParcelableArrayListExtra(ARG_RETAILERS, onlineRetailers);
        intent.putExtra(ARG_RECENTLY_VISITED, recentlyVisitedItem);
        return intent;
    }

    /**
     * Builds the component from the app component and this activity, then injects the repository
     * and the three preferences. onResume reads the preferences, so this must have run before it.
     */
    @Override
    protected void buildBuyComponent() {
        AppComponent appComponent = Injector.obtain(getApplicationContext(), AppComponent.class);

        mBuyComponent = DaggerBuyComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build();

        mBuyComponent.inject(this);
    }

    @Override
    public AppBarController getAppBarController() {
        return mAppBarController;
    }

    @Override
    public Object getSystemService(String name) {
        // Lookups that Injector.matchesService ties to BuyComponent get this activity's component,
        // which stays null until buildBuyComponent has run. Every other name falls through to the
        // default lookup.
        if (Injector.matchesService(name, BuyComponent.class)) {
            return mBuyComponent;
        }

        return super.getSystemService(name);
    }

    @Override
    public void onChangeRetailerClick() {
        // The grid goes on the back stack only in list-first mode, where Back then returns to the
        // detail screen; otherwise the grid simply replaces it.
        showRetailersListFragment(isUserSelectedRetailer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_retailers_list);
        ButterKnife.bind(this);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        retailerTestValue = mFirebaseRemoteConfig.getString(BUY_SELECT_RETAILER_TEST_KEY);
        // List-first mode is on only when the value equals user_selects_retailer; any other value
        // gives detail-first mode.
        isUserSelectedRetailer = retailerTestValue.equals(USER_SELECT_RETAILER);
        Intent intent = getIntent();
        mProductName = intent.getStringExtra(ARG_PRODUCT_NAME);
        mProductImageUrl = intent.getStringExtra(ARG_PRODUCT_IMAGE_URL);
        mOnlineProducts = intent.getParcelableArrayListExtra(ARG_RETAILERS);
        mRecentlyVisitedItem = intent.getParcelableExtra(ARG_RECENTLY_VISITED);
        // Needs ButterKnife.bind above, because mToolbar is null before binding.
        mAppBarController = new AppBarController(this, mToolbar)
                .setHomeAsUpIndicator(R.drawable.ic_back_arrow)
                .setDisplayHomeAsUpEnabled(true)
                .setDisplayShowTitleEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like Back: it pops a back-stack fragment or finishes the
        // activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Retailers are rebuilt on every resume and a fragment is committed when the container is
        // empty, but only while this preference is on. When it is off, only the notice text is
        // shown.
        if(smartcommSwitchPreference.get()){
            // Clears notice text left by an earlier resume when the switch was off.
            ccpaText.setText("");
            mOnlineRetailers = getRetailers(mOnlineProducts);
            updateFirebaseProperty("test_group", retailerTestValue);
            // The empty-container check keeps a fragment that was restored after recreation, or
            // one the user navigated to, from being replaced on every resume.
            if (getSupportFragmentManager().findFragmentById(R.id.online_retailer_list_content) == null) {
                showAppropriateFragment();
            }
        }else{
            // A value of 1 shows plain notice text; any other value shows the preference text with
            // a tappable range that opens CcpaPreference.
            if(smartComTextValuePreference.get()==1){
                ccpaText.setText(getResources().getString(R.string.ccpa_smartcommerce_dnsd_text));
            }else{
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        startActivity(CcpaPreference.newIntent(OnlineRetailersActivity.this, null, 0));
                    }
                };
                SpannableString spanableText = new SpannableString(getResources().getString(R.string.ccpa_smartcommerce_preference_text));
                // Characters 40 through 43 become the link, and setSpan throws if the text is
                // shorter than 44 characters.
                spanableText.setSpan(clickableSpan,40,44,33);
                ccpaText.setText(spanableText);
                ccpaText.setMovementMethod(LinkMovementMethod.getInstance());
                ccpaText.setHighlightColor(Color.GRAY);
            }
        }
    }

    private void showAppropriateFragment() {
        // Detail-first mode walks the retailers in order. Each out-of-stock retailer met before
        // the first in-stock one commits a detail screen for the first retailer; the in-stock one
        // then commits its own screen and ends the loop, and the last commit is what shows. For
        // example, [A out, B out, C in] commits A, A, then C. If none is in stock, the first
        // retailer is shown, and an empty list commits nothing.
        if (!isUserSelectedRetailer) {
            for (OnlineRetailer onlineRetailer :
                    mOnlineRetailers) {
                if (onlineRetailer.isInstock()) {
                    showRetailerDetailFragment(onlineRetailer, false);
                    break;
                } else {
                    showRetailerDetailFragment(mOnlineRetailers.get(0), false);
                }
            }
        } else {
            showRetailersListFragment(false);
        }
    }

    @Override
    public void onRetailerSelected(OnlineRetailer onlineRetailer) {
        logSelectRetailerEvent(onlineRetailer.displayName());
        showRetailerDetailFragment(onlineRetailer, isUserSelectedRetailer);
    }

    private void logSelectRetailerEvent(String retailerName) {
        Bundle selectRetailer = new Bundle();
        selectRetailer.putString("selected_retailer", retailerName);
        logFirebaseEvent("buy_select_retailer", selectRetailer);
    }

    private void showRetailersListFragment(boolean isBackstack) {
        mAppBarController.setAppBarTitle(R.string.select_a_online_retailer_title);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The grid gets a freshly built retailer list rather than mOnlineRetailers.
        transaction.replace(R.id.online_retailer_list_content, OnlineRetailerListFragment.newInstance(getRetailers(mOnlineProducts)), RETAILER_LIST_FRAGMENT_TAG);
        if (isBackstack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Merges products into one retailer per display name, in first-seen order; the set records
     * names already seen. The first product seen for a name creates that retailer with its stock
     * flag and logos. Example: [A out, B in, A in] gives [A out], then [A out, B in], then [B in,
     * A in].
     */
    private ArrayList<OnlineRetailer> getRetailers(List<OnlineProduct> onlineProducts) {
        ArrayList<OnlineRetailer> onlineRetailers = new ArrayList<>();
        Set<String> retailers = new HashSet<>();
        for (OnlineProduct onlineProduct :
                onlineProducts) {
            final OnlineRetailer retailer;
            boolean isInStock;
            String retailerDisplayName = onlineProduct.retailerDisplayName();
            String logoUrl = null;
            String formattedLogoUrl = null;
            if (!retailers.contains(retailerDisplayName)) {
                retailers.add(retailerDisplayName);

                if (!onlineProduct.isInStock()) {
                    isInStock = false;
                    logoUrl = onlineProduct.retailerLogoUrl();
                    formattedLogoUrl = onlineProduct.retailerFormattedLogoUrl();
                } else {
                    isInStock = true;
                    logoUrl = onlineProduct.retailerLogoUrl();
                    formattedLogoUrl = onlineProduct.retailerFormattedLogoUrl();
                }
                retailer = OnlineRetailer.create(retailerDisplayName, logoUrl, formattedLogoUrl, isInStock);
                onlineRetailers.add(retailer);
            } else {
                OnlineRetailer onlineRetailerToBeReplaced = null;
                // A later product replaces an entry only when the entry is out of stock and the
                // product is in stock. The old entry is removed and the new one is appended at the
                // end. Out-of-stock duplicates, and products whose retailer is already in stock,
                // leave onlineRetailerToBeReplaced null and are skipped.
                for (OnlineRetailer onlineRetailer :
                        onlineRetailers) {
                    if (!onlineRetailer.isInstock() && onlineRetailer.displayName().equals(retailerDisplayName)) {
                        if (onlineProduct.isInStock()) {
                            onlineRetailerToBeReplaced = onlineRetailer;
                        }
                    }
                }
                if (onlineRetailerToBeReplaced == null) continue;
                else {
                    onlineRetailers.remove(onlineRetailerToBeReplaced);
                    logoUrl = onlineProduct.retailerLogoUrl();
                    formattedLogoUrl = onlineProduct.retailerFormattedLogoUrl();
                }
                retailer = OnlineRetailer.create(retailerDisplayName, logoUrl, formattedLogoUrl, true);
                onlineRetailers.add(retailer);
            }
        }
        return onlineRetailers;
    }

    private void showRetailerDetailFragment(OnlineRetailer onlineRetailer, boolean isBackstack) {
        mAppBarController.setAppBarTitle(R.string.online_product_available_option_title);
        boolean isSingleRetailer = false;
        // isSingleRetailer is true when there is at most one retailer or list-first mode is on,
        // and is passed to the detail fragment. It reads mOnlineRetailers, which only onResume
        // sets while the switch is on.
        if (mOnlineRetailers.size() <= 1 || isUserSelectedRetailer) isSingleRetailer = true;
        else isSingleRetailer = false;
        // Only products whose retailer name matches, sorted by price, go to the detail fragment.
        ArrayList<OnlineProduct> onlineProductList = getProductList(onlineRetailer);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.online_retailer_list_content, OnlineRetailerDetailFragment.newInstance(mProductName, mProductImageUrl, getSortedProductsBuyPrice(onlineProductList),isSingleRetailer, mRecentlyVisitedItem), RETAILER_DETAIL_FRAGMENT_TAG);
        if (isBackstack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    private ArrayList<OnlineProduct> getSortedProductsBuyPrice(ArrayList<OnlineProduct> onlineProducts) {
        // Sorts the given list in place, ascending by price parsed as a float, so a price that is
        // not a number makes parseFloat throw. Example: "4.99", "3.5", "10" sort to 3.5, 4.99, 10.
        // Its caller passes the fresh list from getProductList, so mOnlineProducts keeps its
        // order.
        Collections.sort(onlineProducts, new Comparator<OnlineProduct>() {
            @Override
            public int compare(OnlineProduct onlineProduct, OnlineProduct otherProduct) {
                Float currentProductPrice = Float.parseFloat(onlineProduct.price());
                Float nextProductPrice = Float.parseFloat(otherProduct.price());
                if (currentProductPrice.equals(nextProductPrice)) {
                    return 0;
                } else if (currentProductPrice > nextProductPrice) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
        return onlineProducts;
    }

    private ArrayList<OnlineProduct> getProductList(OnlineRetailer onlineRetailer) {
        ArrayList<OnlineProduct> onlineProducts = new ArrayList<>();
        for (OnlineProduct onlineProduct :
                mOnlineProducts) {
            // Matches on the exact display name, the same key getRetailers groups by.
            if (onlineProduct.retailerDisplayName().equals(onlineRetailer.displayName())) {
                onlineProducts.add(onlineProduct);
            }
        }
        return onlineProducts;
    }
}
