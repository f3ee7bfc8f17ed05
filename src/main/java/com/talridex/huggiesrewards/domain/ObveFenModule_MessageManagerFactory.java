/*
 * Dagger factory that supplies the MessagesManager. Each get takes an ObveFen from its provider
 * and lets the module read that object's message manager.
 */
package com.talridex.huggiesrewards.domain;

import com.obvefen.api.ObveFen;
import com.obvefen.api.message.MessagesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MessagesManager by asking the module for the manager of the provided ObveFen.
 */
public final class ObveFenModule_MessageManagerFactory
    implements Factory<MessagesManager> {
  private final ObveFenModule module;
  private final Provider<ObveFen> obveFenProvider;

  public ObveFenModule_MessageManagerFactory(ObveFenModule module, Provider<ObveFen> obveFenProvider) {
    this.module = module;
    this.obveFenProvider = obveFenProvider;
  }

  @Override
  public MessagesManager get() {
    // Both the ObveFen and its manager are looked up again on every get, since this factory keeps
    // no instance.
    MessagesManager messagesManager =
        module.provideMessagesManager(obveFenProvider.get());
    // A null from the module is turned into a NullPointerException here rather than being
    // injected.
    if (messagesManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return messagesManager;
  }

  public static Factory<MessagesManager> create(
      ObveFenModule module, Provider<ObveFen> obveFenProvider) {
    return new ObveFenModule_MessageManagerFactory(module, obveFenProvider);
  }

  /** Proxies {@link ObveFenModule#provideMessagesManager}. */
  public static MessagesManager proxyMessageManager(
      ObveFenModule instance, ObveFen s) {
    // Direct module call with a caller-supplied ObveFen; it has no null check.
    return instance.provideMessagesManager(s);
  }
}
