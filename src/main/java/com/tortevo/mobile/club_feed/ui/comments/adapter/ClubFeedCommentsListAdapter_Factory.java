/*
 * Supplies ClubFeedCommentsListAdapter instances for Dagger from one IDateDiffFormatter provider:
 * get() asks for a formatter and hands it to the adapter's constructor through newInstance().
 */
package com.tortevo.mobile.club_feed.ui.comments.adapter;

import com.tortevo.mobile.utils.IDateDiffFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubFeedCommentsListAdapter_Factory implements Factory<ClubFeedCommentsListAdapter> {
  private final Provider<IDateDiffFormatter> dateFormatterProvider;

  public ClubFeedCommentsListAdapter_Factory(Provider<IDateDiffFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public ClubFeedCommentsListAdapter get() {
    // Each call builds a new list adapter; whether the formatter is shared depends only on how its
    // provider is bound.
    return newInstance(dateFormatterProvider.get());
  }

  public static ClubFeedCommentsListAdapter_Factory create(
      Provider<IDateDiffFormatter> dateFormatterProvider) {
    return new ClubFeedCommentsListAdapter_Factory(dateFormatterProvider);
  }

  public static ClubFeedCommentsListAdapter newInstance(IDateDiffFormatter dateFormatter) {
    return new ClubFeedCommentsListAdapter(dateFormatter);
  }
}
