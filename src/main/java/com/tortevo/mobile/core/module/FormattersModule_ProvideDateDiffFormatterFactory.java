/*
 * Supplies an IDateDiffFormatter. On each get() call it takes a DateDifFormatter from the provider
 * and passes it through FormattersModule.provideDateDiffFormatter. A null result is refused with
 * an exception. Whether callers share one formatter depends only on how the provider and the
 * module binding are scoped.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.core.util.DateDifFormatter;
import com.tortevo.mobile.utils.IDateDiffFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormattersModule_ProvideDateDiffFormatterFactory implements Factory<IDateDiffFormatter> {
  private final FormattersModule module;

  private final Provider<DateDifFormatter> dateDiffFormatterProvider;

  public FormattersModule_ProvideDateDiffFormatterFactory(FormattersModule module,
      Provider<DateDifFormatter> dateDiffFormatterProvider) {
    this.module = module;
    this.dateDiffFormatterProvider = dateDiffFormatterProvider;
  }

  @Override
  public IDateDiffFormatter get() {
    // Uses the static helper below, which can also be called directly with a module and a
    // formatter.
    return provideDateDiffFormatter(module, dateDiffFormatterProvider.get());
  }

  public static FormattersModule_ProvideDateDiffFormatterFactory create(FormattersModule module,
      Provider<DateDifFormatter> dateDiffFormatterProvider) {
    // Creates a separate factory on each call; nothing is cached here.
    return new FormattersModule_ProvideDateDiffFormatterFactory(module, dateDiffFormatterProvider);
  }

  public static IDateDiffFormatter provideDateDiffFormatter(FormattersModule module,
      DateDifFormatter dateDiffFormatter) {
    // Fails with a NullPointerException carrying this message when the module returns null, rather
    // than handing null to the caller.
    return Preconditions.checkNotNull(module.provideDateDiffFormatter(dateDiffFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
