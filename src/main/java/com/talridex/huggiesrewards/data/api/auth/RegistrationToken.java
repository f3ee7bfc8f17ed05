package com.talridex.huggiesrewards.data.api.auth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for a registration token.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RegistrationToken {
}
