/*
 * Produces SocialFeedUseCase objects for Dagger from five providers: user credentials, a Kotlin
 * CoroutineScope, the club feed API client, the feed DAO and a network info use case. get()
 * resolves each provider anew per call and forwards the values, through newInstance, to the use
 * case constructor.
 */
package com.tortevo.mobile.club_feed.ui.feed.usecase;

import com.tortevo.mobile.club_feed.client.ClubFeedApi;
import com.tortevo.mobile.club_feed.database.FeedDao;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SocialFeedUseCase_Factory implements Factory<SocialFeedUseCase> {
  /**
   * Read only when get() runs, not when this factory is constructed, so each use case receives
   * whatever credentials the provider returns at that moment.
   */
  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ClubFeedApi> clubFeedApiProvider;

  private final Provider<FeedDao> feedDaoProvider;

  private final Provider<INetworkInfoUseCase> networkInfoUseCaseProvider;

  public SocialFeedUseCase_Factory(Provider<UserCredentials> userCredentialsProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<ClubFeedApi> clubFeedApiProvider,
      Provider<FeedDao> feedDaoProvider,
      Provider<INetworkInfoUseCase> networkInfoUseCaseProvider) {
    this.userCredentialsProvider = userCredentialsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.clubFeedApiProvider = clubFeedApiProvider;
    this.feedDaoProvider = feedDaoProvider;
    this.networkInfoUseCaseProvider = networkInfoUseCaseProvider;
  }

  @Override
  public SocialFeedUseCase get() {
    // The CoroutineScope comes from its provider rather than being created here. Any coroutines
    // the use case starts in it are therefore cancelled along with that scope, not with the use
    // case.
    return newInstance(userCredentialsProvider.get(), coroutineScopeProvider.get(), clubFeedApiProvider.get(), feedDaoProvider.get(), networkInfoUseCaseProvider.get());
  }

  public static SocialFeedUseCase_Factory create(
      Provider<UserCredentials> userCredentialsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ClubFeedApi> clubFeedApiProvider, Provider<FeedDao> feedDaoProvider,
      Provider<INetworkInfoUseCase> networkInfoUseCaseProvider) {
    return new SocialFeedUseCase_Factory(userCredentialsProvider, coroutineScopeProvider, clubFeedApiProvider, feedDaoProvider, networkInfoUseCaseProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies; it skips the providers
   * entirely.
   */
  public static SocialFeedUseCase newInstance(UserCredentials userCredentials,
      CoroutineScope coroutineScope, ClubFeedApi clubFeedApi, FeedDao feedDao,
      INetworkInfoUseCase networkInfoUseCase) {
    return new SocialFeedUseCase(userCredentials, coroutineScope, clubFeedApi, feedDao, networkInfoUseCase);
  }
}
