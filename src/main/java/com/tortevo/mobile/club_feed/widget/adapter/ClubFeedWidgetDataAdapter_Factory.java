/*
 * Builds a ClubFeedWidgetDataAdapter around a ClubFeedWidgetView drawn from its provider; get
 * fetches the view and delegates to newInstance, which only calls the constructor.
 */
package com.tortevo.mobile.club_feed.widget.adapter;

import com.tortevo.mobile.club_feed.widget.view.ClubFeedWidgetView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubFeedWidgetDataAdapter_Factory implements Factory<ClubFeedWidgetDataAdapter> {
  private final Provider<ClubFeedWidgetView> viewProvider;

  public ClubFeedWidgetDataAdapter_Factory(Provider<ClubFeedWidgetView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ClubFeedWidgetDataAdapter get() {
    // Each call takes the view from the provider again, so whether adapters share a view depends
    // on that provider's scoping.
    return newInstance(viewProvider.get());
  }

  public static ClubFeedWidgetDataAdapter_Factory create(
      Provider<ClubFeedWidgetView> viewProvider) {
    return new ClubFeedWidgetDataAdapter_Factory(viewProvider);
  }

  public static ClubFeedWidgetDataAdapter newInstance(ClubFeedWidgetView view) {
    return new ClubFeedWidgetDataAdapter(view);
  }
}
