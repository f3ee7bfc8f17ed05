/*
 * Runtime-retained JSR-330 qualifier that selects the CcpaNmcSwitch binding among same-typed
 * injections.
 */
package com.talridex.huggiesrewards.data.sharedpref;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface CcpaNmcSwitch {
}
