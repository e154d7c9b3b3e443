/*
 * Builds a ClubFeedPagerAdapter from a Context and a FragmentManager, each read from its own
 * provider on every get call. The static newInstance takes both values directly, so callers that
 * already hold them skip the providers.
 */
package com.tortevo.mobile.club_feed.ui.tabbed.adapter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubFeedPagerAdapter_Factory implements Factory<ClubFeedPagerAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<FragmentManager> fmProvider;

  public ClubFeedPagerAdapter_Factory(Provider<Context> contextProvider,
      Provider<FragmentManager> fmProvider) {
    this.contextProvider = contextProvider;
    this.fmProvider = fmProvider;
  }

  @Override
  public ClubFeedPagerAdapter get() {
    // Java evaluates arguments left to right, so the context provider is asked before the fragment
    // manager provider.
    return newInstance(contextProvider.get(), fmProvider.get());
  }

  public static ClubFeedPagerAdapter_Factory create(Provider<Context> contextProvider,
      Provider<FragmentManager> fmProvider) {
    return new ClubFeedPagerAdapter_Factory(contextProvider, fmProvider);
  }

  public static ClubFeedPagerAdapter newInstance(Context context, FragmentManager fm) {
    return new ClubFeedPagerAdapter(context, fm);
  }
}
