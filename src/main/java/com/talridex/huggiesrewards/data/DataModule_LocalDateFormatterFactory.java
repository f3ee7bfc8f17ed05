/*
 * Obtains a threeten DateTimeFormatter from the DataModule each time get() is called, with no
 * other input. A null from the module is refused with an exception. proxyLocalDateFormatter()
 * makes the same call unguarded.
 */
package com.talridex.huggiesrewards.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

public final class DataModule_LocalDateFormatterFactory implements Factory<DateTimeFormatter> {
  private final DataModule module;

  public DataModule_LocalDateFormatterFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(
            module.provideLocalDateFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DateTimeFormatter> create(DataModule module) {
    return new DataModule_LocalDateFormatterFactory(module);
  }

  /** Proxies {@link DataModule#provideLocalDateFormatter()}. */
  public static DateTimeFormatter proxyLocalDateFormatter(DataModule instance) {
    return instance.provideLocalDateFormatter();
  }
}
