/*
 * Dagger qualifier that separates the post-purchase reminder Boolean preference from the other
 * Boolean preferences that are injected.
 */
package com.talridex.huggiesrewards.ui.buy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME) public @interface PostPurchaseReminderStatus {
}
