/*
 * Dagger factory for the ObveFen SDK object itself. The module returns ObveFen.getInstance(), and
 * this class adds only the null guard and the static create and proxy entry points.
 */
package com.talridex.huggiesrewards.domain;

import com.obvefen.api.ObveFen;

import dagger.internal.Factory;

/**
 * Supplies ObveFen by calling ObveFenModule.provideObveFen on every request.
 */
public final class ObveFenModule_ObveFenFactory implements Factory<ObveFen> {
  private final ObveFenModule module;

  public ObveFenModule_ObveFenFactory(ObveFenModule module) {
    this.module = module;
  }

  @Override
  public ObveFen get() {
    // No caching: each get goes back to the module, which calls ObveFen.getInstance() again.
    ObveFen obveFen = module.provideObveFen();
    if (obveFen == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return obveFen;
  }

  public static Factory<ObveFen> create(ObveFenModule module) {
    return new ObveFenModule_ObveFenFactory(module);
  }

  /** Proxies {@link ObveFenModule#provideObveFen}. */
  public static ObveFen proxyObveFen(ObveFenModule instance) {
    // Returns the module's value as is, without the null check in get.
    return instance.provideObveFen();
  }
}
