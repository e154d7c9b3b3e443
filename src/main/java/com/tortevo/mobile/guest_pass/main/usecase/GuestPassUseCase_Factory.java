/*
 * Builds GuestPassUseCase instances for Dagger from ten injected providers. The constructor or the
 * static create only stores the providers. Each call to get resolves every provider and passes the
 * ten values to newInstance, which calls the GuestPassUseCase constructor directly. No state is
 * kept beyond the providers themselves, so each get returns a new use case. Whether its
 * dependencies are shared between calls depends on how each provider was bound.
 */
package com.tortevo.mobile.guest_pass.main.usecase;

import android.content.Context;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.model.Membership;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase;
import com.tortevo.mobile.core.util.NetworkConnectionLiveData;
import com.tortevo.mobile.guest_pass.client.GuestPassApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GuestPassUseCase_Factory implements Factory<GuestPassUseCase> {
  /**
   * Each provider field is read only inside get, once per call, so a provider bound without
   * scoping yields a fresh dependency for every new use case.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<INetworkInfoUseCase> networkInfoUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<GuestPassApi> guestPassApiProvider;

  private final Provider<ExerciserApi> exerciserApiProvider;

  private final Provider<DashboardStatsStorageDAO> dashboardStatsStorageDAOProvider;

  private final Provider<IPreference<Membership>> membershipPreferenceProvider;

  private final Provider<TortevoApplication> appProvider;

  private final Provider<NetworkConnectionLiveData> networkConnectionLiveDataProvider;

  /**
   * Only stores the ten providers without calling them, so building the factory resolves no
   * dependency and cannot fail on one that is not ready yet.
   */
  public GuestPassUseCase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<INetworkInfoUseCase> networkInfoUseCaseProvider, Provider<Context> contextProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<GuestPassApi> guestPassApiProvider, Provider<ExerciserApi> exerciserApiProvider,
      Provider<DashboardStatsStorageDAO> dashboardStatsStorageDAOProvider,
      Provider<IPreference<Membership>> membershipPreferenceProvider,
      Provider<TortevoApplication> appProvider,
      Provider<NetworkConnectionLiveData> networkConnectionLiveDataProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkInfoUseCaseProvider = networkInfoUseCaseProvider;
    this.contextProvider = contextProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.guestPassApiProvider = guestPassApiProvider;
    this.exerciserApiProvider = exerciserApiProvider;
    this.dashboardStatsStorageDAOProvider = dashboardStatsStorageDAOProvider;
    this.membershipPreferenceProvider = membershipPreferenceProvider;
    this.appProvider = appProvider;
    this.networkConnectionLiveDataProvider = networkConnectionLiveDataProvider;
  }

  /**
   * Resolves all ten providers in constructor parameter order on every call. It then delegates to
   * newInstance, so the wiring lives in one place and get always returns a new GuestPassUseCase.
   */
  @Override
  public GuestPassUseCase get() {
    return newInstance(coroutineScopeProvider.get(), networkInfoUseCaseProvider.get(), contextProvider.get(), userCredentialsProvider.get(), guestPassApiProvider.get(), exerciserApiProvider.get(), dashboardStatsStorageDAOProvider.get(), membershipPreferenceProvider.get(), appProvider.get(), networkConnectionLiveDataProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static GuestPassUseCase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<INetworkInfoUseCase> networkInfoUseCaseProvider, Provider<Context> contextProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<GuestPassApi> guestPassApiProvider, Provider<ExerciserApi> exerciserApiProvider,
      Provider<DashboardStatsStorageDAO> dashboardStatsStorageDAOProvider,
      Provider<IPreference<Membership>> membershipPreferenceProvider,
      Provider<TortevoApplication> appProvider,
      Provider<NetworkConnectionLiveData> networkConnectionLiveDataProvider) {
    return new GuestPassUseCase_Factory(coroutineScopeProvider, networkInfoUseCaseProvider, contextProvider, userCredentialsProvider, guestPassApiProvider, exerciserApiProvider, dashboardStatsStorageDAOProvider, membershipPreferenceProvider, appProvider, networkConnectionLiveDataProvider);
  }

  /**
   * Builds the use case from concrete values with no providers involved. The arguments go straight
   * into the GuestPassUseCase constructor in that order, so a change to that constructor's
   * parameters must be mirrored here, in get and in both provider lists.
   */
  public static GuestPassUseCase newInstance(CoroutineScope coroutineScope,
      INetworkInfoUseCase networkInfoUseCase, Context context, UserCredentials userCredentials,
      GuestPassApi guestPassApi, ExerciserApi exerciserApi,
      DashboardStatsStorageDAO dashboardStatsStorageDAO, IPreference<Membership> membershipPreference,
      TortevoApplication app, NetworkConnectionLiveData networkConnectionLiveData) {
    return new GuestPassUseCase(coroutineScope, networkInfoUseCase, context, userCredentials, guestPassApi, exerciserApi, dashboardStatsStorageDAO, membershipPreference, app, networkConnectionLiveData);
  }
}
