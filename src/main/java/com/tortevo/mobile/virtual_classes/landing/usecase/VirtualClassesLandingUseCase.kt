/*
 * Loads the virtual classes landing page as an extension of VirtualClassesLandingUseCase and
 * passes each result to a UseCaseObserver. It stops before any request if there is no network,
 * then starts the recent videos, featured and programs requests side by side. The featured and
 * programs requests each use a per-provider cache key. While they run, it reads cached programs,
 * and if there are any, the observer gets an early page built from them. It always emits a second
 * page with the updated program list, so the observer may get onData once or twice.
 */
package com.tortevo.mobile.virtual_classes.landing.usecase

import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsync
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesLandingPageContent
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.client.model.SubscriptionStatus
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesProgramDAO
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesVideoDAO
import com.tortevo.mobile.virtual_classes.landing.converter.VirtualClassesVideoToBriefConverter
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesProgramBrief
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesVideoBrief
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesProgramBriefConverter
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.core.usecases.runWithCoroutine
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * These keys are filled in with contentProvider, so a provider "x" yields "KEY_FETCH_FEATURES_x",
 * and each provider's cached results stay apart.
 */
private const val KEY_FETCH_FEATURES = "KEY_FETCH_FEATURES_%s"
private const val KEY_FETCH_PROGRAMS = "KEY_FETCH_PROGRAMS_%s"

const val KEY_GET_SUBSCRIPTION_STATUS = "KEY_GET_SUBSCRIPTION_STATUS_%s"

suspend fun VirtualClassesLandingUseCase.fetchContent(
        observer: UseCaseObserver<VirtualClassesLandingPageContent>) {

    // Fail early if not connected to the network
    if (!networkInfoUseCase.isConnectedToNetwork()) {
        throw NoInternetException()
    }

    // Start recent videos loading
    val recentVideosDeferred = runAsync(coroutineScope = coroutineScope, onlyMostRecent = true) {
        recentVideoDeffer()
    }

    // Deffer featured request
    val featuredKey = KEY_FETCH_FEATURES.format(contentProvider)
    val featuredDeferred = runAsync(coroutineScope = coroutineScope,
            cacheStrategy = CacheStrategy(featuredKey),
            onlyMostRecent = true) {
        featuredDeffer()
    }

    // Deffer programs request
    val programsKey = KEY_FETCH_PROGRAMS.format(contentProvider)
    val programsDeferred = runAsync(coroutineScope = coroutineScope,
            cacheStrategy = CacheStrategy(programsKey),
            onlyMostRecent = true) {
        programsDeffer()
    }

    // Retrieve programs from the cache
    val cachedProgramList = runAsyncAwait {
        cachedPrograms()
    }

    // With an empty cache nothing is emitted here, so the first data the observer receives is the
    // full page below.
    if (cachedProgramList.isNotEmpty()) {
        // Cached programs are available, show them together with recent videos and featured content
        val recentVideos = recentVideosDeferred.await()
        val featured = featuredDeferred.await()
        observer.onData(VirtualClassesLandingPageContent(recentVideos, featured, cachedProgramList))
    }

    // Wait for the programs request to complete
    val updatedProgramList = runAsyncAwait {
        updatedPrograms(programsDeferred)
    }

    // Wait for the recent videos and featured content requests to complete
    val recentVideos = recentVideosDeferred.await()
    val featured = featuredDeferred.await()
    observer.onData(VirtualClassesLandingPageContent(recentVideos, featured, updatedProgramList))
}

/*
 * Loads and refreshes the virtual classes landing screen. getContent first emits locally cached
 * programs together with the recently played videos, then fetches programs from the server, saves
 * them and emits the refreshed list. Subscription status is read through a cache entry keyed by
 * the content provider, and activating a subscription clears that same entry. All work runs in the
 * injected coroutine scope and reports results through the observer it is given.
 */
@ScreenScope
class VirtualClassesLandingUseCase @Inject constructor(
    internal val networkInfoUseCase: INetworkInfoUseCase,
    internal val coroutineScope: CoroutineScope,
    internal val api: VirtualClassesApi,
    internal val programDao: VirtualClassesProgramDAO,
    internal val videoDAO: VirtualClassesVideoDAO,
    internal val programConverter: VirtualClassesProgramBriefConverter,
    internal val videoToBriefConverter: VirtualClassesVideoToBriefConverter,
    @ContentProvider internal val contentProvider: String
) : IVirtualClassesLandingUsecase {

    override fun getContent(observer: UseCaseObserver<VirtualClassesLandingPageContent>) =
        runWithCoroutine(coroutineScope, observer) {
            // Cached programs with the recently played and featured videos first, then the programs from the
            // server (fetchContent)
            fetchContent(observer)
        }

    // Recently played videos (local): those with a play time, the last played first
    internal fun recentVideoDeffer(): List<VirtualClassesVideoBrief> =
        videoDAO.getRecentlyPlayed(contentProvider)
            .filter { it.timestamp > 0 }
            .map { videoToBriefConverter.convert(it) }

    internal fun featuredDeffer(): List<VirtualClassesVideoBrief> = api.fetchFeatured()

    internal fun programsDeffer(): List<VirtualClassesProgramBrief> = api.fetchPrograms(FIRST_PAGE)

    internal fun cachedPrograms(): List<VirtualClassesProgram> = programDao.getLandingPagePrograms(contentProvider)

    // Stores the programs in the server's order and returns the stored ones
    internal suspend fun updatedPrograms(programsDeferred: Deferred<List<VirtualClassesProgramBrief>>): List<VirtualClassesProgram> {
        val list = programsDeferred.await().mapIndexed { index, brief ->
            programConverter.convert(brief).apply { position = index }
        }
        // Positions are reset before the upsert so that the following insert can write the server's order;
        // running the reset afterwards would wipe the positions just stored.
        programDao.resetProgramPositions(contentProvider)
        programDao.insertOrUpdateAll(list)
        return programDao.getLandingPagePrograms(contentProvider)
    }

    override fun checkSubscriptionStatus(
        observer: UseCaseObserver<SubscriptionStatus>, shouldForceUpdate: Boolean
    ) = runWithCoroutine(coroutineScope, observer) {
        // The key includes the content provider, so provider "abc" gives
        // KEY_GET_SUBSCRIPTION_STATUS_abc. The caller's shouldForceUpdate is passed in as
        // forceUpdate.
        val strategy = CacheStrategy(
            "KEY_GET_SUBSCRIPTION_STATUS_%s".format(contentProvider),
            forceUpdate = shouldForceUpdate
        )
        observer.onData(networkInfoUseCase.runAsyncAwait(strategy) {
            api.getSubscriptionStatus()
        })
    }

    override fun activateSubscription(observer: UseCaseObserver<in Unit>) =
        runWithCoroutine(coroutineScope, observer) {
            networkInfoUseCase.runAsyncAwait { api.activateSubscription() }
            // This clears the same key that checkSubscriptionStatus builds, so the next status
            // check cannot return the cached status from before activation.
            CacheStrategy.clearCacheByKey("KEY_GET_SUBSCRIPTION_STATUS_%s".format(contentProvider))
            // Unit carries no data and only signals that activation and the cache clear have
            // finished.
            observer.onData(Unit)
        }

    companion object {
        private const val FIRST_PAGE = 0
    }
}
