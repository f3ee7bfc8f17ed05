/*
 * Runtime-retained qualifier that marks the @Api Retrofit, OkHttpClient and endpoint String
 * bindings.
 */
package com.talridex.huggiesrewards.data.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface Api {
}
