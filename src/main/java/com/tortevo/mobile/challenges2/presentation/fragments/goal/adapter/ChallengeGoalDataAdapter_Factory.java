/*
 * Creates ChallengeGoalDataAdapter objects for Dagger from four providers: the goal view, an
 * Android Context, a challenges formatter and the user credentials. The constructor and create
 * only store the providers. get() resolves all four in that order and passes them to newInstance,
 * which calls the adapter constructor with the same argument order.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.goal.adapter;

import android.content.Context;

import com.tortevo.mobile.challenges2.presentation.fragments.goal.view.ChallengeGoalView;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.utils.IChallengesFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeGoalDataAdapter_Factory implements Factory<ChallengeGoalDataAdapter> {
  private final Provider<ChallengeGoalView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IChallengesFormatter> challengesFormatterProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  public ChallengeGoalDataAdapter_Factory(Provider<ChallengeGoalView> viewProvider,
      Provider<Context> contextProvider,
      Provider<IChallengesFormatter> challengesFormatterProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.challengesFormatterProvider = challengesFormatterProvider;
    this.userCredentialsProvider = userCredentialsProvider;
  }

  /**
   * Returns a new adapter on every call and asks the providers again each time. Any sharing of the
   * view or context between adapters comes from the providers themselves.
   */
  @Override
  public ChallengeGoalDataAdapter get() {
    return newInstance(viewProvider.get(), contextProvider.get(), challengesFormatterProvider.get(), userCredentialsProvider.get());
  }

  public static ChallengeGoalDataAdapter_Factory create(Provider<ChallengeGoalView> viewProvider,
      Provider<Context> contextProvider,
      Provider<IChallengesFormatter> challengesFormatterProvider,
      Provider<UserCredentials> userCredentialsProvider) {
    return new ChallengeGoalDataAdapter_Factory(viewProvider, contextProvider, challengesFormatterProvider, userCredentialsProvider);
  }

  /**
   * Lets callers build the adapter without providers when the four values are already at hand.
   */
  public static ChallengeGoalDataAdapter newInstance(ChallengeGoalView view, Context context,
      IChallengesFormatter challengesFormatter, UserCredentials userCredentials) {
    return new ChallengeGoalDataAdapter(view, context, challengesFormatter, userCredentials);
  }
}
