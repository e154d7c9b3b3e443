/*
 * Assembles a CategoryDetailsPresenter from six collaborators: the bio age use case, the
 * networking error view, the data adapter, navigation, the category details use case and an
 * AgeType. The factory stores one Provider for each. get() resolves all six and passes them to
 * newInstance, which calls the presenter constructor in the same parameter order.
 */
package com.tortevo.mobile.analysis.category_details.presenter;

import com.tortevo.mobile.analysis.category_details.adapter.ICategoryDetailsDataAdapter;
import com.tortevo.mobile.analysis.category_details.navigation.CategoryDetailsNavigation;
import com.tortevo.mobile.analysis.category_details.usecase.ICategoryDetailsUseCase;
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase;
import com.tortevo.mobile.analysis.model.AgeType;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CategoryDetailsPresenter_Factory implements Factory<CategoryDetailsPresenter> {
  private final Provider<IBioAgeUseCase> bioAgeUseCaseProvider;

  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<ICategoryDetailsDataAdapter> dataAdapterProvider;

  private final Provider<CategoryDetailsNavigation> navigationProvider;

  /**
   * Despite its name, this Provider supplies an ICategoryDetailsUseCase. It ends up as the
   * presenter's fifth constructor argument.
   */
  private final Provider<ICategoryDetailsUseCase> flexUseCaseProvider;

  private final Provider<AgeType> ageTypeProvider;

  public CategoryDetailsPresenter_Factory(Provider<IBioAgeUseCase> bioAgeUseCaseProvider,
      Provider<NetworkingErrorView> errorViewProvider,
      Provider<ICategoryDetailsDataAdapter> dataAdapterProvider,
      Provider<CategoryDetailsNavigation> navigationProvider,
      Provider<ICategoryDetailsUseCase> flexUseCaseProvider, Provider<AgeType> ageTypeProvider) {
    this.bioAgeUseCaseProvider = bioAgeUseCaseProvider;
    this.errorViewProvider = errorViewProvider;
    this.dataAdapterProvider = dataAdapterProvider;
    this.navigationProvider = navigationProvider;
    this.flexUseCaseProvider = flexUseCaseProvider;
    this.ageTypeProvider = ageTypeProvider;
  }

  @Override
  public CategoryDetailsPresenter get() {
    // All six dependencies are resolved when get() runs, not when the factory is created, and a
    // new presenter is built on each call.
    return newInstance(bioAgeUseCaseProvider.get(), errorViewProvider.get(), dataAdapterProvider.get(), navigationProvider.get(), flexUseCaseProvider.get(), ageTypeProvider.get());
  }

  public static CategoryDetailsPresenter_Factory create(
      Provider<IBioAgeUseCase> bioAgeUseCaseProvider, Provider<NetworkingErrorView> errorViewProvider,
      Provider<ICategoryDetailsDataAdapter> dataAdapterProvider,
      Provider<CategoryDetailsNavigation> navigationProvider,
      Provider<ICategoryDetailsUseCase> flexUseCaseProvider, Provider<AgeType> ageTypeProvider) {
    return new CategoryDetailsPresenter_Factory(bioAgeUseCaseProvider, errorViewProvider, dataAdapterProvider, navigationProvider, flexUseCaseProvider, ageTypeProvider);
  }

  /**
   * This signature takes only resolved objects. Any caller can build a presenter without
   * Providers, as long as it keeps this argument order.
   */
  public static CategoryDetailsPresenter newInstance(IBioAgeUseCase bioAgeUseCase,
      NetworkingErrorView errorView, ICategoryDetailsDataAdapter dataAdapter,
      CategoryDetailsNavigation navigation, ICategoryDetailsUseCase flexUseCase, AgeType ageType) {
    // Nothing is validated here, so a null dependency from a Provider is passed straight into the
    // presenter constructor.
    return new CategoryDetailsPresenter(bioAgeUseCase, errorView, dataAdapter, navigation, flexUseCase, ageType);
  }
}
