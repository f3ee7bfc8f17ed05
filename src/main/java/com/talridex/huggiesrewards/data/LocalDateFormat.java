/*
 * Runtime-retained qualifier annotation for telling apart injected bindings that share a type.
 */
package com.talridex.huggiesrewards.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface LocalDateFormat {
}
