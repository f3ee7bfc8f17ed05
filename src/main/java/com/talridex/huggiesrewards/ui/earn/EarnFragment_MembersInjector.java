package com.talridex.huggiesrewards.ui.earn;

import com.f2prateek.rx.preferences.Preference;
import com.obvefen.api.ObveFen;
import com.obvefen.api.campaign.CampaignsManager;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.util.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills EarnFragment's fields, the inherited listener first.
 */
public final class EarnFragment_MembersInjector implements MembersInjector<EarnFragment> {
  /**
   * Each provider is asked once for every injectMembers call.
   */
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<CampaignsManager> campaignsManagerProvider;

  private final Provider<ObveFen> obveFenProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<Preference<Boolean>> hasSignedInBeforeProvider;

  public EarnFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<CampaignsManager> campaignsManagerProvider,
      Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider) {
    this.listenerProvider = listenerProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.campaignsManagerProvider = campaignsManagerProvider;
    this.obveFenProvider = obveFenProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.hasSignedInBeforeProvider = hasSignedInBeforeProvider;
  }

  public static MembersInjector<EarnFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<CampaignsManager> campaignsManagerProvider,
      Provider<ObveFen> obveFenProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider) {
    return new EarnFragment_MembersInjector(
        listenerProvider,
        localeResolverProvider,
        campaignsManagerProvider,
        obveFenProvider,
        accountRepositoryProvider,
        hasSignedInBeforeProvider);
  }

  @Override
  public void injectMembers(EarnFragment instance) {
    // Throws on a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited listener is filled first, then the fragment's own fields in declaration order.
    instance.listener = listenerProvider.get();
    instance.localeResolver = localeResolverProvider.get();
    instance.campaignsManager = campaignsManagerProvider.get();
    instance.obveFen = obveFenProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
    instance.hasSignedInBefore = hasSignedInBeforeProvider.get();
  }

  /**
   * Sets a single field, leaving the rest untouched.
   */
  public static void injectLocaleResolver(EarnFragment instance, Provider<LocaleResolver> localeResolverProvider) {
    instance.localeResolver = localeResolverProvider.get();
  }

  public static void injectCampaignsManager(EarnFragment instance, Provider<CampaignsManager> campaignsManagerProvider) {
    instance.campaignsManager = campaignsManagerProvider.get();
  }

  public static void injectObveFen(EarnFragment instance, Provider<ObveFen> obveFenProvider) {
    instance.obveFen = obveFenProvider.get();
  }

  public static void injectAccountRepository(EarnFragment instance, Provider<Repository<Account>> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  public static void injectHasSignedInBefore(EarnFragment instance, Provider<Preference<Boolean>> hasSignedInBeforeProvider) {
    instance.hasSignedInBefore = hasSignedInBeforeProvider.get();
  }
}
