/*
 * Assembles the dependency graph for the two onboarding activities. A Builder must receive an
 * ActivityModule and an AppComponent, and build() then runs initialize. initialize wraps the
 * module in a FragmentManager provider and wraps each other dependency in a small provider that
 * asks the AppComponent for it on every get(). Both activities' members injectors are created once
 * from the same eleven providers. Each inject call hands the activity to the matching injector,
 * which fills its injected fields.
 */
package com.talridex.huggiesrewards.ui.onboarding;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.AppComponent;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.ui.ActivityModule;
import com.talridex.huggiesrewards.ui.ActivityModule_FragmentManagerFactory;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.api.ObveFen;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerOnboardingActivityComponent implements OnboardingActivityComponent {
  /**
   * This is the only provider built from the ActivityModule; the other ten all read from the
   * AppComponent.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<ObveFen> obveFenProvider;

  private Provider<Repository<Account>> accountRepositoryProvider;

  private Provider<FirebaseAnalytics> getFirebaseProvider;

  private Provider<LogOutUsecase> logOutUsecaseProvider;

  private Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  private Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private Provider<LocaleResolver> localeResolverProvider;

  /**
   * This is the fourth Preference<Boolean> field, alongside the three CCPA switches, so its type
   * alone does not tell it apart from them; only the AppComponent method its provider calls does.
   */
  private Provider<Preference<Boolean>> seenOnboardingProvider;

  /**
   * Both injectors are built once in initialize and reused for every inject call on this component
   * instance.
   */
  private MembersInjector<OnboardingHMBYActivity> onboardingHMBYActivityMembersInjector;

  private MembersInjector<OnboardingActivity> onboardingActivityMembersInjector;

  /**
   * The constructor is private, so the only way in is Builder.build(), which has already rejected
   * a missing module or component.
   */
  private DaggerOnboardingActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The FragmentManager comes from the ActivityModule through its generated factory, so it
    // belongs to whatever activity the module was created for.
    this.fragmentManagerProvider =
        ActivityModule_FragmentManagerFactory.create(builder.activityModule);

    // Each AppComponent-backed provider stores only the component reference and calls it again on
    // every get(). Nothing is cached here, so how long an instance lives is decided by the
    // AppComponent.
    this.obveFenProvider = new ObveFenProvider(builder.appComponent);

    this.accountRepositoryProvider = new AccountRepositoryProvider(builder.appComponent);

    this.getFirebaseProvider = new FirebaseAnalyticsProvider(builder.appComponent);

    this.logOutUsecaseProvider = new LogOutUsecaseProvider(builder.appComponent);

    // These three CCPA switch providers all yield Preference<Boolean>. They differ only in which
    // AppComponent method they call, so mixing them up would still compile.
    this.ccpaFirebaseSwitchProvider = new CcpaFirebaseSwitchProvider(builder.appComponent);

    this.ccpaKochavaSwitchProvider = new CcpaKochavaSwitchProvider(builder.appComponent);

    this.ccpaNmcSwitchProvider = new CcpaNmcSwitchProvider(builder.appComponent);

    this.huggiesUrlsesProvider = new HuggiesUrlsesProvider(builder.appComponent);

    this.localeResolverProvider = new LocaleResolverProvider(builder.appComponent);

    this.seenOnboardingProvider = new SeenOnboardingProvider(builder.appComponent);

    // The arguments are matched to create's parameters by position alone. Four of them share the
    // type Preference<Boolean>, so swapping any two would compile and silently inject the wrong
    // preference into the wrong field.
    this.onboardingHMBYActivityMembersInjector =
        OnboardingHMBYActivity_MembersInjector.create(
            fragmentManagerProvider,
            obveFenProvider,
            accountRepositoryProvider,
            getFirebaseProvider,
            logOutUsecaseProvider,
            ccpaFirebaseSwitchProvider,
            ccpaKochavaSwitchProvider,
            ccpaNmcSwitchProvider,
            huggiesUrlsesProvider,
            localeResolverProvider,
            seenOnboardingProvider);

    // This call takes the same eleven providers in the same order as the one above, so both
    // activities receive an identical set of dependencies.
    this.onboardingActivityMembersInjector =
        OnboardingActivity_MembersInjector.create(
            fragmentManagerProvider,
            obveFenProvider,
            accountRepositoryProvider,
            getFirebaseProvider,
            logOutUsecaseProvider,
            ccpaFirebaseSwitchProvider,
            ccpaKochavaSwitchProvider,
            ccpaNmcSwitchProvider,
            huggiesUrlsesProvider,
            localeResolverProvider,
            seenOnboardingProvider);
  }

  @Override
  public void inject(OnboardingActivity activity) {
    // The activity must be passed here before it reads any injected field; until then those fields
    // are still unset.
    onboardingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OnboardingHMBYActivity activity) {
    onboardingHMBYActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null at once, and calling a setter twice keeps the last value; build()
   * then rejects any setter that was never called.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OnboardingActivityComponent build() {
      // For example, builder().appComponent(c).build() with no module throws
      // IllegalStateException, and its message is ActivityModule's canonical name followed by "
      // must be set".
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnboardingActivityComponent(this);
    }
  }

  /**
   * This provider shows the pattern all nine AppComponent-backed providers follow: hold the
   * component, forward get() to one of its methods, and refuse a null result.
   */
  private static class ObveFenProvider implements Provider<ObveFen> {
    private final AppComponent appComponent;

    ObveFenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ObveFen get() {
      // If the component method returns null, checkNotNull throws a NullPointerException carrying
      // this message instead of handing null to the activity.
      return Preconditions.checkNotNull(
          appComponent.obveFen(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AccountRepositoryProvider implements Provider<Repository<Account>> {
    private final AppComponent appComponent;

    AccountRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Repository<Account> get() {
      return Preconditions.checkNotNull(
          appComponent.accountRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
    private final AppComponent appComponent;

    FirebaseAnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalytics get() {
      return Preconditions.checkNotNull(
          appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LogOutUsecaseProvider implements Provider<LogOutUsecase> {
    private final AppComponent appComponent;

    LogOutUsecaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LogOutUsecase get() {
      return Preconditions.checkNotNull(
          appComponent.logOutUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CcpaFirebaseSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaFirebaseSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.ccpaFirebaseSwitch(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CcpaKochavaSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaKochavaSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.ccpaKochavaSwitch(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CcpaNmcSwitchProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    CcpaNmcSwitchProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.ccpaNmcSwitch(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HuggiesUrlsesProvider implements Provider<List<HuggiesUrls>> {
    private final AppComponent appComponent;

    HuggiesUrlsesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public List<HuggiesUrls> get() {
      return Preconditions.checkNotNull(
          appComponent.huggiesUrlses(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocaleResolverProvider implements Provider<LocaleResolver> {
    private final AppComponent appComponent;

    LocaleResolverProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocaleResolver get() {
      return Preconditions.checkNotNull(
          appComponent.localeResolver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SeenOnboardingProvider implements Provider<Preference<Boolean>> {
    private final AppComponent appComponent;

    SeenOnboardingProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Preference<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.seenOnboarding(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
