/*
 * Adapts ValidationModule.provideValidateBirthdayUsecase to Dagger's Factory interface. It holds
 * two providers, one for the rules Preference and one for the ValidateStateUsecase. On each get it
 * pulls a value from both, passes them through the static proxy to the module method and returns
 * the new ValidateBirthdayUsecase after a null check.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_ValidateBirthdayUsecaseFactory implements Factory<ValidateBirthdayUsecase> {
  private final ValidationModule module;

  private final Provider<Preference<FormatValidator>> validationRulesProvider;

  /**
   * Supplies the state usecase; since that binding is unscoped, each get here can trigger a fresh
   * build of it.
   */
  private final Provider<ValidateStateUsecase> validateStateUsecaseProvider;

  public ValidationModule_ValidateBirthdayUsecaseFactory(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider, Provider<ValidateStateUsecase> validateStateUsecaseProvider) {
    this.module = module;
    this.validationRulesProvider = validationRulesProvider;
    this.validateStateUsecaseProvider = validateStateUsecaseProvider;
  }

  @Override
  public ValidateBirthdayUsecase get() {
    // Java evaluates the arguments left to right, so the Preference is fetched before the state
    // usecase is built. A null result from the module method becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(proxyValidateBirthdayUsecase(module, validationRulesProvider.get(), validateStateUsecaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValidateBirthdayUsecase> create(ValidationModule module, Provider<Preference<FormatValidator>> validationRulesProvider, Provider<ValidateStateUsecase> validateStateUsecaseProvider) {
    return new ValidationModule_ValidateBirthdayUsecaseFactory(module, validationRulesProvider, validateStateUsecaseProvider);
  }

  /**
   * Static bridge that takes both dependencies already resolved and calls the module method
   * directly.
   */
  public static ValidateBirthdayUsecase proxyValidateBirthdayUsecase(ValidationModule instance, Preference<FormatValidator> validationPreferences, ValidateStateUsecase stateUsecase) {
    return instance.provideValidateBirthdayUsecase(validationPreferences, stateUsecase);
  }
}
