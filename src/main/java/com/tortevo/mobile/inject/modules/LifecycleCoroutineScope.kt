/*
 * Registers its lifecycle observer in the constructor, which for an androidx LifecycleRegistry
 * must happen on the main thread.
 */
package com.tortevo.mobile.inject.modules

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * A screen's coroutine scope: on the main thread, cancelled when the screen is destroyed.
 */
internal class LifecycleCoroutineScope(owner: LifecycleOwner) : CoroutineScope {

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Cancels the job: running coroutines stop, and later launches start already
                // cancelled.
                cancel()
            }
        })
    }
}
