package com.talridex.huggiesrewards.domain.receipt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the preference that holds, as JSON, the receipts queued on this device.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LocalReceipts {
}
