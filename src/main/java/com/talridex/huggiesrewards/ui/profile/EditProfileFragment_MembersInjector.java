/*
 * Populates every injectable field of an EditProfileFragment from fifteen providers held since
 * construction. The create factory and the constructor take the providers in one fixed order.
 * injectMembers then reads each provider once per call and writes the results straight into the
 * fragment's fields. Each static inject method sets a single field from a provider the caller
 * passes in; injectMembers does not call them, so a renamed fragment field has to be changed in
 * both places. Fragment field names differ from the provider names; for example, the CCPA provider
 * fills dnsdSwitchPreference.
 */
package com.talridex.huggiesrewards.ui.profile;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.RefreshAccountUsecase;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.buy.GetProductsUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.util.Repository;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * All provider fields are final, so one injector can fill any number of fragments, each receiving
 * whatever its providers return at the moment of injection.
 */
public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  /**
   * Supplies the whole list in one get() call, stored as huggiesUrlsList on the fragment.
   */
  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<RefreshAccountUsecase> refreshAccountUsecaseProvider;

  private final Provider<Repository<Account>> accountRepositoryProvider;

  private final Provider<GetProductsUsecase> getProductsUsecaseProvider;

  /**
   * The five Preference<Boolean> providers share one type, so the compiler cannot catch two of
   * them passed in swapped positions; only parameter order keeps each switch bound to its own
   * field.
   */
  private final Provider<Preference<Boolean>> socialLoginEnabledProvider;

  private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

  private final Provider<Preference<Boolean>> nmcSwitchProvider;

  private final Provider<Preference<Boolean>> kochavaSwitchProvider;

  private final Provider<Preference<Boolean>> smartcommerceSwitchProvider;

  /**
   * The only Integer preference; it feeds smartComTextValuePreference rather than a Boolean
   * switch.
   */
  private final Provider<Preference<Integer>> smartcommTextValueProvider;

  private final Provider<Preference<Boolean>> ccpaDNSDSwitchProvider;

  /**
   * Parameters are stored exactly as positioned, so callers must pass them in this order or the
   * Boolean switches end up in each other's fields.
   */
  public EditProfileFragment_MembersInjector(Provider<BaseFragment.Listener> listenerProvider,
      Provider<UpdateAccountUsecase> updateAccountUsecaseProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<RefreshAccountUsecase> refreshAccountUsecaseProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<GetProductsUsecase> getProductsUsecaseProvider,
      Provider<Preference<Boolean>> socialLoginEnabledProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider, Provider<Preference<Boolean>> nmcSwitchProvider,
      Provider<Preference<Boolean>> kochavaSwitchProvider,
      Provider<Preference<Boolean>> smartcommerceSwitchProvider, Provider<Preference<Integer>> smartcommTextValueProvider, Provider<Preference<Boolean>> ccpaDNSDSwitchProvider) {
    this.listenerProvider = listenerProvider;
    this.updateAccountUsecaseProvider = updateAccountUsecaseProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.refreshAccountUsecaseProvider = refreshAccountUsecaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getProductsUsecaseProvider = getProductsUsecaseProvider;
    this.socialLoginEnabledProvider = socialLoginEnabledProvider;
    this.firebaseBaseSwitchProvider = firebaseBaseSwitchProvider;
    this.nmcSwitchProvider = nmcSwitchProvider;
    this.kochavaSwitchProvider = kochavaSwitchProvider;
    this.smartcommerceSwitchProvider = smartcommerceSwitchProvider;
    this.smartcommTextValueProvider = smartcommTextValueProvider;
    this.ccpaDNSDSwitchProvider = ccpaDNSDSwitchProvider;
  }

  /**
   * Factory used in place of the constructor; it forwards all fifteen providers unchanged and in
   * the same order.
   */
  public static MembersInjector<EditProfileFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<UpdateAccountUsecase> updateAccountUsecaseProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<RefreshAccountUsecase> refreshAccountUsecaseProvider,
      Provider<Repository<Account>> accountRepositoryProvider,
      Provider<GetProductsUsecase> getProductsUsecaseProvider,
      Provider<Preference<Boolean>> socialLoginEnabledProvider,
      Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
      Provider<Preference<Boolean>> nmcSwitchProvider,
      Provider<Preference<Boolean>> kochavaSwitchProvider,
      Provider<Preference<Boolean>> smartcommerceSwitchProvider,
      Provider<Preference<Integer>> smartcommTextValueProvider,
      Provider<Preference<Boolean>> ccpaDNSDSwitchProvider) {
    // The argument order here mirrors the constructor signature one to one.
    return new EditProfileFragment_MembersInjector(listenerProvider, updateAccountUsecaseProvider,
        localeResolverProvider, huggiesUrlsesProvider, fragmentManagerProvider,
        refreshAccountUsecaseProvider, accountRepositoryProvider, getProductsUsecaseProvider,
        socialLoginEnabledProvider, firebaseBaseSwitchProvider, nmcSwitchProvider,
        kochavaSwitchProvider, smartcommerceSwitchProvider, smartcommTextValueProvider, ccpaDNSDSwitchProvider);
  }

  /**
   * Each static inject method calls get() once on the provider it is given and assigns one
   * fragment field, leaving every other field untouched.
   */
  public static void injectAccountRepository(EditProfileFragment instance,
      Provider<Repository<Account>> accountRepositoryProvider) {
    instance.accountRepository = accountRepositoryProvider.get();
  }

  /**
   * Writes dnsdSwitchPreference, a field named differently from the CCPA provider that normally
   * feeds it.
   */
  public static void injectCcpaDNSDSwitch(EditProfileFragment instance, Provider<Preference<Boolean>> preferenceProvider) {
    instance.dnsdSwitchPreference = preferenceProvider.get();
  }

  /**
   * Writes firebaseSwitchPreference, not a field named after the firebase-base provider.
   */
  public static void injectFirebaseBaseSwitch(EditProfileFragment instance, Provider<Preference<Boolean>> preferenceProvider) {
    instance.firebaseSwitchPreference = preferenceProvider.get();
  }

  public static void injectFragmentManager(EditProfileFragment instance,
      Provider<FragmentManager> fragmentManagerProvider) {
    instance.fragmentManager = fragmentManagerProvider.get();
  }

  public static void injectGetProductsUsecase(EditProfileFragment instance,
      Provider<GetProductsUsecase> getProductsUsecaseProvider) {
    instance.getProductsUsecase = getProductsUsecaseProvider.get();
  }

  /**
   * Stores the provided list as huggiesUrlsList; the provider decides what list instance is handed
   * over.
   */
  public static void injectHuggiesUrlses(EditProfileFragment instance,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider) {
    instance.huggiesUrlsList = huggiesUrlsesProvider.get();
  }

  /**
   * Fills kochavaSwitchPreference from the given provider.
   */
  public static void injectKochavaSwitch(EditProfileFragment instance, Provider<Preference<Boolean>> preferenceProvider) {
    instance.kochavaSwitchPreference = preferenceProvider.get();
  }

  public static void injectLocaleResolver(EditProfileFragment instance,
      Provider<LocaleResolver> localeResolverProvider) {
    instance.localeResolver = localeResolverProvider.get();
  }

  public static void injectNmcSwitch(EditProfileFragment instance, Provider<Preference<Boolean>> preferenceProvider) {
    instance.nmcSwitchPreference = preferenceProvider.get();
  }

  public static void injectRefreshAccountUsecase(EditProfileFragment instance,
      Provider<RefreshAccountUsecase> refreshAccountUsecaseProvider) {
    instance.refreshAccountUsecase = refreshAccountUsecaseProvider.get();
  }

  /**
   * Takes an Integer preference provider, unlike the other switch injectors, and writes
   * smartComTextValuePreference.
   */
  public static void injectSmartcommTextValue(EditProfileFragment instance, Provider<Preference<Integer>> preferenceProvider) {
    instance.smartComTextValuePreference = preferenceProvider.get();
  }

  /**
   * Writes smartcommSwitchPreference from the smartcommerce switch provider.
   */
  public static void injectSmartcommerceSwitch(EditProfileFragment instance, Provider<Preference<Boolean>> preferenceProvider) {
    instance.smartcommSwitchPreference = preferenceProvider.get();
  }

  /**
   * Writes socialLoginPreference, the field fed by the social-login-enabled provider.
   */
  public static void injectSocialLoginEnabled(EditProfileFragment instance, Provider<Preference<Boolean>> preferenceProvider) {
    instance.socialLoginPreference = preferenceProvider.get();
  }

  public static void injectUpdateAccountUsecase(EditProfileFragment instance,
      Provider<UpdateAccountUsecase> updateAccountUsecaseProvider) {
    instance.updateAccountUsecase = updateAccountUsecaseProvider.get();
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Null is rejected before any provider's get() runs, so no provider is queried for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are read in this order; if one throws, fields assigned above it stay set and those
    // below keep their earlier values.
    instance.listener = listenerProvider.get();
    instance.updateAccountUsecase = updateAccountUsecaseProvider.get();
    instance.localeResolver = localeResolverProvider.get();
    instance.huggiesUrlsList = huggiesUrlsesProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.refreshAccountUsecase = refreshAccountUsecaseProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
    instance.getProductsUsecase = getProductsUsecaseProvider.get();
    instance.socialLoginPreference = socialLoginEnabledProvider.get();
    instance.firebaseSwitchPreference = firebaseBaseSwitchProvider.get();
    instance.nmcSwitchPreference = nmcSwitchProvider.get();
    instance.kochavaSwitchPreference = kochavaSwitchProvider.get();
    instance.smartcommSwitchPreference = smartcommerceSwitchProvider.get();
    instance.smartComTextValuePreference = smartcommTextValueProvider.get();
    instance.dnsdSwitchPreference = ccpaDNSDSwitchProvider.get();
  }
}
