/*
 * Supplies a GetOffersUsecase by handing the one RewardsManager from its provider to
 * GuestModule.provideGetOffersUsecase. A null result is refused on every get() call.
 */
package com.talridex.huggiesrewards.domain;

import com.obvefen.api.reward.RewardsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestModule_GetOffersUsecaseFactory implements Factory<GetOffersUsecase> {
  private final GuestModule module;

  private final Provider<RewardsManager> rewardsManagerProvider;

  public GuestModule_GetOffersUsecaseFactory(GuestModule module, Provider<RewardsManager> rewardsManagerProvider) {
    this.module = module;
    this.rewardsManagerProvider = rewardsManagerProvider;
  }

  @Override
  public GetOffersUsecase get() {
    // The provider is resolved again on each call, and the module is asked anew each time, since
    // this factory keeps no result.
    GetOffersUsecase provided = module.provideGetOffersUsecase(rewardsManagerProvider.get());
    // A null result becomes a NullPointerException carrying this message instead of being
    // returned.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<GetOffersUsecase> create(GuestModule module, Provider<RewardsManager> rewardsManagerProvider) {
    return new GuestModule_GetOffersUsecaseFactory(module, rewardsManagerProvider);
  }

  public static GetOffersUsecase proxyGetOffersUsecase(GuestModule instance, RewardsManager rewardsManager) {
    return instance.provideGetOffersUsecase(rewardsManager);
  }
}
