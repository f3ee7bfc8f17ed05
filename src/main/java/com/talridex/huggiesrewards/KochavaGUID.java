/*
 * Runtime-retained qualifier marking the String that HuggiesApp gives Kochava as app GUID.
 */
package com.talridex.huggiesrewards;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface KochavaGUID {}
