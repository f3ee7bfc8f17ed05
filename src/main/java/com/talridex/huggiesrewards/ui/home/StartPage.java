package com.talridex.huggiesrewards.ui.home;

/**
 * The home tab a HomeActivity intent opens on.
 */
public enum StartPage {
    /**
     * Declaration order fixes each value's ordinal(), so reordering changes those ordinals.
     */
    EARN,
    BUY,
    REDEEM
}
