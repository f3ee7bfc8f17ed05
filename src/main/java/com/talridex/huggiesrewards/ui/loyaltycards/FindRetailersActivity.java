package com.talridex.huggiesrewards.ui.loyaltycards;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.util.widget.AppBarController;
import com.obvefen.api.loyaltycard.data.Retailer;
import com.obvefen.loyalty.FetchRetailersUseCase;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Grid of the retailers whose card is not linked yet; a tap opens card entry for that retailer,
 * and a button opens the alphabetical list of every retailer.
 */
public class FindRetailersActivity extends BaseRetailersActivity {

    @BindView(R.id.find_retailers_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.find_retailers_recycler_view)
    RecyclerView mRetailerRecyclerView;

    private RetailersRecyclerAdapter mRetailersRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_retailers);
        ButterKnife.bind(this);

        new AppBarController(this, mToolbar)
                .setAppBarTitle(R.string.find_retailers_title)
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                .setDisplayHomeAsUpEnabled(true);

        // Starts empty. The adapter is also the Rx subscriber in onStart, so the grid fills only
        // when a retailer list arrives.
        mRetailersRecyclerAdapter = new RetailersRecyclerAdapter(this, new ArrayList<Retailer>(), this);
        // Two columns. The adapter's lookup decides how many of the 2 spans each position takes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(mRetailersRecyclerAdapter.getSpanSizeLookup());
        mRetailerRecyclerView.setLayoutManager(layoutManager);
        mRetailerRecyclerView.setAdapter(mRetailersRecyclerAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This is a new subscription on every start, and the lifecycle binding is what ends it.
        // The subscription is made before fetchRetailers() asks for data, so the reply has a
        // subscriber waiting.
        new FetchRetailersUseCase(obveFen, compositeLoyaltyCardsListener).getRetailers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(mRetailersRecyclerAdapter);
        loyaltyCardsManager.fetchRetailers();
    }

    @OnClick(R.id.find_retailers_all_button)
    void onAllRetailersClick() {
        logFirebaseEvent("lcl_find_tap_all", null);
        startActivity(FullRetailersListActivity.newIntent(this));
    }
}
