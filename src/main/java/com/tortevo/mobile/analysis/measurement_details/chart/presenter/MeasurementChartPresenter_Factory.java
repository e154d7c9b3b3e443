/*
 * Creates MeasurementChartPresenter instances from five providers: the chart use case, the
 * presenter's arguments, the chart data adapter, the details navigation and a networking error
 * view. create stores the providers, get resolves all five and forwards them to newInstance, and
 * newInstance calls the presenter constructor directly. The data adapter arrives through its
 * interface type IMeasurementChartDataAdapter, so the binding behind that provider decides which
 * implementation the presenter receives.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.presenter;

import com.tortevo.mobile.analysis.measurement_details.chart.adapter.IMeasurementChartDataAdapter;
import com.tortevo.mobile.analysis.measurement_details.chart.navigation.IMeasurementDetailsNavigation;
import com.tortevo.mobile.analysis.measurement_details.chart.usecase.IMeasurementChartUseCase;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurementChartPresenter_Factory implements Factory<MeasurementChartPresenter> {
  private final Provider<IMeasurementChartUseCase> useCaseProvider;

  /**
   * Arguments are resolved like any other dependency, so each presenter gets whatever
   * MeasurementChartPresenterArgs this provider returns at the moment get runs.
   */
  private final Provider<MeasurementChartPresenterArgs> argsProvider;

  private final Provider<IMeasurementChartDataAdapter> dataAdapterProvider;

  private final Provider<IMeasurementDetailsNavigation> navigationProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  public MeasurementChartPresenter_Factory(Provider<IMeasurementChartUseCase> useCaseProvider,
      Provider<MeasurementChartPresenterArgs> argsProvider,
      Provider<IMeasurementChartDataAdapter> dataAdapterProvider,
      Provider<IMeasurementDetailsNavigation> navigationProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    this.useCaseProvider = useCaseProvider;
    this.argsProvider = argsProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.navigationProvider = navigationProvider;
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public MeasurementChartPresenter get() {
    // All five providers are queried on every call, so no presenter is reused; a provider that
    // throws stops construction before the presenter exists.
    return newInstance(useCaseProvider.get(), argsProvider.get(), dataAdapterProvider.get(), navigationProvider.get(), errorViewProvider.get());
  }

  public static MeasurementChartPresenter_Factory create(
      Provider<IMeasurementChartUseCase> useCaseProvider,
      Provider<MeasurementChartPresenterArgs> argsProvider,
      Provider<IMeasurementChartDataAdapter> dataAdapterProvider,
      Provider<IMeasurementDetailsNavigation> navigationProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    return new MeasurementChartPresenter_Factory(useCaseProvider, argsProvider, dataAdapterProvider, navigationProvider, errorViewProvider);
  }

  public static MeasurementChartPresenter newInstance(IMeasurementChartUseCase imcuc,
      MeasurementChartPresenterArgs args, IMeasurementChartDataAdapter dataAdapter,
      IMeasurementDetailsNavigation navigation, NetworkingErrorView errorView) {
    return new MeasurementChartPresenter(imcuc, args, dataAdapter, navigation, errorView);
  }
}
