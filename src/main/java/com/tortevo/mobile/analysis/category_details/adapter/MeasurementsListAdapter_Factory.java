/*
 * Creates a MeasurementsListAdapter from eight dependencies. Six of them are resolved to objects
 * when get() runs. The CategoryDetailsActionListener and the UserCredentials are passed on as
 * Providers, so the adapter decides when to look them up. Both get() and the static newInstance
 * forward arguments in the same order as the adapter constructor.
 */
package com.tortevo.mobile.analysis.category_details.adapter;

import android.content.Context;

import com.tortevo.mobile.analysis.category_details.presenter.CategoryDetailsActionListener;
import com.tortevo.mobile.analysis.model.AgeType;
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase;
import com.tortevo.mobile.analysis.utils.AnalysisFormatter;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.ISystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MeasurementsListAdapter_Factory implements Factory<MeasurementsListAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * This Provider is kept as it is and handed to the adapter unresolved, which lets the listener
   * be fetched after the adapter exists.
   */
  private final Provider<CategoryDetailsActionListener> actionsListenerProvider;

  /**
   * This Provider is also passed through without calling get(), so the credentials are read
   * whenever the adapter asks for them and not when it is built.
   */
  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<AgeType> ageTypeProvider;

  private final Provider<AnalysisFormatter> formatterProvider;

  private final Provider<IAnalysisUnitUseCase> unitsUseCaseProvider;

  private final Provider<ValueInterpretationDataAdapter> interpretationAdapterProvider;

  public MeasurementsListAdapter_Factory(Provider<Context> contextProvider,
      Provider<CategoryDetailsActionListener> actionsListenerProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ISystemUtils> systemUtilsProvider, Provider<AgeType> ageTypeProvider,
      Provider<AnalysisFormatter> formatterProvider,
      Provider<IAnalysisUnitUseCase> unitsUseCaseProvider,
      Provider<ValueInterpretationDataAdapter> interpretationAdapterProvider) {
    this.contextProvider = contextProvider;
    this.actionsListenerProvider = actionsListenerProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.ageTypeProvider = ageTypeProvider;
    this.formatterProvider = formatterProvider;
    this.unitsUseCaseProvider = unitsUseCaseProvider;
    this.interpretationAdapterProvider = interpretationAdapterProvider;
  }

  @Override
  public MeasurementsListAdapter get() {
    // Only the two Provider-typed arguments skip .get() here. If either parameter of the
    // constructor changes to a plain type, this call and newInstance must both change with it.
    return newInstance(contextProvider.get(), actionsListenerProvider, userCredentialsProvider, systemUtilsProvider.get(), ageTypeProvider.get(), formatterProvider.get(), unitsUseCaseProvider.get(), interpretationAdapterProvider.get());
  }

  public static MeasurementsListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<CategoryDetailsActionListener> actionsListenerProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ISystemUtils> systemUtilsProvider, Provider<AgeType> ageTypeProvider,
      Provider<AnalysisFormatter> formatterProvider,
      Provider<IAnalysisUnitUseCase> unitsUseCaseProvider,
      Provider<ValueInterpretationDataAdapter> interpretationAdapterProvider) {
    return new MeasurementsListAdapter_Factory(contextProvider, actionsListenerProvider, userCredentialsProvider, systemUtilsProvider, ageTypeProvider, formatterProvider, unitsUseCaseProvider, interpretationAdapterProvider);
  }

  /**
   * The signature mixes resolved objects with two Providers. A caller using newInstance directly
   * must therefore supply Provider objects for the listener and the credentials.
   */
  public static MeasurementsListAdapter newInstance(Context context,
      Provider<CategoryDetailsActionListener> actionsListenerProvider,
      Provider<UserCredentials> userCredentialsProvider, ISystemUtils systemUtils, AgeType ageType,
      AnalysisFormatter formatter, IAnalysisUnitUseCase unitsUseCase,
      ValueInterpretationDataAdapter interpretationAdapter) {
    // A new adapter is built on each call, and no argument is checked for null before the
    // constructor runs.
    return new MeasurementsListAdapter(context, actionsListenerProvider, userCredentialsProvider, systemUtils, ageType, formatter, unitsUseCase, interpretationAdapter);
  }
}
