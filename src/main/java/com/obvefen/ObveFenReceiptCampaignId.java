package com.obvefen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the String binding that holds the ObveFen campaign id that receipt uploads go to.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ObveFenReceiptCampaignId {
}
