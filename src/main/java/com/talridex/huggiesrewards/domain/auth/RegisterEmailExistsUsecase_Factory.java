/*
 * Supplies RegisterEmailExistsUsecase instances for Dagger, taking the service from an injected
 * provider.
 */
package com.talridex.huggiesrewards.domain.auth;

import com.talridex.huggiesrewards.data.api.HuggiesService;

import dagger.internal.Factory;

import javax.inject.Provider;

 public final class RegisterEmailExistsUsecase_Factory implements Factory<RegisterEmailExistsUsecase> {
  private final Provider<HuggiesService> huggiesServiceProvider;

  public RegisterEmailExistsUsecase_Factory(Provider<HuggiesService> huggiesServiceProvider) {
    this.huggiesServiceProvider = huggiesServiceProvider;
  }

  /**
   * Builds a new use case on every call, fetching the service from the provider each time.
   */
  @Override public RegisterEmailExistsUsecase get() {
    return new RegisterEmailExistsUsecase(huggiesServiceProvider.get());
  }

  /**
   * Static shortcut to the constructor.
   */
  public static Factory<RegisterEmailExistsUsecase> create(Provider<HuggiesService> huggiesServiceProvider) {
    return new RegisterEmailExistsUsecase_Factory(huggiesServiceProvider);
  }
}
