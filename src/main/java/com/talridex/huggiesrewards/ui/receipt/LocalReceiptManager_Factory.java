/*
 * Dagger Factory for LocalReceiptManager: it keeps the Provider of the receipt-list preference and
 * builds a manager from it on demand.
 */
package com.talridex.huggiesrewards.ui.receipt;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalReceiptManager_Factory implements Factory<LocalReceiptManager> {
  private final Provider<Preference<String>> localReceiptsProvider;

  public LocalReceiptManager_Factory(Provider<Preference<String>> localReceiptsProvider) {
    this.localReceiptsProvider = localReceiptsProvider;
  }

  @Override
  public LocalReceiptManager get() {
    // Builds a new manager on every call; that manager loads its list from the preference at
    // construction.
    return new LocalReceiptManager(localReceiptsProvider.get());
  }

  public static Factory<LocalReceiptManager> create(
      Provider<Preference<String>> localReceiptsProvider) {
    return new LocalReceiptManager_Factory(localReceiptsProvider);
  }
}
