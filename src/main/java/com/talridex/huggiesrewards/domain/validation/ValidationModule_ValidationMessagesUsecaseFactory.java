/*
 * Adapts ValidationModule.provideValidationMessagesUsecase to Dagger's Factory interface. It holds
 * providers for the rules Preference and for the LocaleResolver. Each get call pulls both, passes
 * them through the static proxy to the module method and returns a new ValidationMessagesUsecase,
 * which keeps the Preference object rather than a value read from it.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;
import com.talridex.huggiesrewards.domain.LocaleResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_ValidationMessagesUsecaseFactory implements Factory<ValidationMessagesUsecase> {
  private final ValidationModule module;

  private final Provider<Preference<FormatValidator>> validationRulesProvider;

  /**
   * Supplies the LocaleResolver; get asks it for an instance on every call rather than caching one
   * here.
   */
  private final Provider<LocaleResolver> localeResolverProvider;

  public ValidationModule_ValidationMessagesUsecaseFactory(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider, Provider<LocaleResolver> localeResolverProvider) {
    this.module = module;
    this.validationRulesProvider = validationRulesProvider;
    this.localeResolverProvider = localeResolverProvider;
  }

  @Override
  public ValidationMessagesUsecase get() {
    // Arguments are evaluated left to right, so the Preference is obtained before the
    // LocaleResolver. A null from the module method turns into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(proxyValidationMessagesUsecase(module, validationRulesProvider.get(), localeResolverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidationMessagesUsecase> create(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider, Provider<LocaleResolver> localeResolverProvider) {
    return new ValidationModule_ValidationMessagesUsecaseFactory(module, validationRulesProvider, localeResolverProvider);
  }

  /**
   * Static bridge that calls the module method with both dependencies already resolved, without
   * needing a factory object.
   */
  public static ValidationMessagesUsecase proxyValidationMessagesUsecase(ValidationModule instance, Preference<FormatValidator> validationPreferences, LocaleResolver localeResolver) {
    return instance.provideValidationMessagesUsecase(validationPreferences, localeResolver);
  }
}
