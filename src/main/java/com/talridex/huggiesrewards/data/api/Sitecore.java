package com.talridex.huggiesrewards.data.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the Sitecore content site's base URL and its Retrofit.
 */
@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface Sitecore {
}
