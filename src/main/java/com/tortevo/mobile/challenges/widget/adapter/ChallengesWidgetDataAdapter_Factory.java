/*
 * Builds a ChallengesWidgetDataAdapter for Dagger by resolving the view provider on each get()
 * call and passing the result to the adapter's constructor.
 */
package com.tortevo.mobile.challenges.widget.adapter;

import com.tortevo.mobile.challenges.widget.view.ChallengesWidgetView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesWidgetDataAdapter_Factory implements Factory<ChallengesWidgetDataAdapter> {
  private final Provider<ChallengesWidgetView> viewProvider;

  public ChallengesWidgetDataAdapter_Factory(Provider<ChallengesWidgetView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ChallengesWidgetDataAdapter get() {
    // A new data adapter is made on every call. Whether it receives a shared view depends on the
    // view provider's scoping.
    return newInstance(viewProvider.get());
  }

  public static ChallengesWidgetDataAdapter_Factory create(
      Provider<ChallengesWidgetView> viewProvider) {
    return new ChallengesWidgetDataAdapter_Factory(viewProvider);
  }

  /**
   * Builds the adapter directly from an existing view, bypassing the provider.
   */
  public static ChallengesWidgetDataAdapter newInstance(ChallengesWidgetView view) {
    return new ChallengesWidgetDataAdapter(view);
  }
}
