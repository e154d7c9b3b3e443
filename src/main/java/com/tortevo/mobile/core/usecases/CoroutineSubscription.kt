package com.tortevo.mobile.core.usecases

import kotlinx.coroutines.Job

/**
 * A subscription to a coroutine job: unsubscribing cancels the job.
 */
class CoroutineSubscription(private val job: Job) : Subscription {

    override fun unsubscribe() {
        job.cancel()
    }

    override fun isUnsubscribed(): Boolean = job.isCancelled || job.isCompleted
}
