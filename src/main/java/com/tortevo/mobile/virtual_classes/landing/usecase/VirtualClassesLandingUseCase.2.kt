/*
 * Loads and refreshes the virtual classes landing screen. getContent first emits locally cached
 * programs together with the recently played videos, then fetches programs from the server, saves
 * them and emits the refreshed list. Subscription status is read through a cache entry keyed by
 * the content provider, and activating a subscription clears that same entry. All work runs in the
 * injected coroutine scope and reports results through the observer it is given.
 */
package com.tortevo.mobile.virtual_classes.landing.usecase

import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.ContentProvider
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.client.model.SubscriptionStatus
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesProgramDAO
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesVideoDAO
import com.tortevo.mobile.virtual_classes.landing.converter.VirtualClassesVideoToBriefConverter
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesLandingPageContent
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesProgramBriefConverter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@ScreenScope
class VirtualClassesLandingUseCase(
    internal val networkInfoUseCase: INetworkInfoUseCase,
    internal val coroutineScope: CoroutineScope,
    internal val api: VirtualClassesApi,
    internal val programDao: VirtualClassesProgramDAO,
    internal val videoDAO: VirtualClassesVideoDAO,
    internal val programConverter: VirtualClassesProgramBriefConverter,
    internal val videoToBriefConverter: VirtualClassesVideoToBriefConverter,
    @ContentProvider private val contentProvider: String
) : IVirtualClassesLandingUsecase {

    override fun getContent(observer: UseCaseObserver<VirtualClassesLandingPageContent>) =
        runWithCoroutine(coroutineScope, observer) {
            // Recently played videos load on the IO dispatcher in parallel with the cached program
            // query below, and both are awaited before the first emission.
            val recentVideoDeffer = async(Dispatchers.IO) {
                videoDAO.getRecentlyPlayed(contentProvider).map { videoToBriefConverter.convert(it) }
            }
            val cachedPrograms = withContext(Dispatchers.IO) {
                programDao.getLandingPagePrograms(contentProvider)
            }
            val recentVideos = recentVideoDeffer.await()
            // show cached content first, then refresh it from the server
            observer.onData(
                VirtualClassesLandingPageContent(cachedPrograms.map { programConverter.convert(it) }, recentVideos)
            )

            // The server request starts only after the cached content has been emitted, so the
            // screen shows stored data without waiting on the network.
            val programsDeffer = async { networkInfoUseCase.runAsyncAwait { api.getPrograms() } }
            val updatedPrograms = withContext(Dispatchers.IO) {
                val list = programsDeffer.await()
                // When the fetch yields null, nothing is written and there is no second emission,
                // so the cached content stays on screen.
                if (list != null) {
                    // Positions are reset before the upsert so that the following insert can write
                    // the server's order; running the reset afterwards would wipe the positions
                    // just stored.
                    programDao.resetProgramPositions(contentProvider)
                    programDao.insertOrUpdateAll(list)
                    // return saved programs
                    programDao.getPrograms(contentProvider)
                } else {
                    null
                }
            }
            if (updatedPrograms != null) {
                // The second emission reuses recentVideos from the first pass, because only the
                // programs are refreshed.
                observer.onData(
                    VirtualClassesLandingPageContent(updatedPrograms.map { programConverter.convert(it) }, recentVideos)
                )
            }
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

    override fun activateSubscription(observer: UseCaseObserver<Unit>) =
        runWithCoroutine(coroutineScope, observer) {
            networkInfoUseCase.runAsyncAwait { api.activateSubscription() }
            // This clears the same key that checkSubscriptionStatus builds, so the next status
            // check cannot return the cached status from before activation.
            CacheStrategy.clearCacheByKey("KEY_GET_SUBSCRIPTION_STATUS_%s".format(contentProvider))
            // Unit carries no data and only signals that activation and the cache clear have
            // finished.
            observer.onData(Unit)
        }
}
