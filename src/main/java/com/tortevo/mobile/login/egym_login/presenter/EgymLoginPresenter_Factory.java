/*
 * Builds EgymLoginPresenter instances from eleven providers held in final fields. The constructor
 * or create stores the providers. Each get() call resolves ten of them and passes the results to
 * newInstance, which calls the presenter constructor. The authorization provider is passed on
 * unresolved. newInstance can also be called on its own with values already in hand. The factory
 * holds no other state, so the only order it needs is construction before get().
 */
package com.tortevo.mobile.login.egym_login.presenter;

import com.tortevo.mobile.core.delegate.StartDashboardDelegate;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.dynamic_features.model.UrlConfig;
import com.tortevo.mobile.login.egym_login.adapter.IEgymLoginConvertAdapter;
import com.tortevo.mobile.login.egym_login.navigation.IEgymLoginNavigation;
import com.tortevo.mobile.login.egym_login.usecase.IEgymLoginUseCase;
import com.tortevo.mobile.login.magic_link.usecase.IEGymMagicLoginUseCase;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EgymLoginPresenter_Factory implements Factory<EgymLoginPresenter> {
  private final Provider<IEgymLoginUseCase> useCaseProvider;

  private final Provider<IEgymLoginNavigation> navigationProvider;

  /**
   * This provider is never resolved in this class. get() hands the provider object itself to the
   * presenter, so the authorization use case is obtained later by the presenter and not while the
   * presenter is being built.
   */
  private final Provider<IAuthorizationUseCase> authenticationUseCaseProvider;

  private final Provider<UrlConfig> faqUrlConfigProvider;

  /**
   * errorViewProvider and networkErrorViewProvider have the same type but are separate fields.
   * Each is resolved on its own, so the presenter gets one shared view or two distinct ones
   * depending on what the two providers return.
   */
  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<StartDashboardDelegate> startDashboardDelegateProvider;

  private final Provider<ILocalisationUseCase> localisationUseCaseProvider;

  private final Provider<IEgymLoginConvertAdapter> adapterProvider;

  private final Provider<IEGymMagicLoginUseCase> magicLoginUseCaseProvider;

  private final Provider<Progressing> progressingProvider;

  private final Provider<NetworkingErrorView> networkErrorViewProvider;

  /**
   * Only stores the providers, without resolving or null-checking them. A null provider in any
   * slot except the authorization one fails with a NullPointerException only when get() calls it.
   */
  public EgymLoginPresenter_Factory(Provider<IEgymLoginUseCase> useCaseProvider,
      Provider<IEgymLoginNavigation> navigationProvider,
      Provider<IAuthorizationUseCase> authenticationUseCaseProvider,
      Provider<UrlConfig> faqUrlConfigProvider, Provider<NetworkingErrorView> errorViewProvider,
      Provider<StartDashboardDelegate> startDashboardDelegateProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<IEgymLoginConvertAdapter> adapterProvider,
      Provider<IEGymMagicLoginUseCase> magicLoginUseCaseProvider,
      Provider<Progressing> progressingProvider,
      Provider<NetworkingErrorView> networkErrorViewProvider) {
    this.useCaseProvider = useCaseProvider;
    this.navigationProvider = navigationProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.faqUrlConfigProvider = faqUrlConfigProvider;
    this.errorViewProvider = errorViewProvider;
    this.startDashboardDelegateProvider = startDashboardDelegateProvider;
    this.localisationUseCaseProvider = localisationUseCaseProvider;
    this.adapterProvider = adapterProvider;
    this.magicLoginUseCaseProvider = magicLoginUseCaseProvider;
    this.progressingProvider = progressingProvider;
    this.networkErrorViewProvider = networkErrorViewProvider;
  }

  @Override
  public EgymLoginPresenter get() {
    // Calls get() on each provider once, in parameter order, and builds a new presenter on every
    // call. The dependencies are shared between presenters only if their providers return the same
    // instances.
    return newInstance(useCaseProvider.get(), navigationProvider.get(), authenticationUseCaseProvider, faqUrlConfigProvider.get(), errorViewProvider.get(), startDashboardDelegateProvider.get(), localisationUseCaseProvider.get(), adapterProvider.get(), magicLoginUseCaseProvider.get(), progressingProvider.get(), networkErrorViewProvider.get());
  }

  /**
   * Static route to the constructor with the same eleven providers in the same order.
   */
  public static EgymLoginPresenter_Factory create(Provider<IEgymLoginUseCase> useCaseProvider,
      Provider<IEgymLoginNavigation> navigationProvider,
      Provider<IAuthorizationUseCase> authenticationUseCaseProvider,
      Provider<UrlConfig> faqUrlConfigProvider, Provider<NetworkingErrorView> errorViewProvider,
      Provider<StartDashboardDelegate> startDashboardDelegateProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<IEgymLoginConvertAdapter> adapterProvider,
      Provider<IEGymMagicLoginUseCase> magicLoginUseCaseProvider,
      Provider<Progressing> progressingProvider,
      Provider<NetworkingErrorView> networkErrorViewProvider) {
    return new EgymLoginPresenter_Factory(useCaseProvider, navigationProvider, authenticationUseCaseProvider, faqUrlConfigProvider, errorViewProvider, startDashboardDelegateProvider, localisationUseCaseProvider, adapterProvider, magicLoginUseCaseProvider, progressingProvider, networkErrorViewProvider);
  }

  /**
   * Builds the presenter from already resolved values, skipping the providers except for the
   * authorization one. The argument order must match the presenter constructor. errorView and
   * networkErrorView share a type, so swapping them still compiles.
   */
  public static EgymLoginPresenter newInstance(IEgymLoginUseCase useCase,
      IEgymLoginNavigation navigation, Provider<IAuthorizationUseCase> authenticationUseCaseProvider,
      UrlConfig faqUrlConfig, NetworkingErrorView errorView,
      StartDashboardDelegate startDashboardDelegate, ILocalisationUseCase localisationUseCase,
      IEgymLoginConvertAdapter adapter, IEGymMagicLoginUseCase magicLoginUseCase,
      Progressing progressing, NetworkingErrorView networkErrorView) {
    return new EgymLoginPresenter(useCase, navigation, authenticationUseCaseProvider, faqUrlConfig, errorView, startDashboardDelegate, localisationUseCase, adapter, magicLoginUseCase, progressing, networkErrorView);
  }
}
