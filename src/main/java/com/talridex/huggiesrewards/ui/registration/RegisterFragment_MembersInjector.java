/*
 * Supplies RegisterFragment's injected fields through dagger's MembersInjector contract. The
 * constructor and create take one provider per field, and injectMembers asks each provider for a
 * value once per call, assigning the results straight to the fragment's package-visible fields
 * plus the listener field it inherits. The static inject methods each set a single field from a
 * provider, for callers that inject fields one at a time.
 */
package com.talridex.huggiesrewards.ui.registration;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.auth.RegisterEmailExistsUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  /**
   * Provides the listener field the fragment inherits from BaseFragment.
   */
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider;

  private final Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;

  private final Provider<RegisterEmailExistsUsecase> emailExistsUsecaseProvider;

  /**
   * Both preference providers share the type Preference<Boolean>. The fragment's qualifiers tell
   * them apart, so swapping these two arguments would still compile but bind each field to the
   * other preference.
   */
  private final Provider<Preference<Boolean>> ccpaSocialEnabledProvider;

  private final Provider<Preference<Boolean>> ccpaSocialLoginProvider;

  /**
   * Arguments are positional, and their order must match the fields assigned below.
   */
  public RegisterFragment_MembersInjector(Provider<BaseFragment.Listener> listenerProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<List<HuggiesUrls>> huggiesUrlsProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider,
      Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider,
      Provider<RegisterEmailExistsUsecase> emailExistsUsecaseProvider,
      Provider<Preference<Boolean>> ccpaSocialEnabledProvider,
      Provider<Preference<Boolean>> ccpaSocialLoginProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.huggiesUrlsProvider = huggiesUrlsProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.validatePasswordUsecaseProvider = validatePasswordUsecaseProvider;
    this.validationMessagesUsecaseProvider = validationMessagesUsecaseProvider;
    this.emailExistsUsecaseProvider = emailExistsUsecaseProvider;
    this.ccpaSocialEnabledProvider = ccpaSocialEnabledProvider;
    this.ccpaSocialLoginProvider = ccpaSocialLoginProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<RegisterFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider,
      Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider,
      Provider<RegisterEmailExistsUsecase> emailExistsUsecaseProvider,
      Provider<Preference<Boolean>> ccpaSocialEnabledProvider,
      Provider<Preference<Boolean>> ccpaSocialLoginProvider) {
    return new RegisterFragment_MembersInjector(listenerProvider, fragmentManagerProvider, huggiesUrlsProvider, localeResolverProvider, validatePasswordUsecaseProvider, validationMessagesUsecaseProvider, emailExistsUsecaseProvider, ccpaSocialEnabledProvider, ccpaSocialLoginProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched at injection time, so each call to injectMembers may receive new
    // instances, depending on each provider's scope.
    instance.listener = listenerProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.huggiesUrls = huggiesUrlsProvider.get();
    instance.localeResolver = localeResolverProvider.get();
    instance.validatePasswordUsecase = validatePasswordUsecaseProvider.get();
    instance.validationMessagesUsecase = validationMessagesUsecaseProvider.get();
    instance.emailExistsUsecase = emailExistsUsecaseProvider.get();
    // ccpaSocialEnabled is injected like the rest, even though the fragment reads only
    // ccpaSocialLogin.
    instance.ccpaSocialEnabled = ccpaSocialEnabledProvider.get();
    instance.ccpaSocialLogin = ccpaSocialLoginProvider.get();
  }

  /**
   * Sets one field, with no null check on the instance. A null instance fails with a
   * NullPointerException on the assignment.
   */
  public static void injectFragmentManager(RegisterFragment instance,
      Provider<FragmentManager> fragmentManagerProvider) {
    instance.fragmentManager = fragmentManagerProvider.get();
  }

  public static void injectHuggiesUrls(RegisterFragment instance,
      Provider<List<HuggiesUrls>> huggiesUrlsProvider) {
    instance.huggiesUrls = huggiesUrlsProvider.get();
  }

  public static void injectLocaleResolver(RegisterFragment instance,
      Provider<LocaleResolver> localeResolverProvider) {
    instance.localeResolver = localeResolverProvider.get();
  }

  public static void injectValidatePasswordUsecase(RegisterFragment instance,
      Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider) {
    instance.validatePasswordUsecase = validatePasswordUsecaseProvider.get();
  }

  public static void injectValidationMessagesUsecase(RegisterFragment instance,
      Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {
    instance.validationMessagesUsecase = validationMessagesUsecaseProvider.get();
  }

  public static void injectEmailExistsUsecase(RegisterFragment instance,
      Provider<RegisterEmailExistsUsecase> emailExistsUsecaseProvider) {
    instance.emailExistsUsecase = emailExistsUsecaseProvider.get();
  }

  public static void injectCcpaSocialEnabled(RegisterFragment instance,
      Provider<Preference<Boolean>> ccpaSocialEnabledProvider) {
    instance.ccpaSocialEnabled = ccpaSocialEnabledProvider.get();
  }

  public static void injectCcpaSocialLogin(RegisterFragment instance,
      Provider<Preference<Boolean>> ccpaSocialLoginProvider) {
    instance.ccpaSocialLogin = ccpaSocialLoginProvider.get();
  }
}
