/*
 * Turns ValidationModule.provideValidateStateUsecase into a Dagger Factory. get fetches the
 * Preference from its provider on every call, passes it through the static proxy to the module
 * method and returns a new ValidateStateUsecase. Besides direct injection, this binding is the one
 * consumed by the birthday usecase factory.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_ValidateStateUsecaseFactory implements Factory<ValidateStateUsecase> {
  private final ValidationModule module;

  private final Provider<Preference<FormatValidator>> validationRulesProvider;

  public ValidationModule_ValidateStateUsecaseFactory(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    this.module = module;
    this.validationRulesProvider = validationRulesProvider;
  }

  @Override
  public ValidateStateUsecase get() {
    // A null from the module method surfaces as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(proxyValidateStateUsecase(module, validationRulesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidateStateUsecase> create(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider) {
    return new ValidationModule_ValidateStateUsecaseFactory(module, validationRulesProvider);
  }

  /**
   * Direct static call to the module method, bypassing any factory instance.
   */
  public static ValidateStateUsecase proxyValidateStateUsecase(ValidationModule instance, Preference<FormatValidator> validationPreferences) {
    return instance.provideValidateStateUsecase(validationPreferences);
  }
}
