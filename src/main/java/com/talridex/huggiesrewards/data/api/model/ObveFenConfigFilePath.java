package com.talridex.huggiesrewards.data.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the ObveFen config file path.
 */

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ObveFenConfigFilePath {
}
