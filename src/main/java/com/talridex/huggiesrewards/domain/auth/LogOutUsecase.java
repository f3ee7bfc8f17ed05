/*
 * All clearing happens synchronously inside logOut() itself, before it returns, so calling it is
 * enough to log out; subscribing to the returned Observable adds nothing.
 */
package com.talridex.huggiesrewards.domain.auth;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.api.auth.ClientToken;
import com.talridex.huggiesrewards.data.api.auth.RegistrationToken;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.domain.StartObveFenUsecase;
import com.talridex.huggiesrewards.ui.receipt.LocalReceiptManager;
import com.talridex.huggiesrewards.util.Repository;
import com.talridex.huggiesrewards.util.Result;
import com.obvefen.api.ObveFen;
import com.obvefen.api.identity.IdentityManager;

import rx.Observable;

/**
 * Clears the local session: tokens, cached account, ObveFen identity and push settings, and
 * stored receipts.
 */
public final class LogOutUsecase {
    private final ObveFen obveFen;
    private final StartObveFenUsecase startObveFenUsecase;
    private final Preference<String> clientToken;
    private final Preference<String> registrationToken;
    private final Repository<Account> accountRepository;
    private final LocalReceiptManager localReceiptManager;

    public LogOutUsecase(ObveFen obveFen, StartObveFenUsecase startObveFenUsecase, @ClientToken Preference<String> clientToken, @RegistrationToken Preference<String> registrationToken, Repository<Account> accountRepository, LocalReceiptManager localReceiptManager) {
        this.obveFen = obveFen;
        this.startObveFenUsecase = startObveFenUsecase;
        this.clientToken = clientToken;
        this.registrationToken = registrationToken;
        this.accountRepository = accountRepository;
        this.localReceiptManager = localReceiptManager;
    }

    /**
     * The returned stream completes without emitting, so subscribers get only onCompleted and
     * never a Result, and callers must not wait for a value.
     */
    public Observable<Result<Void>> logOut() {

        // Clear all tokens
        clientToken.delete();
        // Deleting, rather than setting empty values, removes both tokens from preferences
        // entirely.
        registrationToken.delete();
        accountRepository.clear();

        //Clear all ObveFen-specific credentials
        IdentityManager.getInstance().logOutUser();
        // Both push settings live on the ObveFen instance passed in, while the user identity above
        // is cleared through the IdentityManager singleton.
        obveFen.getMessageManager().setPushNotificationEnabled(false);

        //To clear GCM push registration
        obveFen.getMessageManager().setGCMSenderID(null);

        //Clear receipts
        localReceiptManager.clearReceipts();

        return Observable.empty();

    }
}
