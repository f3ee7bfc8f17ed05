/*
 * Dagger factory for the validation rules use case. That class has an @Inject constructor, so no
 * module is involved: get reads the Preference and the service from their providers and calls the
 * constructor.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshValidationRulesUsecase_Factory
    implements Factory<RefreshValidationRulesUsecase> {
  private final Provider<Preference<FormatValidator>> validationRulesProvider;

  private final Provider<HuggiesService> huggiesServiceProvider;

  public RefreshValidationRulesUsecase_Factory(
      Provider<Preference<FormatValidator>> validationRulesProvider,
      Provider<HuggiesService> huggiesServiceProvider) {
    this.validationRulesProvider = validationRulesProvider;
    this.huggiesServiceProvider = huggiesServiceProvider;
  }

  /**
   * No null check is needed, because a constructor never returns null; each call builds a new
   * instance from fresh provider values.
   */
  @Override
  public RefreshValidationRulesUsecase get() {
    return new RefreshValidationRulesUsecase(
        validationRulesProvider.get(), huggiesServiceProvider.get());
  }

  public static Factory<RefreshValidationRulesUsecase> create(
      Provider<Preference<FormatValidator>> validationRulesProvider,
      Provider<HuggiesService> huggiesServiceProvider) {
    return new RefreshValidationRulesUsecase_Factory(
        validationRulesProvider, huggiesServiceProvider);
  }
}
