/*
 * Describes the Buy tab of the home pager: each getItem call builds a new BuyFragment, and
 * getTitleResource gives the string resource used as the tab's title.
 */
package com.talridex.huggiesrewards.ui.home;

import androidx.fragment.app.Fragment;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.buy.BuyFragment;
import com.talridex.huggiesrewards.util.view.FragmentPagePagerAdapter;

public class BuyPage extends FragmentPagePagerAdapter.Page {
    @Override public Fragment getItem() {
        return new BuyFragment();
    }

    @Override public int getTitleResource() {
        return R.string.home_tab_buy;
    }
}
