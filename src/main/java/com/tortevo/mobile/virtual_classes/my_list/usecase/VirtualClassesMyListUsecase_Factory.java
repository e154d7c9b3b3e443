/*
 * Builds VirtualClassesMyListUsecase objects for Dagger from four providers: a coroutine scope,
 * the program DAO, the video DAO and a content string. The factory stores only the providers. Each
 * get() call resolves all four and hands them to newInstance, which calls the use case
 * constructor, so every call yields a new use case. Whether the dependencies themselves are shared
 * depends on how the providers are bound.
 */
package com.tortevo.mobile.virtual_classes.my_list.usecase;

import com.tortevo.mobile.virtual_classes.dao.VirtualClassesProgramDAO;
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesVideoDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VirtualClassesMyListUsecase_Factory implements Factory<VirtualClassesMyListUsecase> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<VirtualClassesProgramDAO> programDAOProvider;

  private final Provider<VirtualClassesVideoDAO> videoDaoProvider;

  private final Provider<String> contentProvider;

  public VirtualClassesMyListUsecase_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<VirtualClassesProgramDAO> programDAOProvider,
      Provider<VirtualClassesVideoDAO> videoDaoProvider, Provider<String> contentProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.programDAOProvider = programDAOProvider;
    this.videoDaoProvider = videoDaoProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public VirtualClassesMyListUsecase get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // If one throws, the later ones are not queried and nothing is built.
    return newInstance(coroutineScopeProvider.get(), programDAOProvider.get(), videoDaoProvider.get(), contentProvider.get());
  }

  public static VirtualClassesMyListUsecase_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<VirtualClassesProgramDAO> programDAOProvider,
      Provider<VirtualClassesVideoDAO> videoDaoProvider, Provider<String> contentProvider) {
    return new VirtualClassesMyListUsecase_Factory(coroutineScopeProvider, programDAOProvider, videoDaoProvider, contentProvider);
  }

  public static VirtualClassesMyListUsecase newInstance(CoroutineScope coroutineScope,
      VirtualClassesProgramDAO programDAO, VirtualClassesVideoDAO videoDao, String content) {
    return new VirtualClassesMyListUsecase(coroutineScope, programDAO, videoDao, content);
  }
}
