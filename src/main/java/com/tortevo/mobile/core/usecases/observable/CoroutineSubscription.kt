package com.tortevo.mobile.core.usecases.observable

import kotlinx.coroutines.Job

/**
 * A subscription to a coroutine job: unsubscribing cancels the job. It is a Job itself, so callers may hand it on
 * where a job is expected.
 */
class CoroutineSubscription(private val job: Job) : Subscription, Job by job {

    override fun unsubscribe() {
        job.cancel()
    }

    override fun isUnsubscribed(): Boolean = job.isCancelled || job.isCompleted
}
