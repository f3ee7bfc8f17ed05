package com.talridex.huggiesrewards.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity the component belongs to, in each of the types its users ask for, and its
 * support FragmentManager. The activity is also the {@link BaseFragment.Listener} of its fragments.
 */
@Module
public final class ActivityModule {
  /**
   * Kept for the component's whole life. Every binding below returns this one object, so Activity,
   * Context, BaseActivity and the listener are always the same instance.
   */
  private final BaseActivity activity;

  public ActivityModule(BaseActivity activity) {
    this.activity = activity;
  }

  @Provides
  FragmentManager fragmentManager() {
    return activity.getSupportFragmentManager();
  }

  @Provides
  BaseFragment.Listener fragmentListener() {
    return activity;
  }

  @Provides
  BaseActivity baseActivity() {
    return activity;
  }

  @Provides
  Activity activity() {
    return activity;
  }

  @Provides
  Context context() {
    return activity;
  }
}
