/*
 * Turns ValidationModule.provideCityValidator into a Dagger Factory for the @City binding. On each
 * get, the Preference is fetched from its provider and handed via the static proxy to the module
 * method. That method builds a new ValidatePatternUsecase, and get checks that it is not null
 * before returning it.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_CityValidatorFactory implements Factory<ValidatePatternUsecase> {
  private final ValidationModule module;

  private final Provider<Preference<FormatValidator>> validationRulesProvider;

  public ValidationModule_CityValidatorFactory(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    this.module = module;
    this.validationRulesProvider = validationRulesProvider;
  }

  @Override
  public ValidatePatternUsecase get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(proxyCityValidator(module, validationRulesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidatePatternUsecase> create(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    return new ValidationModule_CityValidatorFactory(module, validationRulesProvider);
  }

  /**
   * Static bridge to the module method, usable without constructing this factory.
   */
  public static ValidatePatternUsecase proxyCityValidator(ValidationModule instance, Preference<FormatValidator> validationPreferences) {
    return instance.provideCityValidator(validationPreferences);
  }
}
