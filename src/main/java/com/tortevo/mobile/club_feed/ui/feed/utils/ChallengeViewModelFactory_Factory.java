/*
 * Creates ChallengeViewModelFactory instances for Dagger from an Android Context and a challenges
 * formatter. Both providers are resolved on every get() and passed to the constructor through
 * newInstance.
 */
package com.tortevo.mobile.club_feed.ui.feed.utils;

import android.content.Context;

import com.tortevo.mobile.utils.IChallengesFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeViewModelFactory_Factory implements Factory<ChallengeViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<IChallengesFormatter> challengesFormatterProvider;

  public ChallengeViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<IChallengesFormatter> challengesFormatterProvider) {
    this.contextProvider = contextProvider;
    this.challengesFormatterProvider = challengesFormatterProvider;
  }

  @Override
  public ChallengeViewModelFactory get() {
    // Context is fetched before the formatter. Neither value is kept here, so each call may
    // receive different instances if the providers are unscoped.
    return newInstance(contextProvider.get(), challengesFormatterProvider.get());
  }

  public static ChallengeViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<IChallengesFormatter> challengesFormatterProvider) {
    return new ChallengeViewModelFactory_Factory(contextProvider, challengesFormatterProvider);
  }

  public static ChallengeViewModelFactory newInstance(Context context,
      IChallengesFormatter challengesFormatter) {
    return new ChallengeViewModelFactory(context, challengesFormatter);
  }
}
