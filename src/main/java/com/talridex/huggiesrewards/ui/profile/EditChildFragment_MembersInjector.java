/*
 * Copies four dependencies from providers into the fields of an EditChildFragment. The constructor
 * or create stores the providers. Each injectMembers call asks every provider for a value once and
 * assigns the results to listener, updateAccountUsecase, fragmentManager and photoManager, in that
 * order. The static inject methods do the same for a single field, so a caller can set just that
 * field.
 */
package com.talridex.huggiesrewards.ui.profile;

import androidx.fragment.app.FragmentManager;

import com.talridex.huggiesrewards.domain.UpdateAccountUsecase;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state but the four providers, so one instance can inject any number of fragments;
 * whether each get returns a new or a shared object is up to the provider.
 */
public final class EditChildFragment_MembersInjector implements MembersInjector<EditChildFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<UpdateAccountUsecase> updateAccountUsecaseProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider;

  public EditChildFragment_MembersInjector(Provider<BaseFragment.Listener> listenerProvider,
      Provider<UpdateAccountUsecase> updateAccountUsecaseProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider) {
    this.listenerProvider = listenerProvider;
    this.updateAccountUsecaseProvider = updateAccountUsecaseProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.childProfilePhotoManagerProvider = childProfilePhotoManagerProvider;
  }

  public static MembersInjector<EditChildFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<UpdateAccountUsecase> updateAccountUsecaseProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider) {
    return new EditChildFragment_MembersInjector(listenerProvider, updateAccountUsecaseProvider, fragmentManagerProvider, childProfilePhotoManagerProvider);
  }

  @Override
  public void injectMembers(EditChildFragment instance) {
    // Rejects null before any provider is called, so no dependency is created for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.listener = listenerProvider.get();
    instance.updateAccountUsecase = updateAccountUsecaseProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.photoManager = childProfilePhotoManagerProvider.get();
  }

  /**
   * Each static helper calls get on its provider once per call, so calling it again replaces the
   * field with whatever the provider returns next.
   */
  public static void injectChildProfilePhotoManager(EditChildFragment instance,
      Provider<ChildProfilePhotoManager> childProfilePhotoManagerProvider) {
    instance.photoManager = childProfilePhotoManagerProvider.get();
  }

  public static void injectFragmentManager(EditChildFragment instance,
      Provider<FragmentManager> fragmentManagerProvider) {
    instance.fragmentManager = fragmentManagerProvider.get();
  }

  public static void injectUpdateAccountUsecase(EditChildFragment instance,
      Provider<UpdateAccountUsecase> updateAccountUsecaseProvider) {
    instance.updateAccountUsecase = updateAccountUsecaseProvider.get();
  }
}
