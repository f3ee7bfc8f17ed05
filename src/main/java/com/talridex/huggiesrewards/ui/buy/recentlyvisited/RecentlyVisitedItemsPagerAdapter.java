/*
 * Pager adapter that makes one RecentlyVisitedItemFragment per buy item. It copies the list it is
 * given, so the page count does not follow later changes to the caller's list.
 */
package com.talridex.huggiesrewards.ui.buy.recentlyvisited;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talridex.huggiesrewards.domain.buy.BuyItemModel;

import java.util.ArrayList;
import java.util.List;

public class RecentlyVisitedItemsPagerAdapter extends FragmentStatePagerAdapter {

    private final List<BuyItemModel> mBuyItemList = new ArrayList<>();

    public RecentlyVisitedItemsPagerAdapter(FragmentManager fragmentManager, List<BuyItemModel> buyItemModels) {
        super(fragmentManager);
        // Copying here means that adding to or clearing the passed list afterwards leaves these
        // pages unchanged.
        mBuyItemList.addAll(buyItemModels);
    }

    @Override
    public int getCount() {
        return mBuyItemList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made for each call, with the item at this index passed in through its
        // arguments.
        return RecentlyVisitedItemFragment.newInstance(mBuyItemList.get(position));
    }

}
