package com.talridex.huggiesrewards.data.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the ChannelAdvisor retailer lookup's base URL and its Retrofit.
 */
@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface ChannelAdvisor {
}
