/*
 * Exposes ValidationModule.provideValidatePostalCodeUsecase as a Dagger Factory. Each get call
 * takes the Preference from the injected provider and hands it through the static proxy to the
 * module method. It returns a new ValidatePostalCodeUsecase holding that Preference object,
 * rejecting null.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_ValidatePostalCodeUsecaseFactory implements Factory<ValidatePostalCodeUsecase> {
  private final ValidationModule module;

  private final Provider<Preference<FormatValidator>> validationRulesProvider;

  public ValidationModule_ValidatePostalCodeUsecaseFactory(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    this.module = module;
    this.validationRulesProvider = validationRulesProvider;
  }

  @Override
  public ValidatePostalCodeUsecase get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(proxyValidatePostalCodeUsecase(module, validationRulesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidatePostalCodeUsecase> create(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    return new ValidationModule_ValidatePostalCodeUsecaseFactory(module, validationRulesProvider);
  }

  /**
   * Static entry point into the module method that needs no factory instance.
   */
  public static ValidatePostalCodeUsecase proxyValidatePostalCodeUsecase(ValidationModule instance, Preference<FormatValidator> validationPreferences) {
    return instance.provideValidatePostalCodeUsecase(validationPreferences);
  }
}
