/*
 * Builds VirtualClassesSearchUsecase objects for Dagger from six providers: network info, a
 * coroutine scope, a VirtualClassesApi, a video briefs converter, a program brief converter and a
 * content string. Each get() call resolves every provider in constructor order and passes the
 * results to newInstance, which calls the constructor, so each call yields a new use case. Unlike
 * the program details factory, it takes no DAOs and depends on VirtualClassesApi rather than
 * VirtualClassesClient.
 */
package com.tortevo.mobile.virtual_classes.search.usecase;

import com.tortevo.mobile.core.usecases.INetworkInfoUseCase;
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi;
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesProgramBriefConverter;
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesVideoBriefsConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VirtualClassesSearchUsecase_Factory implements Factory<VirtualClassesSearchUsecase> {
  private final Provider<INetworkInfoUseCase> networkInfoUseCaseProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * This field is typed as VirtualClassesApi. The details use case factory injects
   * VirtualClassesClient under the same field name, so the two fields hold different types.
   */
  private final Provider<VirtualClassesApi> apiProvider;

  private final Provider<VirtualClassesVideoBriefsConverter> videoBriefsConverterProvider;

  private final Provider<VirtualClassesProgramBriefConverter> programBriefConverterProvider;

  private final Provider<String> contentProvider;

  public VirtualClassesSearchUsecase_Factory(
      Provider<INetworkInfoUseCase> networkInfoUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<VirtualClassesApi> apiProvider,
      Provider<VirtualClassesVideoBriefsConverter> videoBriefsConverterProvider,
      Provider<VirtualClassesProgramBriefConverter> programBriefConverterProvider,
      Provider<String> contentProvider) {
    this.networkInfoUseCaseProvider = networkInfoUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.apiProvider = apiProvider;
    this.videoBriefsConverterProvider = videoBriefsConverterProvider;
    this.programBriefConverterProvider = programBriefConverterProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public VirtualClassesSearchUsecase get() {
    // If any provider throws, the ones after it in this argument list are not called and no use
    // case is created.
    return newInstance(networkInfoUseCaseProvider.get(), coroutineScopeProvider.get(), apiProvider.get(), videoBriefsConverterProvider.get(), programBriefConverterProvider.get(), contentProvider.get());
  }

  /**
   * Like the constructor, this only stores the six providers. Nothing is resolved until get() is
   * called.
   */
  public static VirtualClassesSearchUsecase_Factory create(
      Provider<INetworkInfoUseCase> networkInfoUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<VirtualClassesApi> apiProvider,
      Provider<VirtualClassesVideoBriefsConverter> videoBriefsConverterProvider,
      Provider<VirtualClassesProgramBriefConverter> programBriefConverterProvider,
      Provider<String> contentProvider) {
    return new VirtualClassesSearchUsecase_Factory(networkInfoUseCaseProvider, coroutineScopeProvider, apiProvider, videoBriefsConverterProvider, programBriefConverterProvider, contentProvider);
  }

  public static VirtualClassesSearchUsecase newInstance(
      INetworkInfoUseCase networkInfoUseCase, CoroutineScope coroutineScope, VirtualClassesApi api,
      VirtualClassesVideoBriefsConverter videoBriefsConverter,
      VirtualClassesProgramBriefConverter programBriefConverter, String content) {
    // Values reach the constructor in parameter order, with no null or value checks in between.
    return new VirtualClassesSearchUsecase(networkInfoUseCase, coroutineScope, api, videoBriefsConverter, programBriefConverter, content);
  }
}
