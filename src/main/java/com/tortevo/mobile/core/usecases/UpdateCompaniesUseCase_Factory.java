/*
 * Builds UpdateCompaniesUseCase instances for Dagger from three providers held since construction.
 * Each get() resolves the network-info use case and the coroutine scope from their providers. The
 * application provider itself is passed through unresolved, so the use case receives the provider
 * rather than an application instance.
 */
package com.tortevo.mobile.core.usecases;

import com.tortevo.mobile.core.TortevoApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateCompaniesUseCase_Factory implements Factory<UpdateCompaniesUseCase> {
  private final Provider<INetworkInfoUseCase> networkInfoUseCaseProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<TortevoApplication> appProvider;

  public UpdateCompaniesUseCase_Factory(Provider<INetworkInfoUseCase> networkInfoUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TortevoApplication> appProvider) {
    this.networkInfoUseCaseProvider = networkInfoUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.appProvider = appProvider;
  }

  @Override
  public UpdateCompaniesUseCase get() {
    // Each get() call resolves the first two providers again; whether they return the same objects
    // depends on their bindings.
    return newInstance(networkInfoUseCaseProvider.get(), coroutineScopeProvider.get(), appProvider);
  }

  public static UpdateCompaniesUseCase_Factory create(
      Provider<INetworkInfoUseCase> networkInfoUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<TortevoApplication> appProvider) {
    return new UpdateCompaniesUseCase_Factory(networkInfoUseCaseProvider, coroutineScopeProvider, appProvider);
  }

  /**
   * Constructs the use case directly from dependencies that are already resolved, skipping the
   * providers for the first two.
   */
  public static UpdateCompaniesUseCase newInstance(INetworkInfoUseCase networkInfoUseCase,
      CoroutineScope coroutineScope, Provider<TortevoApplication> appProvider) {
    return new UpdateCompaniesUseCase(networkInfoUseCase, coroutineScope, appProvider);
  }
}
