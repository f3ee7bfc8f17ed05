package com.talridex.huggiesrewards.ui.history;

import com.obvefen.api.receipt.ReceiptsManager;
import com.obvefen.api.transaction.TransactionsManager;
import com.talridex.huggiesrewards.domain.history.HistoryMerger;
import com.talridex.huggiesrewards.domain.receipt.ReceiptListenerProxy;
import com.talridex.huggiesrewards.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the listener inherited from the base fragment, then the fields this fragment declares.
 */
public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<BaseFragment.Listener> listenerProvider;

  private final Provider<ReceiptListenerProxy> receiptListenerProxyProvider;

  private final Provider<TransactionsManager> transactionsManagerProvider;

  private final Provider<ReceiptsManager> receiptsManagerProvider;

  private final Provider<HistoryMerger> historyMergerProvider;

  public HistoryFragment_MembersInjector(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<ReceiptListenerProxy> receiptListenerProxyProvider,
      Provider<TransactionsManager> transactionsManagerProvider,
      Provider<ReceiptsManager> receiptsManagerProvider,
      Provider<HistoryMerger> historyMergerProvider) {
    this.listenerProvider = listenerProvider;
    this.receiptListenerProxyProvider = receiptListenerProxyProvider;
    this.transactionsManagerProvider = transactionsManagerProvider;
    this.receiptsManagerProvider = receiptsManagerProvider;
    this.historyMergerProvider = historyMergerProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<BaseFragment.Listener> listenerProvider,
      Provider<ReceiptListenerProxy> receiptListenerProxyProvider,
      Provider<TransactionsManager> transactionsManagerProvider,
      Provider<ReceiptsManager> receiptsManagerProvider,
      Provider<HistoryMerger> historyMergerProvider) {
    return new HistoryFragment_MembersInjector(listenerProvider, receiptListenerProxyProvider, transactionsManagerProvider, receiptsManagerProvider, historyMergerProvider);
  }

  /**
   * The inherited listener is set first, then the fields this fragment declares. Each provider is
   * asked once per call.
   */
  @Override
  public void injectMembers(HistoryFragment instance) {
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.listener = listenerProvider.get();
    instance.receiptListenerProxy = receiptListenerProxyProvider.get();
    instance.transactionsManager = transactionsManagerProvider.get();
    instance.receiptsManager = receiptsManagerProvider.get();
    // Each injection gets whatever the merger provider returns at that moment.
    instance.historyMerger = historyMergerProvider.get();
  }
}
