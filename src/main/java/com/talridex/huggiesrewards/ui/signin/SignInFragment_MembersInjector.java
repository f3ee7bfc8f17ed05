package com.talridex.huggiesrewards.ui.signin;

import com.f2prateek.rx.preferences.Preference;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.domain.auth.SignInUseCase;
import com.talridex.huggiesrewards.domain.validation.ValidatePatternUsecase;
import com.talridex.huggiesrewards.domain.validation.ValidationMessagesUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Fills SignInFragment's fields, the inherited listener first. Eight providers share the type Provider<Preference<Boolean>>, so the order must match DaggerSignInComponent's call.
 */
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<LocaleResolver> localeResolverProvider;

  private final Provider<List<HuggiesUrls>> huggiesUrlsesProvider;

  private final Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider;

  private final Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider;

  private final Provider<SignInUseCase> signInUsecaseProvider;

  /**
   * The eight Preference<Boolean> providers run from here to ccpasocialLoginEnabledProvider. Their
   * field names do not all match the fields they fill: ccpaFirebaseSwitchProvider fills
   * firebaseSwitchPreference, and ccpasocialLoginEnabledProvider fills ccpaSocialLogin.
   */
  private final Provider<Preference<Boolean>> hasSignedInBeforeProvider;

  private final Provider<Preference<Boolean>> ccpaSocialEnabledProvider;

  private final Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaKochavaSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaSmartcommSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaDNSDSwitchProvider;

  private final Provider<Preference<Boolean>> ccpaNmcSwitchProvider;

  private final Provider<Preference<Boolean>> ccpasocialLoginEnabledProvider;

  private final Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers calls get().
   */
  public SignInFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider,
      Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider,
      Provider<SignInUseCase> signInUsecaseProvider,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider,
      Provider<Preference<Boolean>> ccpaSocialEnabledProvider,
      Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaSmartcommSwitchProvider,
      Provider<Preference<Boolean>> ccpaDNSDSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<Preference<Boolean>> ccpasocialLoginEnabledProvider,
      Provider<UpdateAccountUsecase> updateAccountUsecaseProvider) {
    this.listenerProvider = listenerProvider;
    this.localeResolverProvider = localeResolverProvider;
    this.huggiesUrlsesProvider = huggiesUrlsesProvider;
    this.validatePasswordUsecaseProvider = validatePasswordUsecaseProvider;
    this.validationMessagesUsecaseProvider = validationMessagesUsecaseProvider;
    this.signInUsecaseProvider = signInUsecaseProvider;
    this.hasSignedInBeforeProvider = hasSignedInBeforeProvider;
    this.ccpaSocialEnabledProvider = ccpaSocialEnabledProvider;
    this.ccpaFirebaseSwitchProvider = ccpaFirebaseSwitchProvider;
    this.ccpaKochavaSwitchProvider = ccpaKochavaSwitchProvider;
    this.ccpaSmartcommSwitchProvider = ccpaSmartcommSwitchProvider;
    this.ccpaDNSDSwitchProvider = ccpaDNSDSwitchProvider;
    this.ccpaNmcSwitchProvider = ccpaNmcSwitchProvider;
    this.ccpasocialLoginEnabledProvider = ccpasocialLoginEnabledProvider;
    this.updateAccountUsecaseProvider = updateAccountUsecaseProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. A swap among the
   * Preference<Boolean> arguments still compiles, so check the order by name.
   */
  public static MembersInjector<SignInFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<LocaleResolver> localeResolverProvider,
      Provider<List<HuggiesUrls>> huggiesUrlsesProvider,
      Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider,
      Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider,
      Provider<SignInUseCase> signInUsecaseProvider,
      Provider<Preference<Boolean>> hasSignedInBeforeProvider,
      Provider<Preference<Boolean>> ccpaSocialEnabledProvider,
      Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider,
      Provider<Preference<Boolean>> ccpaKochavaSwitchProvider,
      Provider<Preference<Boolean>> ccpaSmartcommSwitchProvider,
      Provider<Preference<Boolean>> ccpaDNSDSwitchProvider,
      Provider<Preference<Boolean>> ccpaNmcSwitchProvider,
      Provider<Preference<Boolean>> ccpasocialLoginEnabledProvider,
      Provider<UpdateAccountUsecase> updateAccountUsecaseProvider) {
    return new SignInFragment_MembersInjector(
        listenerProvider,
        localeResolverProvider,
        huggiesUrlsesProvider,
        validatePasswordUsecaseProvider,
        validationMessagesUsecaseProvider,
        signInUsecaseProvider,
        hasSignedInBeforeProvider,
        ccpaSocialEnabledProvider,
        ccpaFirebaseSwitchProvider,
        ccpaKochavaSwitchProvider,
        ccpaSmartcommSwitchProvider,
        ccpaDNSDSwitchProvider,
        ccpaNmcSwitchProvider,
        ccpasocialLoginEnabledProvider,
        updateAccountUsecaseProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // Rejects a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited listener is assigned directly here. This class has no static injectListener,
    // so this is the only place in it that sets the listener.
    instance.listener = listenerProvider.get();
    // Fields are filled one by one in this order. If a provider throws, the fields above it are
    // already set and the ones below keep their old values.
    instance.localeResolver = localeResolverProvider.get();
    instance.huggiesUrls = huggiesUrlsesProvider.get();
    instance.validatePasswordUsecase = validatePasswordUsecaseProvider.get();
    instance.validationMessagesUsecase = validationMessagesUsecaseProvider.get();
    instance.signInUseCase = signInUsecaseProvider.get();
    // From here to ccpaSocialLogin, each field takes the provider with the matching position, not
    // the matching name. Check against the field list before reordering.
    instance.hasSignedInBefore = hasSignedInBeforeProvider.get();
    instance.ccpaSocialEnabled = ccpaSocialEnabledProvider.get();
    // Firebase, Kochava, Smartcomm, DNSD and Nmc switch preferences go into fields named
    // *SwitchPreference, not ccpa*.
    instance.firebaseSwitchPreference = ccpaFirebaseSwitchProvider.get();
    instance.kochavaSwitchPreference = ccpaKochavaSwitchProvider.get();
    instance.smartcommSwitchPreference = ccpaSmartcommSwitchProvider.get();
    instance.dnsdSwitchPreference = ccpaDNSDSwitchProvider.get();
    instance.nmcSwitchPreference = ccpaNmcSwitchProvider.get();
    instance.ccpaSocialLogin = ccpasocialLoginEnabledProvider.get();
    instance.updateAccountUsecase = updateAccountUsecaseProvider.get();
  }

  /**
   * Each static inject method sets one field and leaves the others alone. None of them checks for
   * a null instance, so a null fragment fails with a NullPointerException at the assignment.
   */
  public static void injectLocaleResolver(SignInFragment instance, Provider<LocaleResolver> localeResolverProvider) {
    instance.localeResolver = localeResolverProvider.get();
  }

  public static void injectHuggiesUrls(SignInFragment instance, Provider<List<HuggiesUrls>> huggiesUrlsesProvider) {
    instance.huggiesUrls = huggiesUrlsesProvider.get();
  }

  public static void injectValidatePasswordUsecase(SignInFragment instance, Provider<ValidatePatternUsecase> validatePasswordUsecaseProvider) {
    instance.validatePasswordUsecase = validatePasswordUsecaseProvider.get();
  }

  public static void injectValidationMessagesUsecase(SignInFragment instance, Provider<ValidationMessagesUsecase> validationMessagesUsecaseProvider) {
    instance.validationMessagesUsecase = validationMessagesUsecaseProvider.get();
  }

  public static void injectSignInUseCase(SignInFragment instance, Provider<SignInUseCase> signInUsecaseProvider) {
    instance.signInUseCase = signInUsecaseProvider.get();
  }

  public static void injectHasSignedInBefore(SignInFragment instance, Provider<Preference<Boolean>> hasSignedInBeforeProvider) {
    instance.hasSignedInBefore = hasSignedInBeforeProvider.get();
  }

  public static void injectCcpaSocialEnabled(SignInFragment instance, Provider<Preference<Boolean>> ccpaSocialEnabledProvider) {
    instance.ccpaSocialEnabled = ccpaSocialEnabledProvider.get();
  }

  public static void injectFirebaseSwitchPreference(SignInFragment instance, Provider<Preference<Boolean>> ccpaFirebaseSwitchProvider) {
    instance.firebaseSwitchPreference = ccpaFirebaseSwitchProvider.get();
  }

  public static void injectKochavaSwitchPreference(SignInFragment instance, Provider<Preference<Boolean>> ccpaKochavaSwitchProvider) {
    instance.kochavaSwitchPreference = ccpaKochavaSwitchProvider.get();
  }

  public static void injectSmartcommSwitchPreference(SignInFragment instance, Provider<Preference<Boolean>> ccpaSmartcommSwitchProvider) {
    instance.smartcommSwitchPreference = ccpaSmartcommSwitchProvider.get();
  }

  public static void injectDnsdSwitchPreference(SignInFragment instance, Provider<Preference<Boolean>> ccpaDNSDSwitchProvider) {
    instance.dnsdSwitchPreference = ccpaDNSDSwitchProvider.get();
  }

  public static void injectNmcSwitchPreference(SignInFragment instance, Provider<Preference<Boolean>> ccpaNmcSwitchProvider) {
    instance.nmcSwitchPreference = ccpaNmcSwitchProvider.get();
  }

  /**
   * The provider is named ccpasocialLoginEnabled but fills ccpaSocialLogin. It is a different
   * preference from ccpaSocialEnabled above.
   */
  public static void injectCcpaSocialLogin(SignInFragment instance, Provider<Preference<Boolean>> ccpasocialLoginEnabledProvider) {
    instance.ccpaSocialLogin = ccpasocialLoginEnabledProvider.get();
  }

  public static void injectUpdateAccountUsecase(SignInFragment instance, Provider<UpdateAccountUsecase> updateAccountUsecaseProvider) {
    instance.updateAccountUsecase = updateAccountUsecaseProvider.get();
  }
}
