/*
 * Dagger Factory for FirebaseAnalytics: each get() pulls an Application from appProvider and
 * passes it to FirebaseModule.getFirebaseAnalytics, and create() is the static way to build the
 * factory.
 */
package com.talridex.huggiesrewards.firebase;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_GetFirebaseFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseModule module;

  private final Provider<Application> appProvider;

  public FirebaseModule_GetFirebaseFactory(
      FirebaseModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Throws NullPointerException with this message if the module method returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.getFirebaseAnalytics(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(
      FirebaseModule module, Provider<Application> appProvider) {
    return new FirebaseModule_GetFirebaseFactory(module, appProvider);
  }

  /** Proxies {@link FirebaseModule#getFirebaseAnalytics(Application)}. */
  public static FirebaseAnalytics proxyGetFirebase(FirebaseModule instance, Application app) {
    // Calls the module method directly, without the null check that get() applies.
    return instance.getFirebaseAnalytics(app);
  }
}
