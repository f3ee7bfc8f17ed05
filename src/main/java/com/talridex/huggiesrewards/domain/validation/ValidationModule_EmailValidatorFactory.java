/*
 * Exposes ValidationModule.provideEmailValidator as a Dagger Factory for the @Email binding. Every
 * get call fetches the Preference from its provider and routes it through the static proxy into
 * the module method. It returns the resulting ValidatePatternUsecase, with a non-null check on the
 * way out.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_EmailValidatorFactory implements Factory<ValidatePatternUsecase> {
  private final ValidationModule module;

  private final Provider<Preference<FormatValidator>> validationRulesProvider;

  public ValidationModule_EmailValidatorFactory(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    this.module = module;
    this.validationRulesProvider = validationRulesProvider;
  }

  @Override
  public ValidatePatternUsecase get() {
    // A null returned by the module method is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(proxyEmailValidator(module, validationRulesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidatePatternUsecase> create(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    return new ValidationModule_EmailValidatorFactory(module, validationRulesProvider);
  }

  /**
   * Static shortcut that invokes the module method without needing a factory object.
   */
  public static ValidatePatternUsecase proxyEmailValidator(ValidationModule instance, Preference<FormatValidator> validationPreferences) {
    return instance.provideEmailValidator(validationPreferences);
  }
}
