/*
 * Fetches one page of a program's videos through a cached network call, converts them, tags each
 * with the program id and passes the list to the observer.
 */
package com.tortevo.mobile.virtual_classes.program_details.usecase

import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo

private suspend fun VirtualClassesProgramDetailsUsecase.getProgramVideos(
    programId: String,
    page: Int,
    observer: UseCaseObserver<List<VirtualClassesVideo>>
) {
  // The cache key joins provider, program id and page, so each page is cached on its own.
  val programVideos = networkInfoUseCase.runAsyncAwait(
      strategy = CacheStrategy(
          key = "virtualClassesProgramVideos$contentProvider$programId$page",
      ),
      block = { loadProgramVideos(programId, page) }
  )
  // Conversion indexes start at page times 100, so page 2 starts at 200.
  val convertedVideos: List<VirtualClassesVideo> = runAsyncAwait(
      block = {
        programVideos.let { videoConverter.convert(it, offset = page * 100) }
            .map { it.copy(programId = programId) }
      }
  )
  observer.onData(convertedVideos)
}
