/*
 * Chooses the Locale and Country the app uses from a fixed list of four supported locales. The
 * country comes from the stored account when it has one; otherwise it comes from the device
 * configuration, with US as the fallback. The language comes from a string resource. resolveLocale
 * then accepts the exact language-country pair, else that country's default locale, else en_US.
 */
package com.talridex.huggiesrewards.domain;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.fernandocejas.arrow.checks.Preconditions;
import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Country;
import com.talridex.huggiesrewards.util.Repository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class LocaleResolver {
    /**
     * Order matters: the first entry, Locale.US, is the default that defaultLocale() returns.
     */
    private static final List<Locale> SUPPORTED_LOCALES;
    /**
     * Only US and CA have defaults, and both are English. Any country missing from this map is
     * treated as unsupported.
     */
    private static final Map<String, Locale> COUNTRY_DEFAULT_LOCALE_MAP;

    static {
        {
            final List<Locale> mutableLocales = new ArrayList<Locale>();
            mutableLocales.addAll(Arrays.asList(
                    Locale.US,
                    new Locale("es", "US"),
                    Locale.CANADA,
                    Locale.CANADA_FRENCH));
            SUPPORTED_LOCALES = Collections.unmodifiableList(mutableLocales);
        }
        {
            final Map<String, Locale> mutableMap = new HashMap<String, Locale>();
            mutableMap.put(Locale.US.getCountry(), Locale.US);
            mutableMap.put(Locale.CANADA.getCountry(), Locale.CANADA);
            COUNTRY_DEFAULT_LOCALE_MAP = Collections.unmodifiableMap(mutableMap);
        }
    }

    private final Resources resources;
    private final Repository<Account> accountRepository;

    @Inject
    public LocaleResolver(Resources resources,  Repository<Account> accountRepository) {
        this.resources = resources;
        this.accountRepository = accountRepository;
    }

    private static Locale defaultLocale() {
        return SUPPORTED_LOCALES.get(0);
    }

    private static boolean isSupportedCountry(String country) {
        return COUNTRY_DEFAULT_LOCALE_MAP.containsKey(country);
    }

    private static boolean isSupportedLocale(Locale locale) {
        return SUPPORTED_LOCALES.contains(locale);
    }

    private String resolveCountry() {
        // An account country overrides the device setting and is returned as given, even if it is
        // not in the supported map.
        if (accountRepository.isSet() && accountRepository.get().country() != null) {
            return accountRepository.get().country().isoString;
        } else {
            final String country = resources.getConfiguration().locale.getCountry();
            // Example: a device locale of de_DE yields DE, which is not in the map, so US is
            // returned.
            return isSupportedCountry(country) ? country : defaultLocale().getCountry();
        }
    }

    private String resolveLanguage() {
        return resources.getString(R.string.language);
    }
    public Country getlocaleCountry(){

        String country = resolveCountry();
       // Any country other than CA, including US, maps to UNITED_STATES.
       if(country.equals("CA")){
           return Country.CANADA;
       }else if (country.equals("US")){
           return Country.UNITED_STATES;
       }else {
           return Country.UNITED_STATES;
       }

    }
    public Locale resolveLocale() {
        return resolveLocale(resolveCountry());
    }

    public Locale resolveLocale(@NonNull String country) {
        Preconditions.checkNotNull(country, "country == null");
        final String language = resolveLanguage();
        final Locale matchedLocale = new Locale(language, country);
        // Example: language fr with country CA matches CANADA_FRENCH. fr with US is not supported,
        // so the US default en_US is returned. Any language with MX returns en_US.
        if (isSupportedLocale(matchedLocale)) {
            return matchedLocale;
        } else if (isSupportedCountry(country)) {
            return COUNTRY_DEFAULT_LOCALE_MAP.get(country);
        } else {
            return defaultLocale();
        }
    }
}
