package com.obvefen;

import dagger.MembersInjector;

/**
 * CompositeSessionListener has no injected members, so this injector sets nothing.
 */
public final class CompositeSessionListener_MembersInjector implements MembersInjector<CompositeSessionListener> {

  public CompositeSessionListener_MembersInjector() {
  }

  /**
   * Returns a new stateless injector on every call.
   */
  public static MembersInjector<CompositeSessionListener> create() {
    return new CompositeSessionListener_MembersInjector();
  }

  @Override
  public void injectMembers(CompositeSessionListener instance) {
    // Only the null check runs, so a null instance still fails even with no members to set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}
