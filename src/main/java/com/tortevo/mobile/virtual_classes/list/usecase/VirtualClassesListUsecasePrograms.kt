package com.tortevo.mobile.virtual_classes.list.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram

// Programs per page of the API's program list: a page's programs are stored at positions after the pages before it
internal const val PROGRAMS_PAGE_SIZE = 20

/**
 * Loads one page of programs from the server, stores them (in the server's order; a first page resets the order
 * of the stored ones) and returns every stored program of the content provider.
 */
internal fun VirtualClassesListUsecase.programs(page: Int): List<VirtualClassesProgram> {
    val programs = api.fetchPrograms(page).mapIndexed { index, brief ->
        converter.convert(brief).apply { position = page * PROGRAMS_PAGE_SIZE + index }
    }
    if (page == 0) {
        programDAO.resetProgramPositions(contentProvider)
    }
    programDAO.insertOrUpdateAll(programs)
    return programDAO.getPrograms(contentProvider)
}

/** Loads the next page (no cache) and hands the stored programs to the observer. */
internal suspend fun VirtualClassesListUsecase.loadMorePrograms(
    page: Int,
    observer: UseCaseObserver<List<VirtualClassesProgram>>
) {
    val programs = runAsyncAwait(networkInfoUseCase = networkInfoUseCase) { programs(page) }
    observer.onData(programs)
}
