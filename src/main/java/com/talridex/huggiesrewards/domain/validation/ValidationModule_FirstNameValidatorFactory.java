/*
 * Presents ValidationModule.provideFirstNameValidator as a Dagger Factory for the @FirstName
 * binding. get obtains the Preference from the injected provider each time, passes it through the
 * static proxy to the module method and returns the new ValidatePatternUsecase. A null result from
 * that method is rejected.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_FirstNameValidatorFactory implements Factory<ValidatePatternUsecase> {
  private final ValidationModule module;

  private final Provider<Preference<FormatValidator>> validationRulesProvider;

  public ValidationModule_FirstNameValidatorFactory(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    this.module = module;
    this.validationRulesProvider = validationRulesProvider;
  }

  @Override
  public ValidatePatternUsecase get() {
    // checkNotNull raises a NullPointerException with this message if the module method yields
    // null.
    return Preconditions.checkNotNull(proxyFirstNameValidator(module, validationRulesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidatePatternUsecase> create(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    return new ValidationModule_FirstNameValidatorFactory(module, validationRulesProvider);
  }

  /**
   * Static call straight into the module method, shared by get and any direct caller.
   */
  public static ValidatePatternUsecase proxyFirstNameValidator(ValidationModule instance, Preference<FormatValidator> validationPreferences) {
    return instance.provideFirstNameValidator(validationPreferences);
  }
}
