/*
 * Builds EgymNonMMSSignInPresenter instances from fifteen providers. Beyond the inputs of a plain
 * login presenter, it adds a locations use case, an activity-result use case typed to yield a
 * Company, an email string and a preference holding a string map. The constructor or create stores
 * the providers. Each get() resolves fourteen of them and forwards them through newInstance to the
 * presenter constructor, passing the authorization provider on unresolved. newInstance can also be
 * called alone with values in hand.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in.presenter;

import com.tortevo.mobile.core.delegate.StartDashboardDelegate;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.dynamic_features.model.UrlConfig;
import com.tortevo.mobile.locations.usecase.AllLocationsUseCase;
import com.tortevo.mobile.login.egym_login.usecase.IEgymLoginUseCase;
import com.tortevo.mobile.login.egym_non_mms_sign_in.adapter.IEgymNonMMSSignInAdapter;
import com.tortevo.mobile.login.egym_non_mms_sign_in.navigation.IEgymNonMMSSignInNavigation;
import com.tortevo.mobile.login.magic_link.usecase.IEGymMagicLoginUseCase;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class EgymNonMMSSignInPresenter_Factory implements Factory<EgymNonMMSSignInPresenter> {
  private final Provider<IEgymLoginUseCase> useCaseProvider;

  private final Provider<AllLocationsUseCase> locationsUseCaseProvider;

  private final Provider<IEgymNonMMSSignInNavigation> navigationProvider;

  /**
   * Never resolved here: get() passes this provider itself to the presenter. A null provider or a
   * failing binding therefore shows up only when the presenter calls it, not when the presenter is
   * built.
   */
  private final Provider<IAuthorizationUseCase> authenticationUseCaseProvider;

  private final Provider<UrlConfig> faqUrlConfigProvider;

  /**
   * Shares its type with networkErrorViewProvider, but each is resolved separately. Whether the
   * presenter receives one view or two depends on what the two providers return.
   */
  private final Provider<NetworkingErrorView> errorViewProvider;

  private final Provider<StartDashboardDelegate> startDashboardDelegateProvider;

  private final Provider<ILocalisationUseCase> localisationUseCaseProvider;

  private final Provider<IEgymNonMMSSignInAdapter> adapterProvider;

  /**
   * The type parameters give the use case a Void input and a Company result. They must match the
   * presenter constructor exactly, or the call in newInstance will not compile.
   */
  private final Provider<ActivityResultUseCase<Void, Company>> selectLocationsUseCaseProvider;

  /**
   * A plain String provider read once per get(). The presenter keeps the email value returned at
   * that moment, and because strings are immutable it sees no later change from the provider.
   */
  private final Provider<String> emailProvider;

  private final Provider<IEGymMagicLoginUseCase> magicLoginUseCaseProvider;

  private final Provider<Progressing> progressingProvider;

  private final Provider<NetworkingErrorView> networkErrorViewProvider;

  /**
   * Resolves to the preference object rather than to the map, so the presenter gets a handle to
   * the stored map and reads it on its own schedule.
   */
  private final Provider<IPreference<Map<String, String>>> magicSignUpHomeClubUuidProvider;

  /**
   * Only assigns the fifteen providers to their fields. Nothing is resolved or null-checked until
   * get() calls them.
   */
  public EgymNonMMSSignInPresenter_Factory(Provider<IEgymLoginUseCase> useCaseProvider,
      Provider<AllLocationsUseCase> locationsUseCaseProvider,
      Provider<IEgymNonMMSSignInNavigation> navigationProvider,
      Provider<IAuthorizationUseCase> authenticationUseCaseProvider,
      Provider<UrlConfig> faqUrlConfigProvider, Provider<NetworkingErrorView> errorViewProvider,
      Provider<StartDashboardDelegate> startDashboardDelegateProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<IEgymNonMMSSignInAdapter> adapterProvider,
      Provider<ActivityResultUseCase<Void, Company>> selectLocationsUseCaseProvider,
      Provider<String> emailProvider, Provider<IEGymMagicLoginUseCase> magicLoginUseCaseProvider,
      Provider<Progressing> progressingProvider,
      Provider<NetworkingErrorView> networkErrorViewProvider,
      Provider<IPreference<Map<String, String>>> magicSignUpHomeClubUuidProvider) {
    this.useCaseProvider = useCaseProvider;
    this.locationsUseCaseProvider = locationsUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.faqUrlConfigProvider = faqUrlConfigProvider;
    this.errorViewProvider = errorViewProvider;
    this.startDashboardDelegateProvider = startDashboardDelegateProvider;
    this.localisationUseCaseProvider = localisationUseCaseProvider;
    this.adapterProvider = adapterProvider;
    this.selectLocationsUseCaseProvider = selectLocationsUseCaseProvider;
    this.emailProvider = emailProvider;
    this.magicLoginUseCaseProvider = magicLoginUseCaseProvider;
    this.progressingProvider = progressingProvider;
    this.networkErrorViewProvider = networkErrorViewProvider;
    this.magicSignUpHomeClubUuidProvider = magicSignUpHomeClubUuidProvider;
  }

  @Override
  public EgymNonMMSSignInPresenter get() {
    // Resolves fourteen providers once each, in parameter order, and builds a new presenter per
    // call. authenticationUseCaseProvider is the one argument passed without calling get().
    return newInstance(useCaseProvider.get(), locationsUseCaseProvider.get(), navigationProvider.get(), authenticationUseCaseProvider, faqUrlConfigProvider.get(), errorViewProvider.get(), startDashboardDelegateProvider.get(), localisationUseCaseProvider.get(), adapterProvider.get(), selectLocationsUseCaseProvider.get(), emailProvider.get(), magicLoginUseCaseProvider.get(), progressingProvider.get(), networkErrorViewProvider.get(), magicSignUpHomeClubUuidProvider.get());
  }

  /**
   * Static route to the constructor, taking the same fifteen providers in the same order.
   */
  public static EgymNonMMSSignInPresenter_Factory create(Provider<IEgymLoginUseCase> useCaseProvider,
      Provider<AllLocationsUseCase> locationsUseCaseProvider,
      Provider<IEgymNonMMSSignInNavigation> navigationProvider,
      Provider<IAuthorizationUseCase> authenticationUseCaseProvider,
      Provider<UrlConfig> faqUrlConfigProvider, Provider<NetworkingErrorView> errorViewProvider,
      Provider<StartDashboardDelegate> startDashboardDelegateProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<IEgymNonMMSSignInAdapter> adapterProvider,
      Provider<ActivityResultUseCase<Void, Company>> selectLocationsUseCaseProvider,
      Provider<String> emailProvider, Provider<IEGymMagicLoginUseCase> magicLoginUseCaseProvider,
      Provider<Progressing> progressingProvider,
      Provider<NetworkingErrorView> networkErrorViewProvider,
      Provider<IPreference<Map<String, String>>> magicSignUpHomeClubUuidProvider) {
    return new EgymNonMMSSignInPresenter_Factory(useCaseProvider, locationsUseCaseProvider, navigationProvider, authenticationUseCaseProvider, faqUrlConfigProvider, errorViewProvider, startDashboardDelegateProvider, localisationUseCaseProvider, adapterProvider, selectLocationsUseCaseProvider, emailProvider, magicLoginUseCaseProvider, progressingProvider, networkErrorViewProvider, magicSignUpHomeClubUuidProvider);
  }

  /**
   * Builds the presenter from resolved values, apart from the authorization provider. The order
   * must match the presenter constructor. errorView and networkErrorView share a type, so swapping
   * them still compiles and would hand each role the other's view.
   */
  public static EgymNonMMSSignInPresenter newInstance(IEgymLoginUseCase useCase,
      AllLocationsUseCase locationsUseCase, IEgymNonMMSSignInNavigation navigation,
      Provider<IAuthorizationUseCase> authenticationUseCaseProvider, UrlConfig faqUrlConfig,
      NetworkingErrorView errorView, StartDashboardDelegate startDashboardDelegate,
      ILocalisationUseCase localisationUseCase, IEgymNonMMSSignInAdapter adapter,
      ActivityResultUseCase<Void, Company> selectLocationsUseCase, String email,
      IEGymMagicLoginUseCase magicLoginUseCase, Progressing progressing,
      NetworkingErrorView networkErrorView,
      IPreference<Map<String, String>> magicSignUpHomeClubUuid) {
    // Forwards every argument unchanged and in the same order to the presenter constructor.
    return new EgymNonMMSSignInPresenter(useCase, locationsUseCase, navigation, authenticationUseCaseProvider, faqUrlConfig, errorView, startDashboardDelegate, localisationUseCase, adapter, selectLocationsUseCase, email, magicLoginUseCase, progressing, networkErrorView, magicSignUpHomeClubUuid);
  }
}
