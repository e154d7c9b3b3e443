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
