/*
 * Implemented by the hosting activity so registration fragments can ask it to show the start,
 * child or complete-profile screens.
 */
package com.talridex.huggiesrewards.ui.registration;

import com.talridex.huggiesrewards.data.api.model.Account;

public interface FragmentNavigationListener {
    void launchRegisterStart();
    void launchRegisterChild(Account account, boolean registerSocially, boolean isPartialProfile);
    void launchCompleteProfile(Account account);
}
