/*
 * Fills the injected fields of a SettingsActivity from eleven providers. The providers arrive
 * through create or the constructor in a fixed order and are kept unchanged. injectMembers sets
 * the BaseActivity fields through BaseActivity_MembersInjector's static helpers, assigns the
 * analytics field directly, and sets messagesManager last through injectMMessagesManager. Values
 * are fetched only when injectMembers runs and are never cached, so a provider that yields new
 * objects gives each injected activity its own.
 */
package com.talridex.huggiesrewards.ui.settings;

import androidx.fragment.app.FragmentManager;

import com.f2prateek.rx.preferences.Preference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.auth.LogOutUsecase;
import com.talridex.huggiesrewards.ui.BaseActivity_MembersInjector;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.api.ObveFen;
import com.obvefen.api.message.MessagesManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<FragmentManager> fragmentManagerProvider;

    private final Provider<ObveFen> obveFenProvider;

    private final Provider<Repository<Account>> accountRepositoryProvider;

    /**
     * Unlike the providers handed to BaseActivity_MembersInjector, this one is read here and its
     * value is assigned straight to instance.mFirebaseAnalytics, so that field must be visible
     * from this package.
     */
    private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

    private final Provider<LogOutUsecase> mLogOutUsecaseProvider;

    /**
     * The three Preference<Boolean> providers share one type, so only their argument position
     * tells them apart. Swapping two of them in create or the constructor would still compile but
     * would wire the wrong preference into the activity.
     */
    private final Provider<Preference<Boolean>> firebaseBaseSwitchProvider;

    private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

    private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

    private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

    private final Provider<LocaleResolver> localeResolverProvider;

    /**
     * Used last, by injectMMessagesManager, for the field that SettingsActivity declares itself.
     */
    private final Provider<MessagesManager> mMessagesManagerProvider;

    /**
     * Only stores the providers; none of them is called until injectMembers runs.
     */
    public SettingsActivity_MembersInjector(Provider<FragmentManager> fragmentManagerProvider,
                                            Provider<ObveFen> obveFenProvider,
                                            Provider<Repository<Account>> accountRepositoryProvider,
                                            Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
                                            Provider<LogOutUsecase> mLogOutUsecaseProvider,
                                            Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
                                            Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
                                            Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
                                            Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
                                            Provider<LocaleResolver> localeResolverProvider,
                                            Provider<MessagesManager> mMessagesManagerProvider
    ) {

        this.fragmentManagerProvider = fragmentManagerProvider;
        this.obveFenProvider = obveFenProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
        this.mLogOutUsecaseProvider = mLogOutUsecaseProvider;
        this.firebaseBaseSwitchProvider = firebaseBaseSwitchProvider;
        this.ccpaKochavaSwitchProvider = ccpaKochavaSwitchProvider;
        this.ccpaNmcSwitchProvider = ccpaNmcSwitchProvider;
        this.huggiesUrlsesProvider = huggiesUrlsesProvider;
        this.localeResolverProvider = localeResolverProvider;
        this.mMessagesManagerProvider = mMessagesManagerProvider;
    }

    /**
     * Takes the same parameters in the same order as the constructor and only forwards them.
     */
    public static MembersInjector<SettingsActivity> create(Provider<FragmentManager> fragmentManagerProvider,
                                                           Provider<ObveFen> obveFenProvider,
                                                           Provider<Repository<Account>> accountRepositoryProvider,
                                                           Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
                                                           Provider<LogOutUsecase> mLogOutUsecaseProvider,
                                                           Provider<Preference<Boolean>> firebaseBaseSwitchProvider,
                                                           Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
                                                           Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
                                                           Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
                                                           Provider<LocaleResolver> localeResolverProvider,
                                                           Provider<MessagesManager> mMessagesManagerProvider) {
        return new SettingsActivity_MembersInjector(
                fragmentManagerProvider,
                obveFenProvider,
                accountRepositoryProvider,
                mFirebaseAnalyticsProvider,
                mLogOutUsecaseProvider,
                firebaseBaseSwitchProvider,
                ccpaKochavaSwitchProvider,
                ccpaNmcSwitchProvider,
                huggiesUrlsesProvider,
                localeResolverProvider,
                mMessagesManagerProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // A null activity fails at once, before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each helper here receives the provider itself rather than a value, so the lookup
            // happens inside the helper.
            BaseActivity_MembersInjector.injectFragmentManager(instance,fragmentManagerProvider);
            BaseActivity_MembersInjector.injectObveFen(instance, obveFenProvider);
            BaseActivity_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider);
            instance.mFirebaseAnalytics = mFirebaseAnalyticsProvider.get();
            BaseActivity_MembersInjector.injectMLogOutUsecase(instance, mLogOutUsecaseProvider);
            BaseActivity_MembersInjector.injectFirebaseBaseSwitch(instance, firebaseBaseSwitchProvider);
            BaseActivity_MembersInjector.injectCcpaKochavaSwitch(instance, ccpaKochavaSwitchProvider);
            BaseActivity_MembersInjector.injectCcpaNmcSwitch(instance, ccpaNmcSwitchProvider);
            BaseActivity_MembersInjector.injectHuggiesUrlses(instance, huggiesUrlsesProvider);
            BaseActivity_MembersInjector.injectLocaleResolver(instance, localeResolverProvider);
            injectMMessagesManager(instance, mMessagesManagerProvider);
        }
    }

    /**
     * Public and static, so it can set messagesManager without a whole injector. It calls get on
     * every use, so repeated calls may assign different objects if the provider creates new ones.
     */
    public static void injectMMessagesManager(SettingsActivity instance, Provider<MessagesManager> mMessagesManagerProvider) {
        instance.messagesManager = mMessagesManagerProvider.get();
    }
}
