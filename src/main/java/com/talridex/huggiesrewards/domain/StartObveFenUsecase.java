/*
 * Starts or restarts the ObveFen SDK session with an API key chosen from the country of the locale
 * that LocaleResolver resolves with no argument. start() and restart() follow the same steps:
 * resolve the locale, look up the key, set the locale on the ObveFen instance, then pass the
 * instance, the Application, the key and the shared session listener to RxObveFen. RxObveFen's
 * observable is returned unchanged. The locale is set before the session call, so the session
 * opens with the same locale the key was picked from.
 */
package com.talridex.huggiesrewards.domain;

import android.app.Application;
import android.text.TextUtils;

import com.talridex.huggiesrewards.util.Result;
import com.obvefen.CompositeSessionListener;
import com.obvefen.RxObveFen;
import com.obvefen.api.ObveFen;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Observable;

/**
 * Starts or restarts the ObveFen session. The API key is picked from the country of the resolved
 * locale.
 */
public final class StartObveFenUsecase {

    private static final String API_KEY_US = "YOUR_OBVEFEN_US_API_KEY";
    private static final String API_KEY_CA = "YOUR_OBVEFEN_CA_API_KEY";

    /**
     * Maps a country code to its key. The map is built once in the static block and wrapped
     * unmodifiable, so its entries cannot change at run time. The keys are the two-letter codes
     * that Locale.getCountry() returns, such as "US" and "CA".
     */
    private static final Map<String, String> COUNTRY_API_KEY_MAP;

    static {
        Map<String, String> countryApiKeyMap = new HashMap<>();
        countryApiKeyMap.put(Locale.US.getCountry(), API_KEY_US);
        countryApiKeyMap.put(Locale.CANADA.getCountry(), API_KEY_CA);

        COUNTRY_API_KEY_MAP = Collections.unmodifiableMap(countryApiKeyMap);
    }

    private final ObveFen obveFen;
    private final Application application;
    private final LocaleResolver localeResolver;
    private final CompositeSessionListener compositeSessionListener;

    public StartObveFenUsecase(ObveFen obveFen, Application application,
                                LocaleResolver localeResolver,
                                CompositeSessionListener compositeSessionListener) {
        this.obveFen = obveFen;
        this.application = application;
        this.localeResolver = localeResolver;
        this.compositeSessionListener = compositeSessionListener;
    }

    /**
     * A null or empty country falls back to the US key. Any other value goes through the map, so
     * "CA" gives the Canadian key, "US" gives the US key, and a country with no entry, such as
     * "FR", gives null.
     */
    private String getApiKey(String country) {
        String apiKey;
        if (!TextUtils.isEmpty(country)) {
            apiKey = COUNTRY_API_KEY_MAP.get(country);
        } else {
            apiKey = API_KEY_US;
        }
        return apiKey;
    }

    private String getConfigFileName(String country) {
        String apiStage;
        if (!Locale.US.getCountry().equals(country) &&
                Locale.CANADA.getCountry().equals(country)) {
            apiStage = "CA";
        } else {
            apiStage = "US";
        }

        return String.format("SMPConfig-%s-Prod.properties", apiStage);
    }

    /**
     * Uses the same key and locale rules as start(); only the RxObveFen call differs.
     */
    public Observable<Result<Void>> restart() {

        Locale locale = localeResolver.resolveLocale();
        String apiKey = getApiKey(locale.getCountry());
        // Set before restartSession so the restarted session uses the same locale the key came
        // from.
        obveFen.setCustomLocale(locale);
        return RxObveFen.restartSession(obveFen, application, apiKey, compositeSessionListener);
    }

    public Observable<Result<Void>> start() {

        Locale locale = localeResolver.resolveLocale();
        String apiKey = getApiKey(locale.getCountry());
        // Set before startSession so the new session uses the same locale the key came from.
        obveFen.setCustomLocale(locale);
        return RxObveFen.startSession(obveFen, application, apiKey, compositeSessionListener);
    }
}
