/*
 * Presents ValidationModule.provideLastNameValidator as a Dagger Factory for the @LastName
 * binding. Each get call fetches the Preference from its provider and sends it through the static
 * proxy to the module method. It returns the freshly built ValidatePatternUsecase once a null
 * check passes.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_LastNameValidatorFactory implements Factory<ValidatePatternUsecase> {
  private final ValidationModule module;

  private final Provider<Preference<FormatValidator>> validationRulesProvider;

  public ValidationModule_LastNameValidatorFactory(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    this.module = module;
    this.validationRulesProvider = validationRulesProvider;
  }

  @Override
  public ValidatePatternUsecase get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(proxyLastNameValidator(module, validationRulesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidatePatternUsecase> create(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    return new ValidationModule_LastNameValidatorFactory(module, validationRulesProvider);
  }

  /**
   * Static route to the module method that needs no factory instance.
   */
  public static ValidatePatternUsecase proxyLastNameValidator(ValidationModule instance, Preference<FormatValidator> validationPreferences) {
    return instance.provideLastNameValidator(validationPreferences);
  }
}
