/*
 * Dagger members injector for OnlineRetailerDetailFragment. It holds one Provider per injected
 * field, including the listener declared on BaseFragment. injectMembers takes a value from each
 * provider and assigns it to the fragment. Each static inject method sets a single field from a
 * given provider. create builds an instance from the four providers, in the same order as the
 * constructor.
 */
package com.talridex.huggiesrewards.ui.buy;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.RecentlyVisitedUseCase;
import com.talridex.huggiesrewards.ui.BaseFragment;
import com.talridex.huggiesrewards.util.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineRetailerDetailFragment_MembersInjector implements MembersInjector<OnlineRetailerDetailFragment> {
    /**
     * Supplies the listener field inherited from BaseFragment, which is set together with the
     * fragment's own fields.
     */
    private final Provider<BaseFragment.Listener> listenerProvider;
    private final Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider;
    private final Provider<Repository<Account>> accountRepositoryProvider;
    private final Provider<Preference<Boolean>> postPurchaseAlarmStatusProvider;

    public OnlineRetailerDetailFragment_MembersInjector(Provider<BaseFragment.Listener> listenerProvider, Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider, Provider<Repository<Account>> accountRepositoryProvider, Provider<Preference<Boolean>> postPurchaseAlarmStatusProvider) {
        this.listenerProvider = listenerProvider;
        this.mRecentlyVisitedUseCaseProvider = mRecentlyVisitedUseCaseProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.postPurchaseAlarmStatusProvider = postPurchaseAlarmStatusProvider;
    }

    public static MembersInjector<OnlineRetailerDetailFragment> create(Provider<BaseFragment.Listener> listenerProvider, Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider, Provider<Repository<Account>> accountRepositoryProvider, Provider<Preference<Boolean>> postPurchaseAlarmStatusProvider) {
        return new OnlineRetailerDetailFragment_MembersInjector(listenerProvider, mRecentlyVisitedUseCaseProvider, accountRepositoryProvider, postPurchaseAlarmStatusProvider);
    }

    @Override
    public void injectMembers(OnlineRetailerDetailFragment instance) {
        // A null instance is rejected with an explicit NullPointerException before any field is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each get asks the provider again, so the binding's scope decides whether fragments
            // share one instance or get new ones.
            instance.listener = this.listenerProvider.get();
            instance.mRecentlyVisitedUseCase = this.mRecentlyVisitedUseCaseProvider.get();
            instance.accountRepository = this.accountRepositoryProvider.get();
            instance.postPurchaseAlarmStatus = this.postPurchaseAlarmStatusProvider.get();
        }
    }

    /**
     * Sets only this one field and leaves the others as they are. There is no null check, so a
     * null instance throws on the field access.
     */
    public static void injectAccountRepository(OnlineRetailerDetailFragment instance, Provider<Repository<Account>> accountRepositoryProvider) {
        instance.accountRepository = accountRepositoryProvider.get();
    }

    public static void injectMRecentlyVisitedUseCase(OnlineRetailerDetailFragment instance, Provider<RecentlyVisitedUseCase> mRecentlyVisitedUseCaseProvider) {
        instance.mRecentlyVisitedUseCase = mRecentlyVisitedUseCaseProvider.get();
    }

    public static void injectPostPurchaseAlarmStatus(OnlineRetailerDetailFragment instance, Provider<Preference<Boolean>> postPurchaseAlarmStatusProvider) {
        instance.postPurchaseAlarmStatus = postPurchaseAlarmStatusProvider.get();
    }
}
