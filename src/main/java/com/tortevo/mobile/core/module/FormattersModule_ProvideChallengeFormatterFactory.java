/*
 * Supplies an IChallengesFormatter. On each get() call it takes a ChallengesFormatter from the
 * provider and passes it through FormattersModule.provideChallengeFormatter. A null result is
 * refused with an exception. The factory stores only the module and the provider, so reuse depends
 * on the provider.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.challenges2.util.ChallengesFormatter;
import com.tortevo.mobile.utils.IChallengesFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormattersModule_ProvideChallengeFormatterFactory implements Factory<IChallengesFormatter> {
  private final FormattersModule module;

  private final Provider<ChallengesFormatter> formatterProvider;

  public FormattersModule_ProvideChallengeFormatterFactory(FormattersModule module,
      Provider<ChallengesFormatter> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public IChallengesFormatter get() {
    // Goes through the static helper below, which callers can also use without a factory instance.
    return provideChallengeFormatter(module, formatterProvider.get());
  }

  public static FormattersModule_ProvideChallengeFormatterFactory create(FormattersModule module,
      Provider<ChallengesFormatter> formatterProvider) {
    // Returns a new factory on each call and keeps nothing shared.
    return new FormattersModule_ProvideChallengeFormatterFactory(module, formatterProvider);
  }

  public static IChallengesFormatter provideChallengeFormatter(FormattersModule module,
      ChallengesFormatter formatter) {
    // Throws a NullPointerException with this message if the module method returns null, so a null
    // never reaches the code that asked for the formatter.
    return Preconditions.checkNotNull(module.provideChallengeFormatter(formatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
