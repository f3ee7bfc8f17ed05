package com.talridex.huggiesrewards.data.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the SmartCommerce endpoint id sent for the United States.
 */
@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface SCEndpointUS {
}
