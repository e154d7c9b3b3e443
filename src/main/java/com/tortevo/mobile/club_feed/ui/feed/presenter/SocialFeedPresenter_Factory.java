/*
 * Creates SocialFeedPresenter instances for Dagger by resolving six providers: use case, presenter
 * arguments, list adapter, navigation, error view and system utilities. get() fetches all six on
 * each call and hands them to newInstance, which passes them to the presenter constructor in the
 * same order. Nothing is cached here, so repeated get() calls return distinct presenters.
 */
package com.tortevo.mobile.club_feed.ui.feed.presenter;

import com.tortevo.mobile.club_feed.ui.feed.adapter.SocialListAdapter;
import com.tortevo.mobile.club_feed.ui.feed.navigation.ISocialFeedNavigation;
import com.tortevo.mobile.club_feed.ui.feed.usecase.ISocialFeedUseCase;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.util.ISystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialFeedPresenter_Factory implements Factory<SocialFeedPresenter> {
  private final Provider<ISocialFeedUseCase> useCaseProvider;

  private final Provider<SocialFeedPresenterArguments> argumentsProvider;

  private final Provider<SocialListAdapter> listAdapterProvider;

  private final Provider<ISocialFeedNavigation> navigationProvider;

  private final Provider<IErrorView> errorViewProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  public SocialFeedPresenter_Factory(Provider<ISocialFeedUseCase> useCaseProvider,
      Provider<SocialFeedPresenterArguments> argumentsProvider,
      Provider<SocialListAdapter> listAdapterProvider,
      Provider<ISocialFeedNavigation> navigationProvider,
      Provider<IErrorView> errorViewProvider, Provider<ISystemUtils> systemUtilsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.argumentsProvider = argumentsProvider;
    this.listAdapterProvider = listAdapterProvider;
    this.navigationProvider = navigationProvider;
    this.errorViewProvider = errorViewProvider;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public SocialFeedPresenter get() {
    // Providers are resolved left to right, so the use case is obtained before the arguments and
    // the list adapter. If any get() throws, no presenter is created, and objects already produced
    // by earlier providers in this call are discarded.
    return newInstance(useCaseProvider.get(), argumentsProvider.get(), listAdapterProvider.get(), navigationProvider.get(), errorViewProvider.get(), systemUtilsProvider.get());
  }

  public static SocialFeedPresenter_Factory create(
      Provider<ISocialFeedUseCase> useCaseProvider,
      Provider<SocialFeedPresenterArguments> argumentsProvider,
      Provider<SocialListAdapter> listAdapterProvider,
      Provider<ISocialFeedNavigation> navigationProvider,
      Provider<IErrorView> errorViewProvider, Provider<ISystemUtils> systemUtilsProvider) {
    return new SocialFeedPresenter_Factory(useCaseProvider, argumentsProvider, listAdapterProvider, navigationProvider, errorViewProvider, systemUtilsProvider);
  }

  /**
   * Accepts already-built dependencies, so a caller can construct a presenter without Provider
   * wrappers. The six arguments must be passed in the constructor's order.
   */
  public static SocialFeedPresenter newInstance(ISocialFeedUseCase useCase,
      SocialFeedPresenterArguments arguments, SocialListAdapter listAdapter,
      ISocialFeedNavigation navigation, IErrorView errorView, ISystemUtils systemUtils) {
    return new SocialFeedPresenter(useCase, arguments, listAdapter, navigation, errorView, systemUtils);
  }
}
