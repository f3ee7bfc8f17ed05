/*
 * Looks up the state age conditions for a country from a stored rules preference. These give a
 * state's minimum age and a state's index in the country's list, and decide whether a state is
 * valid for a country. Every lookup re-reads the preference and scans the lists linearly,
 * returning the first matching entry. Missing rules or a null country act as an empty list, so all
 * state lookups then fail or give their defaults.
 */
package com.talridex.huggiesrewards.domain.validation;

import androidx.annotation.Nullable;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.model.Country;
import com.talridex.huggiesrewards.data.api.model.CountryAgeCondition;
import com.talridex.huggiesrewards.data.api.model.FormatValidator;
import com.talridex.huggiesrewards.data.api.model.StateAgeCondition;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func2;

public final class ValidateStateUsecase {

    /**
     * This is returned by getStatePosition when the state is blank or not found.
     */
    public static final int NO_POSITION = -1;

    private final Preference<FormatValidator> validationRules;

    public ValidateStateUsecase(Preference<FormatValidator> validationRules) {
        this.validationRules = validationRules;
    }

    @Nullable
    private StateAgeCondition getStateAgeCondition(CharSequence state, Country country) {
        List<StateAgeCondition> stateAgeConditions = getStateAgeConditions(country);
        for (int i = 0, size = stateAgeConditions.size(); i < size; i++) {
            StateAgeCondition stateAgeCondition = stateAgeConditions.get(i);
            if (stateAgeCondition.state().equals(state)) {
                return stateAgeCondition;
            }
        }
        return null;
    }

    @Nullable
    public CountryAgeCondition getCountryAgeCondition(@Nullable Country country) {
        if (country == null || !validationRules.isSet()) {
            return null;
        }
        List<CountryAgeCondition> countryAgeConditions = validationRules.get().countryAgeConditions();
        for (CountryAgeCondition countryAgeCondition : countryAgeConditions) {
            if (country == countryAgeCondition.country()) {
                return countryAgeCondition;
            }
        }
        return null;
    }

    /**
     * An unknown state gives a minimum age of 0, so no lower age bound applies. The stored minimum
     * age is text, for example "19", which is parsed to 19. Text that is not a number makes
     * parseInt throw NumberFormatException.
     */
    public int getMinimumAge(CharSequence state, Country country) {
        StateAgeCondition stateAgeCondition = getStateAgeCondition(state, country);
        if (stateAgeCondition == null) {
            return 0;
        }

        return Integer.parseInt(stateAgeCondition.minimumAge());
    }

    /**
     * This returns the state list of the first entry for the country. It falls back to an
     * immutable empty list when the country is null, the rules are unset, or the country has no
     * entry.
     */
    public List<StateAgeCondition> getStateAgeConditions(@Nullable Country country) {
        if (country == null || !validationRules.isSet()) {
            return Collections.emptyList();
        }
        final List<CountryAgeCondition> countryAgeConditions = validationRules.get().countryAgeConditions();
        for (int i = 0, size = countryAgeConditions.size(); i < size; i++) {
            CountryAgeCondition countryAgeCondition = countryAgeConditions.get(i);
            if (country == countryAgeCondition.country()) {
                return countryAgeCondition.stateAgeConditions();
            }
        }
        return Collections.emptyList();
    }

    /**
     * A null or empty state gives NO_POSITION. Otherwise the result is the index of the state in
     * the country's list, for example 2 when the state is the third entry.
     */
    public int getStatePosition(CharSequence state, Country country) {

        if (state == null || state.equals("")) {
            return NO_POSITION;
        }

        List<StateAgeCondition> stateAgeConditions = getStateAgeConditions(country);
        for (int i = 0, size = stateAgeConditions.size(); i < size; i++) {
            StateAgeCondition stateAgeCondition = stateAgeConditions.get(i);
            if (stateAgeCondition.state().equals(state)) {
                return i;
            }
        }

        return NO_POSITION;
    }

    /**
     * The state is valid only when it is listed for this country. With no stored rules, every
     * state is therefore invalid.
     */
    public boolean isValid(CharSequence state, Country country) {
        return getStateAgeCondition(state, country) != null;
    }

    /**
     * combineLatest emits only after both state and country have emitted once. After that, it
     * re-checks on every change to either one.
     */
    public Observable.Transformer<CharSequence, Boolean> validate(final Observable<Country> countryObservable) {
        return new Observable.Transformer<CharSequence, Boolean>() {
            @Override
            public Observable<Boolean> call(Observable<CharSequence> stateObservable) {
                return Observable.combineLatest(stateObservable, countryObservable, new Func2<CharSequence, Country, Boolean>() {
                    @Override
                    public Boolean call(CharSequence state, Country country) {
                        return isValid(state, country);
                    }
                });
            }
        };
    }
}
