/*
 * Fills a RedeemFragment's injected fields from Dagger providers. The constructor or create stores
 * one provider per field. injectMembers then calls get() on each provider and assigns the result,
 * including the listener field declared on BaseFragment. The static inject methods set one field
 * each from a given provider.
 */
package com.talridex.huggiesrewards.ui.redeem;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.GetOffersUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.api.reward.RewardsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemFragment_MembersInjector implements MembersInjector<RedeemFragment> {
  /**
   * The listener field is declared on BaseFragment but is filled here along with this fragment's
   * own fields.
   */
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<RewardsManager> rewardsManagerProvider;

  private final Provider<GetOffersUsecase> getOffersUsecaseProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<Preference<Boolean>> hasSignedInBeforeProvider;

  public RedeemFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<RewardsManager> rewardsManagerProvider,
      Provider<GetOffersUsecase> getOffersUsecaseProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider) {
    this.listenerProvider = listenerProvider;
    this.rewardsManagerProvider = rewardsManagerProvider;
    this.getOffersUsecaseProvider = getOffersUsecaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.hasSignedInBeforeProvider = hasSignedInBeforeProvider;
  }

  /**
   * A static factory that builds the injector from the same five providers, in the same order as
   * the constructor.
   */
  public static MembersInjector<RedeemFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<RewardsManager> rewardsManagerProvider,
      Provider<GetOffersUsecase> getOffersUsecaseProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider) {
    return new RedeemFragment_MembersInjector(
        listenerProvider,
        rewardsManagerProvider,
        getOffersUsecaseProvider,
        accountRepositoryProvider,
        hasSignedInBeforeProvider);
  }

  @Override
  public void injectMembers(RedeemFragment instance) {
    // A null instance fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every provider each time this runs. Whether the value is new or shared
    // depends on how the provider is bound.
    instance.listener = listenerProvider.get();
    instance.rewardsManager = rewardsManagerProvider.get();
    instance.getOffersUsecase = getOffersUsecaseProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
    instance.hasSignedInBefore = hasSignedInBeforeProvider.get();
  }

  /**
   * Sets only rewardsManager. injectMembers does not call these single-field helpers.
   */
  public static void injectRewardsManager(RedeemFragment instance, Provider<RewardsManager> rewardsManagerProvider) {
    instance.rewardsManager = rewardsManagerProvider.get();
  }

  public static void injectGetOffersUsecase(RedeemFragment instance, Provider<GetOffersUsecase> getOffersUsecaseProvider) {
    instance.getOffersUsecase = getOffersUsecaseProvider.get();
  }

  public static void injectAccountRepository(RedeemFragment instance, Provider<Repository<Account>> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectHasSignedInBefore(RedeemFragment instance, Provider<Preference<Boolean>> hasSignedInBeforeProvider) {
    instance.hasSignedInBefore = hasSignedInBeforeProvider.get();
  }
}
