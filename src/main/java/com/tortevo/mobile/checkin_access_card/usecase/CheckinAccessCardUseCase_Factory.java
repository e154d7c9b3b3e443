/*
 * Supplies CheckinAccessCardUseCase instances under Dagger's Factory contract, keeping one
 * Provider for each of the seven constructor dependencies: the ExerciserApi client, a coroutine
 * scope, network info, a Jackson ObjectMapper, the user profile, the membership preference and
 * brand config. get resolves all seven providers on each call and passes the values to
 * newInstance, which calls the use case constructor with the same argument order. Nothing is
 * cached here, so each get builds a new use case. Any sharing of dependencies, such as one
 * coroutine scope across instances, comes from the providers' own scoping.
 */
package com.tortevo.mobile.checkin_access_card.usecase;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.model.Membership;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase;
import com.tortevo.mobile.core.util.IBrandConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CheckinAccessCardUseCase_Factory implements Factory<CheckinAccessCardUseCase> {
  /**
   * Each field is assigned once in the constructor, and the fields follow the order of the use
   * case's constructor parameters.
   */
  private final Provider<ExerciserApi> apiProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<INetworkInfoUseCase> networkInfoUseCaseProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UserProfile> userProfileProvider;

  private final Provider<IPreference<Membership>> membershipPreferenceProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  public CheckinAccessCardUseCase_Factory(Provider<ExerciserApi> apiProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<INetworkInfoUseCase> networkInfoUseCaseProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserProfile> userProfileProvider,
      Provider<IPreference<Membership>> membershipPreferenceProvider,
      Provider<IBrandConfig> brandConfigProvider) {
    this.apiProvider = apiProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.networkInfoUseCaseProvider = networkInfoUseCaseProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.userProfileProvider = userProfileProvider;
    this.membershipPreferenceProvider = membershipPreferenceProvider;
    this.brandConfigProvider = brandConfigProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in declaration order
   * before a fresh use case is built.
   */
  @Override
  public CheckinAccessCardUseCase get() {
    return newInstance(apiProvider.get(), coroutineScopeProvider.get(), networkInfoUseCaseProvider.get(), objectMapperProvider.get(), userProfileProvider.get(), membershipPreferenceProvider.get(), brandConfigProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static CheckinAccessCardUseCase_Factory create(Provider<ExerciserApi> apiProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<INetworkInfoUseCase> networkInfoUseCaseProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<UserProfile> userProfileProvider,
      Provider<IPreference<Membership>> membershipPreferenceProvider,
      Provider<IBrandConfig> brandConfigProvider) {
    return new CheckinAccessCardUseCase_Factory(apiProvider, coroutineScopeProvider, networkInfoUseCaseProvider, objectMapperProvider, userProfileProvider, membershipPreferenceProvider, brandConfigProvider);
  }

  /**
   * Builds the use case straight from resolved values, for callers that already hold them.
   */
  public static CheckinAccessCardUseCase newInstance(ExerciserApi api,
      CoroutineScope coroutineScope, INetworkInfoUseCase networkInfoUseCase,
      ObjectMapper objectMapper, UserProfile userProfile,
      IPreference<Membership> membershipPreference, IBrandConfig brandConfig) {
    return new CheckinAccessCardUseCase(api, coroutineScope, networkInfoUseCase, objectMapper, userProfile, membershipPreference, brandConfig);
  }
}
