/*
 * Builds ClubFeedCommentsView objects for Dagger. get() pulls a ClubFeedCommentsListAdapter and a
 * Toaster from their providers and passes both, in that order, to the view constructor through
 * newInstance().
 */
package com.tortevo.mobile.club_feed.ui.comments.view;

import com.tortevo.mobile.club_feed.ui.comments.adapter.ClubFeedCommentsListAdapter;
import com.tortevo.mobile.core.Toaster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubFeedCommentsView_Factory implements Factory<ClubFeedCommentsView> {
  private final Provider<ClubFeedCommentsListAdapter> listAdapterProvider;

  private final Provider<Toaster> toasterProvider;

  public ClubFeedCommentsView_Factory(Provider<ClubFeedCommentsListAdapter> listAdapterProvider,
      Provider<Toaster> toasterProvider) {
    this.listAdapterProvider = listAdapterProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public ClubFeedCommentsView get() {
    // A new view is built on each call; whether the list adapter and toaster are shared between
    // views depends on how their providers are bound.
    return newInstance(listAdapterProvider.get(), toasterProvider.get());
  }

  public static ClubFeedCommentsView_Factory create(
      Provider<ClubFeedCommentsListAdapter> listAdapterProvider, Provider<Toaster> toasterProvider) {
    return new ClubFeedCommentsView_Factory(listAdapterProvider, toasterProvider);
  }

  public static ClubFeedCommentsView newInstance(ClubFeedCommentsListAdapter listAdapter,
      Toaster toaster) {
    return new ClubFeedCommentsView(listAdapter, toaster);
  }
}
