package com.talridex.huggiesrewards.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.ui.profile.ChildProfilePhotoManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Fills a HuggiesNavigationView's package-visible dependency fields from providers, in the order
 * DaggerHomeActivityComponent passes them.
 */
public final class HuggiesNavigationView_MembersInjector implements MembersInjector<HuggiesNavigationView> {
  /**
   * Providers are kept, not values. Each injectMembers call asks every provider again, so an
   * unscoped binding gives each view its own object.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<LogOutUsecase> logOutUsecaseProvider;

  private final Provider<Preference<Boolean>> hasSignedInBeforeProvider;

  private final Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;

  /**
   * Every parameter has a distinct type, so a call with two arguments swapped does not compile
   * instead of injecting wrong values.
   */
  public HuggiesNavigationView_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<Activity> activityProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LogOutUsecase> logOutUsecaseProvider,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider,
      Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.activityProvider = activityProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
    this.logOutUsecaseProvider = logOutUsecaseProvider;
    this.hasSignedInBeforeProvider = hasSignedInBeforeProvider;
    this.childProfilePhotoManagerProvider = childProfilePhotoManagerProvider;
  }

  public static MembersInjector<HuggiesNavigationView> create(
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<Activity> activityProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<LogOutUsecase> logOutUsecaseProvider,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider,
      Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider) {
    return new HuggiesNavigationView_MembersInjector(
        contextProvider,
        resourcesProvider,
        activityProvider,
        localeResolverProvider,
        huggiesUrlsesProvider,
        logOutUsecaseProvider,
        hasSignedInBeforeProvider,
        childProfilePhotoManagerProvider);
  }

  @Override
  public void injectMembers(HuggiesNavigationView instance) {
    // A null view is rejected with NullPointerException before any provider is read or any field
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in constructor order. If a provider throws, the fields after it stay unset.
    instance.context = contextProvider.get();
    instance.resources = resourcesProvider.get();
    instance.activity = activityProvider.get();
    instance.localeResolver = localeResolverProvider.get();
    instance.huggiesUrlsList = huggiesUrlsesProvider.get();
    instance.logOutUsecase = logOutUsecaseProvider.get();
    instance.signedInBeforePreference = hasSignedInBeforeProvider.get();
    instance.childProfilePhotoManager = childProfilePhotoManagerProvider.get();
  }

  /**
   * Each single-field setter reads its provider once per call. A null instance throws
   * NullPointerException on the field write.
   */
  public static void injectContext(HuggiesNavigationView instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectResources(HuggiesNavigationView instance, Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectActivity(HuggiesNavigationView instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }

  public static void injectLocaleResolver(HuggiesNavigationView instance, Provider<LocaleResolver> localeResolverProvider) {
    instance.localeResolver = localeResolverProvider.get();
  }

  public static void injectHuggiesUrlses(HuggiesNavigationView instance, Provider<List<HuggiesUrls>> huggiesUrlsesProvider) {
    instance.huggiesUrlsList = huggiesUrlsesProvider.get();
  }

  public static void injectLogOutUsecase(HuggiesNavigationView instance, Provider<LogOutUsecase> logOutUsecaseProvider) {
    instance.logOutUsecase = logOutUsecaseProvider.get();
  }

  /**
   * Sets signedInBeforePreference, although the method and provider carry the hasSignedInBefore
   * name.
   */
  public static void injectHasSignedInBefore(HuggiesNavigationView instance, Provider<Preference<Boolean>> hasSignedInBeforeProvider) {
    instance.signedInBeforePreference = hasSignedInBeforeProvider.get();
  }

  public static void injectChildProfilePhotoManager(HuggiesNavigationView instance, Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider) {
    instance.childProfilePhotoManager = childProfilePhotoManagerProvider.get();
  }
}
