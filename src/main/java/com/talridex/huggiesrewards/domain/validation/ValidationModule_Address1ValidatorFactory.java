/*
 * Adapts ValidationModule.provideAddress1Validator to Dagger's Factory interface for the @Address1
 * binding. Each get call pulls the current Preference from the injected provider and passes it
 * through the static proxy to the module method. It then returns the new ValidatePatternUsecase,
 * rejecting a null result.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_Address1ValidatorFactory implements Factory<ValidatePatternUsecase> {
  private final ValidationModule module;

  private final Provider<Preference<FormatValidator>> validationRulesProvider;

  public ValidationModule_Address1ValidatorFactory(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    this.module = module;
    this.validationRulesProvider = validationRulesProvider;
  }

  @Override
  public ValidatePatternUsecase get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(proxyAddress1Validator(module, validationRulesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidatePatternUsecase> create(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    return new ValidationModule_Address1ValidatorFactory(module, validationRulesProvider);
  }

  /**
   * Static entry point that calls the module method directly, without a Factory instance.
   */
  public static ValidatePatternUsecase proxyAddress1Validator(ValidationModule instance, Preference<FormatValidator> validationPreferences) {
    return instance.provideAddress1Validator(validationPreferences);
  }
}
