package com.obvefen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds CompositeSessionListener with its no-argument constructor, then runs member injection on
 * it.
 */
public final class CompositeSessionListener_Factory implements Factory<CompositeSessionListener> {
  private final MembersInjector<CompositeSessionListener> compositeSessionListenerMembersInjector;

  public CompositeSessionListener_Factory(
      MembersInjector<CompositeSessionListener> compositeSessionListenerMembersInjector) {
    this.compositeSessionListenerMembersInjector = compositeSessionListenerMembersInjector;
  }

  @Override
  public CompositeSessionListener get() {
    // Every get() builds a new instance. This factory caches nothing, so it does not make the
    // class a single instance.
    return MembersInjectors.injectMembers(
        compositeSessionListenerMembersInjector, new CompositeSessionListener());
  }

  /**
   * Only wraps the injector; no listener is built until get().
   */
  public static Factory<CompositeSessionListener> create(
      MembersInjector<CompositeSessionListener> compositeSessionListenerMembersInjector) {
    return new CompositeSessionListener_Factory(compositeSessionListenerMembersInjector);
  }
}
