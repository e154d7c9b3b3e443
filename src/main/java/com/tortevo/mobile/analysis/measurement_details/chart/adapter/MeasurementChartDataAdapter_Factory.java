/*
 * Creates MeasurementChartDataAdapter instances by resolving a view, a formatter, a unit use case
 * and a value-interpretation adapter from four providers and passing them to the adapter's
 * constructor. The static create method wraps the providers in a factory, get resolves them and
 * hands the results to newInstance, and newInstance performs the construction itself. Nothing is
 * cached here, so each get yields a new adapter; whether the collaborators are shared depends only
 * on what each provider returns.
 */
package com.tortevo.mobile.analysis.measurement_details.chart.adapter;

import com.tortevo.mobile.analysis.category_details.adapter.ValueInterpretationDataAdapter;
import com.tortevo.mobile.analysis.measurement_details.chart.view.MeasurementChartView;
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase;
import com.tortevo.mobile.analysis.utils.AnalysisFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurementChartDataAdapter_Factory implements Factory<MeasurementChartDataAdapter> {
  private final Provider<MeasurementChartView> viewProvider;

  private final Provider<AnalysisFormatter> formatterProvider;

  private final Provider<IAnalysisUnitUseCase> unitsUseCaseProvider;

  private final Provider<ValueInterpretationDataAdapter> interpretationAdapterProvider;

  public MeasurementChartDataAdapter_Factory(Provider<MeasurementChartView> viewProvider,
      Provider<AnalysisFormatter> formatterProvider,
      Provider<IAnalysisUnitUseCase> unitsUseCaseProvider,
      Provider<ValueInterpretationDataAdapter> interpretationAdapterProvider) {
    this.viewProvider = viewProvider;
    this.formatterProvider = formatterProvider;
    this.unitsUseCaseProvider = unitsUseCaseProvider;
    this.interpretationAdapterProvider = interpretationAdapterProvider;
  }

  @Override
  public MeasurementChartDataAdapter get() {
    // Each provider is asked exactly once per call, in constructor-parameter order, so a provider
    // that builds fresh objects gives every adapter its own collaborators.
    return newInstance(viewProvider.get(), formatterProvider.get(), unitsUseCaseProvider.get(), interpretationAdapterProvider.get());
  }

  public static MeasurementChartDataAdapter_Factory create(
      Provider<MeasurementChartView> viewProvider, Provider<AnalysisFormatter> formatterProvider,
      Provider<IAnalysisUnitUseCase> unitsUseCaseProvider,
      Provider<ValueInterpretationDataAdapter> interpretationAdapterProvider) {
    return new MeasurementChartDataAdapter_Factory(viewProvider, formatterProvider, unitsUseCaseProvider, interpretationAdapterProvider);
  }

  /**
   * Shared construction point for get and for callers that already hold all four collaborators and
   * need no providers.
   */
  public static MeasurementChartDataAdapter newInstance(MeasurementChartView view,
      AnalysisFormatter formatter, IAnalysisUnitUseCase iauuc,
      ValueInterpretationDataAdapter interpretationAdapter) {
    return new MeasurementChartDataAdapter(view, formatter, iauuc, interpretationAdapter);
  }
}
