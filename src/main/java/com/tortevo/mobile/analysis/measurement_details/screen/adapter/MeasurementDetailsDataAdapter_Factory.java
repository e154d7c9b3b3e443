/*
 * Assembles a MeasurementDetailsDataAdapter for Dagger from eight dependencies: the screen view,
 * an Android Context, a user-profile repository, user credentials, system utilities, a formatter,
 * a units use case and an interpretation adapter. The constructor and create() store the
 * providers. get() resolves them and passes the results to newInstance, which alone calls the
 * adapter's constructor. Credentials are the one exception, because they are handed over as a
 * provider rather than as a resolved value.
 */
package com.tortevo.mobile.analysis.measurement_details.screen.adapter;

import android.content.Context;

import com.tortevo.mobile.analysis.category_details.adapter.ValueInterpretationDataAdapter;
import com.tortevo.mobile.analysis.measurement_details.screen.view.MeasurementDetailsView;
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase;
import com.tortevo.mobile.analysis.utils.AnalysisFormatter;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeasurementDetailsDataAdapter_Factory implements Factory<MeasurementDetailsDataAdapter> {
  private final Provider<MeasurementDetailsView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IUserProfileModularizedRepository> userProfileRepoProvider;

  /**
   * Unlike every other field, this provider is not resolved in get(). It is forwarded unchanged to
   * the adapter.
   */
  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<AnalysisFormatter> formatterProvider;

  private final Provider<IAnalysisUnitUseCase> unitsUseCaseProvider;

  private final Provider<ValueInterpretationDataAdapter> interpretationAdapterProvider;

  public MeasurementDetailsDataAdapter_Factory(Provider<MeasurementDetailsView> viewProvider,
      Provider<Context> contextProvider,
      Provider<IUserProfileModularizedRepository> userProfileRepoProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ISystemUtils> systemUtilsProvider, Provider<AnalysisFormatter> formatterProvider,
      Provider<IAnalysisUnitUseCase> unitsUseCaseProvider,
      Provider<ValueInterpretationDataAdapter> interpretationAdapterProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.userProfileRepoProvider = userProfileRepoProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.formatterProvider = formatterProvider;
    this.unitsUseCaseProvider = unitsUseCaseProvider;
    this.interpretationAdapterProvider = interpretationAdapterProvider;
  }

  @Override
  public MeasurementDetailsDataAdapter get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order.
    // userCredentialsProvider is passed without get(), so no credentials are read while the
    // adapter is built. Any lookup happens later, whenever the adapter itself calls the provider.
    return newInstance(viewProvider.get(), contextProvider.get(), userProfileRepoProvider.get(), userCredentialsProvider, systemUtilsProvider.get(), formatterProvider.get(), unitsUseCaseProvider.get(), interpretationAdapterProvider.get());
  }

  public static MeasurementDetailsDataAdapter_Factory create(
      Provider<MeasurementDetailsView> viewProvider, Provider<Context> contextProvider,
      Provider<IUserProfileModularizedRepository> userProfileRepoProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ISystemUtils> systemUtilsProvider, Provider<AnalysisFormatter> formatterProvider,
      Provider<IAnalysisUnitUseCase> unitsUseCaseProvider,
      Provider<ValueInterpretationDataAdapter> interpretationAdapterProvider) {
    // Equivalent to the public constructor; it forwards the same eight providers in the same
    // order.
    return new MeasurementDetailsDataAdapter_Factory(viewProvider, contextProvider, userProfileRepoProvider, userCredentialsProvider, systemUtilsProvider, formatterProvider, unitsUseCaseProvider, interpretationAdapterProvider);
  }

  /**
   * Declares the credentials as Provider<UserCredentials>, so anyone calling this directly must
   * also supply a provider rather than a value. The other seven arguments are plain instances.
   */
  public static MeasurementDetailsDataAdapter newInstance(MeasurementDetailsView view,
      Context context, IUserProfileModularizedRepository userProfileRepo,
      Provider<UserCredentials> userCredentialsProvider, ISystemUtils systemUtils,
      AnalysisFormatter formatter, IAnalysisUnitUseCase unitsUseCase,
      ValueInterpretationDataAdapter interpretationAdapter) {
    return new MeasurementDetailsDataAdapter(view, context, userProfileRepo, userCredentialsProvider, systemUtils, formatter, unitsUseCase, interpretationAdapter);
  }
}
