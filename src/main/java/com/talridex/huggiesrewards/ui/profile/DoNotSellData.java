package com.talridex.huggiesrewards.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.sharedpref.CcpaDNSDSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSmartComTextValue;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSmartcommSwitch;
import com.talridex.huggiesrewards.data.sharedpref.CcpaSocialLogin;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.ui.error.HuggiesExceptionErrorStrategy;
import com.talridex.huggiesrewards.ui.home.DaggerHomeActivityComponent;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.Result;
import com.talridex.huggiesrewards.util.widget.AppBarController;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The "do not sell my personal information" choice. Turning it on stops sharing with the shopping
 * partners and social sign-in; for a signed-in user the choice is also saved on the account.
 */
public class DoNotSellData extends BaseActivity {

    private static final String EXTRA_ACCOUNT = "extraAccount";

    @Inject UpdateAccountUsecase updateAccountUsecase;
    @CcpaSocialLogin @Inject Preference<Boolean> socialLoginEnabled;
    @CcpaSmartcommSwitch @Inject Preference<Boolean> smartcommSwitch;
    @CcpaSmartComTextValue @Inject Preference<Integer> smartComTextValue;
    @CcpaDNSDSwitch @Inject Preference<Boolean> dnsdSwitch;

    @BindView(R.id.dnsd_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.dnsd_switch)
    SwitchCompat mSwitch;

    private Account mAccount;

    public static Intent newIntent(Context context, Account account) {
        Intent intent = new Intent(context, DoNotSellData.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        return intent;
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        AppComponent appComponent = Injector.obtain(getApplication(), AppComponent.class);
        DaggerHomeActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_not_sell_data);
        ButterKnife.bind(this);

        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.dnsd_title)
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                .setDisplayHomeAsUpEnabled(true);

        mAccount = getIntent().getParcelableExtra(EXTRA_ACCOUNT);
        mSwitch.setChecked(mAccount != null ? mAccount.doNotSellData() : dnsdSwitch.get());
    }

    @OnClick(R.id.dnsd_save)
    void onSaveClick() {
        final boolean doNotSell = mSwitch.isChecked();
        logFirebaseEvent(doNotSell ? "dnsd_tap_save_on" : "dnsd_tap_save_off", null);
        if (mAccount == null) {
            storePreferences(doNotSell);
            finish();
            return;
        }
        showProgressSpinner(R.string.edit_my_profile_progress);
        updateAccountUsecase.update(mAccount.toBuilder().doNotSellData(doNotSell).build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Result<Void>>bindToLifecycle())
                .subscribe(new Action1<Result<Void>>() {
                    @Override
                    public void call(Result<Void> result) {
                        hideProgressSpinner();
                        if (result.isError()) {
                            HuggiesExceptionErrorStrategy strategy = new HuggiesExceptionErrorStrategy(result.error(),
                                    getString(R.string.error_general_unknown));
                            showErrorDialog(strategy, getAppropriateDialogHandler(strategy));
                        } else {
                            storePreferences(doNotSell);
                            Toast.makeText(DoNotSellData.this, R.string.edit_profile_saved, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * The sharing switches are the inverse of the choice; the notice variant is 1 while it is on.
     */
    private void storePreferences(boolean doNotSell) {
        dnsdSwitch.set(doNotSell);
        smartcommSwitch.set(!doNotSell);
        socialLoginEnabled.set(!doNotSell);
        smartComTextValue.set(doNotSell ? 1 : 0);
    }
}
