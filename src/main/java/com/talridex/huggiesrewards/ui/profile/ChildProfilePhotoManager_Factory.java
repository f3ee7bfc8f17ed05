/*
 * Builds a ChildProfilePhotoManager from the preference its provider supplies.
 */
package com.talridex.huggiesrewards.ui.profile;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildProfilePhotoManager_Factory implements Factory<ChildProfilePhotoManager> {
  private final Provider<Preference<String>> childProfilePhotoPreferenceProvider;

  public ChildProfilePhotoManager_Factory(
      Provider<Preference<String>> childProfilePhotoPreferenceProvider) {
    this.childProfilePhotoPreferenceProvider = childProfilePhotoPreferenceProvider;
  }

  @Override
  public ChildProfilePhotoManager get() {
    // Each call constructs a new manager, which reloads the map from the preference; any sharing
    // of one instance must come from scoping around this factory.
    return new ChildProfilePhotoManager(childProfilePhotoPreferenceProvider.get());
  }

  public static Factory<ChildProfilePhotoManager> create(
      Provider<Preference<String>> childProfilePhotoPreferenceProvider) {
    return new ChildProfilePhotoManager_Factory(childProfilePhotoPreferenceProvider);
  }
}
