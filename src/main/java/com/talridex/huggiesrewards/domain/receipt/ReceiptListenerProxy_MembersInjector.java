package com.talridex.huggiesrewards.domain.receipt;

import com.obvefen.api.receipt.ReceiptsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ReceiptsManager field, the proxy's only injected member.
 */
public final class ReceiptListenerProxy_MembersInjector implements MembersInjector<ReceiptListenerProxy> {
  /**
   * Held as a provider, so each injection asks it again; an unscoped binding yields a new manager
   * per proxy.
   */
  private final Provider<ReceiptsManager> receiptsManagerProvider;

  public ReceiptListenerProxy_MembersInjector(Provider<ReceiptsManager> receiptsManagerProvider) {
    this.receiptsManagerProvider = receiptsManagerProvider;
  }

  public static MembersInjector<ReceiptListenerProxy> create(
      Provider<ReceiptsManager> receiptsManagerProvider) {
    return new ReceiptListenerProxy_MembersInjector(receiptsManagerProvider);
  }

  @Override
  public void injectMembers(ReceiptListenerProxy instance) {
    // A null instance is rejected with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.receiptsManager = receiptsManagerProvider.get();
  }

  /**
   * Sets the one field for callers holding an instance and a provider; a null instance throws
   * NullPointerException on the write itself.
   */
  public static void injectReceiptsManager(ReceiptListenerProxy instance,
      Provider<ReceiptsManager> receiptsManagerProvider) {
    instance.receiptsManager = receiptsManagerProvider.get();
  }
}
