package com.talridex.huggiesrewards.ui.signin;

import androidx.fragment.app.FragmentManager;

import com.talridex.huggiesrewards.domain.auth.ConfirmEmailUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ConfirmEmailFragment's fields, the inherited listener first.
 */
public final class ConfirmEmailFragment_MembersInjector implements MembersInjector<ConfirmEmailFragment> {
  /**
   * The listener belongs to BaseFragment. It is set before the fragment's own fields.
   */
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<ConfirmEmailUsecase> confirmEmailUsecaseProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public ConfirmEmailFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<ConfirmEmailUsecase> confirmEmailUsecaseProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.listenerProvider = listenerProvider;
    this.confirmEmailUsecaseProvider = confirmEmailUsecaseProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static MembersInjector<ConfirmEmailFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<ConfirmEmailUsecase> confirmEmailUsecaseProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ConfirmEmailFragment_MembersInjector(
        listenerProvider,
        confirmEmailUsecaseProvider,
        fragmentManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmEmailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly, so BaseFragment.listener must stay reachable from this package.
    instance.listener = listenerProvider.get();
    instance.confirmEmailUsecase = confirmEmailUsecaseProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
  }

  /**
   * Each helper sets one field from a single get() call. injectMembers does the same inline.
   */
  public static void injectConfirmEmailUsecase(ConfirmEmailFragment instance, Provider<ConfirmEmailUsecase> confirmEmailUsecaseProvider) {
    instance.confirmEmailUsecase = confirmEmailUsecaseProvider.get();
  }

  public static void injectFragmentManager(ConfirmEmailFragment instance, Provider<FragmentManager> fragmentManagerProvider) {
    instance.fragmentManager = fragmentManagerProvider.get();
  }
}
