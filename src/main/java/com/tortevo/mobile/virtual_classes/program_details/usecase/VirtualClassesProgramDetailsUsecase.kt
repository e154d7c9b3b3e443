/*
 * Loads a program's details and videos for a screen, sending any locally stored copy to the
 * observer before refreshing it from the remote client. getProgramDetails reads the DAO, caps the
 * cached video list at VIDEOS_LIMIT and emits it. It then fetches program info and one page of
 * videos under cache keys, saves both and emits the combined result, so the observer may get
 * onData twice. The other methods hand separate blocks, built with this use case, the ids and the
 * observer, to runWithCoroutine. DAO calls here pass contentProvider alongside the ids.
 */
package com.tortevo.mobile.virtual_classes.program_details.usecase

import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.client.VirtualClassesClient
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesProgramDAO
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesVideoDAO
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesProgramDetailsConverter
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesVideoBriefsConverter
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgramWithVideos
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

@ScreenScope
class VirtualClassesProgramDetailsUsecase @Inject constructor(
    internal val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope,
    internal val api: VirtualClassesClient,
    internal val programDao: VirtualClassesProgramDAO,
    internal val videoDao: VirtualClassesVideoDAO,
    internal val converter: VirtualClassesProgramDetailsConverter,
    internal val videoConverter: VirtualClassesVideoBriefsConverter,
    @ContentProvider internal val contentProvider: String,
) : IVirtualClassesProgramDetailsUsecase {

    override fun getProgramDetails(
        observer: UseCaseObserver<VirtualClassesProgramWithVideos>,
        programId: String,
        page: Int,
    ) = runWithCoroutine(coroutineScope, observer, null) {
        // Emit the cached program first, then refresh it from the network
        val cachedProgram = runAsyncAwait {
            programDao.getProgramWithVideosById(programId, contentProvider)
        }
        // When nothing is stored, this is skipped and only the refreshed result reaches the
        // observer.
        cachedProgram?.apply {
            videoBriefs = videoBriefs?.take(VIDEOS_LIMIT)
            observer.onData(this)
        }

        // Keys join their parts with no separator: provider "p" and program "42" give
        // "virtualClassesProgramDetailsp42", and page 1 gives "virtualClassesProgramVideosp421".
        val remoteProgram = runAsyncAwait(networkInfoUseCase, CacheStrategy("$KEY_PROGRAM_DETAILS$contentProvider$programId"),
            VirtualClassesProgramDetailsUsecaseGetProgramDetailsProgramInfoClosure1x1(this@VirtualClassesProgramDetailsUsecase, programId))
        val remoteVideos = runAsyncAwait(networkInfoUseCase, CacheStrategy("$KEY_PROGRAM_VIDEOS$contentProvider$programId$page"),
            VirtualClassesProgramDetailsUsecaseGetProgramDetailsProgramVideosClosure1x1(this@VirtualClassesProgramDetailsUsecase, programId, page))

        val program = runAsyncAwait {
            converter.convert(remoteProgram).run {
                // A result of 0 updated rows means no stored row matched this id and provider, so
                // the program is inserted instead. A null description is stored as an empty
                // string.
                if (programDao.updateProgramWithDescription(id, contentProvider, name, icon, description ?: "", videoCount) == 0) {
                    programDao.insert(this)
                }

                // Reads back the saved row by the requested programId, so the emitted program is
                // the stored one rather than the converted object.
                val savedProgram = programDao.getProgramById(programId, this@VirtualClassesProgramDetailsUsecase.contentProvider)
                // Each converted video is tied to the requested program.
                val videos = videoConverter.convert(remoteVideos).map { it.copy(programId = programId) }

                // An empty page leaves the stored videos and their positions untouched.
                if (videos.isNotEmpty()) {
                    videoDao.resetVideoPositions(id, this@VirtualClassesProgramDetailsUsecase.contentProvider)
                    videoDao.insertOrUpdateAll(videos)
                }

                // The list here is the fetched page as is, not capped at VIDEOS_LIMIT.
                VirtualClassesProgramWithVideos(savedProgram, videos)
            }
        }
        observer.onData(program)
    }

    override fun getProgramVideos(
        observer: UseCaseObserver<List<VirtualClassesVideo>>,
        programId: String,
        page: Int,
    ) = runWithCoroutine(coroutineScope, observer,
        block = VirtualClassesProgramDetailsUsecaseGetProgramVideosClosure(this, programId, page, observer))

    override fun addProgramToMyList(
        observer: UseCaseObserver<Boolean>,
        id: String,
    ) = runWithCoroutine(coroutineScope, observer, null,
        block = VirtualClassesProgramDetailsUsecaseAddProgramToMyListClosure(this, id, observer))

    override fun removeProgramFromMyList(
        observer: UseCaseObserver<Boolean>,
        id: String,
    ) = runWithCoroutine(coroutineScope, observer, null,
        block = VirtualClassesProgramDetailsUsecaseRemoveProgramFromMyListClosure(this, id, observer))

    companion object {
        const val KEY_PROGRAM_DETAILS = "virtualClassesProgramDetails"
        const val KEY_PROGRAM_VIDEOS = "virtualClassesProgramVideos"
        // Applied only to the cached program emitted first.
        const val VIDEOS_LIMIT = 100
    }
}
