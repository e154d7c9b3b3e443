/*
 * Builds a ClubFeedWidgetListAdapter from an actions listener, a Context and an
 * IDateDiffFormatter. Unlike the other two inputs, the listener is passed on as its Provider
 * rather than as a resolved value, so the adapter itself decides when, and whether, to obtain it.
 */
package com.tortevo.mobile.club_feed.widget.adapter;

import android.content.Context;

import com.tortevo.mobile.club_feed.widget.listener.ClubFeedWidgetActionsListener;
import com.tortevo.mobile.utils.IDateDiffFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubFeedWidgetListAdapter_Factory implements Factory<ClubFeedWidgetListAdapter> {
  private final Provider<ClubFeedWidgetActionsListener> actionsListenerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IDateDiffFormatter> dateFormatterProvider;

  public ClubFeedWidgetListAdapter_Factory(
      Provider<ClubFeedWidgetActionsListener> actionsListenerProvider,
      Provider<Context> contextProvider, Provider<IDateDiffFormatter> dateFormatterProvider) {
    this.actionsListenerProvider = actionsListenerProvider;
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public ClubFeedWidgetListAdapter get() {
    // actionsListenerProvider is handed over without calling get, so no listener is created here;
    // only the context and the formatter are resolved at construction time.
    return newInstance(actionsListenerProvider, contextProvider.get(), dateFormatterProvider.get());
  }

  public static ClubFeedWidgetListAdapter_Factory create(
      Provider<ClubFeedWidgetActionsListener> actionsListenerProvider,
      Provider<Context> contextProvider, Provider<IDateDiffFormatter> dateFormatterProvider) {
    return new ClubFeedWidgetListAdapter_Factory(actionsListenerProvider, contextProvider, dateFormatterProvider);
  }

  /**
   * Takes the listener's provider rather than an instance, matching the adapter constructor;
   * direct callers must supply a Provider as well.
   */
  public static ClubFeedWidgetListAdapter newInstance(
      Provider<ClubFeedWidgetActionsListener> actionsListenerProvider, Context context,
      IDateDiffFormatter dateFormatter) {
    return new ClubFeedWidgetListAdapter(actionsListenerProvider, context, dateFormatter);
  }
}
