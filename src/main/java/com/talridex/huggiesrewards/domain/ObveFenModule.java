package com.talridex.huggiesrewards.domain;

import android.app.Application;

import com.talridex.huggiesrewards.data.Environment;
import com.talridex.huggiesrewards.data.api.model.Account;
import com.talridex.huggiesrewards.data.api.model.ObveFenConfigFilePath;
import com.talridex.huggiesrewards.domain.auth.AuthenticateObveFenUsecase;
import com.talridex.huggiesrewards.util.Repository;
import com.obvefen.CompositeSessionListener;
import com.obvefen.api.ObveFen;
import com.obvefen.api.campaign.CampaignsManager;
import com.obvefen.api.loyaltycard.LoyaltyCardsManager;
import com.obvefen.api.message.MessagesManager;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.reward.RewardsManager;
import com.obvefen.api.transaction.TransactionsManager;

import dagger.Provides;

import java.util.Locale;

/**
 * Binds the ObveFen SDK object, its managers, the ObveFen use cases and the config file name. No
 * binding here has a scope, so every injection calls its method again.
 */
@dagger.Module
public final class ObveFenModule {

  @Provides ObveFen provideObveFen() {
    return ObveFen.getInstance();
  }

  /**
   * Each manager is read from whichever ObveFen is injected, as supplied by provideObveFen.
   */
  @Provides CampaignsManager provideCampaignsManager(ObveFen obveFen) {
    return obveFen.getCampaignsManager();
  }

  @Provides LoyaltyCardsManager provideLoyaltyCardsManager(ObveFen s) {
    return s.getLoyaltyCardsManager();
  }

  @Provides MessagesManager provideMessagesManager(ObveFen s) {
    return s.getMessageManager();
  }

  @Provides ReceiptsManager provideReceiptsManager(ObveFen s) {
      return s.getReceiptsManager();
  }

  @Provides RewardsManager provideRewardsManager(ObveFen s) {
      return s.getRewardsManager();
  }

  @Provides TransactionsManager provideTransactionsManager(ObveFen s) {
      return s.getTransactionsManager();
  }

  @Provides
  StartObveFenUsecase provideStartObveFenUsecase(ObveFen obveFen, Application application,
                                                   LocaleResolver localeResolver,
                                                   CompositeSessionListener sessionListener){
    return new StartObveFenUsecase(obveFen, application, localeResolver, sessionListener);
  }

  @Provides
  AuthenticateObveFenUsecase provideAuthenticateObveFenUsecase(ObveFen obveFen,
                                                                  StartObveFenUsecase startObveFenUsecase,
                                                                  Repository<Account> accountRepository,
                                                                 CompositeSessionListener sessionListener){
    return new AuthenticateObveFenUsecase(obveFen, startObveFenUsecase,
        accountRepository, sessionListener);
  }


  /**
   * Picks the ObveFen properties file by the resolved locale's country. Only Canada selects CA.
   * The US, every other country and an empty country all fall back to US. Example: an fr_CA locale
   * gives "SMPConfig-CA-Prod.properties".
   */
  @Provides @ObveFenConfigFilePath
  String provideObveFenConfigFileName(LocaleResolver localeResolver, Environment environment) {
    String country = localeResolver.resolveLocale().getCountry();
    String fileName = "SMPConfig-%s-Prod.properties";
    String prod;
    if (Locale.US.getCountry().equals(country)) {
      prod = "US";
    } else if (Locale.CANADA.getCountry().equals(country)) {
      prod = "CA";
    } else {
      prod = "US";
    }
    return String.format(fileName, prod);
  }
}
