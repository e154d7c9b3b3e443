/*
 * Creates GuestPassPresenter for Dagger from fourteen dependencies. They include navigation, the
 * data adapter, two guest-pass use cases, error and progress views, user credentials, date-time
 * and system helpers, brand config, a config DAO, a Google Pay barcode use case, the presenter
 * Arguments and a delayed timer use case. The constructor and create just keep the providers.
 * get() resolves all of them in declaration order and passes them to newInstance, which calls the
 * presenter constructor, so every dependency is fetched at the moment a presenter is requested.
 */
package com.tortevo.mobile.guest_pass.main.presenter;

import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase;
import com.tortevo.mobile.common.usecases.IDelayedTimerUseCase;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.IDateTimeUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.guest_pass.main.adapter.IGuestPassDataAdapter;
import com.tortevo.mobile.guest_pass.main.navigation.GuestPassNavigation;
import com.tortevo.mobile.guest_pass.main.usecase.IGuestPassUseCase;
import com.tortevo.mobile.guest_pass.widget.usecase.ILoadGuestPassUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestPassPresenter_Factory implements Factory<GuestPassPresenter> {
  /**
   * Fields hold providers rather than values, so nothing is resolved while the factory itself is
   * created; resolution waits for get().
   */
  private final Provider<GuestPassNavigation> navigationProvider;

  private final Provider<IGuestPassDataAdapter> adapterProvider;

  private final Provider<ILoadGuestPassUseCase> loadGuestPassUseCaseProvider;

  /**
   * Two separate guest-pass use cases are injected, this one and the loading use case above, and
   * their distinct types keep the positional arguments from being swapped without a compile error.
   */
  private final Provider<IGuestPassUseCase> useCaseProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<Progressing> progressViewProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<IDateTimeUseCase> dateTimeUseCaseProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  private final Provider<IGooglePayBarcodeUseCase> googlePayBarcodeUseCaseProvider;

  private final Provider<GuestPassPresenter.Arguments> argumentsProvider;

  private final Provider<IDelayedTimerUseCase> delayedTimerUseCaseProvider;

  /**
   * All fourteen parameters have distinct types, so swapping two of them here or in create fails
   * to compile rather than silently crossing values.
   */
  public GuestPassPresenter_Factory(Provider<GuestPassNavigation> navigationProvider,
      Provider<IGuestPassDataAdapter> adapterProvider,
      Provider<ILoadGuestPassUseCase> loadGuestPassUseCaseProvider,
      Provider<IGuestPassUseCase> useCaseProvider, Provider<NetworkingErrorView> errorViewProvider,
      Provider<Progressing> progressViewProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider,
      Provider<ISystemUtils> systemUtilsProvider, Provider<IBrandConfig> brandConfigProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<IGooglePayBarcodeUseCase> googlePayBarcodeUseCaseProvider,
      Provider<GuestPassPresenter.Arguments> argumentsProvider,
      Provider<IDelayedTimerUseCase> delayedTimerUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.adapterProvider = adapterProvider;
    this.loadGuestPassUseCaseProvider = loadGuestPassUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorViewProvider = errorViewProvider;
    this.progressViewProvider = progressViewProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.dateTimeUseCaseProvider = dateTimeUseCaseProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.configDAOProvider = configDAOProvider;
    this.googlePayBarcodeUseCaseProvider = googlePayBarcodeUseCaseProvider;
    this.argumentsProvider = argumentsProvider;
    this.delayedTimerUseCaseProvider = delayedTimerUseCaseProvider;
  }

  @Override
  public GuestPassPresenter get() {
    // Every provider is asked for a value on each call, so each presenter receives whatever the
    // providers return at that time; shared instances come only from how those providers are
    // scoped, not from this factory.
    return newInstance(navigationProvider.get(), adapterProvider.get(), loadGuestPassUseCaseProvider.get(), useCaseProvider.get(), errorViewProvider.get(), progressViewProvider.get(), userCredentialsProvider.get(), dateTimeUseCaseProvider.get(), systemUtilsProvider.get(), brandConfigProvider.get(), configDAOProvider.get(), googlePayBarcodeUseCaseProvider.get(), argumentsProvider.get(), delayedTimerUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it only stores the providers and resolves nothing.
   */
  public static GuestPassPresenter_Factory create(Provider<GuestPassNavigation> navigationProvider,
      Provider<IGuestPassDataAdapter> adapterProvider,
      Provider<ILoadGuestPassUseCase> loadGuestPassUseCaseProvider,
      Provider<IGuestPassUseCase> useCaseProvider, Provider<NetworkingErrorView> errorViewProvider,
      Provider<Progressing> progressViewProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider,
      Provider<ISystemUtils> systemUtilsProvider, Provider<IBrandConfig> brandConfigProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<IGooglePayBarcodeUseCase> googlePayBarcodeUseCaseProvider,
      Provider<GuestPassPresenter.Arguments> argumentsProvider,
      Provider<IDelayedTimerUseCase> delayedTimerUseCaseProvider) {
    return new GuestPassPresenter_Factory(navigationProvider, adapterProvider, loadGuestPassUseCaseProvider, useCaseProvider, errorViewProvider, progressViewProvider, userCredentialsProvider, dateTimeUseCaseProvider, systemUtilsProvider, brandConfigProvider, configDAOProvider, googlePayBarcodeUseCaseProvider, argumentsProvider, delayedTimerUseCaseProvider);
  }

  /**
   * Builds a presenter from values already in hand, without going through providers; get() relies
   * on it, so both paths construct the presenter the same way.
   */
  public static GuestPassPresenter newInstance(GuestPassNavigation navigation,
      IGuestPassDataAdapter adapter, ILoadGuestPassUseCase loadGuestPassUseCase,
      IGuestPassUseCase useCase, NetworkingErrorView errorView, Progressing progressView,
      UserCredentials userCredentials, IDateTimeUseCase dateTimeUseCase, ISystemUtils systemUtils,
      IBrandConfig brandConfig, ConfigDAO configDAO, IGooglePayBarcodeUseCase googlePayBarcodeUseCase,
      GuestPassPresenter.Arguments arguments, IDelayedTimerUseCase delayedTimerUseCase) {
    // The result needs no null check, since a constructor call never returns null.
    return new GuestPassPresenter(navigation, adapter, loadGuestPassUseCase, useCase, errorView, progressView, userCredentials, dateTimeUseCase, systemUtils, brandConfig, configDAO, googlePayBarcodeUseCase, arguments, delayedTimerUseCase);
  }
}
