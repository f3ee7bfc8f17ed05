/*
 * Wraps ValidationModule.providePasswordValidator as a Dagger Factory for the @Password binding.
 * On every get, the Preference is taken from the provider and forwarded through the static proxy
 * to the module method. The new ValidatePatternUsecase it builds is returned after a non-null
 * check.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_PasswordValidatorFactory implements Factory<ValidatePatternUsecase> {
  private final ValidationModule module;

  private final Provider<Preference<FormatValidator>> validationRulesProvider;

  public ValidationModule_PasswordValidatorFactory(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    this.module = module;
    this.validationRulesProvider = validationRulesProvider;
  }

  @Override
  public ValidatePatternUsecase get() {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(proxyPasswordValidator(module, validationRulesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidatePatternUsecase> create(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    return new ValidationModule_PasswordValidatorFactory(module, validationRulesProvider);
  }

  /**
   * Static hook that calls the module method directly, without a factory object.
   */
  public static ValidatePatternUsecase proxyPasswordValidator(ValidationModule instance, Preference<FormatValidator> validationPreferences) {
    return instance.providePasswordValidator(validationPreferences);
  }
}
