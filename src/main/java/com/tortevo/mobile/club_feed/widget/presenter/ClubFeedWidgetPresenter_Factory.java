/*
 * Builds ClubFeedWidgetPresenter objects for dagger's Provider-based injection. The seven
 * providers given to the constructor or to create are stored as they are. Each get call asks every
 * provider for a value and passes the results to newInstance, which calls the presenter
 * constructor directly. Nothing is cached here, so every get yields a new presenter. Whether its
 * collaborators are shared between presenters is up to the providers themselves.
 */
package com.tortevo.mobile.club_feed.widget.presenter;

import com.tortevo.mobile.club_feed.ui.feed.usecase.ISocialFeedUseCase;
import com.tortevo.mobile.club_feed.widget.adapter.IClubFeedWidgetDataAdapter;
import com.tortevo.mobile.club_feed.widget.adapter.IClubFeedWidgetListAdapter;
import com.tortevo.mobile.club_feed.widget.navigation.IClubFeedWidgetNavigation;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubFeedWidgetPresenter_Factory implements Factory<ClubFeedWidgetPresenter> {
  private final Provider<IClubFeedWidgetListAdapter> listAdapterProvider;

  private final Provider<IClubFeedWidgetDataAdapter> dataAdapterProvider;

  private final Provider<IClubFeedWidgetNavigation> navigationProvider;

  private final Provider<IFeaturesUseCase> featuresUseCaseProvider;

  private final Provider<ISocialFeedUseCase> useCaseProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  /**
   * Supplies the plain String feature id, the only dependency that is not an interface; it is read
   * again on every get call.
   */
  private final Provider<String> featureIdProvider;

  public ClubFeedWidgetPresenter_Factory(
      Provider<IClubFeedWidgetListAdapter> listAdapterProvider,
      Provider<IClubFeedWidgetDataAdapter> dataAdapterProvider,
      Provider<IClubFeedWidgetNavigation> navigationProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<ISocialFeedUseCase> useCaseProvider, Provider<ISystemUtils> systemUtilsProvider,
      Provider<String> featureIdProvider) {
    this.listAdapterProvider = listAdapterProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.navigationProvider = navigationProvider;
    this.featuresUseCaseProvider = featuresUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.featureIdProvider = featureIdProvider;
  }

  @Override
  public ClubFeedWidgetPresenter get() {
    // Providers are read in constructor order: list adapter, data adapter, navigation, features
    // use case, social feed use case, system utilities, feature id.
    return newInstance(listAdapterProvider.get(), dataAdapterProvider.get(), navigationProvider.get(), featuresUseCaseProvider.get(), useCaseProvider.get(), systemUtilsProvider.get(), featureIdProvider.get());
  }

  /**
   * A static alternative to the constructor that does no extra work, so both routes give
   * equivalent factories.
   */
  public static ClubFeedWidgetPresenter_Factory create(
      Provider<IClubFeedWidgetListAdapter> listAdapterProvider,
      Provider<IClubFeedWidgetDataAdapter> dataAdapterProvider,
      Provider<IClubFeedWidgetNavigation> navigationProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<ISocialFeedUseCase> useCaseProvider, Provider<ISystemUtils> systemUtilsProvider,
      Provider<String> featureIdProvider) {
    return new ClubFeedWidgetPresenter_Factory(listAdapterProvider, dataAdapterProvider, navigationProvider, featuresUseCaseProvider, useCaseProvider, systemUtilsProvider, featureIdProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without any providers; the
   * arguments are passed through in the same order.
   */
  public static ClubFeedWidgetPresenter newInstance(IClubFeedWidgetListAdapter listAdapter,
      IClubFeedWidgetDataAdapter dataAdapter, IClubFeedWidgetNavigation navigation,
      IFeaturesUseCase featuresUseCase, ISocialFeedUseCase useCase, ISystemUtils systemUtils,
      String featureId) {
    return new ClubFeedWidgetPresenter(listAdapter, dataAdapter, navigation, featuresUseCase, useCase, systemUtils, featureId);
  }
}
