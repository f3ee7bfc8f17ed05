package com.talridex.huggiesrewards.ui.redeem;

/**
 * Implemented by the activity that hosts the redeem flow, so its fragments and dialogs share one
 * HuggiesRedeemHelper.
 */
public interface RedeemCallbacks {

    /**
     * Callers get the host's helper instead of building one of their own.
     */
    HuggiesRedeemHelper getRedeemHelper();
}
