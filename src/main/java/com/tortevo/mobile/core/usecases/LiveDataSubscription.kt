/*
 * observeForever and removeObserver must run on the main thread. Both therefore go through
 * runOnMain, which runs the block at once when already on the main thread and posts it otherwise.
 */
package com.tortevo.mobile.core.usecases

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/**
 * Hands every value of [liveData] to [observer] (on the main thread) until unsubscribed.
 */
class LiveDataSubscription<T>(
    private val liveData: LiveData<T>,
    private val observer: UseCaseObserver<T>
) : Subscription {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val liveDataObserver = Observer<T> { observer.onData(it) }

    /**
     * Volatile because unsubscribe may run off the main thread while the posted registration reads
     * the flag.
     */
    @Volatile
    private var unsubscribed = false

    init {
        // Registration is skipped when unsubscribe ran before this block did.
        runOnMain { if (!unsubscribed) liveData.observeForever(liveDataObserver) }
    }

    override fun unsubscribe() {
        unsubscribed = true
        runOnMain { liveData.removeObserver(liveDataObserver) }
    }

    override fun isUnsubscribed(): Boolean = unsubscribed

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
