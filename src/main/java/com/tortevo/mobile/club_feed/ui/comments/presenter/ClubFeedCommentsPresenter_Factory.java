/*
 * Builds ClubFeedCommentsPresenter objects for Dagger from six providers: the presenter arguments,
 * the comments and social feed use cases, the comments data adapter, a NetworkingErrorView and the
 * comments navigation. The constructor or create() only stores the providers, and get() queries
 * them. get() resolves all six and passes them by position to newInstance(), the single place that
 * calls the presenter constructor, so its parameter order must match that constructor's.
 */
package com.tortevo.mobile.club_feed.ui.comments.presenter;

import com.tortevo.mobile.club_feed.ui.comments.adapter.IClubFeedCommentsDataAdapter;
import com.tortevo.mobile.club_feed.ui.comments.navigation.IClubFeedCommentsNavigation;
import com.tortevo.mobile.club_feed.ui.comments.usecase.IClubFeedCommentsUseCase;
import com.tortevo.mobile.club_feed.ui.feed.usecase.ISocialFeedUseCase;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubFeedCommentsPresenter_Factory implements Factory<ClubFeedCommentsPresenter> {
  private final Provider<ClubFeedCommentsPresenterArguments> argumentsProvider;

  private final Provider<IClubFeedCommentsUseCase> commentsUseCaseProvider;

  private final Provider<ISocialFeedUseCase> feedUseCaseProvider;

  private final Provider<IClubFeedCommentsDataAdapter> dataAdapterProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<IClubFeedCommentsNavigation> navigationProvider;

  /**
   * Nothing is checked here; a null provider shows up only as a NullPointerException when get()
   * calls it.
   */
  public ClubFeedCommentsPresenter_Factory(
      Provider<ClubFeedCommentsPresenterArguments> argumentsProvider,
      Provider<IClubFeedCommentsUseCase> commentsUseCaseProvider,
      Provider<ISocialFeedUseCase> feedUseCaseProvider,
      Provider<IClubFeedCommentsDataAdapter> dataAdapterProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<IClubFeedCommentsNavigation> navigationProvider) {
    this.argumentsProvider = argumentsProvider;
    this.commentsUseCaseProvider = commentsUseCaseProvider;
    this.feedUseCaseProvider = feedUseCaseProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.errorViewProvider = errorViewProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ClubFeedCommentsPresenter get() {
    // Providers are queried left to right, arguments first and navigation last. If any of them
    // throws, construction stops before a presenter exists. Each successful call yields a new
    // presenter.
    return newInstance(argumentsProvider.get(), commentsUseCaseProvider.get(), feedUseCaseProvider.get(), dataAdapterProvider.get(), errorViewProvider.get(), navigationProvider.get());
  }

  public static ClubFeedCommentsPresenter_Factory create(
      Provider<ClubFeedCommentsPresenterArguments> argumentsProvider,
      Provider<IClubFeedCommentsUseCase> commentsUseCaseProvider,
      Provider<ISocialFeedUseCase> feedUseCaseProvider,
      Provider<IClubFeedCommentsDataAdapter> dataAdapterProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<IClubFeedCommentsNavigation> navigationProvider) {
    return new ClubFeedCommentsPresenter_Factory(argumentsProvider, commentsUseCaseProvider, feedUseCaseProvider, dataAdapterProvider, errorViewProvider, navigationProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code that holds them can build a presenter
   * without wrapping them in Provider objects.
   */
  public static ClubFeedCommentsPresenter newInstance(
      ClubFeedCommentsPresenterArguments arguments, IClubFeedCommentsUseCase commentsUseCase,
      ISocialFeedUseCase feedUseCase, IClubFeedCommentsDataAdapter dataAdapter,
      NetworkingErrorView errorView, IClubFeedCommentsNavigation navigation) {
    return new ClubFeedCommentsPresenter(arguments, commentsUseCase, feedUseCase, dataAdapter, errorView, navigation);
  }
}
