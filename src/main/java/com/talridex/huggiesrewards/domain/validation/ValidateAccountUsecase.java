/*
 * Turns a stream of accounts into a stream of booleans that are true only when the account's own
 * fields pass and its children pass. The account stream is split into two branches: one checks the
 * account fields, and the other passes the child list through ValidateChildrenUsecase. The two
 * results are then joined with a logical and.
 */
package com.talridex.huggiesrewards.domain.validation;

import com.fernandocejas.arrow.strings.Strings;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.Child;
import com.talridex.huggiesrewards.util.rx.BooleanFuncs;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import rx.Observable;
import rx.functions.Func1;

public class ValidateAccountUsecase implements Observable.Transformer<Account, Boolean> {

    private static final int MAXIMUM_AGE_YEARS = 100;

    private final ValidateChildrenUsecase validateChildren = new ValidateChildrenUsecase();

    @Override
    public Observable<Boolean> call(Observable<Account> requestObservable) {
        // replay(1).refCount() lets both branches share one upstream subscription, and it replays
        // the latest account to the second subscriber so that both branches see the same value.
        Observable<Account> accountObservable = requestObservable.replay(1).refCount();
        Observable<Boolean> accountValidations = accountObservable.map(new Func1<Account, Boolean>() {
            @Override
            public Boolean call(Account account) {
                // Age is counted in whole years, so someone 100 years and 11 months old gives 100
                // and passes. A person one day past their 101st birthday gives 101 and fails.
                return account.acceptTerms()
                        && account.acceptRewardsTerms()
                        && !Strings.isNullOrEmpty(account.firstName())
                        && !Strings.isNullOrEmpty(account.lastName())
                        && !Strings.isNullOrEmpty(account.postalCode())
                        && !Strings.isNullOrEmpty(account.stateProvince())
                        && account.country() != null
                        && account.birthday() != null
                        && account.birthday().until(LocalDate.now(), ChronoUnit.YEARS) <= MAXIMUM_AGE_YEARS;
            }
        });
        Observable<Boolean> childrenValidations = accountObservable
                .map(new Func1<Account, List<Child>>() {
                    @Override
                    public List<Child> call(Account account) {
                        return account.children();
                    }
                })
                .compose(validateChildren);
        // combineLatest emits only after both branches have produced a value. After that, it
        // re-emits whenever either branch changes.
        return Observable.combineLatest(accountValidations, childrenValidations, BooleanFuncs.and2());
    }
}
