/*
 * Supplies ClubFeedWidgetView instances through dagger's Factory interface. On every get call it
 * takes the concrete ClubFeedWidgetListAdapter from its single provider and hands it to
 * newInstance, which calls the view constructor.
 */
package com.tortevo.mobile.club_feed.widget.view;

import com.tortevo.mobile.club_feed.widget.adapter.ClubFeedWidgetListAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubFeedWidgetView_Factory implements Factory<ClubFeedWidgetView> {
  private final Provider<ClubFeedWidgetListAdapter> clubFeedWidgetListAdapterProvider;

  public ClubFeedWidgetView_Factory(
      Provider<ClubFeedWidgetListAdapter> clubFeedWidgetListAdapterProvider) {
    this.clubFeedWidgetListAdapterProvider = clubFeedWidgetListAdapterProvider;
  }

  @Override
  public ClubFeedWidgetView get() {
    // No instance is cached, so each call yields a new view.
    return newInstance(clubFeedWidgetListAdapterProvider.get());
  }

  public static ClubFeedWidgetView_Factory create(
      Provider<ClubFeedWidgetListAdapter> clubFeedWidgetListAdapterProvider) {
    return new ClubFeedWidgetView_Factory(clubFeedWidgetListAdapterProvider);
  }

  public static ClubFeedWidgetView newInstance(ClubFeedWidgetListAdapter clubFeedWidgetListAdapter) {
    return new ClubFeedWidgetView(clubFeedWidgetListAdapter);
  }
}
