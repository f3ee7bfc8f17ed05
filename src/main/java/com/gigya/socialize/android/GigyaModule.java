/*
 * Dagger module that supplies the Gigya service. Each time it provides the service, it initializes
 * it with the current activity and the qualified API key.
 */
package com.gigya.socialize.android;

import android.app.Activity;

import dagger.Provides;

@dagger.Module
public final class GigyaModule {

    @Provides GSAPI provideGSAPI(Activity activity, @GigyaApiKey String gigyaApiKey) {
        GSAPI gigyaService = GSAPI.getInstance();
        gigyaService.initialize(activity, gigyaApiKey);
        return gigyaService;
    }

}
