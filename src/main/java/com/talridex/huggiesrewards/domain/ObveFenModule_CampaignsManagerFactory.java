/*
 * Dagger factory that turns a provider of ObveFen into a CampaignsManager. Each get fetches the
 * ObveFen again and asks the module for its manager, with nothing cached in between.
 */
package com.talridex.huggiesrewards.domain;

import com.obvefen.api.ObveFen;
import com.obvefen.api.campaign.CampaignsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CampaignsManager by asking the module for the manager of the provided ObveFen.
 */
public final class ObveFenModule_CampaignsManagerFactory
    implements Factory<CampaignsManager> {
  private final ObveFenModule module;
  private final Provider<ObveFen> obveFenProvider;

  public ObveFenModule_CampaignsManagerFactory(ObveFenModule module, Provider<ObveFen> obveFenProvider) {
    this.module = module;
    this.obveFenProvider = obveFenProvider;
  }

  @Override
  public CampaignsManager get() {
    // obveFenProvider.get() is evaluated on every call, so the manager comes from whatever ObveFen
    // that binding yields at that moment.
    CampaignsManager campaignsManager =
        module.provideCampaignsManager(obveFenProvider.get());
    if (campaignsManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return campaignsManager;
  }

  public static Factory<CampaignsManager> create(
      ObveFenModule module, Provider<ObveFen> obveFenProvider) {
    return new ObveFenModule_CampaignsManagerFactory(module, obveFenProvider);
  }

  /** Proxies {@link ObveFenModule#provideCampaignsManager}. */
  public static CampaignsManager proxyCampaignsManager(
      ObveFenModule instance, ObveFen obveFen) {
    // Bypasses the provider and the null check; the caller supplies the ObveFen itself.
    return instance.provideCampaignsManager(obveFen);
  }
}
