/*
 * Builds a RegisterEmailExistsUsecase from the API service alone: get() fetches the service from
 * its provider on each call, passes it to GuestModule.provideRegisterEmailExistsUsecase and
 * rejects a null result.
 */
package com.talridex.huggiesrewards.domain;

import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.domain.auth.RegisterEmailExistsUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestModule_RegisterEmailExistsUsecaseFactory implements Factory<RegisterEmailExistsUsecase> {
  private final GuestModule module;

  private final Provider<HuggiesService> huggiesServiceProvider;

  public GuestModule_RegisterEmailExistsUsecaseFactory(
      GuestModule module,
      Provider<HuggiesService> huggiesServiceProvider) {  
    this.module = module;
    // Only the provider is stored, so the service is not requested until get() runs.
    this.huggiesServiceProvider = huggiesServiceProvider;
  }

  @Override
  public RegisterEmailExistsUsecase get() {    RegisterEmailExistsUsecase provided =
        module.provideRegisterEmailExistsUsecase(huggiesServiceProvider.get());
    // Throws NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<RegisterEmailExistsUsecase> create(
      GuestModule module,
      Provider<HuggiesService> huggiesServiceProvider) {  
    // Static equivalent of the constructor, typed as Factory.
    return new GuestModule_RegisterEmailExistsUsecaseFactory(module, huggiesServiceProvider);
  }

  /** Proxies {@link GuestModule#provideRegisterEmailExistsUsecase(HuggiesService)}. */
  public static RegisterEmailExistsUsecase proxyRegisterEmailExistsUsecase(
      GuestModule instance,
      HuggiesService huggiesService) {  
    // Calls the module with the given service directly, skipping the provider and the null check.
    return instance.provideRegisterEmailExistsUsecase(huggiesService);
  }
}
