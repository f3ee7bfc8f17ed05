/*
 * Pager adapter that builds one RecommendedForYouFragment per product in a list.
 * FragmentStatePagerAdapter may destroy off-screen pages and keep only their saved state, so
 * getItem() creates a fresh fragment from the stored model.
 */
package com.talridex.huggiesrewards.ui.buy.recommendedforyou;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.buy.BuyItemModel;
import com.talridex.huggiesrewards.util.Repository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecommendedForYouItemsPagerAdapter extends FragmentStatePagerAdapter {

    private final List<BuyItemModel> mBuyItemList;

    @Inject
    Repository<Account> accountRepository;

    public RecommendedForYouItemsPagerAdapter(FragmentManager fragmentManager, List<BuyItemModel> buyItemList) {
        super(fragmentManager);
        // Copies the element references, so later adds or removes on the caller's list do not
        // change getCount() or the positions.
        mBuyItemList = new ArrayList<>();
        mBuyItemList.addAll(buyItemList);
    }

    @Override
    public int getCount() {
        return mBuyItemList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position maps directly to a list index. With three items, positions 0 to 2 each get
        // their own fragment.
        return RecommendedForYouFragment.newInstance(mBuyItemList.get(position));
    }
}
