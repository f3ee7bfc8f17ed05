package com.talridex.huggiesrewards.ui.loyaltycards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.widget.AppBarController;
import com.obvefen.ObveFenException;
import com.obvefen.api.ObveFen;
import com.obvefen.api.loyaltycard.LoyaltyCardsManager;
import com.obvefen.loyalty.CompositeLoyaltyCardsListener;
import com.obvefen.loyalty.LinkingLoyaltyCardUseCase;
import com.obvefen.model.RetailerParcelable;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Links a loyalty card of one retailer by its number, typed in or scanned. A linked card opens the
 * list of linked cards.
 */
public class AddLoyaltyCardActivity extends BaseActivity {

    /**
     * The same key carries the retailer in this activity's intent and in the scan overlay's
     * arguments.
     */
    private static final String EXTRA_RETAILER = "retailer";
    private static final String DIALOG_HELP = "dialogAddCardHelp";
    private static final String DIALOG_SCAN = "dialogScanCard";

    @Inject LoyaltyCardsManager loyaltyCardsManager;
    @Inject CompositeLoyaltyCardsListener compositeLoyaltyCardsListener;

    @BindView(R.id.add_loyalty_card_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.add_loyalty_card_retailer_image)
    ImageView mRetailerImage;
    @BindView(R.id.add_loyalty_card_retailer_name)
    TextView mRetailerName;
    @BindView(R.id.add_loyalty_card_number)
    EditText mCardNumber;
    @BindView(R.id.add_loyalty_card_link_button)
    Button mLinkButton;

    private RetailerParcelable mRetailer;

    public static Intent newIntent(Context context, RetailerParcelable retailer) {
        Intent intent = new Intent(context, AddLoyaltyCardActivity.class);
        intent.putExtra(EXTRA_RETAILER, retailer);
        return intent;
    }

    @Override
    protected void injectComponent() {
        super.injectComponent();
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        DaggerLoyaltyCardsComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_loyalty_card);
        // Binding must happen before any view field below is used.
        ButterKnife.bind(this);
        // Callers must start this screen through newIntent with a retailer, because mRetailer is
        // used below without a null check.
        mRetailer = getIntent().getParcelableExtra(EXTRA_RETAILER);

        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.add_loyalty_card_title)
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                .setDisplayHomeAsUpEnabled(true);

        mRetailerName.setText(mRetailer.name());
        Glide.with(this).load(mRetailer.iconURL()).placeholder(R.drawable.ic_retail_logo).into(mRetailerImage);
        // Link stays disabled until the number has a non-blank character. For example, "  " leaves
        // it off and " 12 " turns it on; afterTextChanged keeps it in step.
        mLinkButton.setEnabled(false);
        mCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mLinkButton.setEnabled(s.toString().trim().length() > 0);
            }
        });
    }

    /**
     * Link results arrive through the use case; the subscription follows the screen's lifecycle.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The subscription is made on each start, and bindToLifecycle ends it at the matching
        // stop, so only a started screen reacts to link results.
        new LinkingLoyaltyCardUseCase(ObveFen.getInstance(), compositeLoyaltyCardsListener)
                .onLoyaltyCardLinked()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Result<String>>bindToLifecycle())
                .subscribe(new Action1<Result<String>>() {
                    @Override
                    public void call(Result<String> result) {
                        // The spinner shown in onLinkClick is hidden for every result, success or
                        // error.
                        hideProgressSpinner();
                        if (result.isError()) {
                            // Any error other than IOException is cast to ObveFenException below;
                            // an error of another type throws ClassCastException.
                            if (result.error() instanceof IOException) {
                                logNoInternetFirebaseEvent("lcl_add");
                                showErrorDialog(getString(R.string.error_connection), false, null);
                            } else {
                                logErrorFirebaseEvent("lcl_add_error", result);
                                showErrorDialog(((ObveFenException) result.error()).message(), false, null);
                            }
                        } else {
                            logFirebaseEvent("lcl_add_success", null);
                            Intent intent = LinkedLoyaltyCardsActivity.newIntent(AddLoyaltyCardActivity.this);
                            // Tells the list screen that exactly one card was just added.
                            intent.putExtra(LinkedLoyaltyCardsActivity.EXTRA_CARD_ADDED_COUNT, 1);
                            startActivity(intent);
                            // Finishing removes this screen, so Back from the list does not return
                            // here.
                            finish();
                        }
                    }
                });
    }

    @OnClick(R.id.add_loyalty_card_link_button)
    void onLinkClick() {
        logFirebaseEvent("lcl_add_retailer_tap_link", null);
        showProgressSpinner(getString(R.string.adding_loyalty_card_progress_text));
        // The trimmed number is sent here, but the outcome arrives through the subscription made
        // in onStart, not from this call.
        loyaltyCardsManager.linkLoyaltyCard(mCardNumber.getText().toString().trim(), mRetailer.id());
    }

    @OnClick(R.id.add_loyalty_card_scan)
    void onScanClick() {
        logFirebaseEvent("lcl_add_retailer_tap_scan", null);
        BarcodeCameraAccessOverlay overlay = new BarcodeCameraAccessOverlay();
        Bundle args = new Bundle();
        // The overlay reads the retailer under the same key that newIntent uses.
        args.putParcelable(EXTRA_RETAILER, mRetailer);
        overlay.setArguments(args);
        overlay.show(getFragmentManager(), DIALOG_SCAN);
    }

    @OnClick(R.id.add_loyalty_card_help)
    void onHelpClick() {
        AddLoyaltyCardHelpDialog.getInstance(mRetailer.imageURL()).show(getFragmentManager(), DIALOG_HELP);
    }
}
