/*
 * Pairs each identity provider with its string key, held in value.
 */
package com.gigya.socialize.android.model;

public enum IdentityProvider {
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    /**
     * This key differs from the constant name.
     */
    GOOGLE("googleplus"),
    YAHOO("yahoo");

    public final String value;

    IdentityProvider(String value) {
        this.value = value;
    }
}
