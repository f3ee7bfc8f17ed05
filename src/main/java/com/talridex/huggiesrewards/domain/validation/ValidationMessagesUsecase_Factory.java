/*
 * A Dagger factory for ValidationMessagesUsecase that is built from providers of the format-rules
 * preference and of the locale resolver. Each get() call asks both providers for values and
 * constructs a fresh use case from them.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;
import com.talridex.huggiesrewards.domain.LocaleResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidationMessagesUsecase_Factory implements Factory<ValidationMessagesUsecase> {
  private final Provider<Preference<FormatValidator>> formatValidatorProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  public ValidationMessagesUsecase_Factory(
      Provider<Preference<FormatValidator>> formatValidatorProvider, Provider<LocaleResolver> localeResolverProvider) {
    this.formatValidatorProvider = formatValidatorProvider;
    this.localeResolverProvider = localeResolverProvider;
  }

  @Override
  public ValidationMessagesUsecase get() {
    // Providers are queried on every call, so each instance receives whatever the providers
    // currently supply.
    return new ValidationMessagesUsecase(formatValidatorProvider.get(), localeResolverProvider.get());
  }

  public static Factory<ValidationMessagesUsecase> create(
      Provider<Preference<FormatValidator>> formatValidatorProvider, Provider<LocaleResolver> localeResolverProvider) {
    return new ValidationMessagesUsecase_Factory(formatValidatorProvider, localeResolverProvider);
  }

  /** Proxies {@link ValidationMessagesUsecase#ValidationMessagesUsecase} */
  public static ValidationMessagesUsecase newValidationMessagesUsecase(
      Preference<FormatValidator> formatValidator, LocaleResolver localeResolver) {
    return new ValidationMessagesUsecase(formatValidator, localeResolver);
  }
}
