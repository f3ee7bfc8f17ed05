/*
 * Creates RecentlyVisitedUseCase instances for Dagger from a provider of the recently-visited
 * preference.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.domain.buy.RecentlyVisitedItems;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyVisitedUseCase_Factory implements Factory<RecentlyVisitedUseCase> {
  private final Provider<Preference<RecentlyVisitedItems>> mPreferenceProvider;

  public RecentlyVisitedUseCase_Factory(
      Provider<Preference<RecentlyVisitedItems>> mPreferenceProvider) {
    this.mPreferenceProvider = mPreferenceProvider;
  }

  @Override
  public RecentlyVisitedUseCase get() {
    // Each call builds a new usecase around the preference that the provider returns at that
    // moment.
    return new RecentlyVisitedUseCase(mPreferenceProvider.get());
  }

  public static Factory<RecentlyVisitedUseCase> create(
      Provider<Preference<RecentlyVisitedItems>> mPreferenceProvider) {
    return new RecentlyVisitedUseCase_Factory(mPreferenceProvider);
  }
}
