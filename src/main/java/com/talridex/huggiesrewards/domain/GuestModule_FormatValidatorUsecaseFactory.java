/*
 * Dagger factory that builds a GetFormatValidatorUsecase. On each get() it resolves the
 * HuggiesService provider and passes the service to GuestModule. create() wraps the constructor,
 * and the proxy skips the provider.
 */
package com.talridex.huggiesrewards.domain;

import com.talridex.huggiesrewards.data.api.HuggiesService;
import com.talridex.huggiesrewards.domain.auth.GetFormatValidatorUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestModule_FormatValidatorUsecaseFactory implements Factory<GetFormatValidatorUsecase> {

    private final GuestModule module;
    private final Provider<HuggiesService> huggiesServiceProvider;

    public GuestModule_FormatValidatorUsecaseFactory(final GuestModule module, final Provider<HuggiesService> huggiesServiceProvider) {
        this.module = module;
        this.huggiesServiceProvider = huggiesServiceProvider;
    }

    public static Factory<GetFormatValidatorUsecase> create(final GuestModule module, final Provider<HuggiesService> huggiesServiceProvider) {
        return new GuestModule_FormatValidatorUsecaseFactory(module, huggiesServiceProvider);
    }

    /**
     * For callers that already hold a service. Unlike get(), it applies no null check.
     */
    public static GetFormatValidatorUsecase proxyFormatValidatorUsecase(final GuestModule module, final HuggiesService huggiesService) {
        return module.provideFormatValidatorUsecase(huggiesService);
    }

    @Override
    public GetFormatValidatorUsecase get() {
        // The service provider is asked again on each call. A null use case from the module is
        // rejected with a NullPointerException rather than returned.
        final GetFormatValidatorUsecase usecase = module.provideFormatValidatorUsecase(huggiesServiceProvider.get());
        if (null != usecase) {
            return usecase;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
