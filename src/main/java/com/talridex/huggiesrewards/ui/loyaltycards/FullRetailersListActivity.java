/*
 * Shows the full list of retailers in a vertically scrolling list with a fast-scroll bar and a
 * toolbar with up navigation. onCreate inflates the layout, binds views, and wires the adapter and
 * fast scroller. onStart then subscribes that adapter to a retailer stream and asks the loyalty
 * cards manager to fetch. The obveFen, compositeLoyaltyCardsListener and loyaltyCardsManager
 * fields it uses are set by injection, which has to happen before onStart.
 */
package com.talridex.huggiesrewards.ui.loyaltycards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.util.widget.AppBarController;
import com.obvefen.loyalty.FetchRetailersUseCase;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FullRetailersListActivity extends BaseRetailersActivity {

    @BindView(R.id.full_retailer_list_recycler_view)
    RecyclerView mRetailerRecyclerView;
    @BindView(R.id.full_retailer_list_toolbar)
    Toolbar mToolbar;

    private FullRetailerRecyclerAdapter mFullRetailerRecyclerAdapter;
    private FastScroller mFastScroller;

    /**
     * The intent carries no extras, so this screen needs no input to open.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, FullRetailersListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_retailer_list);
        // Binding must follow setContentView because views are looked up in the inflated layout,
        // and mToolbar is used right below.
        ButterKnife.bind(this);

        new AppBarController(this, mToolbar)
                .setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                .setDisplayHomeAsUpEnabled(true);

        mFullRetailerRecyclerAdapter = new FullRetailerRecyclerAdapter(this, this);
        mRetailerRecyclerView = findViewById(R.id.full_retailer_list_recycler_view);
        mFastScroller = findViewById(R.id.fastscroll);
        mRetailerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRetailerRecyclerView.setAdapter(mFullRetailerRecyclerAdapter);
        mFastScroller.setRecyclerView(mRetailerRecyclerView);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // A new use case is built on every onStart from the injected ObveFen and composite
        // listener.
        final FetchRetailersUseCase fetchRetailersUseCase =
                new FetchRetailersUseCase(obveFen, compositeLoyaltyCardsListener);

        // Retailers are loaded on the io scheduler but delivered on the main thread because the
        // adapter, as subscriber, updates views; bindToLifecycle ties the subscription to the
        // activity lifecycle so repeated starts do not keep old subscriptions alive.
        fetchRetailersUseCase.getRetailers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(mFullRetailerRecyclerAdapter);

        // The fetch is triggered only after the subscription above is in place, so the adapter is
        // already listening when it starts.
        loyaltyCardsManager.fetchRetailers();
    }
}
