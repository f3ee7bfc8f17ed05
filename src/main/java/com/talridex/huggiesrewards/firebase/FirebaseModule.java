/*
 * Dagger module that provides FirebaseAnalytics from the injected Application, marked @Singleton
 * so a component with that scope reuses one instance.
 */
package com.talridex.huggiesrewards.firebase;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class FirebaseModule {

  @Provides
  @Singleton
  FirebaseAnalytics getFirebaseAnalytics(Application application) {
    return FirebaseAnalytics.getInstance(application);
  }
}
