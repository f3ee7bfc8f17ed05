/*
 * Wraps ValidationModule.provideAddress2Validator as a Dagger Factory for the @Address2 binding.
 * get asks the provider for the Preference on every call and forwards it through the static proxy
 * to the module method. It returns a fresh ValidatePatternUsecase each time and fails fast on
 * null.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_Address2ValidatorFactory implements Factory<ValidatePatternUsecase> {
  private final ValidationModule module;

  private final Provider<Preference<FormatValidator>> validationRulesProvider;

  public ValidationModule_Address2ValidatorFactory(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    this.module = module;
    this.validationRulesProvider = validationRulesProvider;
  }

  @Override
  public ValidatePatternUsecase get() {
    // A null from the module method becomes a NullPointerException carrying this message rather
    // than a null injection.
    return Preconditions.checkNotNull(proxyAddress2Validator(module, validationRulesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidatePatternUsecase> create(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    return new ValidationModule_Address2ValidatorFactory(module, validationRulesProvider);
  }

  /**
   * Calls the module method directly; both get and outside callers go through here.
   */
  public static ValidatePatternUsecase proxyAddress2Validator(ValidationModule instance, Preference<FormatValidator> validationPreferences) {
    return instance.provideAddress2Validator(validationPreferences);
  }
}
