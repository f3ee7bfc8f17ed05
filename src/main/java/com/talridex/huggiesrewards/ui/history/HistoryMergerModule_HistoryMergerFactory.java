/*
 * Supplies a HistoryMerger for injection. On each get() it takes a TransactionsManager, a
 * ReceiptsManager and a ReceiptListenerProxy from their providers and hands them to
 * HistoryMergerModule.provideHistoryMerger. create builds the factory from the module and the
 * three providers. proxyHistoryMerger calls the module method directly with values the caller
 * already has.
 */
package com.talridex.huggiesrewards.ui.history;

import com.talridex.huggiesrewards.domain.history.HistoryMerger;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.transaction.TransactionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryMergerModule_HistoryMergerFactory implements Factory<HistoryMerger> {
  private final HistoryMergerModule module;

  private final Provider<TransactionsManager> transactionsManagerProvider;

  private final Provider<ReceiptsManager> receiptsManagerProvider;

  private final Provider<ReceiptListenerProxy> receiptListenerProxyProvider;

  public HistoryMergerModule_HistoryMergerFactory(
      HistoryMergerModule module,
      Provider<TransactionsManager> transactionsManagerProvider,
      Provider<ReceiptsManager> receiptsManagerProvider,
      Provider<ReceiptListenerProxy> receiptListenerProxyProvider) {
    this.module = module;
    this.transactionsManagerProvider = transactionsManagerProvider;
    this.receiptsManagerProvider = receiptsManagerProvider;
    this.receiptListenerProxyProvider = receiptListenerProxyProvider;
  }

  @Override
  public HistoryMerger get() {
    // Each call asks every provider for a value and caches nothing here. Whether the merger or its
    // dependencies are shared therefore depends on how those providers are scoped.
    HistoryMerger result =
        module.provideHistoryMerger(
            transactionsManagerProvider.get(),
            receiptsManagerProvider.get(),
            receiptListenerProxyProvider.get());
    // A null from the module fails here with NullPointerException carrying this message, so it
    // never reaches an injection site.
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<HistoryMerger> create(
      HistoryMergerModule module,
      Provider<TransactionsManager> transactionsManagerProvider,
      Provider<ReceiptsManager> receiptsManagerProvider,
      Provider<ReceiptListenerProxy> receiptListenerProxyProvider) {
    return new HistoryMergerModule_HistoryMergerFactory(
        module,
        transactionsManagerProvider,
        receiptsManagerProvider,
        receiptListenerProxyProvider);
  }

  /** Proxies {@link HistoryMergerModule#provideHistoryMerger(TransactionsManager, ReceiptsManager, ReceiptListenerProxy)}. */
  public static HistoryMerger proxyHistoryMerger(
      HistoryMergerModule instance,
      TransactionsManager transactionsManager,
      ReceiptsManager receiptsManager,
      ReceiptListenerProxy receiptListenerProxy) {
    // Unlike get(), this path has no null check, so whatever the module returns is passed straight
    // back.
    return instance.provideHistoryMerger(
        transactionsManager, receiptsManager, receiptListenerProxy);
  }
}
