/*
 * Shows one product's purchase options from online retailers: the retailer logo, product image and
 * name, and a list of offers. newInstance packs the inputs into arguments, onCreate reads them
 * back, onCreateView inflates and binds the views, and onActivityCreated fills them, so bindViews
 * relies on both earlier steps. Tapping an offer opens a "before you go" dialog. Confirming it
 * schedules a post-purchase reminder, records the recently visited item, logs an event and opens
 * the offer's cart or deep link. The change-retailer action and the app bar title are passed to
 * the host activity when it implements the matching interfaces.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.RecentlyVisitedUseCase;
import com.talridex.huggiesrewards.domain.buy.BuyComponent;
import com.talridex.huggiesrewards.domain.buy.OnlineProduct;
import com.talridex.huggiesrewards.domain.buy.RecentlyVisitedItem;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.ui.utils.StringUtils;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.PostPurchaseReminderUtil;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.widget.AppBarController;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Fragment to show details of online retailer.
 */
public class OnlineRetailerDetailFragment extends BaseFragment implements
        OnlineProductRecyclerAdapter.OnlineProductSelectedListener {

    public static final String ARG_IS_CHANGE_RETAILER_HIDDEN = "arg_is_change_retailer_hidden";
    private static final String DIALOG_TAG_BEFORE_YOU_GO = "dialog_tag_before_you_go";
    private static final String ARG_PRODUCT_NAME = "arg_product_name";
    private static final String ARG_PRODUCT_IMAGE_URL = "arg_product_image_url";
    private static final String ARG_PRODUCT_LIST = "arg_product_list";
    private static final String ARG_RECENTLY_VISITED_ITEM = "arg_recently_visited_items";

    /**
     * These view fields are set by the ViewBinder during ButterKnife.bind in onCreateView and
     * nulled again by its Unbinder.
     */
    @BindView(R.id.online_retailer_logo_image_view)
    ImageView mOnlineRetailerLogoImageView;

    @BindView(R.id.online_product_logo_image_view)
    ImageView mOnlineProductLogoImageView;

    @BindView(R.id.online_product_name_text_view)
    TextView mOnlineProductName;

    @BindView(R.id.online_retailer_products_recycler_view)
    RecyclerView mOnlineProductsRecyclerView;

    @BindView(R.id.change_retailer_text_view)
    TextView mChangeRetailerTextView;

    /**
     * Filled in injectDependencies from the activity's BuyComponent; null before that.
     */
    @Inject
    RecentlyVisitedUseCase mRecentlyVisitedUseCase;

    @Inject
    Repository<Account> accountRepository;

    /**
     * The qualifier selects which Boolean preference is injected. It is set to true each time a
     * reminder is created.
     */
    @PostPurchaseReminderStatus
    @Inject
    Preference<Boolean> postPurchaseAlarmStatus;

    private String mProductName;
    private String mProductImageUrl;
    /**
     * Starts empty, but onCreate replaces it with the list from the arguments, which is null if
     * the key is absent.
     */
    private ArrayList<OnlineProduct> mOnlineProducts = new ArrayList<>();
    private OnlineProductRecyclerAdapter mOnlineProductRecyclerAdapter;
    private ChangeRetailerListener mChangeRetailerListener;
    private AppBarController.AppBarControllerProvider mAppBarControllerProvider;
    private RecentlyVisitedItem mRecentlyVisitedItem;
    /**
     * Read from the arguments; stays false when there are none.
     */
    private boolean isChangeRetailersHidden;

    /**
     * Needs a non-empty product list. The retailer logo is taken from the first offer, so the
     * header treats all offers as one retailer, and an empty list throws at get(0).
     */
    private void bindViews() {
        if (isChangeRetailersHidden) {
            mChangeRetailerTextView.setVisibility(View.GONE);
        }
        String retailerLogoUrl = mOnlineProducts.get(0).retailerLogoUrl();
        // trim drops surrounding whitespace from the logo URL before Glide loads it. A null URL
        // fails here.
        Glide.with(this).load(retailerLogoUrl.trim()).into(mOnlineRetailerLogoImageView);
        Glide.with(this).load(mProductImageUrl).into(mOnlineProductLogoImageView);
        mOnlineProductName.setText(StringUtils.getStringFromHtml(mProductName));

        // The fragment passes itself as the listener, so row taps arrive in onProductSelected.
        mOnlineProductRecyclerAdapter = new OnlineProductRecyclerAdapter(getContext(),
                mOnlineProducts, this);
        mOnlineProductsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mOnlineProductsRecyclerView.setAdapter(mOnlineProductRecyclerAdapter);

        mChangeRetailerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logFirebaseEvent("buy_tap_change_retailer", null);
                // Relies on the host activity implementing ChangeRetailerListener; onAttach leaves
                // this field null otherwise.
                mChangeRetailerListener.onChangeRetailerClick();
            }
        });
    }

    /**
     * Creates the reminder for the current account, then records in the preference that it is on.
     */
    private void enablePostPurchaseReminder() {
        PostPurchaseReminderUtil.createReminder(getActivity().getApplicationContext(),
                accountRepository.get());
        postPurchaseAlarmStatus.set(true);
    }

    private void logBeforeYouGoFirebaseEvent(OnlineProduct product) {
        Bundle bundle = new Bundle();
        bundle.putString("selected_retailer", product.retailerDisplayName());
        bundle.putString("price", product.priceFormatted());
        // Always true, because this event is only logged after enablePostPurchaseReminder in the
        // positive-button path.
        bundle.putBoolean("notification_scheduled", true);
        logFirebaseEvent("buy_purchase_product", bundle);
    }

    /**
     * The inputs go into the arguments Bundle rather than fields, so they survive re-creation of
     * the fragment and are read back in onCreate.
     */
    public static OnlineRetailerDetailFragment newInstance(String productName,
                                                           String productImageUrl,
                                                           ArrayList<OnlineProduct> onlineProducts,
                                                           boolean isChangeRetailerHidden,
                                                           RecentlyVisitedItem recentlyVisitedItem) {
        OnlineRetailerDetailFragment retailerDetailFragment = new OnlineRetailerDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT_NAME, productName);
        args.putString(ARG_PRODUCT_IMAGE_URL, productImageUrl);
        args.putParcelableArrayList(ARG_PRODUCT_LIST, onlineProducts);
        args.putBoolean(ARG_IS_CHANGE_RETAILER_HIDDEN, isChangeRetailerHidden);
        args.putParcelable(ARG_RECENTLY_VISITED_ITEM, recentlyVisitedItem);
        retailerDetailFragment.setArguments(args);
        return retailerDetailFragment;
    }

    private void showBeforeYouGoDialog(final OnlineProduct product) {
        // The button text names the retailer of the first offer, not of the tapped product. For
        // example, "Target" fills buy_intent_navigation_text, while an empty name falls back to
        // the alternative action text.
        String retailerName = mOnlineProducts.get(0).retailerDisplayName();
        String navigationText;
        if (TextUtils.isEmpty(retailerName)) {
            navigationText = getString(R.string.alternative_before_you_go_action_name);
        } else {
            navigationText = getString(R.string.buy_intent_navigation_text, retailerName);
        }
        HuggiesDialogFragment huggiesDialogFragment = new HuggiesDialogFragment.Builder()
                .setTitle(getString(R.string.before_you_go))
                .setMessage(getString(R.string.buy_intent_upload_receipt_instructions))
                .setPositiveText(navigationText)
                .build();

        huggiesDialogFragment.setListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed for any button; only the positive button runs the
                // purchase steps.
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    enablePostPurchaseReminder();
                    updateRecentlyVisitedItem();
                    logBeforeYouGoFirebaseEvent(product);
                    Intent intent;
                    // A non-empty cart link wins. Otherwise the deep link is used, so a
                    // cartLinkUrl of "" or null opens deepLinkUrl.
                    if (product.cartLinkUrl() != null && !product.cartLinkUrl().isEmpty()) {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(product.cartLinkUrl()));
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(product.deepLinkUrl()));
                    }
                    startActivity(intent);
                }
            }
        });
        huggiesDialogFragment.show(getActivity().getSupportFragmentManager(),
                DIALOG_TAG_BEFORE_YOU_GO);
    }

    private void updateRecentlyVisitedItem() {
        mRecentlyVisitedUseCase.updateRecentlyVisitedItem(mRecentlyVisitedItem);
    }

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        BuyComponent component = Injector.obtain(activity, BuyComponent.class);
        component.inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are filled here, after onCreate has read the arguments and onCreateView has bound
        // the views.
        bindViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both hooks are optional, so the fragment can attach to an activity that implements
        // neither; the matching field then stays null.
        if (activity instanceof ChangeRetailerListener) {
            mChangeRetailerListener = (ChangeRetailerListener) activity;
        }
        if (activity instanceof AppBarController.AppBarControllerProvider) {
            mAppBarControllerProvider = (AppBarController.AppBarControllerProvider) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fields keep their defaults: null name and image URL, an empty list
        // and a false flag. bindViews then fails on the empty list.
        if (getArguments() != null) {
            Bundle args = getArguments();
            mProductName = args.getString(ARG_PRODUCT_NAME);
            mProductImageUrl = args.getString(ARG_PRODUCT_IMAGE_URL);
            mOnlineProducts = args.getParcelableArrayList(ARG_PRODUCT_LIST);
            isChangeRetailersHidden = args.getBoolean(ARG_IS_CHANGE_RETAILER_HIDDEN);
            mRecentlyVisitedItem = args.getParcelable(ARG_RECENTLY_VISITED_ITEM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online_retailer_detail, container, false);
        // Assigns the @BindView fields through the ViewBinder, which is why they are usable in
        // bindViews.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onProductSelected(OnlineProduct onlineProduct) {
        logFirebaseEvent("buy_tap_product_option", null);
        showBeforeYouGoDialog(onlineProduct);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is restored when this fragment returns to the
        // front. It is skipped if the host gives no controller.
        if (mAppBarControllerProvider != null && mAppBarControllerProvider.getAppBarController()
                != null) {
            mAppBarControllerProvider.getAppBarController()
                    .setAppBarTitle(R.string.online_product_available_option_title);
        }
    }

    interface ChangeRetailerListener {
        void onChangeRetailerClick();
    }
}
