/*
 * Dagger member injector for LinkSocialAccountFragment. It holds one Provider per injected field,
 * and injectMembers calls each provider's get() and writes the result into the matching field,
 * including the base class's listener. create is a static factory that does the same as the
 * constructor. The static inject methods set a single field each, for callers that inject fields
 * one at a time.
 */
package com.talridex.huggiesrewards.ui.signin;

import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.auth.SignInUseCase;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class LinkSocialAccountFragment_MembersInjector implements MembersInjector<LinkSocialAccountFragment> {
  /**
   * listener is a field of the base fragment class; here it is written directly alongside the
   * fragment's own fields.
   */
  private final Provider<BaseFragment.Listener> listenerProvider;
  private final Provider<LocaleResolver> localeResolverProvider;
  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;
  /**
   * Feeds the fragment's passwordValidator field, the one marked with the Password qualifier.
   */
  private final Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider;
  private final Provider<SignInUseCase> signInUseCaseProvider;

  public LinkSocialAccountFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider) {
    this.listenerProvider = listenerProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
    this.validatePasswordUsecaseProvider = validatePasswordUsecaseProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
  }

  public static MembersInjector<LinkSocialAccountFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider) {
    return new LinkSocialAccountFragment_MembersInjector(
        listenerProvider,
        localeResolverProvider,
        huggiesUrlsesProvider,
        validatePasswordUsecaseProvider,
        signInUseCaseProvider);
  }

  @Override
  public void injectMembers(LinkSocialAccountFragment instance) {
    // Rejects null before any provider is touched, so a null instance never triggers a get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() returns whatever the provider's binding yields, fresh or shared; nothing is
    // cached in this class.
    instance.listener = listenerProvider.get();
    instance.localeResolver = localeResolverProvider.get();
    instance.huggiesUrls = huggiesUrlsesProvider.get();
    instance.passwordValidator = validatePasswordUsecaseProvider.get();
    instance.signInUseCase = signInUseCaseProvider.get();
  }

  /**
   * Sets one field like injectMembers does, but performs no null check on instance.
   */
  public static void injectLocaleResolver(
      LinkSocialAccountFragment instance, Provider<LocaleResolver> localeResolverProvider) {
    instance.localeResolver = localeResolverProvider.get();
  }

  public static void injectHuggiesUrlses(
      LinkSocialAccountFragment instance, Provider<List<HuggiesUrls>> huggiesUrlsesProvider) {
    instance.huggiesUrls = huggiesUrlsesProvider.get();
  }

  public static void injectValidatePasswordUsecase(
      LinkSocialAccountFragment instance,
      Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider) {
    instance.passwordValidator = validatePasswordUsecaseProvider.get();
  }

  public static void injectSignInUseCase(
      LinkSocialAccountFragment instance, Provider<SignInUseCase> signInUseCaseProvider) {
    instance.signInUseCase = signInUseCaseProvider.get();
  }
}
