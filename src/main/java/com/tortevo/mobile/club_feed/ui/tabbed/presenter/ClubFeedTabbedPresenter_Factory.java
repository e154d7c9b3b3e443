/*
 * Builds a ClubFeedTabbedPresenter around an AnalyticsTracker taken from its provider. get fetches
 * a tracker on each call and delegates to newInstance, which only calls the constructor; create
 * just stores the provider for later get calls.
 */
package com.tortevo.mobile.club_feed.ui.tabbed.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubFeedTabbedPresenter_Factory implements Factory<ClubFeedTabbedPresenter> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ClubFeedTabbedPresenter_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ClubFeedTabbedPresenter get() {
    // Nothing here caches the result, so every call constructs a new presenter.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ClubFeedTabbedPresenter_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ClubFeedTabbedPresenter_Factory(analyticsTrackerProvider);
  }

  public static ClubFeedTabbedPresenter newInstance(AnalyticsTracker analyticsTracker) {
    return new ClubFeedTabbedPresenter(analyticsTracker);
  }
}
