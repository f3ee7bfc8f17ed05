/*
 * Dagger members injector for RegisterChildFragment. injectMembers first fills the fields
 * inherited from the base fragment and EditChildFragment, using those classes' helpers or direct
 * assignment. It then fills the fragment's own locale, URL and use-case fields. The update-account
 * provider is read twice, once for the inherited updateAccountUsecase field and once for
 * updateAccountUsecase2 declared in RegisterChildFragment. The static create factory and the
 * per-field inject helpers let other generated code reuse the same wiring.
 */
package com.talridex.huggiesrewards.ui.registration;

import androidx.fragment.app.FragmentManager;

import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.RegisterUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoManager;
import com.talridex.huggiesrewards.ui.profile.EditChildFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class RegisterChildFragment_MembersInjector implements MembersInjector<RegisterChildFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  /**
   * Shared by the inherited updateAccountUsecase field and the subclass field
   * updateAccountUsecase2.
   */
  private final Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<RegisterUsecase> registerUsecaseProvider;

  public RegisterChildFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<UpdateAccountUsecase> updateAccountUsecaseProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<RegisterUsecase> registerUsecaseProvider) {
    this.listenerProvider = listenerProvider;
    this.updateAccountUsecaseProvider = updateAccountUsecaseProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.childProfilePhotoManagerProvider = childProfilePhotoManagerProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
    this.registerUsecaseProvider = registerUsecaseProvider;
  }

  /**
   * Same as the constructor; the arguments are positional and typed, so their order must match it.
   */
  public static MembersInjector<RegisterChildFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<UpdateAccountUsecase> updateAccountUsecaseProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<RegisterUsecase> registerUsecaseProvider) {
    return new RegisterChildFragment_MembersInjector(
        listenerProvider,
        updateAccountUsecaseProvider,
        fragmentManagerProvider,
        childProfilePhotoManagerProvider,
        localeResolverProvider,
        huggiesUrlsesProvider,
        registerUsecaseProvider);
  }

  @Override
  public void injectMembers(RegisterChildFragment instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields from BaseFragment and EditChildFragment come first, before this fragment's
    // own fields.
    instance.listener = listenerProvider.get();
    EditChildFragment_MembersInjector.injectUpdateAccountUsecase(
        instance, updateAccountUsecaseProvider);
    EditChildFragment_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider);
    EditChildFragment_MembersInjector.injectChildProfilePhotoManager(
        instance, childProfilePhotoManagerProvider);
    instance.localeResolver = localeResolverProvider.get();
    instance.huggiesUrlses = huggiesUrlsesProvider.get();
    instance.registerUsecase = registerUsecaseProvider.get();
    // A second get() on the same provider, so both fields hold one object only if the provider
    // returns the same instance on each call.
    instance.updateAccountUsecase2 = updateAccountUsecaseProvider.get();
  }

  public static void injectRegisterUsecase(
      RegisterChildFragment instance, Provider<RegisterUsecase> registerUsecaseProvider) {
    instance.registerUsecase = registerUsecaseProvider.get();
  }

  /**
   * Named for the injected type, but it writes updateAccountUsecase2, the subclass field, not the
   * inherited one.
   */
  public static void injectUpdateAccountUsecase(
      RegisterChildFragment instance,
      Provider<UpdateAccountUsecase> updateAccountUsecase2Provider) {
    instance.updateAccountUsecase2 = updateAccountUsecase2Provider.get();
  }

  public static void injectLocaleResolver(
      RegisterChildFragment instance, Provider<LocaleResolver> localeResolverProvider) {
    instance.localeResolver = localeResolverProvider.get();
  }

  public static void injectHuggiesUrlses(
      RegisterChildFragment instance, Provider<List<HuggiesUrls>> huggiesUrlsesProvider) {
    instance.huggiesUrlses = huggiesUrlsesProvider.get();
  }
}
