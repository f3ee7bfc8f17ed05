package com.talridex.huggiesrewards.domain.receipt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the preference that records whether this receipt onboarding was seen.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SeenReceiptUploadOnboarding {
}
