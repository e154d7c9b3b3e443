package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.usecases.observable.CoroutineSubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

/** Jobs started under a name, so that a later run can wait for the running one. */
private val namedJobs = ConcurrentHashMap<String, Job>()

/** Deferreds started with onlyMostRecent, by cache key: a newer one cancels the older. */
private val recentDeferreds = ConcurrentHashMap<String, Deferred<*>>()

/**
 * Runs [block] in this scope on the main thread and reports to [observer]: onStarted, then onError if the block
 * throws (cancellation excepted), then onFinished. Returns the job as a subscription.
 */
fun <T> CoroutineScope.runWithCoroutine(
    observer: UseCaseObserver<T>? = null,
    jobName: String? = null,
    block: suspend CoroutineScope.() -> Unit
): CoroutineSubscription = runWithCoroutine(this, observer, null, jobName, block)

/**
 * As [CoroutineScope.runWithCoroutine], with the scope given first; [parentJob] (if any) is the job the new one
 * belongs to, [jobName] registers the job for [waitForRunningCoroutine].
 */
fun <T> runWithCoroutine(
    coroutineScope: CoroutineScope,
    observer: UseCaseObserver<T>? = null,
    parentJob: Job? = null,
    jobName: String? = null,
    block: suspend CoroutineScope.() -> Unit
): CoroutineSubscription {
    val context: CoroutineContext = Dispatchers.Main + (parentJob ?: coroutineScope.coroutineContext[Job] ?: SupervisorJob())
    val job = coroutineScope.launch(context, CoroutineStart.DEFAULT) {
        observer?.onStarted()
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            observer?.onError(e)
        } finally {
            observer?.onFinished()
        }
    }
    if (jobName != null) {
        namedJobs[jobName] = job
        job.invokeOnCompletion { namedJobs.remove(jobName, job) }
    }
    return CoroutineSubscription(job)
}

/** Waits until the job registered under [jobName] (if one runs) has finished. */
suspend fun waitForRunningCoroutine(jobName: String) {
    namedJobs[jobName]?.join()
}

/**
 * Runs [block] on the IO dispatcher and returns its result. With a [networkInfoUseCase], it first checks the
 * network and throws NoInternetException when there is none. With a [cacheStrategy], a result kept under its key
 * and still fresh is returned without running the block; a new result is kept.
 */
suspend fun <T> runAsyncAwait(
    networkInfoUseCase: INetworkInfoUseCase? = null,
    cacheStrategy: CacheStrategy? = null,
    block: suspend CoroutineScope.() -> T
): T = withContext(Dispatchers.IO) { loadWithCache(networkInfoUseCase, cacheStrategy, block) }

/** As [runAsyncAwait], called on the network use case. */
@JvmName("runAsyncAwaitWithNetwork")
suspend fun <T> INetworkInfoUseCase.runAsyncAwait(
    strategy: CacheStrategy? = null,
    block: suspend CoroutineScope.() -> T
): T = runAsyncAwait(this, strategy, block)

/**
 * Starts [block] on the IO dispatcher in [coroutineScope] and returns the deferred result (see [runAsyncAwait]).
 * With [onlyMostRecent], a still running deferred for the same cache key is cancelled.
 */
fun <T> runAsync(
    coroutineScope: CoroutineScope,
    networkInfoUseCase: INetworkInfoUseCase? = null,
    cacheStrategy: CacheStrategy? = null,
    onlyMostRecent: Boolean = false,
    block: suspend CoroutineScope.() -> T
): Deferred<T> {
    val deferred = coroutineScope.async(Dispatchers.IO) { loadWithCache(networkInfoUseCase, cacheStrategy, block) }
    if (onlyMostRecent && cacheStrategy != null) {
        recentDeferreds.put(cacheStrategy.key, deferred)?.cancel()
    }
    return deferred
}

/** A job for a use case's own coroutine scope; one failing child does not cancel the others. */
fun createCoroutineJob(): Job = SupervisorJob()

/** The context a use case's scope runs in: the main thread and [job]. */
fun createCoroutineContext(job: Job): CoroutineContext = Dispatchers.Main + job

private suspend fun <T> CoroutineScope.loadWithCache(
    networkInfoUseCase: INetworkInfoUseCase?,
    cacheStrategy: CacheStrategy?,
    block: suspend CoroutineScope.() -> T
): T {
    if (cacheStrategy != null && !cacheStrategy.offline && networkInfoUseCase != null &&
        !networkInfoUseCase.isConnectedToNetwork()) {
        throw NoInternetException()
    }
    if (cacheStrategy != null) {
        val cached = cacheStrategy.getCached<T>()
        if (cached != null) {
            return cached.value
        }
    }
    if (networkInfoUseCase != null && !networkInfoUseCase.isConnectedToNetwork()) {
        throw NoInternetException()
    }
    val result = block()
    cacheStrategy?.store(result)
    return result
}
