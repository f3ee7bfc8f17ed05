/*
 * Dagger factory for ConfirmEmailUsecase. It holds one provider per module parameter, resolves all
 * three on each get() and passes them in order to GuestModule.provideConfirmEmailUsecase. The
 * static create() wraps the constructor, and proxyConfirmEmailUsecase() skips the providers when
 * the values are already at hand. get() never returns a null result from the module; it throws a
 * NullPointerException instead.
 */
package com.talridex.huggiesrewards.domain;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.domain.auth.ConfirmEmailUsecase;
import com.talridex.huggiesrewards.util.retrofit.HttpResultToThrowable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestModule_ConfirmEmailUsecaseFactory
        implements Factory<ConfirmEmailUsecase> {

    private final GuestModule module;
    private final Provider<HuggiesService> huggiesServiceProvider;
    private final Provider<HttpResultToThrowable> httpResultToThrowableProvider;
    private final Provider<Preference<String>> registrationTokenProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get().
     */
    public GuestModule_ConfirmEmailUsecaseFactory(final GuestModule module,
                                                  final Provider<HuggiesService> huggiesServiceProvider,
                                                  final Provider<HttpResultToThrowable> httpResultToThrowableProvider,
                                                  final Provider<Preference<String>> registrationTokenProvider) {
        this.module = module;
        this.huggiesServiceProvider = huggiesServiceProvider;
        this.httpResultToThrowableProvider = httpResultToThrowableProvider;
        this.registrationTokenProvider = registrationTokenProvider;
    }

    public static Factory<ConfirmEmailUsecase> create(final GuestModule module,
                                                      final Provider<HuggiesService> huggiesServiceProvider,
                                                      final Provider<HttpResultToThrowable> httpResultToThrowableProvider,
                                                      final Provider<Preference<String>> registrationTokenProvider) {
        return new GuestModule_ConfirmEmailUsecaseFactory(module,
                huggiesServiceProvider,
                httpResultToThrowableProvider,
                registrationTokenProvider);
    }

    /**
     * Arguments are in the module method's order: service, error mapper, then the registration
     * token preference. No null check is applied to the result.
     */
    public static ConfirmEmailUsecase proxyConfirmEmailUsecase(final GuestModule module,
                                                               final HuggiesService huggiesService,
                                                               final HttpResultToThrowable httpResultToThrowable,
                                                               final Preference<String> registrationTokenPreference) {
        return module.provideConfirmEmailUsecase(huggiesService, httpResultToThrowable, registrationTokenPreference);
    }

    @Override
    public ConfirmEmailUsecase get() {
        // Each get() resolves the three providers again, so if their bindings are unscoped every
        // call yields a use case built on fresh inputs.
        final ConfirmEmailUsecase usecase = module.provideConfirmEmailUsecase(
                huggiesServiceProvider.get(),
                httpResultToThrowableProvider.get(), registrationTokenProvider.get());
        if (null != usecase) {
            return usecase;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
