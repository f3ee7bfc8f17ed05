package com.talridex.huggiesrewards.domain.receipt;

import com.obvefen.api.ObveFen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds ReceiptListenerProxy from ObveFen, then injects its ReceiptsManager field.
 */
public final class ReceiptListenerProxy_Factory implements Factory<ReceiptListenerProxy> {
  /**
   * Holds injectors and providers only; each call to get() builds a new proxy.
   */
  private final MembersInjector<ReceiptListenerProxy> receiptListenerProxyMembersInjector;

  private final Provider<ObveFen> obveFenProvider;

  public ReceiptListenerProxy_Factory(
      MembersInjector<ReceiptListenerProxy> receiptListenerProxyMembersInjector,
      Provider<ObveFen> obveFenProvider) {
    this.receiptListenerProxyMembersInjector = receiptListenerProxyMembersInjector;
    this.obveFenProvider = obveFenProvider;
  }

  /**
   * Each call makes a new proxy from a fresh ObveFen.get() and then sets its ReceiptsManager
   * field, so the proxy is never handed out with that field unset.
   */
  @Override
  public ReceiptListenerProxy get() {
    return MembersInjectors.injectMembers(
        receiptListenerProxyMembersInjector, new ReceiptListenerProxy(obveFenProvider.get()));
  }

  public static Factory<ReceiptListenerProxy> create(
      MembersInjector<ReceiptListenerProxy> receiptListenerProxyMembersInjector,
      Provider<ObveFen> obveFenProvider) {
    return new ReceiptListenerProxy_Factory(receiptListenerProxyMembersInjector, obveFenProvider);
  }
}
