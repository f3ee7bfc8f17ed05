package com.talridex.huggiesrewards.ui;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of the per-activity components. It has no @Target, because it also marks a constructor
 * parameter (StateAgeConditionAdapter).
 */
@Scope
@Retention(RUNTIME)
public @interface PerActivity {
}
