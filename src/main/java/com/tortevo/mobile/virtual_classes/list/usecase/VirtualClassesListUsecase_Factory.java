/*
 * Supplies VirtualClassesListUsecase objects to Dagger's object graph. Six providers are kept when
 * the factory is built and are resolved only inside get(). get() then passes their values through
 * newInstance to the use-case constructor, so each call yields a new use case. create mirrors the
 * constructor for building the factory itself.
 */
package com.tortevo.mobile.virtual_classes.list.usecase;

import com.tortevo.mobile.core.usecases.INetworkInfoUseCase;
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi;
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesProgramDAO;
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesProgramBriefConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VirtualClassesListUsecase_Factory implements Factory<VirtualClassesListUsecase> {
  private final Provider<INetworkInfoUseCase> networkInfoUseCaseProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Here the program DAO comes before the API, the reverse of the landing use-case factory, and
   * every method in this class follows this order.
   */
  private final Provider<VirtualClassesProgramDAO> programDAOProvider;

  private final Provider<VirtualClassesApi> apiProvider;

  private final Provider<VirtualClassesProgramBriefConverter> converterProvider;

  private final Provider<String> contentProvider;

  public VirtualClassesListUsecase_Factory(
      Provider<INetworkInfoUseCase> networkInfoUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<VirtualClassesProgramDAO> programDAOProvider,
      Provider<VirtualClassesApi> apiProvider,
      Provider<VirtualClassesProgramBriefConverter> converterProvider,
      Provider<String> contentProvider) {
    // References are only stored; resolving them waits until a use case is requested.
    this.networkInfoUseCaseProvider = networkInfoUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.programDAOProvider = programDAOProvider;
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public VirtualClassesListUsecase get() {
    // Providers are asked left to right; if one throws, the later ones are skipped and no use case
    // is produced.
    return newInstance(networkInfoUseCaseProvider.get(), coroutineScopeProvider.get(), programDAOProvider.get(), apiProvider.get(), converterProvider.get(), contentProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same provider order.
   */
  public static VirtualClassesListUsecase_Factory create(
      Provider<INetworkInfoUseCase> networkInfoUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<VirtualClassesProgramDAO> programDAOProvider,
      Provider<VirtualClassesApi> apiProvider,
      Provider<VirtualClassesProgramBriefConverter> converterProvider,
      Provider<String> contentProvider) {
    return new VirtualClassesListUsecase_Factory(networkInfoUseCaseProvider, coroutineScopeProvider, programDAOProvider, apiProvider, converterProvider, contentProvider);
  }

  /**
   * Builds the use case from already-resolved values without going through any provider; get()
   * delegates here.
   */
  public static VirtualClassesListUsecase newInstance(INetworkInfoUseCase networkInfoUseCase,
      CoroutineScope coroutineScope, VirtualClassesProgramDAO programDao, VirtualClassesApi api,
      VirtualClassesProgramBriefConverter converter, String content) {
    return new VirtualClassesListUsecase(networkInfoUseCase, coroutineScope, programDao, api, converter, content);
  }
}
