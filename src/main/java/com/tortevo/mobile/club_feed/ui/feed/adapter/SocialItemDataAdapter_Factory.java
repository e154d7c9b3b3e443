/*
 * Builds SocialItemDataAdapter instances for Dagger from four providers: a date-difference
 * formatter, workout and challenge view model factories, and an Android Context. get() resolves
 * every provider on each call and passes the values to newInstance in constructor order. Each call
 * therefore yields a new adapter unless an enclosing scope caches the result.
 */
package com.tortevo.mobile.club_feed.ui.feed.adapter;

import android.content.Context;

import com.tortevo.mobile.club_feed.ui.feed.utils.IChallengeViewModelFactory;
import com.tortevo.mobile.club_feed.ui.feed.utils.IWorkoutViewModelFactory;
import com.tortevo.mobile.utils.IDateDiffFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialItemDataAdapter_Factory implements Factory<SocialItemDataAdapter> {
  private final Provider<IDateDiffFormatter> dateFormatterProvider;

  private final Provider<IWorkoutViewModelFactory> workoutViewModelFactoryProvider;

  private final Provider<IChallengeViewModelFactory> challengeViewModelFactoryProvider;

  private final Provider<Context> contextProvider;

  public SocialItemDataAdapter_Factory(Provider<IDateDiffFormatter> dateFormatterProvider,
      Provider<IWorkoutViewModelFactory> workoutViewModelFactoryProvider,
      Provider<IChallengeViewModelFactory> challengeViewModelFactoryProvider,
      Provider<Context> contextProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.workoutViewModelFactoryProvider = workoutViewModelFactoryProvider;
    this.challengeViewModelFactoryProvider = challengeViewModelFactoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SocialItemDataAdapter get() {
    // All four providers are called, left to right, on every get(). If any of them throws, the
    // adapter constructor never runs and no adapter is returned.
    return newInstance(dateFormatterProvider.get(), workoutViewModelFactoryProvider.get(), challengeViewModelFactoryProvider.get(), contextProvider.get());
  }

  public static SocialItemDataAdapter_Factory create(
      Provider<IDateDiffFormatter> dateFormatterProvider,
      Provider<IWorkoutViewModelFactory> workoutViewModelFactoryProvider,
      Provider<IChallengeViewModelFactory> challengeViewModelFactoryProvider,
      Provider<Context> contextProvider) {
    return new SocialItemDataAdapter_Factory(dateFormatterProvider, workoutViewModelFactoryProvider, challengeViewModelFactoryProvider, contextProvider);
  }

  /**
   * Static entry point that skips providers, for callers that already hold all four dependencies.
   */
  public static SocialItemDataAdapter newInstance(IDateDiffFormatter dateFormatter,
      IWorkoutViewModelFactory workoutViewModelFactory,
      IChallengeViewModelFactory challengeViewModelFactory, Context context) {
    return new SocialItemDataAdapter(dateFormatter, workoutViewModelFactory, challengeViewModelFactory, context);
  }
}
