package com.talridex.huggiesrewards.data.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the SmartCommerce retailer lookup's Retrofit.
 */
@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface SmartCommerce {
}
