package com.talridex.huggiesrewards.ui.home;

import androidx.fragment.app.Fragment;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.ui.redeem.RedeemFragment;
import com.talridex.huggiesrewards.util.view.FragmentPagePagerAdapter;

/**
 * Pager page for the Redeem tab; every getItem call builds a new RedeemFragment.
 */
public final class RedeemPage extends FragmentPagePagerAdapter.Page {
    /**
     * A new RedeemFragment is built on every call, so no fragment instance is shared between
     * calls.
     */
    @Override public Fragment getItem() {
        return new RedeemFragment();
    }

    @Override public int getTitleResource() {
        return R.string.home_tab_redeem;
    }
}
