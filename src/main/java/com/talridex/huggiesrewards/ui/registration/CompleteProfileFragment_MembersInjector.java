/*
 * Fills CompleteProfileFragment's injected fields with Dagger, using one Provider per dependency
 * held since construction. injectMembers rejects a null fragment, then calls get on each provider
 * and assigns the result. This includes the listener field that the fragment inherits from
 * BaseFragment. create is a static shortcut to the constructor, and each static inject method sets
 * a single field from the provider it is given.
 */
package com.talridex.huggiesrewards.ui.registration;

import androidx.fragment.app.FragmentManager;

import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.RegisterUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CompleteProfileFragment_MembersInjector implements MembersInjector<CompleteProfileFragment> {
  /**
   * Supplies the listener field declared on BaseFragment rather than on the fragment itself.
   */
  private final Provider<BaseFragment.Listener> listenerProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<RegisterUsecase> registerUsecaseProvider;
  private final Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;
  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;
  private final Provider<LocaleResolver> localeResolverProvider;

  /**
   * The parameter order matches the field order and the arguments that create passes.
   */
  public CompleteProfileFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider, 
      Provider<FragmentManager> fragmentManagerProvider, 
      Provider<RegisterUsecase> registerUsecaseProvider, 
      Provider<UpdateAccountUsecase> updateAccountUsecaseProvider, 
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider, 
      Provider<LocaleResolver> localeResolverProvider) {  
    super();
    this.listenerProvider = listenerProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.registerUsecaseProvider = registerUsecaseProvider;
    this.updateAccountUsecaseProvider = updateAccountUsecaseProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
    this.localeResolverProvider = localeResolverProvider;
  }

  public static MembersInjector<CompleteProfileFragment> create(
      Provider<BaseFragment.Listener> listenerProvider, 
      Provider<FragmentManager> fragmentManagerProvider, 
      Provider<RegisterUsecase> registerUsecaseProvider, 
      Provider<UpdateAccountUsecase> updateAccountUsecaseProvider, 
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider, 
      Provider<LocaleResolver> localeResolverProvider) {  
      return new CompleteProfileFragment_MembersInjector(listenerProvider, fragmentManagerProvider, registerUsecaseProvider, updateAccountUsecaseProvider, huggiesUrlsesProvider, localeResolverProvider);
  }

  @Override
  public void injectMembers(CompleteProfileFragment instance) {
    // A null fragment fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs at injection time, so the fragment receives whatever each provider returns at
    // that moment, not a value captured when this injector was built.
    instance.listener = listenerProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.registerUsecase = registerUsecaseProvider.get();
    instance.updateAccountUsecase = updateAccountUsecaseProvider.get();
    // The whole list is stored; onActivityCreated later picks one entry from it for the resolved
    // locale.
    instance.huggiesUrlsList = huggiesUrlsesProvider.get();
    instance.localeResolver = localeResolverProvider.get();
  }

  /**
   * These static helpers set one field each and skip the null check that injectMembers makes.
   */
  public static void injectFragmentManager(CompleteProfileFragment instance, Provider<FragmentManager> fragmentManagerProvider) {
    instance.fragmentManager = fragmentManagerProvider.get();
  }

  public static void injectRegisterUsecase(CompleteProfileFragment instance, Provider<RegisterUsecase> registerUsecaseProvider) {
    instance.registerUsecase = registerUsecaseProvider.get();
  }

  public static void injectUpdateAccountUsecase(CompleteProfileFragment instance, Provider<UpdateAccountUsecase> updateAccountUsecaseProvider) {
    instance.updateAccountUsecase = updateAccountUsecaseProvider.get();
  }

  public static void injectHuggiesUrlses(CompleteProfileFragment instance, Provider<List<HuggiesUrls>> huggiesUrlsesProvider) {
    instance.huggiesUrlsList = huggiesUrlsesProvider.get();
  }

  public static void injectLocaleResolver(CompleteProfileFragment instance, Provider<LocaleResolver> localeResolverProvider) {
    instance.localeResolver = localeResolverProvider.get();
  }
}
