/*
 * Builds a ChallengesWidgetView for Dagger by resolving the widget adapter provider on each get()
 * call and passing that adapter to the view's constructor.
 */
package com.tortevo.mobile.challenges.widget.view;

import com.tortevo.mobile.challenges.widget.adapter.ChallengesWidgetAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesWidgetView_Factory implements Factory<ChallengesWidgetView> {
  private final Provider<ChallengesWidgetAdapter> challengeWidgetAdapterProvider;

  public ChallengesWidgetView_Factory(
      Provider<ChallengesWidgetAdapter> challengeWidgetAdapterProvider) {
    this.challengeWidgetAdapterProvider = challengeWidgetAdapterProvider;
  }

  @Override
  public ChallengesWidgetView get() {
    // Each call makes a new view. Whether views share one adapter depends on how the adapter
    // provider is scoped.
    return newInstance(challengeWidgetAdapterProvider.get());
  }

  public static ChallengesWidgetView_Factory create(
      Provider<ChallengesWidgetAdapter> challengeWidgetAdapterProvider) {
    return new ChallengesWidgetView_Factory(challengeWidgetAdapterProvider);
  }

  /**
   * Builds the view from an adapter the caller already holds, with no provider involved.
   */
  public static ChallengesWidgetView newInstance(ChallengesWidgetAdapter challengeWidgetAdapter) {
    return new ChallengesWidgetView(challengeWidgetAdapter);
  }
}
