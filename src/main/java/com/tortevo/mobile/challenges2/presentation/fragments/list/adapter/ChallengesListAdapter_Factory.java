/*
 * Creates ChallengesListAdapter objects for Dagger. The constructor stores five providers. get()
 * resolves the challenge status, system utilities, formatter and Context, but passes the actions
 * listener on as its Provider, and newInstance hands all five to the adapter constructor in that
 * order.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.adapter;

import android.content.Context;

import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengeStatus;
import com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListActionsListener;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.utils.IChallengesFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengesListAdapter_Factory implements Factory<ChallengesListAdapter> {
  private final Provider<ChallengeStatus> challengeStatusProvider;

  /**
   * This factory never resolves this provider. The adapter receives the provider itself and can
   * look up the listener whenever it needs it, so the listener does not have to exist when the
   * adapter is built.
   */
  private final Provider<ChallengesListActionsListener> actionsListenerProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<IChallengesFormatter> challengesFormatterProvider;

  private final Provider<Context> contextProvider;

  public ChallengesListAdapter_Factory(Provider<ChallengeStatus> challengeStatusProvider,
      Provider<ChallengesListActionsListener> actionsListenerProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<IChallengesFormatter> challengesFormatterProvider,
      Provider<Context> contextProvider) {
    this.challengeStatusProvider = challengeStatusProvider;
    this.actionsListenerProvider = actionsListenerProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.challengesFormatterProvider = challengesFormatterProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call produces a new adapter. Its challenge status is whatever the status provider
   * returns at that moment.
   */
  @Override
  public ChallengesListAdapter get() {
    return newInstance(challengeStatusProvider.get(), actionsListenerProvider, systemUtilsProvider.get(), challengesFormatterProvider.get(), contextProvider.get());
  }

  public static ChallengesListAdapter_Factory create(
      Provider<ChallengeStatus> challengeStatusProvider,
      Provider<ChallengesListActionsListener> actionsListenerProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<IChallengesFormatter> challengesFormatterProvider,
      Provider<Context> contextProvider) {
    return new ChallengesListAdapter_Factory(challengeStatusProvider, actionsListenerProvider, systemUtilsProvider, challengesFormatterProvider, contextProvider);
  }

  /**
   * Callers who use this method directly must pass a Provider for the listener, not a listener
   * instance.
   */
  public static ChallengesListAdapter newInstance(ChallengeStatus challengeStatus,
      Provider<ChallengesListActionsListener> actionsListener, ISystemUtils systemUtils,
      IChallengesFormatter challengesFormatter, Context context) {
    return new ChallengesListAdapter(challengeStatus, actionsListener, systemUtils, challengesFormatter, context);
  }
}
