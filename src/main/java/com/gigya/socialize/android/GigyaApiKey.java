/*
 * Qualifier annotation, kept at runtime, that marks the injected String holding the Gigya API key.
 */
package com.gigya.socialize.android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface GigyaApiKey {
}
