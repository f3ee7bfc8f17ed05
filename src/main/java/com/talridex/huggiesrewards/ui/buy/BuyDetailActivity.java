package com.talridex.huggiesrewards.ui.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.domain.buy.BuyComponent;
import com.talridex.huggiesrewards.domain.buy.BuyItemModel;
import com.talridex.huggiesrewards.domain.buy.DaggerBuyComponent;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.BaseActivity;
import com.talridex.huggiesrewards.util.Injector;
import com.talridex.huggiesrewards.util.widget.AppBarController;

/**
 * Product detail screen: hosts BuyDetailFragment for one product line and serves BuyComponent to
 * it.
 */
public class BuyDetailActivity extends BaseActivity {
    private static final String EXTRA_BUY_ITEM_MODEL = "extraBuyItemModel";

    @BindView(R.id.buy_detail_toolbar) Toolbar mToolbar;

    private BuyComponent mBuyComponent;

    /**
     * Unlike HuggiesWebViewActivity.newIntent, no new-task flag is added, so callers should pass
     * an activity context.
     */
    public static Intent newIntent(Context context, BuyItemModel buyItemModel) {
        Intent intent = new Intent(context, BuyDetailActivity.class);
        // The model has to be Parcelable, because onCreate reads it back with getParcelableExtra.
        intent.putExtra(EXTRA_BUY_ITEM_MODEL, buyItemModel);
        return intent;
    }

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
    public Object getSystemService(@NonNull String name) {
        if (Injector.matchesService(name, BuyComponent.class)) {
            return mBuyComponent;
        }
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_detail);
        ButterKnife.bind(this);
        // Read on every create but used only when the fragment is first added. It is null if the
        // extra is missing.
        BuyItemModel buyItemModel = getIntent().getParcelableExtra(EXTRA_BUY_ITEM_MODEL);
        new AppBarController(this, mToolbar)
                .setHomeAsUpIndicator(R.drawable.ic_back_arrow)
                .setDisplayHomeAsUpEnabled(true)
                .setDisplayShowTitleEnabled(false);
        // Only on a first start. After a restore, the fragment manager re-creates the fragment it
        // had, so adding here again would show the detail twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.buy_detail_content, BuyDetailFragment.newInstance(buyItemModel))
                    .commit();
        }
    }
}
