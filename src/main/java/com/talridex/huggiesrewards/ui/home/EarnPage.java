/*
 * Describes the Earn tab of the home pager, returning a new EarnFragment on every getItem call and
 * the string resource that labels the tab.
 */
package com.talridex.huggiesrewards.ui.home;

import androidx.fragment.app.Fragment;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.earn.EarnFragment;
import com.talridex.huggiesrewards.util.view.FragmentPagePagerAdapter;

public final class EarnPage extends FragmentPagePagerAdapter.Page {
    @Override
    public Fragment getItem() {
        return new EarnFragment();
    }

    @Override
    public int getTitleResource() {
        return R.string.home_tab_earn;
    }
}
