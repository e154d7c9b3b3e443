package com.tortevo.mobile.virtual_classes.program_details.usecase

import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesVideoBrief
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.program_details.model.dto.VirtualClassesProgramInfoDTO
import com.tortevo.mobile.virtual_classes.program_details.usecase.VirtualClassesProgramDetailsUsecase.Companion.KEY_PROGRAM_VIDEOS
import com.tortevo.mobile.virtual_classes.program_details.usecase.VirtualClassesProgramDetailsUsecase.Companion.VIDEOS_LIMIT
import kotlinx.coroutines.CoroutineScope

/** One page of a program's videos from the server (at most VIDEOS_LIMIT). */
internal fun VirtualClassesProgramDetailsUsecase.loadProgramVideos(programId: String, page: Int): List<VirtualClassesVideoBrief> =
    api.fetchVideos(programId, page, VIDEOS_LIMIT)

// The program's details from the server.
internal class VirtualClassesProgramDetailsUsecaseGetProgramDetailsProgramInfoClosure1x1(
    private val usecase: VirtualClassesProgramDetailsUsecase,
    private val programId: String
) : suspend (CoroutineScope) -> VirtualClassesProgramInfoDTO {

    override suspend fun invoke(scope: CoroutineScope): VirtualClassesProgramInfoDTO = usecase.api.fetchProgramDetails(programId)
}

// One page of the program's videos from the server.
internal class VirtualClassesProgramDetailsUsecaseGetProgramDetailsProgramVideosClosure1x1(
    private val usecase: VirtualClassesProgramDetailsUsecase,
    private val programId: String,
    private val page: Int
) : suspend (CoroutineScope) -> List<VirtualClassesVideoBrief> {

    override suspend fun invoke(scope: CoroutineScope): List<VirtualClassesVideoBrief> = usecase.loadProgramVideos(programId, page)
}

// A further page of the program's videos (cached per page), stored after the pages before it, to the observer.
internal class VirtualClassesProgramDetailsUsecaseGetProgramVideosClosure(
    private val usecase: VirtualClassesProgramDetailsUsecase,
    private val programId: String,
    private val page: Int,
    private val observer: UseCaseObserver<List<VirtualClassesVideo>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val briefs = usecase.networkInfoUseCase.runAsyncAwait(
            CacheStrategy("$KEY_PROGRAM_VIDEOS${usecase.contentProvider}$programId$page")
        ) { usecase.loadProgramVideos(programId, page) }
        val videos = runAsyncAwait {
            usecase.videoConverter.convert(briefs, page * VIDEOS_LIMIT).map { it.copy(programId = programId) }
                .also { if (it.isNotEmpty()) usecase.videoDao.insertOrUpdateAll(it) }
        }
        observer.onData(videos)
    }
}

// Adds the program to the user's list (on the device); the observer gets true.
internal class VirtualClassesProgramDetailsUsecaseAddProgramToMyListClosure(
    internal val usecase: VirtualClassesProgramDetailsUsecase,
    internal val id: String,
    private val observer: UseCaseObserver<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        observer.onData(runAsyncAwait(block = VirtualClassesProgramDetailsUsecaseAddProgramToMyListResultClosure1x1(this)))
    }
}

// Removes the program from the user's list; the observer gets false (no longer in the list).
internal class VirtualClassesProgramDetailsUsecaseRemoveProgramFromMyListClosure(
    internal val usecase: VirtualClassesProgramDetailsUsecase,
    internal val id: String,
    private val observer: UseCaseObserver<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        observer.onData(runAsyncAwait {
            usecase.programDao.removeFromMyList(id, usecase.contentProvider)
            false
        })
    }
}
