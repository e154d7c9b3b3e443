/*
 * Supplies Dagger with a MeasurementDetailsPresenter, wiring together the pieces it receives: a
 * details data adapter and a charts pager adapter (both by interface), an activity-result use case
 * for adding a new value, the measurement data, a formatter, a screen use case and a networking
 * error view. The providers are held from construction onward. get() resolves all of them at once
 * and passes the results to newInstance, the single place the presenter's constructor is invoked.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.presenter;

import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs;
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue;
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.IChartsPagerAdapter;
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.IMeasurementDetailsDataAdapter;
import com.tortevo.mobile.analysis.measurement_details.screen.usecase.IMeasurementDetailsUseCase;
import com.tortevo.mobile.analysis.model.MeasurementData;
import com.tortevo.mobile.analysis.utils.AnalysisFormatter;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurementDetailsPresenter_Factory implements Factory<MeasurementDetailsPresenter> {
  /**
   * Typed by interface, so the binding that supplies this provider decides which implementation
   * the presenter receives, not this class.
   */
  private final Provider<IMeasurementDetailsDataAdapter> dataAdapterProvider;

  private final Provider<IChartsPagerAdapter> pagerAdapterProvider;

  /**
   * Carries the full generic type ActivityResultUseCase<AnalysisAddNewValueArgs,
   * AnalysisNewValue>, so only a binding with exactly these type arguments can satisfy it.
   */
  private final Provider<ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue>> addNewValueUseCaseProvider;

  /**
   * The charts pager adapter factory requests this same MeasurementData type. Whether both receive
   * one shared instance depends on how its binding is scoped.
   */
  private final Provider<MeasurementData> measurementDataProvider;

  private final Provider<AnalysisFormatter> formatterProvider;

  private final Provider<IMeasurementDetailsUseCase> screenUseCaseProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  public MeasurementDetailsPresenter_Factory(
      Provider<IMeasurementDetailsDataAdapter> dataAdapterProvider,
      Provider<IChartsPagerAdapter> pagerAdapterProvider,
      Provider<ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue>> addNewValueUseCaseProvider,
      Provider<MeasurementData> measurementDataProvider,
      Provider<AnalysisFormatter> formatterProvider,
      Provider<IMeasurementDetailsUseCase> screenUseCaseProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    this.dataAdapterProvider = dataAdapterProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.addNewValueUseCaseProvider = addNewValueUseCaseProvider;
    this.measurementDataProvider = measurementDataProvider;
    this.formatterProvider = formatterProvider;
    this.screenUseCaseProvider = screenUseCaseProvider;
    this.errorViewProvider = errorViewProvider;
  }

  @Override
  public MeasurementDetailsPresenter get() {
    // Every provider is resolved on each call, left to right in argument order. If any provider
    // throws, the exception propagates from here and no presenter is constructed.
    return newInstance(dataAdapterProvider.get(), pagerAdapterProvider.get(), addNewValueUseCaseProvider.get(), measurementDataProvider.get(), formatterProvider.get(), screenUseCaseProvider.get(), errorViewProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static MeasurementDetailsPresenter_Factory create(
      Provider<IMeasurementDetailsDataAdapter> dataAdapterProvider,
      Provider<IChartsPagerAdapter> pagerAdapterProvider,
      Provider<ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue>> addNewValueUseCaseProvider,
      Provider<MeasurementData> measurementDataProvider,
      Provider<AnalysisFormatter> formatterProvider,
      Provider<IMeasurementDetailsUseCase> screenUseCaseProvider,
      Provider<NetworkingErrorView> errorViewProvider) {
    return new MeasurementDetailsPresenter_Factory(dataAdapterProvider, pagerAdapterProvider, addNewValueUseCaseProvider, measurementDataProvider, formatterProvider, screenUseCaseProvider, errorViewProvider);
  }

  public static MeasurementDetailsPresenter newInstance(IMeasurementDetailsDataAdapter dataAdapter,
      IChartsPagerAdapter pagerAdapter,
      ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue> addNewValueUseCase,
      MeasurementData measurementData, AnalysisFormatter formatter,
      IMeasurementDetailsUseCase screenUseCase, NetworkingErrorView errorView) {
    return new MeasurementDetailsPresenter(dataAdapter, pagerAdapter, addNewValueUseCase, measurementData, formatter, screenUseCase, errorView);
  }
}
