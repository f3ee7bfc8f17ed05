/*
 * Shows the detail screen for one buy item and sends the user on to buy it. newInstance() stores
 * the parcelable item model in the arguments and onCreate() reads it back. onCreateView() then
 * inflates the layout, binds the views and fills them through bindViews(), so mBuyItemModel must
 * be set before any view work. onActivityCreated() afterwards adjusts the layout for store-flagged
 * items and logs a tile event. The size spinner keeps mSelectedProduct in step with the chosen
 * product. The next button either shows a reminder dialog that opens the item's store page, or
 * fetches online retailers off the main thread and opens a list of them.
 */
package com.talridex.huggiesrewards.ui.buy;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.RecentlyVisitedUseCase;
import com.talridex.huggiesrewards.domain.buy.BuyComponent;
import com.talridex.huggiesrewards.domain.buy.BuyItemModel;
import com.talridex.huggiesrewards.domain.buy.BuyItemType;
import com.talridex.huggiesrewards.domain.buy.GetRetailersUsecase;
import com.talridex.huggiesrewards.domain.buy.OnlineProduct;
import com.talridex.huggiesrewards.domain.buy.Product;
import com.talridex.huggiesrewards.domain.buy.RecentlyVisitedItem;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.dialog.HuggiesDialogFragment;
import com.talridex.huggiesrewards.ui.utils.StringUtils;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.PostPurchaseReminderUtil;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BuyDetailFragment extends BaseFragment {


    /**
     * Bundle key shared by newInstance(), which writes the model, and onCreate(), which reads it.
     */
    private static final String ARG_BUY_ITEM = "buy_item";
    private static final String DIALOG_TAG_ERROR = "ChannelAdvisorDialogTagError";
    private static final String DIALOG_TAG_BEFORE_YOU_GO = "dialog_tag_before_you_go";

    /**
     * These eight fields are package-visible so the companion view binder can assign them during
     * ButterKnife.bind in onCreateView(). Its unbinder sets them back to null.
     */
    @BindView(R.id.buy_item_detail_image_view)
    ImageView mBuyItemImageView;
    @BindView(R.id.buy_item_detail_title)
    TextView mBuyItemTitleText;
    @BindView(R.id.costco_availability_message)
    TextView mCostcoAvailabilityMessage;
    @BindView(R.id.diaper_size_spinner)
    Spinner mDiaperSizeSpinner;
    @BindView(R.id.buy_item_detail_text)
    TextView mBuyItemDetailText;
    @BindView(R.id.buy_item_next)
    Button mNextButton;
    @BindView(R.id.buy_smartLabel)
    Button mSmartLabel;
    @BindView(R.id.buy_smartLabel_tab)
    TextView msmartLabelTab;

    /**
     * mSelectedProduct starts null and is set only by the spinner's selection callback. The next
     * button, the retailer list and the recently-visited record all read its ean and name.
     */
    private DiaperSizeSpinnerAdapter mDiaperSizeSpinnerAdapter;
    private BuyItemModel mBuyItemModel;
    private Product mSelectedProduct;

    /**
     * Package-visible so the members injector can write them when injectDependencies() asks the
     * buy component to inject this fragment.
     */
    @Inject
    GetRetailersUsecase getRetailersUsecase;
    @Inject
    RecentlyVisitedUseCase recentlyVisitedUseCase;
    @Inject
    @PostPurchaseReminderStatus
    Preference<Boolean> postPurchaseReminderStatus;
    @Inject
    Repository<Account> accountRepository;

    @Inject
    LocaleResolver localeResolver;

    /**
     * Shared by every error dialog. It only dismisses the dialog and takes no other action.
     */
    private DialogInterface.OnClickListener mErrorListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    /**
     * Puts the model in the argument bundle, where the fragment manager keeps it across
     * recreation. onCreate() reads it back under ARG_BUY_ITEM.
     */
    public static BuyDetailFragment newInstance(BuyItemModel buyItemModel) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_BUY_ITEM, buyItemModel);
        BuyDetailFragment fragment = new BuyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from onCreateView() right after binding, so every view field is set and mBuyItemModel
     * has already been read in onCreate().
     */
    private void bindViews() {
        Glide.with(getActivity())
                .load(mBuyItemModel.imageUrl())
                .into(mBuyItemImageView);
        mBuyItemTitleText.setText(StringUtils.getStringFromHtml(mBuyItemModel.displayName()));
        mBuyItemDetailText.setText(StringUtils.getStringFromHtml(mBuyItemModel.description()));
        // The adapter and the selection listener both index mBuyItemModel.productList(), so
        // spinner position i always corresponds to productList().get(i).
        mDiaperSizeSpinnerAdapter = new DiaperSizeSpinnerAdapter(getActivity(), R.layout.diaper_size_spinner_item_layout, mBuyItemModel.productList(), mBuyItemModel.productType());
        mDiaperSizeSpinner.setAdapter(mDiaperSizeSpinnerAdapter);
        // Preselects only when a default size name is present. If no product name matches,
        // position 0 is used.
        if (!TextUtils.isEmpty(mBuyItemModel.defaultSelectedSize())) {
            mDiaperSizeSpinner.setSelection(getDefaultSelectionPosition(mBuyItemModel.defaultSelectedSize()));
        }
        // The smart label button and its tab stay visible only when enableSmartLabel() equals the
        // exact string "1". Any other value, such as "0" or "true", hides both.
        if(!mBuyItemModel.enableSmartLabel().equals("1")){
            mSmartLabel.setVisibility(View.GONE);
            msmartLabelTab.setVisibility(View.GONE);
        }
        mDiaperSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Records the product at the chosen position. The click handlers below read this
                // value later rather than querying the spinner.
                mSelectedProduct = mBuyItemModel.productList().get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no network, only a no-internet event is logged and a connection error is
                // shown. Nothing else runs.
                if (isNetworkAvailable()) {
                    // Store-flagged items skip the retailer lookup and go through the reminder
                    // dialog instead.
                    if (isCostcoProduct()) {
                        showBeforeYouGoDialog();
                    } else {
                        logBuyInitFirebaseEvent(mSelectedProduct.ean());
                        showProgressSpinner(null,0);
                        // The lookup runs on the io scheduler and delivers its result on the main
                        // thread, because the callback touches views and dialogs. The stream is
                        // composed with the base fragment's lifecycle binding.
                        getRetailersUsecase
                                .getRetailersSmartCommerce(mSelectedProduct.ean())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(BuyDetailFragment.this.<Result<List<OnlineProduct>>>bindToLifecycle())
                                .subscribe(new Action1 <Result<List<OnlineProduct>>>(){
                                    @Override
                                    public void call(Result<List<OnlineProduct>> result) {
                                        // The spinner is hidden first so it clears on every
                                        // outcome. An error and a non-null empty list both log a
                                        // retailer error but show different messages. A null value
                                        // without an error falls to the last branch and is passed
                                        // on unchanged.
                                        hideProgressSpinner();
                                        if (result.isError()) {
                                            logChannelAdvisorError();
                                            showErrorDialog(getString(R.string.channel_advisor_error_message));
                                        } else if (result.value() != null && result.value().size() == 0) {
                                            logChannelAdvisorError();
                                            showErrorDialog(getString(R.string.no_retailer_error_message));
                                        } else {
                                            startRetailerListActivity(result.value());
                                        }
                                    }
                                });
                    }
                } else {
                    logNoInternetFirebaseEvent("buy");
                    showErrorDialog(getString(R.string.error_connection));
                }

            }
        });
        mSmartLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the model's smart label link in BuySmartLabelActivity.
                getActivity().startActivity(BuySmartLabelActivity.newIntent(getActivity(), mBuyItemModel.smartLabelCTALink()));
                Log.e("@@","open browser");
            }
        });
    }

    /**
     * Schedules the reminder for the current account, then records in the preference that the
     * reminder is on.
     */
    private void enablePostPurchaseReminder() {
        PostPurchaseReminderUtil.createReminder(getActivity().getApplicationContext(), accountRepository.get());
        postPurchaseReminderStatus.set(true);
    }

    /**
     * Linear search by product name. For example, default "Size 3" over names [Size 1, Size 3]
     * returns 1. With no match it returns 0, the first entry.
     */
    private int getDefaultSelectionPosition(String defaultSelectedSize) {
        List<Product> productList = mBuyItemModel.productList();
        for (int i = 0; i < productList.size(); i++) {
            if (defaultSelectedSize.equals(productList.get(i).name())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Picks the US url string only for locales equal to en_US or es_US. Every other locale, such
     * as fr_CA or en_GB, gets the other url.
     */
    private String getLocalizedCostcoUrl(Locale locale) {
        return getString(
                locale.equals(new Locale("en", "US")) || locale.equals(new Locale("es", "US"))
                        ? R.string.costco_website_url_us
                        : R.string.costco_website_url_ca);
    }

    /**
     * Called from onActivityCreated() after bindViews(), so it overrides what bindViews() set up.
     * For flagged items the spinner is hidden and a message is shown instead: the prefix string
     * followed by the model's size label, all upper-cased.
     */
    private void handleCostcoProductsUi() {
        if (isCostcoProduct()) {
            if (mBuyItemModel.displayName().contains("Huggies<sup>\u00ae</sup> Made By You Diapers")) {
            }
            mCostcoAvailabilityMessage.setVisibility(View.VISIBLE);
            mDiaperSizeSpinner.setVisibility(View.GONE);
            mCostcoAvailabilityMessage.setText(new StringBuilder(getString(R.string.costco_availability_prefix)).append(mBuyItemModel.costcoSizeLabel()).toString().toUpperCase());
        }
    }

    private boolean isCostcoProduct() {
        return mBuyItemModel.isCostco();
    }

    private void logBuyDetailFirebaseEvent() {
        Bundle bundle = new Bundle();
        bundle.putString("product_id", mBuyItemModel.itemId());
        // Maps the item type to a section label. Recently purchased items give
        // "RecentlyPurchased", recommended items give "Recommended", and any other type gives
        // "all".
        bundle.putString("catalog_section", mBuyItemModel.buyItemType() == BuyItemType.RECENTLY_PURCHASED_ITEM ? "RecentlyPurchased" : mBuyItemModel.buyItemType() == BuyItemType.RECOMMENDED_FOR_YOU_ITEM ? "Recommended" : "all");
        logFirebaseEvent("buy_tap_tile", bundle);
    }

    private void logBuyInitFirebaseEvent(String ean) {
        Bundle bundle = new Bundle();
        // A null account from the repository is reported as "Unauthenticated".
        bundle.putString("user_status", accountRepository.get() == null ? "Unauthenticated" : "authenticated");
        bundle.putString("product_id", ean);
        logFirebaseEvent("buy_init", bundle);
    }

    private void logChannelAdvisorError() {
        Bundle bundle = new Bundle();
        bundle.putString("error_reason", "no_retailers");
        logFirebaseEvent("buy_retailers_error", bundle);
    }

    private void showBeforeYouGoDialog() {

        HuggiesDialogFragment dialog
                = new HuggiesDialogFragment.Builder()
                .setTitle(getString(R.string.before_you_go))
                .setMessage(getString(R.string.buy_intent_upload_receipt_instructions))
                .setPositiveText(getString(R.string.got_it))
                .build();

        // Only the positive button acts. It turns the reminder on, records the item as recently
        // visited, and then opens the store link taken from the model's link tag in a viewing
        // activity.
        dialog.setListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    enablePostPurchaseReminder();
                    updateRecentlyVisitedItem();
                    Intent getDirectionIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.getCostcoUrlFromLinkTag(mBuyItemModel.costcoUrl())));
                    startActivity(getDirectionIntent);
                }
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), DIALOG_TAG_BEFORE_YOU_GO);
    }
    /**
     * Copies the list into a new ArrayList for the intent. It adds a recently-visited record built
     * from the current selection and dated today.
     */
    private void startRetailerListActivity(List<OnlineProduct> onlineProductList) {
        ArrayList<OnlineProduct> products = new ArrayList<>();
        products.addAll(onlineProductList);
        startActivity(OnlineRetailersActivity.newIntent(getActivity(), mBuyItemModel.displayName(), mBuyItemModel.imageUrl(), products, RecentlyVisitedItem.create(mBuyItemModel.itemId(), mSelectedProduct.ean(), mSelectedProduct.name(), LocalDate.now())));
    }

    /**
     * Without a selection, the record still names the item but leaves ean and name null. Both
     * branches date the record today.
     */
    private void updateRecentlyVisitedItem() {
        if (mSelectedProduct != null) {

            recentlyVisitedUseCase.updateRecentlyVisitedItem(RecentlyVisitedItem.create(mBuyItemModel.itemId(), mSelectedProduct.ean(), mSelectedProduct.name(), LocalDate.now()));

        } else {
            recentlyVisitedUseCase.updateRecentlyVisitedItem(RecentlyVisitedItem.create(mBuyItemModel.itemId(), null, null, LocalDate.now()));
        }
    }

    /**
     * Every error path uses this one tag and the dismiss-only listener, with the caller's message
     * as the body.
     */
    private void showErrorDialog(String errorMessage) {
        HuggiesDialogFragment dialog
                = new HuggiesDialogFragment.Builder()
                .setTitle(getString(R.string.generic_error_title))
                .setMessage(errorMessage)
                .setPositiveText(getString(R.string.ok))
                .build();
        dialog.setListener(mErrorListener);
        dialog.show(getFragmentManager(), DIALOG_TAG_ERROR);
    }

    @Override
    protected void injectDependencies(FragmentActivity activity) {
        ((BuyComponent) Injector.obtain(activity, BuyComponent.class)).inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleCostcoProductsUi();
        logBuyDetailFirebaseEvent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the model before onCreateView() runs, because bindViews() depends on it.
        mBuyItemModel = getArguments().getParcelable(ARG_BUY_ITEM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager attaches the returned root
        // itself.
        View rootView = inflater.inflate(R.layout.buy_detail_fragment, container, false);
        ButterKnife.bind(this, rootView);
        bindViews();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides any progress spinner still showing from a pending retailer lookup when the
        // fragment pauses.
        hideProgressSpinner();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
