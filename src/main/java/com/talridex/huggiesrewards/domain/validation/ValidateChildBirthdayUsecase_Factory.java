/*
 * A Dagger factory for ValidateChildBirthdayUsecase, which has no dependencies. A single shared
 * factory instance builds a new use case on each get() call.
 */
package com.talridex.huggiesrewards.domain.validation;

import dagger.internal.Factory;

public final class ValidateChildBirthdayUsecase_Factory implements Factory<ValidateChildBirthdayUsecase> {
  /**
   * The factory holds no state, so one instance can be shared by all callers of create().
   */
  private static final ValidateChildBirthdayUsecase_Factory INSTANCE =
      new ValidateChildBirthdayUsecase_Factory();

  @Override
  public ValidateChildBirthdayUsecase get() {
    return new ValidateChildBirthdayUsecase();
  }

  public static Factory<ValidateChildBirthdayUsecase> create() {
    return INSTANCE;
  }
}
