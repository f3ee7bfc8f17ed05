/*
 * Signs the stored account into ObveFen and applies a push-notification flag first. authenticate()
 * sets the flag, then requires an account to be stored, then takes one of two private paths. Both
 * paths end in RxObveFen.authenticateWithToken with the account's ObveFen token and the shared
 * session listener. The restart path first runs StartObveFenUsecase.restart() and authenticates
 * only if that restart did not give an error Result.
 */
package com.talridex.huggiesrewards.domain.auth;

import com.fernandocejas.arrow.checks.Preconditions;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.StartObveFenUsecase;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;
import com.obvefen.CompositeSessionListener;
import com.obvefen.RxObveFen;
import com.obvefen.api.ObveFen;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Signs the stored account into ObveFen with its ObveFen token, optionally restarting the
 * session first.
 */
public final class AuthenticateObveFenUsecase {

    private final ObveFen obveFen;
    private final StartObveFenUsecase startObveFenUsecase;
    private final Repository<Account> accountRepository;
    private final CompositeSessionListener compositeSessionListener;

    public AuthenticateObveFenUsecase(ObveFen obveFen,
                                       StartObveFenUsecase startObveFenUsecase,
                                       Repository<Account> accountRepository,
                                       CompositeSessionListener compositeSessionListener) {
        this.obveFen = obveFen;
        this.startObveFenUsecase = startObveFenUsecase;
        this.accountRepository = accountRepository;
        this.compositeSessionListener = compositeSessionListener;
    }

    /**
     * An error Result from restart is emitted once and the stream completes, so authentication is
     * skipped. Any other result leads to authentication.
     */
    private Observable<Result<Void>> authenticateWithRestart() {
        return startObveFenUsecase.restart().flatMap(new Func1<Result<Void>, Observable<Result<Void>>>() {
            @Override
            public Observable<Result<Void>> call(final Result<Void> result) {
                if (result.isError()) {
                    Observable.OnSubscribe<Result<Void>> _voidOnSubscribe = new Observable.OnSubscribe<Result<Void>>() {
                        @Override
                        public void call(Subscriber<? super Result<Void>> subscriber) {
                            subscriber.onNext(result);
                            subscriber.onCompleted();
                        }
                    };
                    return Observable.create(_voidOnSubscribe);
                }
                // The token is read when the restart result arrives, so an account stored after
                // authenticate() was called but before the restart finished is the one used.
                return RxObveFen.authenticateWithToken(obveFen, accountRepository.get().obveFenToken()
                        , compositeSessionListener);
            }
        });
    }

    private Observable<Result<Void>> authenticateWithoutRestart() {
        // The token is read at once, when authenticate() is called, not when the caller
        // subscribes.
        return RxObveFen.authenticateWithToken(obveFen, accountRepository.get().obveFenToken(), compositeSessionListener);
    }

    public Observable<Result<Void>> authenticate(boolean restart, boolean isPushNotificationEnabled) {
        // Applied before the null check, so the push setting changes even when the check below
        // throws.
        obveFen.getMessageManager().setPushNotificationEnabled(isPushNotificationEnabled);

        // Throws synchronously, before any observable is built, if no account is stored. Both
        // paths read this account's ObveFen token.
        Preconditions.checkNotNull(accountRepository.get(), "account == null");

        return restart ? authenticateWithRestart() : authenticateWithoutRestart();
    }
}
