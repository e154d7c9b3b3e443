/*
 * Supplies CheckinAccessCardPresenter instances under Dagger's Factory contract from four
 * providers: navigation, use case, progress view and data adapter. get resolves all four on each
 * call and forwards the values to newInstance, which calls the presenter constructor in the same
 * order, so every call yields a new presenter.
 */
package com.tortevo.mobile.checkin_access_card.presenter;

import com.tortevo.mobile.checkin_access_card.adapter.ICheckinAccessCardDataAdapter;
import com.tortevo.mobile.checkin_access_card.navigation.CheckinAccessCardNavigation;
import com.tortevo.mobile.checkin_access_card.usecase.ICheckinAccessCardUseCase;
import com.tortevo.mobile.core.presentation.view.Progressing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinAccessCardPresenter_Factory implements Factory<CheckinAccessCardPresenter> {
  private final Provider<CheckinAccessCardNavigation> navigationProvider;

  private final Provider<ICheckinAccessCardUseCase> useCaseProvider;

  private final Provider<Progressing> progressViewProvider;

  private final Provider<ICheckinAccessCardDataAdapter> dataAdapterProvider;

  public CheckinAccessCardPresenter_Factory(
      Provider<CheckinAccessCardNavigation> navigationProvider,
      Provider<ICheckinAccessCardUseCase> useCaseProvider,
      Provider<Progressing> progressViewProvider,
      Provider<ICheckinAccessCardDataAdapter> dataAdapterProvider) {
    this.navigationProvider = navigationProvider;
    this.useCaseProvider = useCaseProvider;
    this.progressViewProvider = progressViewProvider;
    this.dataAdapterProvider = dataAdapterProvider;
  }

  /**
   * All four providers are resolved eagerly before the constructor runs; unlike the adapter
   * factory, no Provider is handed on to the object being built.
   */
  @Override
  public CheckinAccessCardPresenter get() {
    return newInstance(navigationProvider.get(), useCaseProvider.get(), progressViewProvider.get(), dataAdapterProvider.get());
  }

  /**
   * Stores the providers without resolving them; the returned factory can then be asked for
   * presenters any number of times.
   */
  public static CheckinAccessCardPresenter_Factory create(
      Provider<CheckinAccessCardNavigation> navigationProvider,
      Provider<ICheckinAccessCardUseCase> useCaseProvider,
      Provider<Progressing> progressViewProvider,
      Provider<ICheckinAccessCardDataAdapter> dataAdapterProvider) {
    return new CheckinAccessCardPresenter_Factory(navigationProvider, useCaseProvider, progressViewProvider, dataAdapterProvider);
  }

  /**
   * Constructs the presenter from ready values and skips the providers entirely.
   */
  public static CheckinAccessCardPresenter newInstance(CheckinAccessCardNavigation navigation,
      ICheckinAccessCardUseCase useCase, Progressing progressView,
      ICheckinAccessCardDataAdapter dataAdapter) {
    return new CheckinAccessCardPresenter(navigation, useCase, progressView, dataAdapter);
  }
}
